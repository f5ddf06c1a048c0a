/*
 * Turns crop-bound wrapping back on for the given crop view when run.
 */
package tr.com.sysabex.ui.photoedit

import com.yalantis.ucrop.view.GestureCropImageView

internal class PhotoEditFragmentCropBoundsRunnable(
  private val view: GestureCropImageView
) : Runnable {
  override fun run() = view.setWrapCropBoundsAllowed(true)
}
