package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Objects that hold on to a reference to a target class.
 */
public interface TargetClassProvider  extends CallableSource {
    /** Returns the target class. */
    @NotNull
    Class<?> getTargetClass();
}
