package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import tr.com.sysabex.akillidepo.R

/**
 * Tells the user that the account is scheduled for deletion and offers to cancel the deletion
 * ([onCancelDeletion]).
 */
class AccountDeletionDialog(private val context: Context, private val onCancelDeletion: () -> Unit) {

    fun show() {
        // The positive button cancels the deletion. OK has no listener and only dismisses, leaving
        // the deletion scheduled.
        AlertDialog.Builder(context)
            .setTitle(R.string.account_deletion_title)
            .setMessage(R.string.account_deletion_message)
            .setPositiveButton(R.string.account_deletion_cancel) { _, _ -> onCancelDeletion() }
            .setNegativeButton(android.R.string.ok, null)
            .show()
    }
}
