/*
 * Generated data binding for a toolbar with a title and a back button. setTitle and setMenuVisible
 * store their values and set dirty bits, and executeBindings snapshots and clears the mask, then
 * updates only the affected views. The title goes into the text view, and menuVisible switches the
 * back button between visible and gone.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tr.com.sysabex.akillidepo.R;

public class ToolbarWithBackAndDots extends ToolbarWithBackAndDotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // The shadow view has no binding expression, so mapBindings finds it by ID and puts it in
        // slot 3.
        VIEW_ID_MAP.put(R.id.shadowView,3);
    }
    // views
    @NonNull
    private final TextView titleView;

    public ToolbarWithBackAndDots(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private ToolbarWithBackAndDots(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[0]
            );
        this.dynamicBackButton.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setter calls made during the bind schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean menuVisible = this.menuVisible;
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= menuVisible ? 0x10L : 0x8L;
        }
        int dynamicBackButtonViewVISIBLEVISIBLE = 0;

        // 0x6 covers menuVisible (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // 0 and 8 are View.VISIBLE and View.GONE: menuVisible true shows the back button, and
            // false removes it from the layout.
            dynamicBackButtonViewVISIBLEVISIBLE = ((menuVisible) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.dynamicBackButton.setVisibility(dynamicBackButtonViewVISIBLEVISIBLE);
        }
        // 0x5 covers title (0x1) and a full rebind; for example setTitle alone sets 0x1, so only
        // the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): menuVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): menuVisible false
        flag 4 (0x10L): menuVisible true
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change notifications never trigger a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown variable ids return false and leave the binding unchanged.
            if (559 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (303 == variableId) {
                // The cast unboxes the variable, so a null value here throws NullPointerException.
                setMenuVisible((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }
    @Override
    public void setMenuVisible(boolean IsMenuVisible) {
        this.menuVisible = IsMenuVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
}
