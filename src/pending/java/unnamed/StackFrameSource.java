package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Walking getCallerFrame until it returns null yields the whole caller chain.
 */
@SinceKotlin(version = "1.3")
public interface StackFrameSource {
    /**
     * Returns [StackTraceElement] or null
     */
    @Nullable
    StackTraceElement getStackTraceElement();

    /**
     * Returns [StackFrameSource] of caller or null, if there is no caller
     */
    @Nullable
    StackFrameSource getCallerFrame();
}
