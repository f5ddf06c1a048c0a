/*
 * Acts as a shared empty source: subscribing completes the observer at once through
 * EmptyDisposable.complete, and call returns null.
 */
package unnamed;

public final class EmptyCallableFlowable extends Observable3<Object> implements Callable2<Object> {
    public static final EmptyCallableFlowable INSTANCE = new EmptyCallableFlowable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
