/*
 * Turns a media-scan callback into an RxJava Completable: subscribe stores the emitter, and the
 * scan-completed callback later completes it.
 */
package tr.com.sysabex.util.android

import android.media.MediaScannerConnection
import android.net.Uri

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class MediaScanCompletedObserver : MediaScannerConnection.OnScanCompletedListener, CompletableOnSubscribe {

    private var emitter: CompletableEmitter? = null

    override fun subscribe(emitter: CompletableEmitter) {
        this.emitter = emitter
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Completes only if subscribe already ran; a scan that finishes first is dropped, and a
        // second subscribe replaces the stored emitter.
        emitter?.onComplete()
    }
}
