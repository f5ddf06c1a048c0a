/*
 * Adapts a lambda to a dialog button listener, handing it the dialog and ignoring which button was
 * pressed.
 */
package tr.com.sysabex.ui.common.autosync

import android.content.DialogInterface

internal class OkClickListener(private val onOkClick: (DialogInterface) -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = onOkClick(dialog)
}
