/*
 * Fills the story toolbar's sorted label from the story object. Setting the object, or a change
 * notification from it, sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the mask, and if any of the three bits is set it reads the sort type and asks the story
 * object for the label text.
 */
package tr.com.sysabex.ui.main.story;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class StoryToolbarFragmentBindingImpl extends StoryToolbarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts; only the back icon, title and more icon are found by id, in
        // slots 2 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
    }

    public StoryToolbarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoryToolbarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root Toolbar and slot 1 the sorted label; one local field is observed, the
        // story object in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.toolbar.setTag(null);
        this.tvSorted.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 so that the first pass fills the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests the mask 0x7, so any of 0x1,
                // 0x2 or 0x4 triggers the same single update.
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
        // Only variable id 397 exists here; any other id returns false.
        if (397 == variableId) {
            setStoryVo((tr.com.sysabex.data.ui.StoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryVo(@Nullable tr.com.sysabex.data.ui.StoryVo StoryVo) {
        updateRegistration(0, StoryVo);
        this.mStoryVo = StoryVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoryVo((tr.com.sysabex.data.ui.StoryVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed and sets 0x1, field 380 sets 0x2, and other fields
     * return false and cause no rebind.
     */
    private boolean onChangeStoryVo(tr.com.sysabex.data.ui.StoryVo StoryVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sortType = 0;
        java.lang.String sortTypeText = null;
        tr.com.sysabex.data.ui.StoryVo storyVo = mStoryVo;

        if ((dirtyFlags & 0x7L) != 0) {
                // read storyVo.sortType
                sortType = ((storyVo != null) ? storyVo.getSortType() : 0);
                // read storyVo.getSortTypeText(getRoot().getContext(), storyVo.sortType)
                sortTypeText = ((storyVo != null) ? storyVo.getSortTypeText(getRoot().getContext(), sortType) : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSorted, sortTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
