/*
 * Binds the preview screen layout. The view tree is mapped once into the fields of
 * FragmentPreviewBinding, and values from a PreviewVo and a MediaItemVo are then copied into the
 * included toolbar binding and one image view. Setters and observed field changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs are marked. The included toolbar is a child
 * binding, so invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.ui.preview.photo.OcrPhotoView;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class PreviewBinding extends FragmentPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view at binding index 1 holds the include_toolbar_preview layout, and its binding
        // lands at index 3, which the constructor casts to MediaItemBinding2.
        sIncludes.setIncludes(1, new String[] {"include_toolbar_preview"}, new int[] {3}, new int[] {R.layout.include_toolbar_preview});
        // Each id gets a slot from 4 to 12 in the 13-entry bindings array, and the constructor
        // casts those slots into fields.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.ll_text_detection, 7);
        sViewsWithIds.put(R.id.ll_no_face, 8);
        sViewsWithIds.put(R.id.pb_preview_load, 9);
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
        sViewsWithIds.put(R.id.fl_bot_container, 12);
    }
    // views
    @NonNull
    private final ImageView mboundView2;

    public PreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, which matches the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (tr.com.sysabex.ui.preview.photo.OcrPhotoView) bindings[6]
            , (MediaItemBinding2) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (tr.com.sysabex.ui.view.PullBackLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags that the mapping step used on these views.
        this.appBar.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x32, 0x22 and 0x24), so all
                // three view updates run.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or in the included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not matched here returns false, and nothing is stored.
        if (424 == variableId) {
            setPreviewVo((tr.com.sysabex.data.ui.PreviewVo) variable);
        }
        else if (421 == variableId) {
            setPresenter((PreviewPresenter) variable);
        }
        else if (129 == variableId) {
            setCurrentMediaItem((tr.com.sysabex.data.ui.MediaItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PreviewPresenter Presenter) {
        // Only stores the presenter, with no registration, dirty bit or rebind, so changing it
        // alone refreshes no view.
        this.mPresenter = Presenter;
    }
    @Override
    public void setPreviewVo(@Nullable tr.com.sysabex.data.ui.PreviewVo PreviewVo) {
        // Registering under local field id 1 routes the PreviewVo's change notifications back
        // through onFieldChange case 1.
        updateRegistration(1, PreviewVo);
        this.mPreviewVo = PreviewVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }
    @Override
    public void setCurrentMediaItem(@Nullable tr.com.sysabex.data.ui.MediaItemVo CurrentMediaItem) {
        // Registering under local field id 2 routes the MediaItemVo's notifications through
        // onFieldChange case 2.
        updateRegistration(2, CurrentMediaItem);
        this.mCurrentMediaItem = CurrentMediaItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes its data with the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration ids, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludeToolbarChanged((MediaItemBinding2) object, fieldId);
            case 1 :
                return onPreviewChanged((tr.com.sysabex.data.ui.PreviewVo) object, fieldId);
            case 2 :
                return onMediaItemChanged((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeToolbarChanged(MediaItemBinding2 IncludeToolbar, int fieldId) {
        // A true result reports that this change needs a rebind, while a false result ignores the
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPreviewChanged(tr.com.sysabex.data.ui.PreviewVo PreviewVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onMediaItemChanged(tr.com.sysabex.data.ui.MediaItemVo MediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.PreviewVo previewVo = mPreviewVo;
        tr.com.sysabex.data.ui.MediaItemVo currentMediaItem = mCurrentMediaItem;
        boolean previewVoIsOutOfSyncAction = false;
        java.lang.String previewVoName = null;

        // For example, after field 360 changes, dirtyFlags is 0x10. Then 0x10 & 0x32 is nonzero,
        // so the name is read and the title is set, while 0x10 & 0x22 is zero, so
        // isOutOfSyncAction is neither read nor applied.
        if ((dirtyFlags & 0x32L) != 0) {

                if ((dirtyFlags & 0x22L) != 0) {
                    // A null PreviewVo keeps the defaults false and null, so the title is set to
                    // null and the image gets whatever visibility VisibilityUtils gives for false.
                    if (previewVo != null) {
                        // read previewVo.isOutOfSyncAction
                        previewVoIsOutOfSyncAction = previewVo.isOutOfSyncAction();
                    }
                }
                if (previewVo != null) {
                    // read previewVo.getName()
                    previewVoName = previewVo.getName();
                }
        }
        // This runs when bit 0x4 (a new or changed MediaItemVo) or bit 0x20 (invalidate all) is
        // set.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeToolbar.setMediaItem(currentMediaItem);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.includeToolbar.setTitle(previewVoName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView2.setVisibility(VisibilityUtils.toVisibility(previewVoIsOutOfSyncAction));
        }
        // Runs the toolbar's own pending bindings after its inputs were set above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;




}
