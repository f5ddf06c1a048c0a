/*
 * Lists four background restriction states, each tied to a fixed display string read through
 * getObsalioValue, and exposes the constants as an EnumEntries list for Kotlin callers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BackgroundRestriction {
    UNRESTRICTED("Unrestricted"),
    OPTIMIZED("Optimized"),
    RESTRICTED("Restricted"),
    UNKNOWN("Unknown");

    @NotNull
    public static EnumEntries<BackgroundRestriction> getEntries() {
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
     * Created once from values() at class initialization, so getEntries hands back this same list
     * each time.
     */
    private static final EnumEntries<BackgroundRestriction> entries = EnumEntriesKt.enumEntries(values());
}
