/*
 * Lists six campaign kinds. The Kotlin EnumEntries is built once from a single values() call, so
 * getEntries returns the same list, in declaration order, on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PromotionCampaign {
    BECOME_PREMIUM,
    PAYCELL,
    MARKA_ELCISI_CAMPAIGN,
    STARS_CAMPAIGN,
    SPECIAL_CAMPAIGN_V2,
    DEFAULT;

    private static final EnumEntries<PromotionCampaign> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PromotionCampaign> getEntries() {
        return entries;
    }
}
