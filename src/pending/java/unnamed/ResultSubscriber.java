package unnamed;

public final class ResultSubscriber<T> extends sN<T> {

    @Override
    public void onError( Throwable e ) {
        // An error drops any value stored by an earlier onNext, then releases the countdown.
        a = null;
        b = e;
        countDown();
    }

    @Override
    public void onNext( T t ) {
        a = t;
        // Only the latest value is kept; the latch is not released here
    }

}
