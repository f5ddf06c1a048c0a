/*
 * Binds one photo item by pushing the MediaItemVo, listener and cloud-icon flag down into the
 * included common photo-and-video binding. It also sets the root FrameLayout's background to a
 * selected or unselected border drawable. Setters and observable change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits, writes only the values
 * whose bits are set, then runs the included binding's own pass. Invalidation, the pending check
 * and the lifecycle owner are all forwarded to the include so both bindings stay in step.
 */
package tr.com.sysabex.ui.main.photos;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public class PhotoLoadedBindingImpl extends PhotoLoadedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Records that the root view at index 0 holds the include, whose binding lands in slot 1
        // of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_photo_and_video"},
            new int[] {1},
            new int[] {R.layout.include_common_photo_and_video});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PhotoLoadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds two entries: the root FrameLayout and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoLoadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the MediaItemVo and slot 1 to the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBinding) bindings[1]
            );
        // Links the included binding to this one as its parent, so its pass is driven from this
        // binding's executeBindings.
        setContainedBinding(this.includeCommonPhotoAndVideo);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x28, 0x21, 0x24),
                // so the next pass rewrites all values.
                mDirtyFlags = 0x20L;
        }
        includeCommonPhotoAndVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending in the include also counts as pending here, since this binding runs it.
        if (includeCommonPhotoAndVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the numbers each setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing. For id 354 the boolean cast needs a non-null Boolean.
        if (354 == variableId) {
            setShowCloudIcon((boolean) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.common.SelectableItemClickListener) variable);
        }
        else if (230 == variableId) {
            setMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCloudIcon(boolean ShowCloudIcon) {
        this.mShowCloudIcon = ShowCloudIcon;
        synchronized(this) {
            // Bit 0x4 only matches the 0x24 mask, so this alone re-sends just the cloud flag to
            // the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: after setListener alone the flags are 0x8. Since 0x8 & 0x31 is 0, the
            // border is not rebuilt, while 0x8 & 0x28 is nonzero, so only the listener is
            // forwarded.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public void setMediaItemVo(@Nullable tr.com.sysabex.data.ui.MediaItemVo MediaItemVo) {
        // Moves observation slot 0 to the new item, or drops it for null, so later property
        // changes of this item arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, MediaItemVo);
        this.mMediaItemVo = MediaItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so observers in both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCommonPhotoAndVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
            case 1 :
                return onChangeIncludeCommonPhotoAndVideo((tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaItemVo(tr.com.sysabex.data.ui.MediaItemVo MediaItemVo, int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new item. Id 331 sets only
        // 0x10, which lies in the 0x31 mask but not 0x21, so the border is recomputed without
        // re-sending the item to the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommonPhotoAndVideo(tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBinding IncludeCommonPhotoAndVideo, int fieldId) {
        // Only fieldId 0 marks the include dirty; other fields return false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 marks the item replaced or changed with fieldId 0; 0x2 an include change; 0x4 the
     * cloud flag; 0x8 the listener; 0x10 an item change with fieldId 331; 0x20 a full invalidate.
     * 0x40 and 0x80 are set only on the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mediaItemVoSelected = false;
        boolean showCloudIcon = mShowCloudIcon;
        Drawable background = null;
        SelectableItemClickListener listener = mListener;
        MediaItemVo mediaItemVo = mMediaItemVo;

        if ((dirtyFlags & 0x31L) != 0) {
                // A null item leaves selected false, so it gets the unselected border.
                if (mediaItemVo != null) {
                    mediaItemVoSelected = mediaItemVo.isSelected();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(mediaItemVoSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // border drawable reflects the item's selection state
            Context context;
            int borderId;
            // Example: an item whose isSelected() returns true after a 331 change sets 0x10. Since
            // 0x10 & 0x31 is nonzero, photo_selected_border is loaded with the root's context and
            // becomes its background.
            if (mediaItemVoSelected) {
                context = mboundView0.getContext();
                borderId = R.drawable.photo_selected_border;
            }
            else {
                context = mboundView0.getContext();
                borderId = R.drawable.photo_unselected_border;
            }
            // AppCompatResources resolves the drawable, including vector drawables on older
            // platform versions.
            background = AppCompatResources.getDrawable(context, borderId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeCommonPhotoAndVideo.setListener(listener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.includeCommonPhotoAndVideo.setMediaItemVo(mediaItemVo);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeCommonPhotoAndVideo.setShowCloudIcon(showCloudIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        // Runs after the values above are pushed, so the include binds them in this same pass.
        executeBindingsOn(includeCommonPhotoAndVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
