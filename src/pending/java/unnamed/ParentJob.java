/*
 * Coroutine-context element for a parent job: cancelsWith takes a cancellation cause and returns a
 * boolean, getParent returns a Job or null, and Companion.noOp does nothing.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@DeprecatedApi(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalApi2
public interface ParentJob extends CoroutineContextElement {
    @InternalApi2
    public boolean cancelsWith(@NotNull Throwable reason);

    @Nullable
    Job getParent();

    public static final class Companion {
        @InternalApi2
        public static void noOp() {

        }
    }
}
