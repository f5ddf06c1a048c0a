/*
 * Wraps SyncManager as a function, forwarding each UploadRequest passed in to its onUploadRequest
 * method.
 */
package tr.com.sysabex.synchronization

import net.gotev.uploadservice.UploadRequest

internal class UploadRequestHandlerAdapter(private val receiver: SyncManager) : Function1<UploadRequest, Unit> {
    override fun invoke(request: UploadRequest) = receiver.onUploadRequest(request)
}
