package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Commands that start or stop sharing, optionally clearing the replay cache.
 */
public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE,
    ;

    @NotNull
    public static h51<SharingCommand> getEntries() {
        return entries;
    }

    private static final h51<SharingCommand> entries = j51.c(values());
}
