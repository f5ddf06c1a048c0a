/*
 * Lists the two actions a campaign button can take and exposes them as an EnumEntries list built
 * once from values().
 */
package tr.com.sysabex.data.network;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum CampaignButtonAction {
    callAPI,
    openURL;

    private static final EnumEntries<CampaignButtonAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CampaignButtonAction> getEntries() {
        return $ENTRIES;
    }
}
