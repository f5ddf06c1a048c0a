/*
 * Binds a dialog layout that embeds a header layout, whose own binding, titleBar, is managed as a
 * child of this one. The only value this binding sets is the header title, written on a full
 * invalidation; otherwise it forwards invalidation, pending-binding checks, the lifecycle owner
 * and binding passes to titleBar. Dirty bit 0x1 records a change reported by titleBar, and 0x2
 * records a full invalidation.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalio.nmfcm.R;

public class IncludeDialogBinding extends IncludeDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // There are nine binding slots in all; slot 1 includes the header layout, whose binding is
        // placed in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1
                , new String[] {"include_dialog_header"}
                , new int[] {2}
                , new int[] {2131558758});
        // Views found by id go to slots 3 to 8; slot 0 is the root and slot 1 is the content
        // layout.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.container, 3);
        viewIds.put(2131362469, 4);
        viewIds.put(2131362468, 5);
        viewIds.put(androidx.media.R.id.title, 6);
        viewIds.put(2131362241, 7);
        viewIds.put(2131363183, 8);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public IncludeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private IncludeDialogBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (TitleBarBinding) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        // Attaches titleBar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rebuilds the header's own
        // views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; any id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 from titleBar sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes made during the pass schedule a
        // new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Only 0x2, a full invalidation, sets the title; a 0x1 change alone skips it.
            if ((dirtyFlags & 0x2L) != 0) {
                    // set the header title from a string resource
                    titleBar.setTitle(getRoot().getResources().getString(2131952871));
            }
        // Runs on every pass, so the header's pending bindings execute even when no bit of this
        // binding is set.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
