package tr.com.sysabex.data.network;

import unnamed.EnumEntriesKt;
import unnamed.EnumList;
import org.jetbrains.annotations.NotNull;

/**
 * Constant names are lower camel case, so their names must match incoming values exactly.
 */
public enum CampaignButtonAction {
    callAPI,
    openURL;

    /**
     * Built once from values() in declaration order.
     */
    private static final EnumList<CampaignButtonAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumList<CampaignButtonAction> getEntries() {
        return $ENTRIES;
    }
}
