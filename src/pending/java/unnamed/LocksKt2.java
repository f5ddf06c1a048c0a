/*
 * Runs a block while holding a ReentrantLock and returns its result. The finally releases the lock
 * even when the block throws, so callers need no unlock of their own.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class LocksKt2 {
    public static final <T> T withLock(@NotNull ReentrantLock lock, @NotNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        lock.lock();
        try {
            return block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            lock.unlock();
            InlineMarker.finallyEnd(1);
        }
    }
}
