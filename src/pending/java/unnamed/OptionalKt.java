/*
 * Helpers that let a java.util.Optional be used as a Kotlin sequence, list, set or collection
 * element, or be unwrapped with a fallback. Each method takes the Optional as its first parameter
 * and first passes it to Intrinsics.checkNotNullParameter, so a null Optional throws before any
 * work is done. A present Optional gives its single value, and an empty one gives an empty result,
 * the fallback, or an unchanged destination. The methods share no state and need no order of
 * calls.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class OptionalKt {
    @SinceKotlin(version = "1.8")
    @NotNull
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final <T> Sequence<T> toSequence(@NotNull Optional<? extends T> $this$toSequence) {
        Intrinsics.checkNotNullParameter($this$toSequence, "<this>");
        // A present value gives a one-element sequence. For example, an Optional holding 5 yields
        // a sequence of just 5.
        return $this$toSequence.isPresent() ? SequencesKt.sequenceOf($this$toSequence.get()) : SequencesKt.emptySequence();
    }

    @SinceKotlin(version = "1.8")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final <T> T getOrDefault(@NotNull Optional<? extends T> $this$getOrDefault, T t) {
        Intrinsics.checkNotNullParameter($this$getOrDefault, "<this>");
        // The fallback t is returned as given, so a null default gives null even though a present
        // Optional never does.
        return $this$getOrDefault.isPresent() ? $this$getOrDefault.get() : t;
    }

    @SinceKotlin(version = "1.8")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final <T> T getOrElse(@NotNull Optional<? extends T> $this$getOrElse, @NotNull Function0<? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter($this$getOrElse, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // defaultValue is invoked only when the Optional is empty, so any cost or side effect of
        // computing the fallback happens only then.
        return $this$getOrElse.isPresent() ? $this$getOrElse.get() : defaultValue.invoke();
    }

    @SinceKotlin(version = "1.8")
    @Nullable
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final <T> T getOrNull(@NotNull Optional<T> optional) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        // Optional never holds null, so a null result always means empty.
        return optional.orElse(null);
    }

    @SinceKotlin(version = "1.8")
    @NotNull
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final <T, C extends Collection<? super T>> C addTo(@NotNull Optional<T> $this$addTo, @NotNull C destination) {
        Intrinsics.checkNotNullParameter($this$addTo, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // An empty Optional leaves destination untouched. Either way the same destination is
        // returned, so calls can be chained.
        if ($this$addTo.isPresent()) {
            T t = $this$addTo.get();
            Intrinsics.checkNotNullExpressionValue(t, "get(...)");
            destination.add(t);
        }
        return destination;
    }

    @SinceKotlin(version = "1.8")
    @NotNull
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final <T> List<T> toList(@NotNull Optional<? extends T> optional) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        return optional.isPresent() ? CollectionsKt.listOf(optional.get()) : CollectionsKt.emptyList();
    }

    @SinceKotlin(version = "1.8")
    @NotNull
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final <T> Set<T> toSet(@NotNull Optional<? extends T> optional) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        // A present value gives a one-element set, and an empty Optional gives an empty set.
        return optional.isPresent() ? SetsKt.setOf(optional.get()) : SetsKt.emptySet();
    }
}
