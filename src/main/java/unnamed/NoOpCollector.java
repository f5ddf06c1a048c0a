package unnamed;

import kotlin.coroutines.Continuation;

public final class NoOpCollector implements FlowCollector<Object> {
     @NotNull
     public static final  NoOpCollector INSTANCE = new NoOpCollector();

     private NoOpCollector() {
    }

     @Override
    public @Nullable2 Object emit(@Nullable2 Object obj, @NotNull Continuation<? super Unit> continuation) {
         return Unit.INSTANCE;
    }
}
