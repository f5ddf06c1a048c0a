package tr.com.sysabex.util

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.obsalio.Obsalio
import timber.log.Timber

object FirebaseUtils {

    /**
     * Fetches the instance token of the secondary Firebase app named "lifebox-2" and hands it to
     * Obsalio.
     */
    fun refreshSecondaryAppToken() {
        try {
            // Throws an IllegalStateException while that app is not initialized.
            val firebaseApp = FirebaseApp.getInstance("lifebox-2")
            val firebaseInstanceId = FirebaseInstanceId.getInstance(firebaseApp)
            firebaseInstanceId.instanceId.addOnSuccessListener { instanceIdResult ->
                Timber.tag("Obsalio").d("Secondary Firebase Token:: ${instanceIdResult.token}")
                Obsalio.onObsalioNewToken(instanceIdResult.token)
            }
        } catch (err: IllegalStateException) {
            // Failures are only recorded, and no token is passed on in that case.
            FirebaseCrashlytics.getInstance().recordException(err)
        }
    }
}
