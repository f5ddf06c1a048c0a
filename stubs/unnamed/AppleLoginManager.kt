package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the app's Apple sign-in (a sign-in service that can't be had here): [signIn]
 * opens no Apple page and answers [Callback.onCancel] at once, as a user closing the sign-in
 * would. No identity token is ever delivered.
 */
class AppleLoginManager(
    private val activity: FragmentActivity,
    private val callback: Callback
) {

    /** [onSuccess] gets Apple's identity token; a failed or closed sign-in calls the others. */
    interface Callback {
        fun onSuccess(idToken: String)

        fun onFail() {}

        fun onCancel() {}
    }

    fun signIn() {
        if (!activity.isFinishing) {
            callback.onCancel()
        }
    }
}
