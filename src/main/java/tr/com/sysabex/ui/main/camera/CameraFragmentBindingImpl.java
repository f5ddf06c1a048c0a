/*
 * Keeps the camera screen's views in step with a CameraVo through a bitmask of dirty flags.
 * setCameraVo and property-change callbacks set bits for the whole object, the captured bitmap,
 * the flash state or the facing state and request a rebind. executeBindings then takes and clears
 * the bits under the lock and updates only the view groups those bits touch. A captured bitmap
 * hides the live camera and shows the preview, no bitmap does the reverse, and the flash and
 * facing icons come from the CameraVo's current states.
 */
package tr.com.sysabex.ui.main.camera;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class CameraFragmentBindingImpl extends CameraFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 7 to 10 of the array that mapBindings fills, so the constructor can
    // pick the focus view and the three shot buttons out by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.focusView, 7);
    sViewsWithIds.put(R.id.iv_camera_shot, 8);
    sViewsWithIds.put(R.id.iv_discard, 9);
    sViewsWithIds.put(R.id.iv_accept, 10);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView6;

  public CameraFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, slots 0 to 10, matching the highest index read in the
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the CameraVo registered in
    // setCameraVo. Each cast depends on the slot order fixed by the layout and sViewsWithIds.
    super(bindingComponent, root, 1
        , (io.fotoapparat.view.CameraView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (io.fotoapparat.view.FocusView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        );
    // Clears the tags only on views that take binding expressions; the four views found through
    // sViewsWithIds are left untouched.
    this.cameraView.setTag(null);
    this.flContainer.setTag(null);
    this.ivFacing.setTag(null);
    this.ivFlash.setTag(null);
    this.ivImagePreview.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    // setRootTag ties the root view to this binding so it can be found from the view later, and
    // invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the initial all-ones value. Bit 0x10 lies inside
        // every mask used in executeBindings (0x13, 0x15, 0x19), so it forces all three view
        // groups to update.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, means executeBindings still has work
      // to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46: cameraVo variable id
    if (46 == variableId) {
      setCameraVo((tr.com.sysabex.data.ui.CameraVo) variable);
    }
    else {
      // Unknown ids return false, telling the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCameraVo(@Nullable tr.com.sysabex.data.ui.CameraVo CameraVo) {
    // Moves the change listener at local field 0 to the new object so its property changes reach
    // onFieldChange; null is accepted and leaves all views fed with empty values.
    updateRegistration(0, CameraVo);
    this.mCameraVo = CameraVo;
    synchronized(this) {
      // Bit 0x1 is part of every mask in executeBindings, so a new CameraVo refreshes the
      // visibility group, the flash icon and the facing icon.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists; the returned boolean tells the base class whether a rebind is
        // needed.
        return onChangeCameraVo((tr.com.sysabex.data.ui.CameraVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCameraVo(tr.com.sysabex.data.ui.CameraVo CameraVo, int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    // capturedBitmap changed
    else if (fieldId == 49) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    // flashState changed
    else if (fieldId == 159) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    // facingState changed
    else if (fieldId == 149) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    // Changes to any other CameraVo property return false and trigger no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock lets changes arriving during the view updates
      // set fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety

    // read cameraVo
    tr.com.sysabex.data.ui.CameraVo cameraVo = mCameraVo;
    int cameraVoFacingState = 0;
    android.graphics.drawable.Drawable cameraVoFacingStateDrawable = null;
    int androidxDatabindingViewDataBindingSafeUnboxCameraVoCapturedBitmapViewVisibility = 0;
    int cameraVoCapturedBitmapViewVisibilityCameraViewVisibilityGONE1 = 0;
    int cameraVoFlashState = 0;
    android.graphics.drawable.Drawable cameraVoFlashStateDrawable = null;
    android.graphics.Bitmap cameraVoCapturedBitmap = null;
    int cameraVoCapturedBitmapViewVisibilityCameraViewVisibilityGONECameraVoCapturedBitmapViewVisibility = 0;
    boolean cameraVoCapturedBitmapNull = false;

    // 0x1f covers bits 0 to 4; the branch bits 0x20 to 0x400 are only set further down, so on
    // their own they never start work.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x15 means cameraVo, flashState or a full invalidate changed; with a null cameraVo the
        // drawable stays null and the flash icon is cleared.
        if ((dirtyFlags & 0x15L) != 0) {

            if (cameraVo != null) {
                // read cameraVo.flashState
                cameraVoFlashState = cameraVo.getFlashState();
                // read cameraVo.getFlashIcon(context.getContext(), cameraVo.flashState)
                cameraVoFlashStateDrawable = cameraVo.getFlashIcon(getRoot().getContext(), cameraVoFlashState);
            }
        }
        // 0x19 pairs facingState with the object and full-invalidate bits; a null cameraVo
        // likewise leaves the facing drawable null.
        if ((dirtyFlags & 0x19L) != 0) {

            if (cameraVo != null) {
                // read cameraVo.facingState
                cameraVoFacingState = cameraVo.getFacingState();
                // read cameraVo.getFacingIcon(context.getContext(), cameraVo.facingState)
                cameraVoFacingStateDrawable = cameraVo.getFacingIcon(getRoot().getContext(), cameraVoFacingState);
            }
        }
        // With a null cameraVo the bitmap stays null and counts as no capture, so the live camera
        // is the one shown.
        if ((dirtyFlags & 0x13L) != 0) {



                if (cameraVo != null) {
                    // read cameraVo.capturedBitmap
                    cameraVoCapturedBitmap = cameraVo.getCapturedBitmap();
                }

                // read (cameraVo.capturedBitmap == null)
                cameraVoCapturedBitmapNull = (cameraVoCapturedBitmap) == (null);
            if((dirtyFlags & 0x13L) != 0) {
                if(cameraVoCapturedBitmapNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(cameraVoCapturedBitmapNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read cameraVo.capturedBitmap == null ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxCameraVoCapturedBitmapViewVisibility = ((cameraVoCapturedBitmapNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read cameraVo.capturedBitmap == null ? View.GONE : View.VISIBLE
                cameraVoCapturedBitmapViewVisibilityCameraViewVisibilityGONE1 = ((cameraVoCapturedBitmapNull) ? (View.GONE) : (View.VISIBLE));
                // read cameraVo.capturedBitmap == null ? View.INVISIBLE : View.VISIBLE
                cameraVoCapturedBitmapViewVisibilityCameraViewVisibilityGONECameraVoCapturedBitmapViewVisibility = ((cameraVoCapturedBitmapNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x13L) != 0) {

        // Example: with a bitmap, the camera view and container become INVISIBLE and keep their
        // space, the preview and the LinearLayout at slot 6 become VISIBLE; without one, the
        // preview is GONE and that LinearLayout INVISIBLE.
        this.cameraView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCameraVoCapturedBitmapViewVisibility);
        this.flContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCameraVoCapturedBitmapViewVisibility);
        this.ivImagePreview.setVisibility(cameraVoCapturedBitmapViewVisibilityCameraViewVisibilityGONE1);
        // Runs even when the bitmap is null, handing null to the adapter.
        tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompatBitmap(this.ivImagePreview, cameraVoCapturedBitmap);
        this.mboundView6.setVisibility(cameraVoCapturedBitmapViewVisibilityCameraViewVisibilityGONECameraVoCapturedBitmapViewVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Only the facing or object bits reach this, so a flash change alone never redraws this
        // icon.
        tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivFacing, cameraVoFacingStateDrawable);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivFlash, cameraVoFlashStateDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cameraVo
      flag 1 (0x2L): cameraVo.capturedBitmap
      flag 2 (0x4L): cameraVo.flashState
      flag 3 (0x8L): cameraVo.facingState
      flag 4 (0x10L): null
      flags 5-10 (0x20L-0x400L): branches on cameraVo.capturedBitmap == null
    flag mapping end*/
}
