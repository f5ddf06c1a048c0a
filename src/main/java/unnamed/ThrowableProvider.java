/*
 * Base for types that supply a failure through a subclass-defined getFailure.
 */
package unnamed;

public abstract class ThrowableProvider {
    protected ThrowableProvider() {
    }

    protected abstract Throwable getFailure();
}
