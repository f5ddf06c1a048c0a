/*
 * Lists the two purchase period kinds, MONTH and YEAR. getEntries returns one list, built once
 * when the class loads from values(), in that declaration order.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GamificationPurchasePeriodType {
    MONTH,
    YEAR;

    private static final EnumEntries<GamificationPurchasePeriodType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GamificationPurchasePeriodType> getEntries() {
        return $ENTRIES;
    }
}
