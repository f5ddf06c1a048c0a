package unnamed;

/**
 * Immutable wrapper around one Preferences instance.
 */
final class PreferencesHolder {

    @Jd3
    @Exposed
    public final Preferences preferences;

    public PreferencesHolder(@Jd3 Preferences preferences) {
        this.preferences = preferences;
    }
}
