/*
 * Three overflow policies; ENTRIES is built once from values(), so getEntries hands back the same
 * shared list on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BufferOverflow> getEntries() {
        return ENTRIES;
    }
}
