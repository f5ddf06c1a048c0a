package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable wrapper around one Preferences instance.
 */
final class PreferencesHolder {

    @NotNull
    @Exposed
    public final Preferences preferences;

    public PreferencesHolder(@NotNull Preferences preferences) {
        this.preferences = preferences;
    }
}
