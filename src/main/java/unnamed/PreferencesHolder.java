/*
 * Holds one Preferences instance, fixed at construction and exposed as a public final field.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

final class PreferencesHolder {

    @NotNull
    @JvmField
    public final Preferences preferences;

    public PreferencesHolder(@NotNull Preferences preferences) {
        this.preferences = preferences;
    }
}
