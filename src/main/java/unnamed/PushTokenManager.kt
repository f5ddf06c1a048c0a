package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import com.obsalio.Obsalio

/**
 * Told by the messaging service that the push token changed: reads the current token and hands it
 * to the push SDK, which keeps it for the device's registration. No token (no push service) leaves
 * the SDK's token as it was.
 */
object PushTokenManager {

    fun refreshToken() {
        // Asynchronous: this returns at once, and the token reaches the SDK later, in the Task's
        // success listener.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            Obsalio.onObsalioNewToken(token)
        }
    }
}
