/*
 * Keeps the latest item passed to onNext without forwarding it, and hands the final outcome to
 * observers only when a terminal signal arrives. Observers live in a copy-on-write array held in
 * an AtomicReference; add and remove retry compareAndSet until they swap in a new array, and
 * swapping in the TERMINATED sentinel marks the end. onError and onComplete write error or value
 * before that swap, and the value and throwable getters check for TERMINATED before reading them.
 * Late subscribers find add refused and get the stored error, value or plain completion at once.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import java.lang.Deprecated;

/**
 * Subject that remembers the last item it has observed and, once completed, emits that item followed by
 * completion to each subscribed observer; observers subscribing after termination receive the same
 * final signals.
 *
 * @param <T>
 *          the type of item expected to be observed by the {@code PublishSubject}
 */

public final class PublishSubject<T> extends SerializedNotification<T> {

    /**
     * Compared by identity: TERMINATED and EMPTY_SUBSCRIBERS are both empty, so only the reference
     * tells a finished subject from one with no observers.
     */
    final AtomicReference<PublishObserver<T>[]> subscribers = new AtomicReference<PublishObserver<T>[]>(EMPTY_SUBSCRIBERS);

    /** Indicates a terminated PublishSubject. */
    @SuppressWarnings("rawtypes")
    static final PublishObserver[] TERMINATED = new PublishObserver[0];
    /** An empty array of observers. */
    @SuppressWarnings("rawtypes")
    static final PublishObserver[] EMPTY_SUBSCRIBERS = new PublishObserver[0];

    Throwable error;
    T value;

    /**
     * Constructs an empty PublishSubject.
     */
    PublishSubject() {
    }

    /**
     * Create a new PublishSubject.
     *
     * @param <T> the value type
     * @return the new PublishSubject
     */
    @ReturnValueAnnotation
    @NotNull
    public static <T> PublishSubject<T> create() {
        return new PublishSubject<T>();
    }

    @Override
    public Throwable getThrowable() {
        return subscribers.get() == TERMINATED ? error : null;
    }

    @Override
    public boolean isOnNext() {
        return subscribers.get() == TERMINATED && error == null;
    }

    @Override
    public boolean isOnError() {
        return subscribers.get().length != 0;
    }

    @Override
    public boolean isOnComplete() {
        return subscribers.get() == TERMINATED && error != null;
    }


    /**
     * Returns false once terminated, so the caller delivers the terminal state itself; otherwise
     * copies the array with ps appended, e.g. [a, b] becomes [a, b, ps], retrying if another
     * thread swapped the array first.
     */
    boolean add(PublishObserver<T> ps) {
        for (; ; ) {
            PublishObserver<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }
            int n = a.length;
            @SuppressWarnings("unchecked")
            PublishObserver<T>[] b = new PublishObserver[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Tries to return the current value if there is such.
     * @return the value of null if there is no such value
     */
    @CheckForNull
    public T getValue() {
        // Before termination this is null even when onNext has stored an item, because value is
        // only exposed after the TERMINATED swap.
        return subscribers.get() == TERMINATED ? value : null;
    }

    /**
     * Returns true if the Subject has some value.
     * @return true if the Subject has some value
     * @see #getValue()
     */
    public boolean hasValue() {
        return subscribers.get() == TERMINATED && value != null;
    }

    @SuppressWarnings("unchecked")
    void remove(PublishObserver<T> ps) {
        for (; ; ) {
            PublishObserver<T>[] a = subscribers.get();

            int n = a.length;
            // Covers both EMPTY_SUBSCRIBERS and TERMINATED, so removal never replaces the
            // sentinel.
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            PublishObserver<T>[] b;

            if (n == 1) {
                b = EMPTY_SUBSCRIBERS;
            } else {
                // Skips index j: with n = 3 and j = 1, a[0] goes to b[0] and a[2] to b[1].
                b = new PublishObserver[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    protected void subscribeActual(Observer3<? super T> observer) {
        PublishObserver<T> ps = new PublishObserver<T>(observer, this);
        // onSubscribe runs before add so the observer can dispose early; such a dispose finds
        // nothing to remove, hence the second remove below.
        observer.onSubscribe(ps);
        if (add(ps)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.isDisposed()) {
                remove(ps);
            }
        } else {
            // Terminated before add: a stored error wins, then a stored value, then an empty
            // completion.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                T v = value;
                if (v != null) {
                    ps.complete(v);
                } else {
                    ps.onComplete();
                }
            }
        }
    }

    static final class PublishObserver<T> extends BaseObserver<T> {
		private static final long serialVersionUID = 5629876084736248016L;
		final PublishSubject<T> publisher;

        PublishObserver(Observer3<? super T> actual, PublishSubject<T> parent) {
            super(actual);
            this.publisher = parent;
        }

        @Override
        public void dispose() {
            // Only the first successful dispose detaches from the subject, so repeated calls do
            // nothing more.
            if (super.tryDispose()) {
                publisher.remove(this);
            }
        }

        void onComplete() {
            if (!isDisposed()) {
                downstream.onComplete();
            }
        }

        void onError(Throwable t) {
            if (isDisposed()) {
                // A disposed observer cannot receive the error, so it goes to
                // RxJavaPlugins.onError instead.
                RxJavaPlugins.onError(t);
            } else {
                downstream.onError(t);
            }
        }
    }

    @Deprecated
    public Object[] getValuesArray() {
    	T v = getValue();
    	if (v != null) {
    		return new Object[] { v };
    	}
    	return new Object[0];
    }

    @Deprecated
    public T[] fillValuesArray(T[] array) {
    	T result = getValue();
    	if (result == null) {
    		// An empty result still nulls out the first slot so callers see where content ends.
    		if (array.length != 0) {
    			array[0] = null;
    		}
    		return array;
    	}
    	if (array.length == 0) {
    		// Grows a zero-length array to one slot of the same runtime type; with length 3 the
    		// result is [v, null, old third element].
    		array = Arrays.copyOf(array, 1);
    	}
    	array[0] = result;
    	if (array.length != 1) {
    		array[1] = null;
    	}
    	return array;
    }

	@Override
	public void onSubscribe(Disposable ed) {
		// A terminated subject needs no upstream, so the incoming Disposable is disposed at once.
		if (subscribers.get() == TERMINATED) {
			ed.dispose();
		}
	}

	@Override
	public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (subscribers.get() == TERMINATED) {
			return;
		}
		// Only overwrites the stored item; nothing is sent to observers until onComplete.
		this.value = t;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        Object o = subscribers.get();
		if (o == TERMINATED) {
			// A second terminal signal is not delivered to observers; it goes to
			// RxJavaPlugins.onError.
			RxJavaPlugins.onError(t);
			return;
		}
		// The error replaces any stored item, and both fields are set before the swap so late
		// subscribers and getters see them.
		value = null;
		error = t;
		for (PublishObserver<T> v : subscribers.getAndSet(TERMINATED)) {
			v.onError(t);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onComplete() {
		Object o = subscribers.get();
		if (o != TERMINATED) {
			// Read before the swap; repeated onComplete calls find TERMINATED and do nothing.
			T v = value;
			@SuppressWarnings("rawtypes")
			PublishObserver[] a = subscribers.getAndSet(TERMINATED);
			if (v == null) {
				for (PublishObserver<T> pd : a) {
					pd.onComplete();
				}
			} else {
				for (PublishObserver<T> pd : a) {
					pd.complete(v);
				}
			}
		}
	}
}
