/*
 * Multicasts one upstream ObservableSource to many observers, publish/connect style. Observers
 * register with the PublishObserver held in current, and the upstream is subscribed only from
 * connect. subscribeActual and connect each install a PublishObserver by compare-and-set when none
 * is present, and connect also replaces a terminated one. Each downstream is wrapped in a
 * CancerBlock kept in the PublishObserver's copy-on-write array. On upstream termination that
 * array becomes TERMINATED, so later subscribers to the same PublishObserver get the stored
 * terminal event instead of values.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class PublishConnectable<T> extends ConnectableSource<T> implements HasSource<T>, ResultListener {
    final ObservableSource<T> source;
    /**
     * Shared slot for the current PublishObserver; onResult and PublishObserver.dispose reset it
     * to null so the next call builds a fresh one.
     */
    final AtomicReference<PublishObserver<T>> current;

    public PublishConnectable(ObservableSource<T> observableSource) {
        this.source = observableSource;
        this.current = new AtomicReference<>();
    }

    @Override
    public ObservableSource<T> source() {
        return this.source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        PublishObserver<T> publishObserver;
        // Reuses any existing PublishObserver, even a terminated one, or installs a new one. If
        // another thread wins the compareAndSet, the loop re-reads and takes that thread's
        // instance.
        while (true) {
            publishObserver = this.current.get();
            if (publishObserver != null) {
                break;
            }
            PublishObserver<T> publishObserver2 = new PublishObserver<>(this.current);
            if (this.current.compareAndSet(publishObserver, publishObserver2)) {
                publishObserver = publishObserver2;
                break;
            }
        }
        CancerBlock<T> cancerBlock = new CancerBlock<>(observer, publishObserver);
        // onSubscribe runs before add so the downstream may dispose immediately. That dispose
        // finds nothing to remove yet, so the block is removed again after add.
        observer.onSubscribe(cancerBlock);
        if (publishObserver.add(cancerBlock)) {
            if (cancerBlock.isDisposed()) {
                publishObserver.remove(cancerBlock);
            }
            return;
        }
        // The connection has already terminated: replay its terminal event.
        Throwable error = publishObserver.error;
        // add fails only on TERMINATED, and onError stores error before setting it, so a non-null
        // error means an error ended the connection; otherwise it completed.
        if (error != null) {
            observer.onError(error);
            return;
        }
        observer.onComplete();
    }

    @Override
    public void connect(ThrowingConsumer2<? super Disposable> throwingConsumer2) {
        PublishObserver<T> publishObserver;
        while (true) {
            publishObserver = this.current.get();
            // Unlike subscribeActual, connect also replaces a disposed PublishObserver, so
            // connecting after termination starts a fresh session.
            if (publishObserver != null && !publishObserver.isDisposed()) {
                break;
            }
            PublishObserver<T> publishObserver2 = new PublishObserver<>(this.current);
            if (this.current.compareAndSet(publishObserver, publishObserver2)) {
                publishObserver = publishObserver2;
                break;
            }
        }
        boolean doConnect = false;
        // The plain get() skips the compareAndSet once connected. Only the thread that flips false
        // to true subscribes upstream, so repeated connect calls share one subscription.
        if (!publishObserver.shouldConnect.get() && publishObserver.shouldConnect.compareAndSet(false, true)) {
            doConnect = true;
        }
        try {
            // The callback receives the PublishObserver as this connection's Disposable. If it
            // throws, the Throwable goes through FatalErrors.throwIfFatal and
            // ErrorWrapper.wrapOrThrow, and the upstream is not subscribed even if this call won
            // the flag.
            throwingConsumer2.accept(publishObserver);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            throw ErrorWrapper.wrapOrThrow(th);
        }
        if (doConnect) {
            this.source.subscribe(publishObserver);
        }
    }

    @Override
    public void onResult(Disposable disposable) {
        // Clears the slot only if it still holds this exact PublishObserver, leaving a newer one
        // alone.
        this.current.compareAndSet((PublishObserver) disposable, null);
    }

    /**
     * Per-subscriber handle whose own reference holds the parent PublishObserver; null means
     * disposed.
     */
    static final class CancerBlock<T> extends AtomicReference<PublishObserver<T>> implements Disposable {
        private static final long serialVersionUID = 7463222674719692880L;
        final Observer<? super T> downstream;

        CancerBlock(Observer<? super T> downstream, PublishObserver<T> parent) {
            this.downstream = downstream;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            // getAndSet means only the first dispose sees the parent, so the removal runs once.
            PublishObserver<T> parent = getAndSet(null);
            if (parent != null) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }

    static final class PublishObserver<T> extends AtomicReference<CancerBlock<T>[]> implements Observer<T>, Disposable {
        private static final long serialVersionUID = -3251430252873581268L;
        /**
         * EMPTY and TERMINATED are both zero-length but distinct; identity, not length, separates
         * "no subscribers" from "terminated".
         */
        static final CancerBlock[] EMPTY = new CancerBlock[0];
        static final CancerBlock[] TERMINATED = new CancerBlock[0];
        Throwable error;
        final AtomicBoolean shouldConnect = new AtomicBoolean();
        final AtomicReference<PublishObserver<T>> current;
        final AtomicReference<Disposable> upstream;

        PublishObserver(AtomicReference<PublishObserver<T>> current) {
            this.current = current;
            this.upstream = new AtomicReference<>();
            lazySet(EMPTY);
        }

        public boolean add(CancerBlock<T> cancerBlock) {
            CancerBlock[] observers;
            CancerBlock[] updated;
            do {
                observers = get();
                if (observers == TERMINATED) {
                    return false;
                }
                int length = observers.length;
                updated = new CancerBlock[length + 1];
                System.arraycopy(observers, 0, updated, 0, length);
                updated[length] = cancerBlock;
            } while (!compareAndSet(observers, updated));
            return true;
        }

        public void remove(CancerBlock<T> cancerBlock) {
            CancerBlock[] observers;
            CancerBlock[] updated;
            do {
                observers = get();
                int length = observers.length;
                if (length == 0) {
                    return;
                }
                int index = 0;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if (observers[index] == cancerBlock) {
                        break;
                    }
                    index++;
                }
                if (index < 0) {
                    return;
                }
                // Example: removing b at index 1 from [a, b, c] copies a, then c, into [a, c].
                // Removing the only entry installs EMPTY. A zero-length array, EMPTY or
                // TERMINATED, returns early above.
                updated = EMPTY;
                if (length != 1) {
                    updated = new CancerBlock[length - 1];
                    System.arraycopy(observers, 0, updated, 0, index);
                    System.arraycopy(observers, index + 1, updated, index, length - index - 1);
                }
            } while (!compareAndSet(observers, updated));
        }

        @Override
        public void dispose() {
            // Setting TERMINATED makes later add calls fail. The slot is freed for the next
            // connect before upstream is disposed, and registered observers get no signal.
            getAndSet(TERMINATED);
            current.compareAndSet(this, null);
            DisposableRefs.dispose(upstream);
        }

        @Override
        public boolean isDisposed() {
            return get() == TERMINATED;
        }

        @Override
        public void onComplete() {
            // getAndSet takes the final subscriber list atomically. A concurrent subscriber is
            // either in that list or sees add fail and replays completion.
            upstream.lazySet(DisposableRefs.DISPOSED);
            CancerBlock[] observers = getAndSet(TERMINATED);
            for (CancerBlock cancerBlock : observers) {
                cancerBlock.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            // error is written before TERMINATED is published so that a subscriber whose add fails
            // afterwards can replay it.
            this.error = error;
            upstream.lazySet(DisposableRefs.DISPOSED);
            CancerBlock[] observers = getAndSet(TERMINATED);
            for (CancerBlock cancerBlock : observers) {
                cancerBlock.downstream.onError(error);
            }
        }

        @Override
        public void onNext(T value) {
            // Delivers to a snapshot of the array; blocks added meanwhile get only later values.
            CancerBlock[] observers = get();
            for (CancerBlock cancerBlock : observers) {
                cancerBlock.downstream.onNext(value);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableRefs.setOnce(upstream, disposable);
        }
    }
}
