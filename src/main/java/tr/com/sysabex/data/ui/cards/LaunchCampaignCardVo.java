package tr.com.sysabex.data.ui.cards;

import tr.com.sysabex.config.environment.EnvironmentFactory;
import org.jetbrains.annotations.NotNull;

/**
 * Card always marked visible. Both URLs are read once from the flavor config at construction, so later
 * changes there do not reach an existing card.
 */
public final class LaunchCampaignCardVo extends CardVo {
    @NotNull
    private final String imageUrl;
    @NotNull
    private final String detailsUrl;

    public LaunchCampaignCardVo() {
        super("LAUNCH_CAMPAIGN");
        this.visible = true;
        this.imageUrl = EnvironmentFactory.flavorConfig.getCampaignImageUrl();
        this.detailsUrl = EnvironmentFactory.flavorConfig.getCampaignDetailsUrl();
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getDetailsUrl() {
        return this.detailsUrl;
    }
}
