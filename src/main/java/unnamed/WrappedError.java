package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * An {@link Error} that wraps another {@link Throwable}.
 */
public final class WrappedError extends Error {
    /**
     * inner becomes getCause(). Being an Error, this is not caught by catch (Exception).
     */
    public WrappedError(@NotNull String message, @NotNull Throwable inner) {
        super(message, inner);
    }
}
