/*
 * Binds a MediaItemVo, a click listener and a cloud-icon flag onto the item_video views and
 * forwards them into the included common photo/video binding. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. Observed property changes on the media item arrive through
 * onFieldChange and set bits too. executeBindings later takes and clears the bits under the lock,
 * writes only the values whose bits are set, then runs the included binding's own pending work.
 * Bit 0x20 stands for the first pass after construction or invalidateAll and forces every value to
 * be written.
 */
package tr.com.sysabex.ui.main.photos.grid.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class VideoLoadedBindingImpl extends VideoLoadedBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: 0 is the root FrameLayout, 1 the duration TextView and 2 the included
    // layout, which setIncludes places under slot 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"include_common_photo_and_video"},
            new int[] {2},
            new int[] {R.layout.include_common_photo_and_video});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public VideoLoadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills the slot array that the private constructor casts into
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VideoLoadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 for the media item and slot 1 for the included binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBinding) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    setContainedBinding(this.includeCommonPhotoAndVideo);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.tvDuration.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with all bits set; this narrows it to the initial-binding bit 0x20 before
    // any pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The included binding is invalidated as well, so both layouts are fully rewritten on the next
    // pass.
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
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are clear.
    if (includeCommonPhotoAndVideo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can see the id was not handled. A null value for id
    // 354 fails the unboxing cast with a NullPointerException.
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

  @Override
  public void setShowCloudIcon(boolean showCloudIcon) {
    this.mShowCloudIcon = showCloudIcon;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(354);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }
  @Override
  public void setMediaItemVo(@Nullable tr.com.sysabex.data.ui.MediaItemVo mediaItemVo) {
    // Registers the item in observed slot 0, replacing any earlier registration, so its property
    // changes reach onChangeMediaItemVo.
    updateRegistration(0, mediaItemVo);
    this.mMediaItemVo = mediaItemVo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(230);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
  private boolean onChangeMediaItemVo(tr.com.sysabex.data.ui.MediaItemVo object, int fieldId) {
    // Field id 0 means any property may have changed, so the whole item is marked dirty. Id 331
    // sets only bit 0x10, which executeBindings tests only through the 0x31 mask. A selection
    // change therefore redraws the background without rewriting the duration text or the included
    // binding.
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
  private boolean onChangeIncludeCommonPhotoAndVideo(tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBinding object, int fieldId) {
    if (fieldId == 0) {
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
      // Snapshot and clear under the lock, so bits set while the pass runs are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showCloudIcon = mShowCloudIcon;
    java.lang.String videoDeletedDate = null;
    tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = mListener;
    tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = mMediaItemVo;
    android.graphics.drawable.Drawable itemBg = null;
    boolean mediaItemVoIsSelected = false;

    // Mask 0x31 is the initial pass, a new item or a selection change. Example: isSelected true
    // gives the root FrameLayout the photo_selected_border drawable, and false gives
    // photo_unselected_border. A null item counts as unselected.
    if ((dirtyFlags & 0x31L) != 0) {



            if (mediaItemVo != null) {
                // read mediaItemVo.isSelected()
                mediaItemVoIsSelected = mediaItemVo.isSelected();
            }
        if((dirtyFlags & 0x31L) != 0) {
            if(mediaItemVoIsSelected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read mediaItemVo.isSelected() ? @drawable/photo_selected_border : @drawable/photo_unselected_border
        itemBg = mediaItemVoIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.photo_selected_border) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.photo_unselected_border);

        // The duration is read only on the initial pass or for a new item, not for a
        // selection-only change. A null item leaves the text null.
        if ((dirtyFlags & 0x21L) != 0) {

                if (mediaItemVo != null) {
                    // read mediaItemVo.getDurationVideo()
                    videoDeletedDate = mediaItemVo.getDurationVideo();
                }
        }
    }
    // Each value is forwarded to the included binding only when its own bit or the initial bit is
    // set: 0x28 for the listener, 0x21 for the item and 0x24 for the cloud flag.
    if ((dirtyFlags & 0x28L) != 0) {

        this.includeCommonPhotoAndVideo.setListener(listener);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        this.includeCommonPhotoAndVideo.setMediaItemVo(mediaItemVo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, videoDeletedDate);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        this.includeCommonPhotoAndVideo.setShowCloudIcon(showCloudIcon);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemBg);
    }
    // The font arguments are constant, so they are applied only on the initial pass.
    if ((dirtyFlags & 0x20L) != 0) {

        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDuration, "SysabexSaturaReg", false);
    }
    // Runs the included binding's pending work after its setters above, so both layouts are
    // current when this returns.
    executeBindingsOn(includeCommonPhotoAndVideo);
  }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaItemVo
        flag 1 (0x2L): includeCommonPhotoAndVideo
        flag 2 (0x4L): showCloudIcon
        flag 3 (0x8L): listener
        flag 4 (0x10L): mediaItemVo.selected
        flag 5 (0x20L): null (initial binding)
        flag 6 (0x40L): @drawable/photo_unselected_border
        flag 7 (0x80L): @drawable/photo_selected_border
    flag mapping end*/
}
