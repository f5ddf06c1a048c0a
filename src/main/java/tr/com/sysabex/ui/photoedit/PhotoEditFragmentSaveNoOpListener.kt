/*
 * Provides one shared dialog click listener that does nothing on any click.
 */
package tr.com.sysabex.ui.photoedit

import android.content.DialogInterface

internal object PhotoEditFragmentSaveNoOpListener :
    DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    // NOOP
  }
}
