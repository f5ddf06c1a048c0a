package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import tr.com.sysabex.akillidepo.R

/**
 * The dialogs that hand a family sharing invitation on: the invitation text (for a phone number)
 * or its link, with a copy action.
 */
object InvitationDialogs {

    /** [dialogType]: the invited e-mail address or phone number, shown above the text. */
    fun showDialog(
        context: Context,
        dialogType: String,
        title: String,
        message: CharSequence,
        copyActionClicked: () -> Unit
    ) {
        // An empty dialogType shows the message alone. Otherwise dialogType heads the message,
        // followed by a blank line.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(if (dialogType.isEmpty()) message else "$dialogType\n\n$message")
            .setPositiveButton(R.string.copy) { _, _ -> copyActionClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Here dialogType is the dialog's title rather than a line above the message.
     */
    fun showLinkDialog(
        context: Context,
        dialogType: String,
        message: String,
        copyActionClicked: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(dialogType)
            .setMessage(message)
            .setPositiveButton(R.string.copy) { _, _ -> copyActionClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun copyToClipboard(context: Context, clipBoardText: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(clipBoardText, clipBoardText))
        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }
}
