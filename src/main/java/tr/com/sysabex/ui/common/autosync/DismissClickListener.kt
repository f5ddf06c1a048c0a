/*
 * Singleton button listener that dismisses whichever dialog it is attached to, whatever the
 * button.
 */
package tr.com.sysabex.ui.common.autosync

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
