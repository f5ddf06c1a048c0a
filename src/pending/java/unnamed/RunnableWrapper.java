/*
 * Runs a held ThrowingRunnable and throws, in place of anything it throws, checked or not,
 * whatever ExceptionUtils.wrap returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class RunnableWrapper extends RunnableHolder<ThrowingRunnable> {

    private static final long serialVersionUID = -8219729196779211169L;

    RunnableWrapper(final ThrowingRunnable throwingRunnable) {
        super(throwingRunnable);
    }

    @Override
    protected void execute(@NotNull final ThrowingRunnable r) {
        try {
            r.run();
        } catch (final Throwable t) {
            throw ExceptionUtils.wrap(t);
        }
    }
}
