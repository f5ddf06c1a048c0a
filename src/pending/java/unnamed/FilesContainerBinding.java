/*
 * Data binding that pushes an avatar URL, a file-container view object and a filter click listener
 * into an included toolbar layout and an included filter layout. Setters and change callbacks from
 * the observed container object record dirty bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits, derives the filter title and icon from
 * the container object, sends only the values whose bits are set to the two child bindings, and
 * runs the child bindings straight away. invalidateAll and setLifecycleOwner are also passed on to
 * both children.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import tr.com.sysabex.data.ui.ContainerFilesVo;

public class FilesContainerBinding extends BaseFilesContainerBinding {

    /**
     * Tells mapBindings that slot 0, the root, includes the toolbar layout in binding slot 1 and
     * the filter layout in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps two view ids to binding slots 3 and 4, which the constructor casts to ViewPager2 and
     * RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty bits: 1 filter, 2 toolbar, 4 container files, 8 avatar url,
    // 16 click listener, 32 container files content, 64 everything
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public FilesContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 toolbar, 2 filter, 3 ViewPager2, 4 RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilesContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 filter, 1 toolbar, 2 container files,
        // which is the order onFieldChange dispatches on.
        super(bindingComponent, root, 3, (TitleLayoutBinding2) bindings[2], (RecyclerView) bindings[4], (MainToolbar) bindings[1], (ViewPager2) bindings[3]);
        // All bits set, so any binding pass before invalidateAll resets the flags treats every
        // value as dirty.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.filterBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar_main", "include_files_filter"}, new int[]{1, 2}, new int[]{2131558989, 2131558762});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363909, 3);
        sparseIntArray.put(2131363260, 4);
    }

    /**
     * fieldId 0 means the whole object changed and sets the same bit as setContainerFiles. Field
     * 237 sets only bit 32, and the filter mask in executeBindings still includes that bit.
     */
    private boolean onContainerFilesChanged(ContainerFilesVo oldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 237:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onFilesFilterChanged(TitleLayoutBinding2 oldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(MainToolbar oldValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setContainerFiles(@Nullable ContainerFilesVo containerFiles) {
        // Registers the new object in observable slot 2, so its property changes come back through
        // onFieldChange with localFieldId 2.
        updateRegistration(2, containerFiles);
        this.containerFiles = containerFiles;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setFilterClickListener(@Nullable View.OnClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a setter that runs during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String avatarUrl = this.avatarUrl;
        ContainerFilesVo containerFilesVo = this.containerFiles;
        View.OnClickListener onClickListener = this.filterClickListener;
        // 72 is 8 or 64: the avatar bit or the all bit.
        long avatarUrlDirty = dirtyFlags & 72;
        // 100 is 4, 32 or 64. For example, after only setContainerFiles the flags are 4, so 4 &
        // 100 is nonzero and the filter is recomputed, while 4 & 72 and 4 & 80 are both 0, so the
        // avatar and the listener are skipped.
        long filterDirty = dirtyFlags & 100;
        String filterTitle;
        Drawable drawable;
        if (filterDirty != 0) {
            int fragmentType = 0;
            if (containerFilesVo != null) {
                fragmentType = containerFilesVo.getFragmentType();
            }
            if (containerFilesVo != null) {
                // Both lookups use the root view's Context and the fragment type read from the
                // same object.
                filterTitle = containerFilesVo.getFilterTitle(getRoot().getContext(), fragmentType);
                drawable = containerFilesVo.getFilterIcon(getRoot().getContext(), fragmentType);
            } else {
                // A null container object clears the filter: setDrawable and setTitle below then
                // get null.
                filterTitle = null;
                drawable = null;
            }
        } else {
            filterTitle = null;
            drawable = null;
        }
        // 80 is 16 or 64: the listener bit or the all bit.
        if ((dirtyFlags & 80) != 0) {
            this.filterBinding.setOnClickListener(onClickListener);
        }
        if (filterDirty != 0) {
            this.filterBinding.setDrawable(drawable);
            this.filterBinding.setTitle(filterTitle);
        }
        if (avatarUrlDirty != 0) {
            this.toolbarBinding.setAvatarUrl(avatarUrl);
        }
        // The included bindings run now rather than on their own schedule, so the values just
        // pushed to them show up in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.filterBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding has work of its
        // own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.filterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.filterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of all three masks in executeBindings, so this one value refreshes
            // the avatar, the filter and the listener.
            this.mDirtyFlags = 64;
        }
        this.toolbarBinding.invalidateAll();
        this.filterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFilesFilterChanged((TitleLayoutBinding2) object, fieldId);
            case 1:
                return onToolbarChanged((MainToolbar) object, fieldId);
            case 2:
                return onContainerFilesChanged((ContainerFilesVo) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false and leave the state unchanged.
        if (49 == variableId) {
            setAvatarUrl((String) variable);
            return true;
        }
        if (113 == variableId) {
            setContainerFiles((ContainerFilesVo) variable);
            return true;
        }
        if (223 != variableId) {
            return false;
        }
        setFilterClickListener((View.OnClickListener) variable);
        return true;
    }
}
