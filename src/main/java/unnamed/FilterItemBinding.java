/*
 * Binds a filter row layout to five values: an icon, a title, a checked flag, a loading flag and a
 * click listener. Each setter stores its value, sets its own bit in dirtyFlags, notifies the
 * property and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bit 0x20 marks a full refresh and is part of every mask, so
 * invalidateAll rewrites all views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class FilterItemBinding extends SyncTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_filter is registered by id, at slot 4 of the five-slot array that mapBindings
        // fills; the other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter, 4);
    }
    /**
     * Starts at -1 so hasPendingBindings reports work before the first bind; the constructor's
     * invalidateAll then narrows it to the full-refresh bit 0x20.
     */
    private long dirtyFlags = -1;

    public FilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Removes the layout's binding tags now that the views are held in fields.
        this.ivIcon.setTag(null);
        this.ivRedDot.setTag(null);
        this.llSyncType.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare; each id matches the one its setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (559 == variableId) {
            setTitle((String) variable);
        }
        else if (224 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (294 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (223 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable image) {
        this.icon = image;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean filterIsEnabled) {
        this.checked = filterIsEnabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean isDotVisible) {
        this.loading = isDotVisible;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener filterClickListener) {
        this.onClickListener = filterClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        String title = this.title;
        boolean checked = this.checked;
        boolean loading = this.loading;
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        if ((dirtyFlags & 0x21L) != 0) {
            // view ivIcon
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivIcon, icon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // view ivRedDot
            ivRedDot.setVisibility(VisibilityUtils.toVisibility(loading));
        }
        // The row is enabled only while not checked. For example, setChecked(true) sets 0x4; 0x4 &
        // 0x24 is nonzero, so setEnabled(false) runs while the other blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            // view llSyncType
            llSyncType.setEnabled(!checked);
        }
        // The listener goes through the debounced adapter whenever it changes or on a full
        // refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            // view llSyncType
            BindingAdapters.setDebouncedClickListener(llSyncType, onClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // view tvTitle
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, title);
        }
    }
}
