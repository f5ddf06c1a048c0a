/*
 * Wraps a SerializableFunction so that each invocation reports its outcome to the Callback list
 * taken from the PagingState's annotations. Method and type info come from the wrapped function
 * unchanged.
 */
package unnamed;

import java.util.List;

class ListenerNotifyingCall<T> implements SerializableFunction<T> {
    private final SerializableFunction<T> delegateCall;
    private final List<Callback> listeners;

    public ListenerNotifyingCall(SerializableFunction<T> call, PagingState<T> type) {
        this.delegateCall = call;
        this.listeners = type.getAnnotations();
    }

    private void notifyListeners(InvocationContext invocationContext, Object response) {
        // Listeners run in list order; the first one that throws stops the rest, and its failure
        // is rethrown wrapped.
        for (Callback cb : this.listeners) {
            try {
                cb.dispatch(new InvocationResult(invocationContext, response));
            } catch (Throwable e) {
                throw ExceptionFactory.wrapListenerFailure(cb, e);
            }
        }
    }

    private void notifyErrors(InvocationContext invocationContext, Throwable t) {
        for (Callback cb : this.listeners) {
            try {
                cb.dispatch(new InvocationResult(invocationContext, t));
            } catch (Throwable e) {
                throw ExceptionFactory.wrapListenerFailure(cb, e);
            }
        }
    }

    @Override
    public Object invoke(InvocationContext invocationContext) throws Throwable {
        // A listener failure thrown from notifyListeners is caught here as well, so the listeners
        // then also receive that wrapped failure through notifyErrors before it propagates.
        try {
            Object response = this.delegateCall.invoke(invocationContext);
            notifyListeners(invocationContext, response);
            return response;
        } catch (Throwable e) {
            notifyErrors(invocationContext, e);
            throw e;
        }
    }

    @Override
    public MethodInfo getMethodInfo() {
        return this.delegateCall.getMethodInfo();
    }

    @Override
    public PagingState<T> getTypeInfo() {
        return this.delegateCall.getTypeInfo();
    }
}
