/*
 * Declares an internal job type that extends mj2 with one extra hook, parentCancelled, which
 * receives the parent job as a Ku3. The nested JobDefaults class holds six static forwarders:
 * cancel, fold, get, minusKey, plus and plusJob. Each passes the job as the first argument to a
 * matching method on mj2.a and returns its result unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@GM0(
        message = "This is internal API and may be removed in the future releases",
        level = IM0.ERROR
)
@InternalApi
public
interface CoroutineJob extends mj2 {

    @InternalApi
    void parentCancelled(@NotNull Ku3 parentJob);

    /**
     * Static helpers that forward each default operation to mj2.a, taking the job as first
     * argument.
     */
    final static class JobDefaults {
        /**
         * The HIDDEN level and its compatibility message keep this overload for already-compiled
         * callers rather than new source.
         */
        @GM0(
                message = "Since 1.2.0, binary compatibility with versions <= 1.1.x",
                level = IM0.HIDDEN
        )
        public static void cancel(CoroutineJob job) {
            mj2.a.a(job);
        }

        /**
         * The accumulation starting from initial is done entirely in mj2.a.d; this method only
         * forwards.
         */
        public static <R> R fold(@NotNull CoroutineJob job, R initial, @NotNull JE1<? super R, ? super kv0.b, ? extends R> operation) {
            return mj2.a.d(job, initial, operation);
        }

        @Nullable
        public static <E extends kv0.b> E get(@NotNull CoroutineJob job, @NotNull kv0.c<E> key) {
            // The result is nullable, so callers must handle an absent element.
            return mj2.a.e(job, key);
        }

        @NotNull
        public static kv0 minusKey(@NotNull CoroutineJob job, @NotNull kv0.c<?> key) {
            return mj2.a.h(job, key);
        }

        @NotNull
        public static kv0 plus(@NotNull CoroutineJob job, @NotNull kv0 context) {
            return mj2.a.i(job, context);
        }

        @GM0(
                message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.",
                level = IM0.ERROR
        )
        @NotNull
        public static mj2 plusJob(@NotNull CoroutineJob job, @NotNull mj2 other) {
            // Unlike plus, this returns an mj2 rather than a kv0.
            return mj2.a.j(job, other);
        }
    }
}
