/*
 * Keeps one marker object, made by wrapping the coroutine suspended marker with
 * KotlinResult.fromValue. It also runs a RecursiveFunction by starting a RecursiveScope on the
 * function's block and argument, then driving its call loop.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FunctionCallKt {
    @NotNull
    private static final Object dispatcher;

    static {
        KotlinResult.Companion companion = KotlinResult.companion;
        dispatcher = KotlinResult.fromValue(CoroutineIntrinsics.getSuspendedMarker());
    }

    public static final Object getDispatcher() {
        return FunctionCallKt.dispatcher;
    }

    @SinceKotlin(
            version = "1.7"
    )
    @WasExperimental(
            markerClass = ExperimentalApi.class
    )
    public static final <T, R> R invokeWith(@NotNull RecursiveFunction<T, R> function, T arg) {
        // A null function throws at once, with "<this>" naming the receiver.
        Intrinsics.checkNotNullParameter(function, "<this>");
        return new RecursiveScope<>(function.getBlock(), arg).runCallLoop();
    }
}
