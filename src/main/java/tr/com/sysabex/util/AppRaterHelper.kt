/*
 * Counts user actions in UserSessionStorage and runs the caller's callback once the count reaches
 * a threshold read from Firebase Remote Config. The initial threshold applies until the callback
 * has run once; after that, isAppRaterFirstTimeShown is set and the secondary threshold applies.
 * Each run of the callback resets the stored count to zero.
 */
package tr.com.sysabex.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import tr.com.sysabex.data.UserSessionStorage

class AppRaterHelper(
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val userSessionStorage: UserSessionStorage
) {
    fun incrementAndCheckAppRaterActions(showAppRaterAction: () -> Unit) {
        val initialThreshWold = firebaseRemoteConfig.getLong("native_rating_dialog_initial_treshold")
                .toInt()
        val secondaryThreshWold = firebaseRemoteConfig.getLong("native_rating_dialog_secondary_treshold")
                .toInt()

        // For example, with a stored count of 2 and an initial threshold of 3, actionsCount is 3,
        // so the callback runs and the count is reset to 0; with a threshold of 4, the value 3 is
        // stored instead.
        val actionsCount = userSessionStorage.appRaterActionsCount + 1
        if (userSessionStorage.isAppRaterFirstTimeShown) {
            if (actionsCount >= secondaryThreshWold) {
                showAppRaterAction()
                userSessionStorage.appRaterActionsCount = 0
            } else {
                userSessionStorage.appRaterActionsCount = actionsCount
            }
        } else {
            if (actionsCount >= initialThreshWold) {
                showAppRaterAction()
                userSessionStorage.appRaterActionsCount = 0
                userSessionStorage.isAppRaterFirstTimeShown = true
            } else {
                userSessionStorage.appRaterActionsCount = actionsCount
            }
        }
    }

}
