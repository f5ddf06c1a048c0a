/*
 * Singleton flow collector that discards every emitted value; emit returns Unit at once without
 * suspending, so collecting with it only drives the upstream flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class NoOpCollector implements FlowCollector<Object> {
     @NotNull
     public static final  NoOpCollector INSTANCE = new NoOpCollector();

     private NoOpCollector() {
    }

     @Override
    public @Nullable Object emit(@Nullable Object obj, @NotNull Continuation<? super Unit> continuation) {
         return Unit.INSTANCE;
    }
}
