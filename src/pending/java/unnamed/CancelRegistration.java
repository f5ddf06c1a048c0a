/*
 * Ties an optional action to a token source so it can be fired once or cancelled by closing.
 * runAction runs the action and then closes. close alone marks the registration closed,
 * unregisters it from its source and drops both references, and a repeated close returns at once.
 * Both methods lock on this instance, so the action runs while that lock is held.
 */
package unnamed;

import java.io.Closeable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class CancelRegistration implements Closeable, AutoCloseable {
    private boolean closed;

    @Nullable
    private Runnable onClose;

    @Nullable
    private TokenSource tokenSource;

    public CancelRegistration(@NotNull TokenSource tokenSource, @Nullable Runnable action) {
        Intrinsics.checkNotNullParameter(tokenSource, "tokenSource");
        this.onClose = action;
        this.tokenSource = tokenSource;
    }

    private final void throwIfClosed() {
        if (this.closed) {
            throw new IllegalStateException("Object already closed");
        }
    }

    public final void runAction() {
        synchronized (this) {
            // Firing after a close, including a second runAction, throws IllegalStateException
            // before the action is touched.
            throwIfClosed();
            Runnable runnable = this.onClose;
            if (runnable != null) {
                runnable.run();
            }
            close();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            TokenSource source = this.tokenSource;
            if (source != null) {
                source.unregister(this);
            }
            this.tokenSource = null;
            this.onClose = null;
            Unit unit = Unit.INSTANCE;
        }
    }
}
