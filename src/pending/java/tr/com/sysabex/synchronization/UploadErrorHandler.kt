/*
 * Recovers from a failed upload of the manager's current task. It logs the failure, runs the
 * task's onError, lets RemoveFailedUploadAction decide whether to drop the entity, and then emits
 * the original error.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.network.UploadFileEntity
import tr.com.sysabex.util.log.LogUtils

internal class UploadErrorHandler(val manager: SyncManager) : Function<Exception, SingleSource<out Exception>> {

    @Throws(Exception::class)
    override fun apply(error: Exception): SingleSource<out Exception> {
        // The !! throws if there is no current task.
        val task = manager.currentUploadFileTask!!
        val entity = task.uploadFileEntity
        LogUtils.syncLog(error, "Error occurred during upload: %s\nTrying to start next task.", entity)
        // The steps run in sequence: onError completes first, then the removal action, and the
        // error is emitted only after both.
        return manager.currentUploadFileTask!!.onError(error)
                .andThen(Completable.fromAction(RemoveFailedUploadAction(this, error, entity)))
                .toSingle(ErrorCallable(error))
    }

}
