/*
 * Three-valued enum (FULL, PARTIAL, NONE). Its entries list is built once from values() and shared
 * through getEntries.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResourceHelper {
    FULL,
    PARTIAL,
    NONE;

    private static final EnumEntries<ResourceHelper> entries = EnumEntriesKt.enumEntries(ResourceHelper.values());


    @NotNull
    public static EnumEntries<ResourceHelper> getEntries() {
        return entries;
    }
}
