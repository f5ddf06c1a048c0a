package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stack frame holding a fixed caller frame and stack trace element.
 */
public final class StackTraceFrame implements CoroutineStackFrame {
    @Nullable
    private final CoroutineStackFrame callerFrame;
    @NotNull
    private final StackTraceElement stackTraceElement;

    /**
     * @param callerFrame       the caller stack frame, or null.
     * @param stackTraceElement of the corresponding stack frame.
     */
    public StackTraceFrame(@Nullable CoroutineStackFrame callerFrame, @NotNull StackTraceElement stackTraceElement) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Nullable
    @Override
    public CoroutineStackFrame getCallerFrame() {
        return callerFrame;
    }

    @NotNull
    @Override
    public StackTraceElement getStackTraceElement() {
        return stackTraceElement;
    }
}
