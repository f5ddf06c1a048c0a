package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;

/**
 * Abstract dispatcher that gets its delay support by forwarding delay and invokeOnTimeout to the
 * DelaySupport.DefaultImpls helpers, and leaves getImmediate to subclasses. The only non-private
 * constructor takes a DefaultConstructorMarker, ignores it and delegates to the private one, so
 * subclasses must supply that marker.
 */
public abstract class MainDispatcher2 extends BaseDispatcher implements DelaySupport {
    public MainDispatcher2(DefaultConstructorMarker marker) {
        this();
    }

    private MainDispatcher2() {
    }

    @Override
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    public Object delay(long timeMillis, @NotNull Continuation<? super Unit> continuation) {
        return DelaySupport.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @NotNull
    public abstract MainDispatcher2 getImmediate();

    @Override
    @NotNull
    public CoroutineContextElement invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
        return DelaySupport.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }
}
