/*
 * Once the crop view's bitmap is loaded, updates the view model's adjust controls state and
 * enables adjusting. It then sets the target aspect ratio to 0, resets zoom and switches the
 * overlay to free ratio and freestyle crop mode.
 */
package tr.com.sysabex.ui.photoedit

import android.os.Handler
import com.yalantis.ucrop.callback.ImageUriLoadCallback

internal class PhotoEditFragmentCropLoadCallback(
  private val imageSetter: PhotoEditFragmentCropImageSetter
) : ImageUriLoadCallback {
  override fun onBitmapLoaded() {
    val fragment = imageSetter.fragment
    fragment.viewModel.bottomSheetStateVo.setAdjustControlsState(3)
    fragment.viewModel.isAdjustEnabled = true
    val cropImageView = imageSetter.cropImageView
    cropImageView.targetAspectRatio = 0f
    cropImageView.resetZoom()
    // Bound wrapping is switched on through a posted runnable, so it runs on this thread's looper
    // after the callback returns instead of straight after the zoom reset.
    Handler().post(PhotoEditFragmentCropBoundsRunnable(cropImageView))
    fragment.binding.cropView.overlayView.setFreeRatioMode(true)
    fragment.binding.cropView.overlayView.setFreestyleCropMode(2)
  }
}
