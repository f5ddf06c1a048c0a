/*
 * Concrete header-row binding that maps the root layout and one TextView and applies a fixed font
 * to the text on the first bind or after invalidateAll. It observes no fields and holds no
 * variables, so invalidateAll is the only method shown that sets a dirty bit. executeBindings
 * clears the flags under the lock before styling.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SuggestionsSearchHeaderItemBindingImpl extends SuggestionsSearchHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    /**
     * The starting value of -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x1, the only bit executeBindings checks.
     */
    private long mDirtyFlags = -1L;
    public SuggestionsSearchHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and 1 is the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SuggestionsSearchHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.suggestionHeaderItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation restyles the text, because no other method in this binding sets
        // bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
        }
    }
}
