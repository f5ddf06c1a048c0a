/*
 * Builds EnumList views of enum constants by wrapping an array in ArrayEnumList. The array is
 * either given directly or taken from a provider function.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class EnumEntriesKt {
    @SinceKotlin(version = "2.0")
    @OptIn(markerClass = {ExperimentalStdlibApi.class})
    public static final <T extends Enum<T>> EnumList<T> enumEntriesPlaceholder() {
        throw new NotImplementedError(null, 1, null);
    }

    @Metadata5
    @SinceKotlin(version = "1.8")
    @NotNull
    public static final <E extends Enum<E>> EnumList<E> enumEntries(@NotNull Function0<E[]> entriesProvider) {
        Intrinsics.p(entriesProvider, "entriesProvider");
        // Invokes the provider exactly once, during this call, and wraps the array it returns.
        return new ArrayEnumList<>(entriesProvider.invoke());
    }

    @Metadata5
    @SinceKotlin(version = "1.8")
    @NotNull
    public static final <E extends Enum<E>> EnumList<E> enumEntries(@NotNull E[] entries) {
        Intrinsics.p(entries, "entries");
        return new ArrayEnumList<>(entries);
    }
}
