/*
 * Pushes content changes from the main looper into an Rx stream, debounced by two seconds, and
 * starts a sync only while the activity tracker reports activities. Call destroy() to dispose the
 * subscription and drop the emitter.
 */
package tr.com.sysabex.service

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.android.activity.ActivityTracker
import tr.com.sysabex.util.log.LogUtils
import tr.com.sysabex.util.rx.RxUtils

class CameraObserver(private val syncManager: SyncManager, private val activityTracker: ActivityTracker) :
    ContentObserver(Handler(Looper.getMainLooper())) {

    private var disposable: Disposable? = null
    private var emitter: Emitter<Boolean>? = null

    init {
        // Bursts of content changes are collapsed into a single sync start
        disposable = Observable.create<Boolean> {
            // The emitter is captured when subscribe() runs in init, so onChange can feed it from
            // construction on.
            emitter = it
        }.debounce(2, TimeUnit.SECONDS)
            .doOnNext {
                // Debounce emits on RxJava's computation scheduler, so this check and startSync
                // run off the main thread.
                if (activityTracker.hasActivities()) {
                    LogUtils.syncLog("CameraObserver(${hashCode()}) debounced onChange $it")
                    syncManager.startSync()
                }
            }.subscribe()
    }

    override fun onChange(selfChange: Boolean) {
        // After destroy() the emitter is null, so the change is dropped.
        emitter?.onNext(selfChange)
    }

    fun destroy() {
        RxUtils.dispose(disposable)
        disposable = null
        emitter = null
    }
}
