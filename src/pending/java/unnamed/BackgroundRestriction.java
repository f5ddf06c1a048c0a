package unnamed;

import org.jetbrains.annotations.NotNull;

public enum BackgroundRestriction {
    UNRESTRICTED("Unrestricted"),
    OPTIMIZED("Optimized"),
    RESTRICTED("Restricted"),
    UNKNOWN("Unknown");

    @NotNull
    public static h51<BackgroundRestriction> getEntries() {
        return entries;
    }

    /**
     * Each constant carries the fixed string that getObsalioValue returns.
     */
    BackgroundRestriction(String obsalioValue) {
        this.obsalioValue = obsalioValue;
    }

    @NotNull
    public final String getObsalioValue() {
        return obsalioValue;
    }

    @NotNull
    private final String obsalioValue;
    /**
     * Built once from values() and shared by every call.
     */
    private static final h51<BackgroundRestriction> entries = j51.c(values());
}
