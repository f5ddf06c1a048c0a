/*
 * Enum of three version kinds that builds its EnumEntries list once from values(). getEntries then
 * returns that same cached instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@SinceKotlin(
        version = "1.2"
)
public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,

    ;

    private static final EnumEntries<VersionKind> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VersionKind> getEntries() {
        return entries;
    }
}
