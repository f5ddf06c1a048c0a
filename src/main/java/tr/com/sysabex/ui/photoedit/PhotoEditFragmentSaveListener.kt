/*
 * Handles the dialog's save button for a given filename, uuid and destination Uri. If write
 * storage permission is held, it logs a click event and saves the filtered photo with those
 * values. Otherwise it shows the permission dialog with a deferred action that reads the same
 * values back from this listener's public fields.
 */
package tr.com.sysabex.ui.photoedit

import android.Manifest
import android.content.DialogInterface
import android.net.Uri
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent

internal class PhotoEditFragmentSaveListener(
  fragment: PhotoEditFragment,
  filename: String,
  uuid: String,
  destUri: Uri
) : DialogInterface.OnClickListener {
  public val filename: String

  public val fragment: PhotoEditFragment

  public val destUri: Uri

  public val uuid: String

  init {
    this.fragment = fragment
    this.filename = filename
    this.uuid = uuid
    this.destUri = destUri
  }

  override fun onClick(dialog: DialogInterface?, which: Int) {
    if (fragment.rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      fragment.analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Save"))
      fragment.savePhotoWithFilter(filename, uuid, destUri)
    } else {
      // The deferred action skips the click event and calls savePhotoWithFilter directly.
      fragment.showStoragePermissionDialog(PhotoEditFragmentSavePermissionAction(this))
    }
  }
}
