/*
 * Singleton coroutine scope whose context is always the empty context, so it has no Job or
 * dispatcher; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

@DelicateCoroutinesApi
public final class GlobalCoroutineScope implements CoroutineScope {

    @NotNull
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    private GlobalCoroutineScope() {
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
