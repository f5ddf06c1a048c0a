package unnamed

import io.reactivex.subjects.PublishSubject
import net.gotev.uploadservice.UploadRequest

/**
 * Publishes each upload request as it is started (SyncManager).
 */
interface UploadRequestSource {
    /**
     * A PublishSubject gives a subscriber only the requests started after it subscribed.
     */
    var uploadRequestSubject: PublishSubject<UploadRequest>
}
