/*
 * Handles the dialog's save-as-copy button. If write storage permission is already held, it logs a
 * click event and saves a copy. Otherwise it shows the permission dialog first.
 */
package tr.com.sysabex.ui.photoedit

import android.Manifest
import android.content.DialogInterface
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent

internal class PhotoEditFragmentSaveAsCopyListener(
  fragment: PhotoEditFragment
) : DialogInterface.OnClickListener {
  public val fragment: PhotoEditFragment

  init {
    this.fragment = fragment
  }

  override fun onClick(dialog: DialogInterface?, which: Int) {
    if (fragment.rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      fragment.analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Save as copy"))
      fragment.saveAsCopy()
    } else {
      // The action passed here calls saveAsCopy directly, so this path sends no click event.
      fragment.showStoragePermissionDialog(PhotoEditFragmentSaveAsCopyPermissionAction(this))
    }
  }
}
