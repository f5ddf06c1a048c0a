/*
 * Implements the close-and-three-dots toolbar binding: the title goes into a TextView held only by
 * this class, and the menu flag sets ivMore's visibility. The setters set bit 0x1 for the title
 * and 0x2 for the menu flag. invalidateAll, called from the constructor, sets bit 0x4, the only
 * path that applies the title font. executeBindings snapshots and clears the flags under the
 * instance lock, then updates only the views whose own bit or the full-refresh bit is set.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tr.com.sysabex.akillidepo.R;

public class IncludeToolbarCloseAndThreeDotsBindingImpl extends IncludeToolbarCloseAndThreeDotsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 3 is reserved for the back arrow, which mapBindings finds by its id; unlike the
        // other views it gets no setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
    }

    private long mDirtyFlags = -1L;


    @NonNull
    private final android.widget.TextView titleView;

    public IncludeToolbarCloseAndThreeDotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the toolbar, 1 the title, 2 ivMore and 3 the back arrow registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarCloseAndThreeDotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );

        this.ivMore.setTag(null);

        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isMenuVisible = mIsMenuVisible;
        int ivMoreVisibility = 0;

        // 0x6 joins the menu bit 0x2 with the full-refresh bit 0x4. For example,
        // setIsMenuVisible(false) after the first bind leaves the flags at 0x2, so this block
        // yields View.GONE and the title and font blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(isMenuVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                        ivMoreVisibility = isMenuVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivMore.setVisibility(ivMoreVisibility);
        }
        // 0x5 is the title bit plus the full-refresh bit, so even a null title reaches setText on
        // the first bind.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.titleView, "SysabexSaturaMed", false);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
