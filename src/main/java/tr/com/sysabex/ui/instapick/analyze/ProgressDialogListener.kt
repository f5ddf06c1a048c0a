/*
 * Single callback through which a progress dialog reports that cancel was clicked.
 */
package tr.com.sysabex.ui.instapick.analyze

interface ProgressDialogListener {
    fun onProgressDialogCancelClick()
}
