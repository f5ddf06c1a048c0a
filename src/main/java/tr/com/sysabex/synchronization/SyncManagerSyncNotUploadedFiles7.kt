/*
 * Logs any Throwable that reaches it as a Timber warning, then returns.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object SyncManagerSyncNotUploadedFiles7 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.w(t)
    }
}
