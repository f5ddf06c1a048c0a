/*
 * Watches a content source and turns each change notification into a sync request, with bursts
 * collapsed by a two-second debounce. The constructor subscribes at once, which captures the Rx
 * emitter in the subscriber field. onChange pushes selfChange into that emitter, and after the
 * quiet period onCameraChanged starts a sync only while the activity tracker reports active.
 * dispose ends the subscription and clears the emitter, so later notifications are dropped.
 */
package unnamed;

import tr.com.sysabex.util.rx.RxUtils;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import tr.com.sysabex.synchronization.SyncManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import timber.log.Timber;

public final class CameraContentObserver extends ContentObserver {

    @Nullable
    private Disposable debounceSubscription;

    @NotNull
    private final NetworkMonitor activityTracker;

    @Nullable
    private ObservableSource2<Boolean> subscriber;

    @NotNull
    private final SyncManager syncManager;

    public CameraContentObserver(@NotNull SyncManager syncManager, @NotNull NetworkMonitor activityTracker) {
        // A main-looper Handler makes the system deliver onChange on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.syncManager = syncManager;
        this.activityTracker = activityTracker;

        CameraContentObserver cameraContentObserver = this;
        // Bursts of change notifications are collapsed into one sync request
        Observable debounce = Observable.create(emitter -> CameraContentObserver.storeSubscription(cameraContentObserver, emitter))
                .debounce(2L, TimeUnit.SECONDS);
        final Function1<Boolean, Unit> callback = selfChange -> CameraContentObserver.onCameraChanged(cameraContentObserver, selfChange);

        // subscribe() runs the create lambda immediately, so subscriber is set before the
        // constructor returns; debounce then delivers on RxJava's computation scheduler by
        // default.
        Disposable subscription = debounce.doOnNext(value -> CameraContentObserver.invokeCallback(callback, value)).subscribe();

        this.debounceSubscription = subscription;
    }

    private static final void storeSubscription(CameraContentObserver observer, ObservableEmitter it) {
        observer.subscriber = it;
    }

    private static final Unit onCameraChanged(CameraContentObserver observer, Boolean selfChange) {
        // When the tracker is inactive, the debounced event is simply discarded and is not queued
        // for later.
        if (observer.activityTracker.isActive()) {
            Timber.v("CameraObserver(" + observer.hashCode() + ") debounced onChange " + selfChange);

            // Calls the default-argument form of the sync start, where mask 1 selects the default
            // for the first optional argument instead of the false passed.
            SyncManager.startSync2$default(observer.syncManager, false, 1, null);
        }

        return Unit.INSTANCE;
    }

    private static final void invokeCallback(final Function1 callback, final Object obj) {
        callback.invoke(obj);
    }

    public final void dispose() {
        RxUtils.dispose(this.debounceSubscription);
        this.debounceSubscription = null;
        // With the emitter cleared, onChange becomes a no-op, and a disposed observer cannot be
        // restarted.
        this.subscriber = null;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Reading the field into a local keeps the null check and the onNext call on the same
        // reference, even if dispose runs in between.
        ObservableSource2<Boolean> subscriber = this.subscriber;
        if (subscriber != null) {
            subscriber.onNext(Boolean.valueOf(selfChange));
        }
    }
}
