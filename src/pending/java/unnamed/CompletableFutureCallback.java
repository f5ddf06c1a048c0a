/*
 * Adapts a coroutine completion callback to a CompletableFuture: onSuccess completes the future
 * with the value and onFailure completes it exceptionally with the throwable. apply implements the
 * two-argument BiFunction form, passing the value and throwable to onComplete and returning Unit.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.CoroutineContext;
import java.util.function.BiFunction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

final class CompletableFutureCallback<T> extends CompletableCallback<T> implements BiFunction {
    @NotNull
    private final CompletableFuture<T> future;

    public CompletableFutureCallback(@NotNull CoroutineContext coroutineContext, @NotNull CompletableFuture<T> completableFuture) {
        super(coroutineContext, true, true);
        this.future = completableFuture;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Casts without checking, so obj must be a T (or null) and obj2 a Throwable (or null).
        onComplete((T) obj, (Throwable) obj2);
        return Unit.INSTANCE;
    }

    @Override
    protected void onFailure(@NotNull Throwable th, boolean z) {
        // The boolean flag is ignored; every failure completes the future the same way.
        this.future.completeExceptionally(th);
    }

    @Override
    protected void onSuccess(T t) {
        this.future.complete(t);
    }

    public void onComplete(@Nullable T t, @Nullable Throwable th) {
        Job.a.b(this, null, 1, null);
    }
}
