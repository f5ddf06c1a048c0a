/*
 * A no-op Rx Action: running it does nothing and cannot fail.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Action

internal object SyncManagerStartUpload4 : Action {
    override fun run() {
    }
}
