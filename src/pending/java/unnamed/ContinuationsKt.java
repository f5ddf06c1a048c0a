/*
 * Static wrappers with no logic of their own, each making a single call into the matching
 * DebugProbesKt hook.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

/**
 * Forwards coroutine creation and resumption to the DebugProbesKt hooks.
 */
public final class ContinuationsKt {
    @NotNull
    public static final <T> Continuation<T> probeCoroutineCreated(@NotNull Continuation<? super T> continuation) {
        // Returns the hook's result rather than the argument, so callers should keep the returned
        // continuation.
        return DebugProbesKt.probeCoroutineCreated(continuation);
    }

    public static final <T> void probeCoroutineResumed(@NotNull Continuation<? super T> continuation) {
        DebugProbesKt.probeCoroutineResumed(continuation);
    }
}
