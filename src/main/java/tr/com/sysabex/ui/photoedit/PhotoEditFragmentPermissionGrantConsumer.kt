/*
 * Reacts to the result of a storage permission request by running the listener's granted callback,
 * and does so only when permission was granted.
 */
package tr.com.sysabex.ui.photoedit

import io.reactivex.functions.Consumer

internal class PhotoEditFragmentPermissionGrantConsumer(
  listener: PhotoEditFragmentStoragePermissionClickListener
) : Consumer<Boolean> {
  public val listener: PhotoEditFragmentStoragePermissionClickListener

  init {
    this.listener = listener
  }

  override fun accept(isGranted: Boolean) {
    if (isGranted) {
      listener.onPermissionGranted()
    }
  }
}
