/*
 * Lists three period kinds. getEntries returns one list built once from values() in declaration
 * order, so DAILY, MONTHLY and WEEKLY have ordinals 0, 1 and 2.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GamificationPeriodType {
    DAILY,
    MONTHLY,
    WEEKLY;

    private static final EnumEntries<GamificationPeriodType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GamificationPeriodType> getEntries() {
        return $ENTRIES;
    }
}
