/*
 * Dispatcher contract: provides a kv0 context, tests a target and scope for a match, handles an
 * event and receives a result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalApi
public interface EventDispatcher<R> {
    @NotNull
    kv0 getContext();

    boolean matches(@NotNull Object target, @Nullable Object scope);

    void handleEvent(@NotNull CoroutineContextElement scopes);

    void onResult(@Nullable Object result);
}
