package unnamed

import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R

/**
 * Confirmation dialogs of the settings screens: an icon, a title, a message, a confirming button
 * and a cancel button that only closes the dialog.
 */
class DialogHelper {

    companion object {

        /**
         * Does nothing once the fragment is detached. [onConfirm] gets the dialog, which closes
         * after the click.
         */
        fun showConfirmationDialog(
            fragment: Fragment,
            title: String,
            message: String,
            @DrawableRes iconRes: Int,
            positiveText: String,
            onConfirm: (DialogInterface) -> Unit,
            cancelable: Boolean = true
        ) {
            // fragment.context is null once the fragment is detached; returning here means no
            // dialog is built or shown, and onConfirm never runs.
            val context = fragment.context ?: return
            AlertDialog.Builder(context)
                .setIcon(iconRes)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText) { dialog, _ -> onConfirm(dialog) }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
