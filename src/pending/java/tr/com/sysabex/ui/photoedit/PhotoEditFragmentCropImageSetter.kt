/*
 * Loads a source image, with an optional output Uri, into the crop view reached through the
 * fragment's binding. It attaches a callback that sets up cropping once the bitmap is loaded.
 */
package tr.com.sysabex.ui.photoedit

import android.net.Uri
import com.yalantis.ucrop.view.GestureCropImageView

internal class PhotoEditFragmentCropImageSetter(
  fragment: PhotoEditFragment,
  cropImageView: GestureCropImageView
) : (Pair<Uri, Uri?>) -> Unit {
  public val cropImageView: GestureCropImageView

  /**
   * The load callback reads this fragment and the stored crop image view back from here.
   */
  public val fragment: PhotoEditFragment

  init {
    this.fragment = fragment
    this.cropImageView = cropImageView
  }

  override fun invoke(sourceAndDest: Pair<Uri, Uri?>) {
    val cropView = fragment.binding.cropView
    cropView.cropImageView.setImageUri(sourceAndDest.first, sourceAndDest.second,
        PhotoEditFragmentCropLoadCallback(this))
  }
}
