package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import unnamed.h51;
import unnamed.j51;

/**
 * Period options for gamification. Reordering the constants changes their ordinals and the order
 * of getEntries.
 */
public enum GamificationPeriodType {
    DAILY,
    MONTHLY,
    WEEKLY;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final h51<GamificationPeriodType> $ENTRIES = j51.c(values());

    @NotNull
    public static h51<GamificationPeriodType> getEntries() {
        return $ENTRIES;
    }
}
