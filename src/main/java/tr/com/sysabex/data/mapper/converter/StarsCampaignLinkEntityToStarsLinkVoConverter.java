/*
 * Wraps the URL of a StarsCampaignLinkEntity in a new StarsCampaignLinkVo. The URL is the only
 * field carried over, and the entity must be non-null.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.starsCampaign.StarsCampaignLinkEntity;
import tr.com.sysabex.data.ui.StarsCampaignLinkVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StarsCampaignLinkEntityToStarsLinkVoConverter extends SimpleConverter<StarsCampaignLinkEntity, StarsCampaignLinkVo> {
    public StarsCampaignLinkEntityToStarsLinkVoConverter() {
        super(StarsCampaignLinkEntity.class, StarsCampaignLinkVo.class);
    }

    @Override
    @NotNull
    public StarsCampaignLinkVo convert(@NotNull StarsCampaignLinkEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The link is passed through the constructor, so the view object holds its URL from
        // creation.
        return new StarsCampaignLinkVo(value.getUrl());
    }
}
