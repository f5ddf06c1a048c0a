package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import unnamed.h51;
import unnamed.j51;

/**
 * Purchase period options. Constant order fixes ordinals and the order of getEntries.
 */
public enum GamificationPurchasePeriodType {
    MONTH,
    YEAR;

    private static final h51<GamificationPurchasePeriodType> $ENTRIES = j51.c(values());

    @NotNull
    public static h51<GamificationPurchasePeriodType> getEntries() {
        return $ENTRIES;
    }
}
