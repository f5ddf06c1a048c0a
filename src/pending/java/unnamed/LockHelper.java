/*
 * Runs a block while holding an object's monitor and returns the block's result, after null checks
 * on both arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

class LockHelper extends ScopeFunctionsKt {
    public LockHelper() {
    }

    @InlineOnly
    private static final <R> R withLock(Object lock, Function0<? extends R> block) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(block, "block");
        R result;
        // The markers delimit the finally part of the inlined lock release
        try {
            synchronized (lock) {
                try {
                    // If the block throws, the exception propagates and the monitor is still
                    // released when the synchronized section exits.
                    result = block.invoke();
                } finally {
                    InlineMarker.finallyStart(1);
                }
            }
        } finally {
            InlineMarker.finallyEnd(1);
        }
        return result;
    }
}
