/*
 * Wraps another Observer2 so that every error goes to ErrorLogger.log before reaching the
 * delegate, while subscription and success signals pass straight through.
 */
package unnamed;

public class SingleObserverWrapper implements Observer2 {

    private final Observer2 delegate;

    SingleObserverWrapper(Observer2 delegate) {
        this.delegate = delegate;
    }


    /**
     * Returns a factory that ignores the RxSingle argument and wraps the given observer.
     */
    public static PairFunction<RxSingle, Observer2, Observer2> wrapperFactory() {
        return new PairFunction<RxSingle, Observer2, Observer2>() {

            @Override
            public Observer2 apply(RxSingle instance, Observer2 observer) throws Exception {
                return new SingleObserverWrapper(observer);
            }
        };
    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.log(e);
        delegate.onError(e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object t) {
        delegate.onSuccess(t);
    }
}
