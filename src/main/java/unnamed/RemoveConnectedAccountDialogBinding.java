/*
 * Pushes a RemoveConnectedAccountDialogVo onto a dialog layout: the title resource into titleView,
 * the button text resource into countView, and a message built from the context into messageView,
 * which is hidden when the message is empty. The public constructor maps six views from the root,
 * hands those at indexes 4 and 5 to the superclass and keeps indexes 0 to 3 here. Setting the vo
 * through setDialogVo or setVariable sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the same lock and writes every view in one pass.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RemoveConnectedAccountDialogVo;

public class RemoveConnectedAccountDialogBinding extends AbstractRemoveConnectedAccountDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 means the vo changed and bit 2 means a full invalidate; every access is guarded by
     * synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final TextView countView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final TextView titleView;

    static {
        // These two ids take slots 4 and 5 of the six-entry array that mapBindings fills, and the
        // constructor reads them back at those indexes.
        SPARSE_VIEW_IDS.put(R.id.tv_cancel, 4);
        SPARSE_VIEW_IDS.put(R.id.remove_connected_account_dialog_item, 5);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    public RemoveConnectedAccountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    private RemoveConnectedAccountDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[5]);
        // All bits start set, though invalidateAll below immediately replaces them with 2.
        dirtyFlags = -1;
        container = (LinearLayout)bindings[0];
        container.setTag(null);
        titleView = (TextView)bindings[1];
        titleView.setTag(null);
        countView = (TextView)bindings[2];
        countView.setTag(null);
        messageView = (TextView)bindings[3];
        messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing still forces a full pass, because executeBindings tests
            // mask 3 and bit 2 satisfies it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // 447 is the same id that setDialogVo sends to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (447 == variableId) {
            setDialogVo((RemoveConnectedAccountDialogVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and then zeroed under the lock, so a vo set during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countResource = 0;
        RemoveConnectedAccountDialogVo dialogVo = vo;
        int titleResource = 0;
        String messageText = null;
        int messageVisibility = 0;
        // Example: after only setDialogVo the flags are 1, and 1 & 3 is nonzero, so the values are
        // read. With a null vo the resources stay 0 and the message stays null.
        if (((dirtyFlags & 3) != 0)) {
            String connectedAccountName = null;
            if (dialogVo != null) {
                titleResource = dialogVo.getTitleRes();
                connectedAccountName = dialogVo.getAccountUserName();
                countResource = dialogVo.getButtonTextRes();
            }
            if (dialogVo != null) {
                messageText = dialogVo.getMessage(getRoot().getContext(), connectedAccountName);
            }
            boolean isMessageEmpty = TextUtils.isEmpty(messageText);
            if (((dirtyFlags & 3) != 0)) {
                dirtyFlags |= isMessageEmpty ? 8L : 4L;
            }
            // An empty or null message gives 8 (View.GONE); any other text gives 0 (View.VISIBLE).
            messageVisibility = isMessageEmpty ? 8 : 0;
        }
        if (((dirtyFlags & 3) != 0)) {
            titleView.setText(titleResource);
            countView.setText(countResource);
            TextViewBindingAdapter.setText(messageView, messageText);
            messageView.setVisibility(messageVisibility);
        }
    }

    @Override
    public void setDialogVo(@Nullable RemoveConnectedAccountDialogVo dialogVo) {
        vo = dialogVo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies with the id that setVariable accepts, then schedules executeBindings to handle
        // bit 1.
        notifyPropertyChanged(447);
        super.requestRebind();
    }
}
