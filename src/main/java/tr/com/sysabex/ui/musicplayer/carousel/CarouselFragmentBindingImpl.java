/*
 * Loads the large thumbnail of the bound CarouselVo into the image view. setCarouselVo and change
 * notifications from the value OR bit 0x1 into mDirtyFlags, and invalidateAll sets bit 0x2; both
 * then request a rebind. executeBindings later takes and clears the flags under the object lock
 * and calls ImageBindingAdapters.loadImage. mDirtyFlags is shared between setters, observer
 * callbacks and the binding pass, so every access to it is synchronized. It starts with all bits
 * set, and the constructor overwrites that with 0x2.
 */
package tr.com.sysabex.ui.musicplayer.carousel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.CarouselVo;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class CarouselFragmentBindingImpl extends CarouselFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public CarouselFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: index 0 is the root CarouselLinearLayout and index 1 the image
    // view. There are no includes or id-only views, hence the two null tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CarouselFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field means one observer slot, id 0, which setCarouselVo uses for the CarouselVo.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (CarouselLinearLayout) bindings[0]
    );
    // Clearing the tags lets the views be bound again later without being mistaken for unbound
    // layout views.
    this.ivMusicThumb.setTag(null);
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Forces a first binding pass so the image is loaded even if no value is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing can drop a pending 0x1. That is harmless because
      // executeBindings tests the combined mask 0x3, so either bit leads to the same reload.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after any setter or
      // change notification.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 53 is the carouselVo variable. Any other id returns false, telling the caller this layout
    // has no such variable.
    if (53 == variableId) {
      setCarouselVo((CarouselVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCarouselVo(@Nullable CarouselVo CarouselVo) {
    // Points observer slot 0 at the new value, so its property changes reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, CarouselVo);
    this.mCarouselVo = CarouselVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property 53 so observers of this binding as an Observable see the swap.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCarouselVo((CarouselVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCarouselVo(CarouselVo CarouselVo, int fieldId) {
    // Field id 0 is the whole-object change, the only one this layout reacts to. Returning true
    // makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock, so a change arriving during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarouselVo carouselVo = mCarouselVo;
    String carouselVoThumbnailLarge = null;

    // Mask 0x3 covers both a new value and invalidateAll. For example, right after construction
    // the flags are 0x2, and 0x2 & 0x3 is non-zero, so the block runs. With no value set, the URL
    // stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (carouselVo != null) {
          // read carouselVo.thumbnailLarge
          carouselVoThumbnailLarge = carouselVo.getThumbnailLarge();
        }
    }
    // The image is reloaded on every dirty pass, even when the URL is unchanged, because no
    // comparison with the previous URL is made.
    if ((dirtyFlags & 0x3L) != 0) {
        // the headphone drawable serves as both placeholder and error image
        ImageBindingAdapters.loadImage(this.ivMusicThumb, carouselVoThumbnailLarge,
        AppCompatResources.getDrawable(ivMusicThumb.getContext(), R.drawable.headphone_1),
        AppCompatResources.getDrawable(ivMusicThumb.getContext(), R.drawable.headphone_1),
        null, null, null
          , false
          , false
          , false
          , null
          );
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): carouselVo
      flag 1 (0x2L): null
    flag mapping end*/
}
