package unnamed;

public enum BackgroundRestriction {
    UNRESTRICTED("Unrestricted"),
    OPTIMIZED("Optimized"),
    RESTRICTED("Restricted"),
    UNKNOWN("Unknown");

    @Jd3
    public static h51<BackgroundRestriction> getEntries() {
        return entries;
    }

    /**
     * Each constant carries the fixed string that getObsalioValue returns.
     */
    BackgroundRestriction(String obsalioValue) {
        this.obsalioValue = obsalioValue;
    }

    @Jd3
    public final String getObsalioValue() {
        return obsalioValue;
    }

    @Jd3
    private final String obsalioValue;
    /**
     * Built once from values() and shared by every call.
     */
    private static final h51<BackgroundRestriction> entries = j51.c(values());
}
