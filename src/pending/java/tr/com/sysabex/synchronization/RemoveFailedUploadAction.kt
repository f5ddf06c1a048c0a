package tr.com.sysabex.synchronization

import io.reactivex.functions.Action

import java.net.UnknownHostException

import javax.net.ssl.SSLException

import tr.com.sysabex.data.network.UploadFileEntity

internal class RemoveFailedUploadAction(
        private val owner: UploadErrorHandler,
        private val error: Exception,
        private val uploadFileEntity: UploadFileEntity
) : Action {

    @Throws(Exception::class)
    override fun run() {
        // Connection errors keep the entity in the queue; any other error drops it
        if (error !is SSLException && error !is UnknownHostException) {
            // Runs only after the task's onError completes; if onError fails, the entity stays
            // queued.
            owner.manager.uploadQueue.remove(uploadFileEntity)
        }
    }

}
