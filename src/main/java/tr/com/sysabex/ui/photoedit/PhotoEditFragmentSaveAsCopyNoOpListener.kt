/*
 * Provides one shared dialog click listener that ignores every click.
 */
package tr.com.sysabex.ui.photoedit

import android.content.DialogInterface

internal object PhotoEditFragmentSaveAsCopyNoOpListener :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    // NOOP
  }
}
