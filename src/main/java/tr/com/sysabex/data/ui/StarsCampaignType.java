/*
 * Lists the two campaign kinds a StarsUserVo can carry. getEntries returns one list, built once
 * from values() when the enum loads, in declaration order.
 */
package tr.com.sysabex.data.ui;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum StarsCampaignType {
    PARTICIPANTS_PURCHASED,
    PARTICIPANTS_ACTIVATED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StarsCampaignType> getEntries() {
        return $ENTRIES;
    }
}
