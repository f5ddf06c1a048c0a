/*
 * Requests write storage permission when its dialog button is clicked and, if the request reports
 * a grant, runs the callback it was built with.
 */
package tr.com.sysabex.ui.photoedit

import android.Manifest
import android.content.DialogInterface
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

internal class PhotoEditFragmentStoragePermissionClickListener(
  fragment: PhotoEditFragment,
  onPermissionGranted: () -> Unit
) : DialogInterface.OnClickListener {
  public val onPermissionGranted: () -> Unit

  public val fragment: PhotoEditFragment

  init {
    this.fragment = fragment
    this.onPermissionGranted = onPermissionGranted
  }

  override fun onClick(dialog: DialogInterface?, which: Int) {
    // The result passes through a transformer given the analytics and permission objects, then
    // reaches a consumer that calls onPermissionGranted only for a true value.
    val disposable = fragment.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).compose(
        AppPermissionObsalioEventTransformer(
        fragment.analytics, fragment.rxPermissions,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)).subscribe(
        PhotoEditFragmentPermissionGrantConsumer(this))
    // The subscription goes to the fragment's registerDisposable rather than being kept by this
    // listener.
    fragment.registerDisposable(disposable)
  }
}
