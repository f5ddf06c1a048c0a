/*
 * Applies two fixed fonts to the two TextViews of the empty-home title and description layout and
 * binds nothing else. The single dirty bit, 0x1, is set only by invalidateAll, which the
 * constructor calls. The fonts are therefore applied on the first pass and again only after a
 * later invalidateAll.
 */
package tr.com.sysabex.ui.main.home.info;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class TitleAndDescriptionEmptyHomeBindingImpl extends TitleAndDescriptionEmptyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public TitleAndDescriptionEmptyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per mboundView field; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleAndDescriptionEmptyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed objects are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The class has no setters, so after construction this is the only place the flags
                // become nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits here keeps hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each TextView gets its own fixed font, with the last argument false for both.
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
