package unnamed;

import io.reactivex.Observable;

/**
 * An Observable that has no emissions and sends an onComplete notification to the observer as soon as it is
 * subscribed.
 */
public final class EmptyObservable
        extends Observable<Object> implements Callable2<Object> {

  /**
   * Stateless, so one shared instance serves every subscriber.
   */
  public static final Observable<Object> INSTANCE = new EmptyObservable();

  private EmptyObservable() {}

  @Override
  public Object call() {
    // Returns null so callers treat the source as empty without subscribing.
    return null;
  }

  @Override
  protected void subscribeActual(Observer3<? super Object> observer) {
    // Completes at once, with no onNext.
    EmptyNotifier.complete(observer);
  }
}
