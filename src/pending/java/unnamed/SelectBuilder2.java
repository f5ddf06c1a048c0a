/*
 * Declares how clauses are registered on a select builder whose result type is R. Each onClause
 * method pairs an event with a suspending block that receives the event's value and a
 * Continuation. DefaultImpls holds static bodies for the two default methods, with the builder
 * passed as the first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SelectBuilder2<R> {

    final class DefaultImpls {
        public static <R, P, Q> void onClause2(@NotNull SelectBuilder2<? super R> selectBuilder, @NotNull qC4<? super P, ? extends Q> event,
                @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block) {
            // A two-parameter clause registered without a parameter passes null as P.
            selectBuilder.onClause2WithParam(event, null, block);
        }

        /**
         * The annotation sets level ERROR and points callers to the onTimeout extension in
         * kotlinx.coroutines.selects. The body only passes the builder, timeout and block on to
         * Xl3.a.
         */
        @GM0(level = DeprecationLevel.ERROR, message = "Replaced with the same extension function", replaceWith = @qk4(expression = "onTimeout", imports = "kotlinx.coroutines.selects.onTimeout"))
        @S91
        @eF2
        public static <R> void onTimeout(@NotNull SelectBuilder2<? super R> selectBuilder, long timeMillis,
                @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
            Xl3.a(selectBuilder, timeMillis, block);
        }
    }

    void onClause0(@NotNull mC4 event, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block);

    <Q> void onClause1(@NotNull oC4<? extends Q> event, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    <P, Q> void onClause2(@NotNull qC4<? super P, ? extends Q> event, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    <P, Q> void onClause2WithParam(@NotNull qC4<? super P, ? extends Q> event, P param, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    @GM0(level = DeprecationLevel.ERROR, message = "Replaced with the same extension function", replaceWith = @qk4(expression = "onTimeout", imports = "kotlinx.coroutines.selects.onTimeout"))
    @S91
    @eF2
    void onTimeout(long timeMillis, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block);
}
