/*
 * Converts a Pair or a Triple into a read-only list of its elements in their order, and builds a
 * Pair from two values; b and c reject a null argument through Intrinsics.checkNotNullParameter
 * before reading any element.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TuplesKt {
    @NotNull
    public static final <T> List<T> b(@NotNull Pair<? extends T, ? extends T> pair) {
        Intrinsics.checkNotNullParameter(pair, "<this>");
        return CollectionsKt.listOf(pair.getFirst(), pair.getSecond());
    }

    @NotNull
    public static final <T> List<T> c(@NotNull Triple<? extends T, ? extends T, ? extends T> triple) {
        Intrinsics.checkNotNullParameter(triple, "<this>");
        return CollectionsKt.listOf(triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    @NotNull
    public static final <A, B> Pair<A, B> a(A first, B second) {
        return new Pair<>(first, second);
    }
}
