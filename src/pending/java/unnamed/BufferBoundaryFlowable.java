/*
 * Collects items from the source into collections made by bufferSupplier and sends each collection
 * downstream whenever a second source, the boundary, emits. subscribeActual wraps the downstream
 * in a SerializedObserver and subscribes a BufferSubscriber to the source. That subscriber
 * subscribes a BoundarySubscriber to the boundary only after downstream has received its
 * Disposable. The current buffer is the shared state: source items are added to it and boundary
 * signals swap it for a fresh one, both under the BufferSubscriber's monitor. Source completion
 * queues and drains the last buffer, and an error from either side disposes both subscriptions.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class BufferBoundaryFlowable<T, U extends Collection<? super T>, B> extends AbstractObservableOperator<T, U> {
    final ObservableSource<B> boundary;
    final Callable<U> bufferSupplier;

    public BufferBoundaryFlowable(ObservableSource<T> source, ObservableSource<B> boundary, Callable<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    protected void subscribeActual(Observer3<? super U> t) {
        // Emissions can be triggered by both the boundary and the source, possibly on different
        // threads, so every downstream call goes through one serializing wrapper.
        this.source.subscribe(new BufferSubscriber<>(new SerializedObserver<>(t), this.bufferSupplier, this.boundary));
    }

    /**
     * Relays boundary signals to its parent: each boundary item closes the current buffer, and
     * boundary termination ends the whole operator.
     */
    static final class BoundarySubscriber<T, U extends Collection<? super T>, B> extends AtomicDisposableObserver<B> {
        final BufferSubscriber<T, U, B> parent;

        BoundarySubscriber(BufferSubscriber<T, U, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(B b) {
            this.parent.emitBuffer();
        }

        @Override
        public void onError(Throwable t) {
            this.parent.onError(t);
        }

        @Override
        public void onComplete() {
            this.parent.onComplete();
        }
    }

    static final class BufferSubscriber<T, U extends Collection<? super T>, B> extends QueueDrainObserver<T, U, U> implements Observer3<T>, Disposable {
        Disposable boundaryDisposable;
        /**
         * Buffer being filled, guarded by this object's monitor; once it is null after completion,
         * onNext drops items and emitBuffer returns without emitting.
         */
        U buffer;
        final Callable<U> bufferSupplier;
        final ObservableSource<B> boundary;
        Disposable upstream;

        BufferSubscriber(Observer3<? super U> actual, Callable<U> bufferSupplier, ObservableSource<B> boundary) {
            super(actual, new LinkedQueue<>());
            this.bufferSupplier = bufferSupplier;
            this.boundary = boundary;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                U b;
                try {
                    b = ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
                } catch (Throwable ex) {
                    Exceptions2.rethrowIfFatal(ex);
                    this.cancelled = true;
                    d.dispose();
                    EmptyDisposable.error(ex, this.downstream);
                    return;
                }
                this.buffer = b;
                BoundarySubscriber<T, U, B> bs = new BoundarySubscriber<>(this);
                this.boundaryDisposable = bs;
                // Downstream gets this Disposable before the boundary is subscribed, so a dispose
                // during onSubscribe sets cancelled and the boundary subscription is skipped.
                this.downstream.onSubscribe(this);
                if (!this.cancelled) {
                    this.boundary.subscribe(bs);
                }
            }
        }

        @Override
        public void onNext(T t) {
            // The lock keeps the add from interleaving with emitBuffer's swap: an item lands
            // either in the old buffer before it is emitted or in the new one.
            synchronized (this) {
                U b = this.buffer;
                if (b != null) {
                    b.add(t);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            dispose();
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U b;
            synchronized (this) {
                b = this.buffer;
                if (b == null) {
                    return;
                }
                // Clearing the field under the lock makes a second onComplete, or a later boundary
                // signal, find null and return without emitting again.
                this.buffer = null;
            }
            this.queue.offer(b);
            this.done = true;
            // The final buffer travels through the queue with done set, and the drain loop runs
            // only when enter() admits this caller.
            if (enter()) {
                QueueDrainHelper.drainLoop(this.queue, this.downstream, false, this, this);
            }
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                // The boundary side is disposed too, so no further emitBuffer calls start after
                // cancellation.
                this.boundaryDisposable.dispose();
                this.upstream.dispose();
                // Undelivered buffers are cleared from the queue only when enter() admits this
                // caller.
                if (enter()) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        void emitBuffer() {
            U next;
            // The replacement buffer is created outside the lock, so a slow supplier does not
            // block onNext; a supplier failure disposes both sides and reports the error
            // downstream.
            try {
                next = ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
            } catch (Throwable e) {
                Exceptions2.rethrowIfFatal(e);
                dispose();
                this.downstream.onError(e);
                return;
            }
            U b;
            synchronized (this) {
                b = this.buffer;
                if (b == null) {
                    return;
                }
                this.buffer = next;
            }
            // The old buffer can no longer be reached from onNext, and it is handed to
            // fastPathEmit for delivery downstream.
            fastPathEmit(b, false, this);
        }

        /**
         * Delivery callback used by the queue-drain helpers; each buffer is passed to
         * downstream.onNext unchanged.
         */
        @Override
        public void accept(Observer3<? super U> observer, U v) {
            this.downstream.onNext(v);
        }
    }
}
