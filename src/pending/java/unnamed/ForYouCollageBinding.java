/*
 * Binds the For You collage card, which shows one image. Its URL comes from the file item when
 * isGif is true and from the metadata otherwise. Each setter stores its value, sets its own dirty
 * bit and schedules a rebind, and executeBindings then picks the URL and calls
 * ImageBindingAdapter.loadImage. No observable fields are registered, so changes inside the
 * metadata or file item objects trigger no rebind until a setter is called again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouMetadataVo;

public class ForYouCollageBinding extends ForYouCollageBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    includedLayouts = null;
  }

  @Nullable
  private static final SparseIntArray sparseIntArray;

  static {
    sparseIntArray = null;
  }

  /**
   * Bits: 0x1 isGif, 0x2 metadata, 0x4 file item, 0x8 full invalidate; 0x10 and 0x20 are set only
   * inside executeBindings. The field starts as all ones, so the binding is pending until the
   * constructor resets it.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final CardView cardView;

  public ForYouCollageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the CardView root at 0 and the image view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
  }

  private ForYouCollageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
    , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
    );
    this.imageView.setTag(null);
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setFileItem(@Nullable ForYouFileItemVo FileItem) {
    this.fileItem = FileItem;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(548);
    super.requestRebind();
  }

  @Override
  public void setMetadata(@Nullable ForYouMetadataVo Metadata) {
    this.metadata = Metadata;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(549);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setIsGif(boolean IsGif) {
    this.isGif = IsGif;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(299);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (299 == variableId) {
      // A null value for this id throws NullPointerException when unboxed to boolean.
      setIsGif((boolean) variable);
    }
    else if (549 == variableId) {
      setMetadata((ForYouMetadataVo) variable);
    }
    else if (548 == variableId) {
      setFileItem((ForYouFileItemVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean isGif = this.isGif;
    String androidxDatabindingViewDataBindingSafeUnboxMetadataMetadata = null;
    String androidxDatabindingViewDataBindingSafeUnboxFileItemFileItem = null;
    ForYouMetadataVo Metadata = this.metadata;
    ForYouFileItemVo FileItem = this.fileItem;

    // Any of the four input bits triggers the choice of which URL to read: 0x20 selects the file
    // item when isGif is true, otherwise 0x10 selects the metadata.
    if ((dirtyFlags & 0xfL) != 0
        && (dirtyFlags & 0xfL) != 0) {

        if(isGif) {
            dirtyFlags |= 0x20L;
        } else {
            dirtyFlags |= 0x10L;
        }
    }
      if (((dirtyFlags & 0x10L) != 0)
              && Metadata != null) {
          androidxDatabindingViewDataBindingSafeUnboxMetadataMetadata = Metadata.getPreviewUrl();
      }
      if (((dirtyFlags & 0x20L) != 0)
              && FileItem != null) {
          androidxDatabindingViewDataBindingSafeUnboxFileItemFileItem = FileItem.getFileUrl();
      }
      // Example: setMetadata with isGif false leaves flags at 0x2, which becomes 0x12, so the
      // preview URL is read and passed on; with isGif true and a null file item, the URL stays
      // null.
      if ((dirtyFlags & 0xfL) != 0) {

          // GIFs load from the file item, everything else from the metadata
          androidxDatabindingViewDataBindingSafeUnboxMetadataMetadata = ((isGif) ? androidxDatabindingViewDataBindingSafeUnboxFileItemFileItem : androidxDatabindingViewDataBindingSafeUnboxMetadataMetadata);
      }
    if ((dirtyFlags & 0xfL) != 0) {
      // Passes the chosen URL, which may be null, together with a drawable fetched by its raw
      // resource id and the CENTER_CROP and CENTER_INSIDE scale types.
      ImageBindingAdapter.loadImage(this.imageView, androidxDatabindingViewDataBindingSafeUnboxMetadataMetadata, AppCompatResources.getDrawable(imageView.getContext(), 2131231528), null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
    }
  }
}
