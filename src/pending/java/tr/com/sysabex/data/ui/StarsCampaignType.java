package tr.com.sysabex.data.ui;

import unnamed.EnumEntriesKt;
import unnamed.EnumList;
import org.jetbrains.annotations.NotNull;

/**
 * The two kinds of participant, used to choose which icon a user shows.
 */
public enum StarsCampaignType {
    PARTICIPANTS_PURCHASED,
    PARTICIPANTS_ACTIVATED;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumList<StarsCampaignType> getEntries() {
        return $ENTRIES;
    }
}
