/*
 * Runs a caller's block while holding the given object's monitor and returns whatever the block
 * returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedKt {
    public static final <R> R runSynchronized(@NotNull Object lock, @NotNull Function0<? extends R> block) {
        // A null lock or block throws here, before the monitor is taken.
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        synchronized (lock) {
            return block.invoke();
        }
    }
}
