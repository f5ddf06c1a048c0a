/*
 * Tracks pending work in mDirtyFlags: 0x1 for a new SubscriptionItemVo, 0x2 for invalidateAll.
 * Setters only set a bit and request a rebind. executeBindings later takes and clears the flags
 * and, if either bit was set, writes the item's name, or null, into the title text.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SubscriptionItemVo;

/**
 * Binds dialog_choose_subscription_package: the chosen package's name is the dialog's title.
 */
public class ChooseSubscriptionPackageDialogBindingImpl extends ChooseSubscriptionPackageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array mapBindings fills: the close text is 2 and the list is 3.
        // Slots 0 and 1, the root and the title, have no id entry here.
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChooseSubscriptionPackageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChooseSubscriptionPackageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes rvList and slot 2 tvClose. There are zero local fields, so onFieldChange
        // has nothing to watch.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending 0x1 is replaced; executeBindings still
            // rebinds, since it tests both bits with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 400 is the same variable id that setSubscriptionVo passes to notifyPropertyChanged;
        // other ids return false.
        if (400 == variableId) {
            setSubscriptionVo((SubscriptionItemVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSubscriptionVo(@Nullable SubscriptionItemVo subscriptionVo) {
        this.mSubscriptionVo = subscriptionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing under the lock means a setter running meanwhile sets a bit for
            // the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionItemVo subscriptionVo = mSubscriptionVo;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, subscriptionVo != null ? subscriptionVo.getName() : null);
        }
    }
}
