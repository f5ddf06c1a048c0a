package unnamed;

import org.jetbrains.annotations.NotNull;

public enum PromotionCampaign {
    BECOME_PREMIUM,
    PAYCELL,
    MARKA_ELCISI_CAMPAIGN,
    STARS_CAMPAIGN,
    SPECIAL_CAMPAIGN_V2,
    DEFAULT;

    /**
     * Built once at class load from values(), in declaration order with DEFAULT last. It is shared
     * by every caller.
     */
    private static final h51<PromotionCampaign> entries = j51.c(values());

    @NotNull
    public static h51<PromotionCampaign> getEntries() {
        return entries;
    }
}
