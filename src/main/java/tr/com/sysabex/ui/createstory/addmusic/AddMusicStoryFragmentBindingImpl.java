/*
 * Concrete binding for the add-music fragment layout. Construction maps five views, links the
 * included toolbar binding as a child and invalidates everything. A full rebind sets the toolbar
 * title from the create_story string. Every pass then flushes the toolbar binding's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to that child so
 * the two stay in step. Two dirty bits are used: 0x2 for a full rebind and 0x1 for a change
 * reported by the toolbar.
 */
package tr.com.sysabex.ui.createstory.addmusic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;

public class AddMusicStoryFragmentBindingImpl extends AddMusicStoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root LinearLayout, 1 AppBarLayout, 2 included toolbar, 3 tabs, 4
        // pager. The include sits inside slot 1, and the two views looked up by id fill slots 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {2},
            new int[] {R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final AppBarLayout mAppBarLayout;

    public AddMusicStoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddMusicStoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included toolbar, and its change notices arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (IncludeToolbarWithHomeButtonBinding) bindings[2]
            , (ViewPager) bindings[4]
            , (TabLayout) bindings[3]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.includeToolbar);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAppBarLayout = (AppBarLayout) bindings[1];
        this.mAppBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, replacing any bits set earlier rather than adding
                // to them.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own expressions are re-evaluated along
        // with this one.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((IncludeToolbarWithHomeButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A notice with field id 0 marks bit 0x1; any other id is ignored and returns false. Bit 0x1
     * drives no view update here, because executeBindings calls executeBindingsOn for the toolbar
     * whatever the flags are.
     */
    private boolean onChangeIncludeToolbar(IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the title. For example, a toolbar change alone leaves 0x1, and
        // 0x1 & 0x2 is 0, so the title is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
                this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.create_story));
        }
        // Runs on every pass, so the toolbar's own pending bindings are flushed together with this
        // binding's.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
