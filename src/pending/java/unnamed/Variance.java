/*
 * Enum of three variance kinds, INVARIANT, IN and OUT, that exposes its constants as an
 * EnumEntries list built once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@SinceKotlin(
        version = "1.1"
)
public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries<Variance> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Variance> getEntries() {
        return entries;
    }
}
