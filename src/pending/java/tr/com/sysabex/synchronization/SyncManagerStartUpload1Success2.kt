/*
 * Ignores the received URL and records an upload start through the manager's firebaseAnalytics.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

internal class SyncManagerStartUpload1Success2(
    private val parent: SyncManagerStartUpload1
) : Consumer<String> {

    override fun accept(t: String) {
        parent.manager.analytics.firebaseAnalytics.startUpload()
    }
}
