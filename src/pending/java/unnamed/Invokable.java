/*
 * A serializable contract for wrapping a call, in three forms. CallableInvokable adapts a Callable
 * into the ThrowingCallable that SafeInvokable runs. SafeInvokable reports any Throwable to
 * ErrorReporter and then rethrows it unchanged. NotInvokable is a singleton that reports it cannot
 * be invoked and throws IllegalStateException if invoked anyway, so callers should test
 * isInvokable first.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Callable;

public interface Invokable extends Serializable {
    Object invoke() throws Throwable;
    boolean isInvokable();

    class CallableInvokable extends SafeInvokable implements Invokable {
        public CallableInvokable(final Callable<?> callable) {
            // The anonymous adapter calls the Callable again on every invoke, so results are not
            // cached.
            super(new Callables.ThrowingCallable<Object>() {
                @Override
                public Object call() throws Throwable {
                    return callable.call();
                }
            });
        }
    }

    class SafeInvokable implements Invokable {
        private final Callables.ThrowingCallable<?> callable;

        SafeInvokable(Callables.ThrowingCallable<?> callable) {
            this.callable = callable;
        }

        @Override
        public Object invoke() throws Throwable {
            try {
                return callable.call();
            } catch (Throwable e) {
                // Reporting comes before the rethrow, so each failure is reported once here and
                // still reaches the caller.
                new ErrorReporter().report(e);
                throw e;
            }
        }

        @Override
        public boolean isInvokable() {
            return true;
        }
    }

    enum NotInvokable implements Invokable {
        INSTANCE;

        @Override
        public Object invoke() {
            // Any call here is a misuse, since isInvokable returns false for this constant.
            throw new IllegalStateException();
        }

        @Override
        public boolean isInvokable() {
            return false;
        }
    }
}
