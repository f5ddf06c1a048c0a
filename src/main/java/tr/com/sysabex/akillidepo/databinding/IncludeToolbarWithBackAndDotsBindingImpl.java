/*
 * Binds the back-and-dots toolbar layout: a title text, and a more icon whose visibility follows a
 * boolean. Each setter stores its value, sets a dirty bit under the object's lock, notifies
 * property observers and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose bits are set. The constructor calls invalidateAll so that the first
 * pass writes both views.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of include_toolbar_with_back_and_dots: the toolbar (slot 0), its title (1),
 * the more icon (2, shown while isMenuVisible) and the back icon (3, found by id). Same variables
 * and expressions as the close-and-three-dots toolbar.
 */
public class IncludeToolbarWithBackAndDotsBindingImpl extends IncludeToolbarWithBackAndDotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back icon has an id but no expression, so mapBindings puts it in slot 3 of the four
        // slots it fills.
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeToolbarWithBackAndDotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarWithBackAndDotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the tag that let mapBindings find this view.
        this.ivMore.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings, so after invalidateAll the
                // text and the visibility are both rewritten. Assigning the value, rather than
                // OR-ing it, drops pending bits that this bit already covers.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // An id that matches neither branch leaves the state alone and returns false. The menu
        // value is cast to Boolean and then unboxed into a boolean, so it must not be null.
        if (417 == variableId) {
            setTitle((String) variable);
        }
        else if (205 == variableId) {
            setIsMenuVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings swaps
            // the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }
    @Override
    public void setIsMenuVisible(boolean IsMenuVisible) {
        this.mIsMenuVisible = IsMenuVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit and schedules another pass, instead of having its bit cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isMenuVisible = mIsMenuVisible;
        int isMenuVisibleViewVISIBLEViewGONE = 0;

        // Worked case: after setTitle alone the flags are 0x1. 0x1 & 0x6 is 0, so the visibility
        // is skipped, while 0x1 & 0x5 is 1, so only the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
                isMenuVisibleViewVISIBLEViewGONE = ((isMenuVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivMore.setVisibility(isMenuVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
