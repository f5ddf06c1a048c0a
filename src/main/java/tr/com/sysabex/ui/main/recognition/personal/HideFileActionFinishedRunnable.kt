/*
 * Shows a snackbar on PersonalFragment after files are hidden, with an action that opens the
 * hidden bin screen. When the dismiss callback gets false, the fragment either closes or reloads,
 * depending on whether listAll still holds items.
 */
package tr.com.sysabex.ui.main.recognition.personal

import tr.com.sysabex.akillidepo.R

internal class HideFileActionFinishedRunnable(private val fragment: PersonalFragment, private val message: String) : Runnable {
    override fun run() {
        fragment.snackBarManager.showActionMessage(
            fragment.view,
            message,
            R.string.dialog_hidden_photos,
            action = { context ->
                fragment.redirectToMainScreen("hidden_bin", context)
                true
            },
            actionOnDismiss = { fab ->
                if (!fab) {
                    // An empty listAll leaves nothing to show, so the fragment closes instead of
                    // calling onRefresh.
                    if (fragment.listAll.isEmpty()) {
                        fragment.closeFragment()
                    } else {
                        fragment.onRefresh()
                    }
                }
            }
        )
    }
}
