/*
 * Extends Job with two operations that complete a job, one normally and one with a given
 * Throwable, and each returns a boolean. The nested CompletableJobDefaults class offers the
 * inherited context operations as static helpers. Each helper takes the job as an explicit first
 * argument and passes it, with the other arguments unchanged, to the JobDefaults method of the
 * same name: fold, get, minusKey, plus, plusJob and cancelCompat.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

/**
 * A job that can be completed explicitly, either normally or with an exception.
 */
@ExperimentalMarker(
        markerClass = {OptInMarker.class}
)
public interface CompletableJob extends Job {
    boolean completeExceptionally(@NotNull Throwable exception);

    boolean complete();

    public final class CompletableJobDefaults {
        @KotlinDeprecated(
                level = DeprecationLevel.HIDDEN,
                message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
        )
        public static void cancelCompat(CompletableJob _this) {
            JobDefaults.cancelCompat(_this);
        }

        public static <R> R fold(@NotNull CompletableJob
                                         _this,
                                 R initial,
                                 @NotNull Function2<? super R, ? super CoroutineContext.ContextElement, ? extends R> operation) {
            // R is fixed by initial and by the operation's result type; the job is passed to
            // JobDefaults.fold as the first argument.
            return JobDefaults.fold(_this, initial, operation);
        }

        @Nullable()
        public static <E extends
                CoroutineContext.ContextElement> E

        get(@NotNull CompletableJob
                    _this, @NotNull CoroutineContext.ContextKey<E> key) {
            // The result is nullable, so callers must handle a null from JobDefaults.get.
            return JobDefaults.get(_this, key);
        }

        @NotNull()
        public static CoroutineContext minusKey(@NotNull CompletableJob
                                                        _this, @NotNull CoroutineContext.ContextKey<?> key) {
            return JobDefaults.minusKey(_this, key);
        }

        @NotNull()
        public static CoroutineContext plus(@NotNull CompletableJob
                                                    _this, @NotNull CoroutineContext context) {
            return JobDefaults.plus(_this, context);
        }

        @KotlinDeprecated(
                level = DeprecationLevel.ERROR,
                message =
                        "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`."
        )
        @NotNull()
        public static Job plusJob(@NotNull CompletableJob
                                          _this, @NotNull Job other) {
            return JobDefaults.plusJob(_this, other);
        }
    }
}
