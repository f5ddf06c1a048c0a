package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

/**
 * Subscribers live in a copy-on-write array swapped atomically. EMPTY and TERMINATED are separate
 * zero-length arrays that are told apart by identity.
 */
public final class PublishSubject2<T> extends SerializedNotification<T> {
  @SuppressWarnings("rawtypes")
  static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
  @SuppressWarnings("rawtypes")
  static final PublishDisposable[] EMPTY = new PublishDisposable[0];

  final AtomicReference<PublishDisposable<T>[]> subscribers;
  /**
   * Written before the array is swapped to TERMINATED, so a reader that sees TERMINATED also sees
   * this value.
   */
  Throwable error;

  @ReturnValueAnnotation
  @NotNull
  public static <T> PublishSubject2<T> create() {
    return new PublishSubject2<T>();
  }

  /**
   * Constructs a PublishSubject.
   */
  @SuppressWarnings("unchecked")
  PublishSubject2() {
    subscribers = new AtomicReference<PublishDisposable<T>[]>(EMPTY);
  }

  @Override
  protected void subscribeActual(Observer3<? super T> observer) {
    PublishDisposable<T> ps = new PublishDisposable<T>(observer, this);
    // onSubscribe runs before add so the observer can dispose early. If it does, the earlier
    // remove found nothing and must be repeated.
    observer.onSubscribe(ps);
    if (add(ps)) {
      // if cancellation happened while a successful add, the remove() didn't work
      // so we need to do it again
      if (ps.isDisposed()) {
        remove(ps);
      }
    } else {
      // The subject has already terminated, so a late subscriber gets only the terminal event and
      // no values.
      Throwable ex = error;
      if (ex != null) {
        observer.onError(ex);
      } else {
        observer.onComplete();
      }
    }
  }

  @Override
  public void onSubscribe(Disposable s) {
    // Once terminated, the subject disposes any new upstream immediately.
    if (subscribers.get() == TERMINATED) {
      s.dispose();
    }
  }

  @Override
  public void onNext(T t) {
    ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

    // Iterates a snapshot, so subscribers added during this loop miss this value.
    for (PublishDisposable<T> ps : subscribers.get()) {
      ps.emitNext(t);
    }
  }

  @Override
  public void onError(Throwable t) {
    ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

    // A second onError is sent to RxJavaPlugins rather than dropped.
    if (subscribers.get() == TERMINATED) {
      RxJavaPlugins.onError(t);
      return;
    }
    error = t;

    // getAndSet makes sure only one terminal call ever reaches the current subscribers.
    for (PublishDisposable<T> ps : subscribers.getAndSet(TERMINATED)) {
      ps.emitError(t);
    }
  }

  @Override
  public void onComplete() {
    if (subscribers.get() == TERMINATED) {
      return;
    }

    for (PublishDisposable<T> ps : subscribers.getAndSet(TERMINATED)) {
      ps.emitComplete();
    }
  }

  /**
   * Tries to add the given subscriber to the subscribers array atomically
   * or returns false if the subject has terminated.
   * @param ps the subscriber to add
   * @return true if successful, false if the subject has terminated
   */
  boolean add(PublishDisposable<T> ps) {
    for (;;) {
      PublishDisposable<T>[] a = subscribers.get();
      if (a == TERMINATED) {
        return false;
      }

      int n = a.length;
      @SuppressWarnings("unchecked")
      PublishDisposable<T>[] b = new PublishDisposable[n + 1];
      System.arraycopy(a, 0, b, 0, n);
      b[n] = ps;

      if (subscribers.compareAndSet(a, b)) {
        return true;
      }
    }
  }

  /**
   * Atomically removes the given subscriber if it is subscribed to the subject.
   * @param ps the subscriber to remove
   */
  @SuppressWarnings("unchecked")
  void remove(PublishDisposable<T> ps) {
    for (;;) {
      PublishDisposable<T>[] a = subscribers.get();
      if (a == TERMINATED || a == EMPTY) {
        return;
      }

      int n = a.length;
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

      PublishDisposable<T>[] b;

      if (n == 1) {
        // Reuses EMPTY instead of allocating a new zero-length array.
        b = EMPTY;
      } else {
        b = new PublishDisposable[n - 1];
        System.arraycopy(a, 0, b, 0, j);
        System.arraycopy(a, j + 1, b, j, n - j - 1);
      }
      if (subscribers.compareAndSet(a, b)) {
        return;
      }
    }
  }

  @CheckForNull
  @Override
  public Throwable getThrowable() {
    // Returns an error only after termination by onError, otherwise null.
    if (subscribers.get() == TERMINATED) {
      return error;
    }
    return null;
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
   * Wraps the actual subscriber and makes cancellation
   * to remove itself from the current subscribers array.
   *
   * @param <T> the value type
   */
  static final class PublishDisposable<T>
  extends AtomicBoolean implements Disposable {

    private static final long serialVersionUID = 3562861878281475070L;
    final Observer3<? super T> actual;
    final PublishSubject2<T> parent;

    /**
     * Constructs a PublishSubscriber, wraps the actual subscriber and the state.
     * @param actual the actual subscriber
     * @param parent the parent PublishSubject
     */
    PublishDisposable(Observer3<? super T> actual, PublishSubject2<T> parent) {
      this.actual = actual;
      this.parent = parent;
    }

    @Override
    public void dispose() {
      // The compare-and-set makes dispose idempotent, so remove runs at most once per subscriber.
      if (compareAndSet(false, true)) {
        parent.remove(this);
      }
    }

    @Override
    public boolean isDisposed() {
      return get();
    }

    public void emitNext(T value) {
      if (!get()) {
        actual.onNext(value);
      }
    }
    public void emitError(Throwable e) {
      // An error for an already disposed subscriber goes to RxJavaPlugins so it is not silently
      // lost.
      if (get()) {
        RxJavaPlugins.onError(e);
      } else {
        actual.onError(e);
      }
    }
    public void emitComplete() {
      if (!get()) {
        actual.onComplete();
      }
    }
  }
}
