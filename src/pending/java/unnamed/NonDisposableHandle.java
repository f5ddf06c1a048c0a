package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shared handle that cannot be disposed and has no parent.
 */
@InternalApi
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    @NotNull
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    private NonDisposableHandle() {}

    @Override
    public boolean cancelsWith(@NotNull Throwable cause) {
        // Always false, so a cancellation cause is never taken up by this handle.
        return false;
    }

    /**
     * Does not do anything.
     */
    @Override
    public void dispose() {}

    /**
     * Returns `null`.
     */
    @Override
    @Nullable
    public ParentJob getParent() {
        return null;
    }

    @NotNull
    @Override
    public String toString() {
        return "NonDisposableHandle";
    }

}
