/*
 * Runs a subclass's execute step and returns its result, unwrapping reflection wrapper exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class ReflectionCall {
    public ReflectionCall() {
    }

    protected abstract Object execute() throws Throwable;

    public Object invoke() throws Throwable {
        Object result;
        try {
            result = this.execute();
        } catch (InvocationTargetException e) {
            // Rethrows the exception wrapped by the reflective call, so callers see the underlying
            // failure rather than InvocationTargetException.
            throw e.getTargetException();
        }
        return result;
    }
}
