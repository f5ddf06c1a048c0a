/*
 * Wraps an Observer3 and passes every callback straight to it, handing errors to ErrorLogger.log
 * first. wrapper() returns a BiFunction that ignores the Observable2 and wraps whichever observer
 * it is given.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ErrorReportingObserver implements Observer3 {

    private final Observer3 observer;

    ErrorReportingObserver(Observer3 observer) {
        this.observer = observer;
    }

    public static BiFunction<Observable2, Observer3, Observer3> wrapper() {
        return new BiFunction<Observable2, Observer3, Observer3>() {
            @Override
            public Observer3 apply(Observable2 observable, Observer3 observer) throws Exception {
                return new ErrorReportingObserver(observer);
            }
        };
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // Logging comes before forwarding, so the error is recorded even if the wrapped observer's
        // onError throws.
        ErrorLogger.log(e);
        observer.onError(e);
    }

    @Override
    public void onNext(Object o) {
        observer.onNext(o);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

}
