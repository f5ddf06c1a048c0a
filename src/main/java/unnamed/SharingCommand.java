/*
 * Defines three sharing commands (START, STOP, STOP_AND_RESET_REPLAY_CACHE) and exposes them as an
 * entries list built once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE,
    ;

    @NotNull
    public static EnumEntries<SharingCommand> getEntries() {
        return entries;
    }

    /**
     * Built once at class initialization, so getEntries returns the same list on every call.
     */
    private static final EnumEntries<SharingCommand> entries = EnumEntriesKt.enumEntries(values());
}
