/*
 * Adapts a lambda to a dialog button listener, handing it the dialog and ignoring which button was
 * pressed.
 */
package tr.com.sysabex.ui.common.autosync

import android.content.DialogInterface

internal class CancelClickListener(private val onCancel: (DialogInterface) -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = onCancel(dialog)
}
