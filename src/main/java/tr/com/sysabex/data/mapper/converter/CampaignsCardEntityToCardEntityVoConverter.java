/*
 * Wraps a campaign card entity in a generic card entity tagged with a fixed campaign type string.
 * The campaign's fields go into a campaign card value that becomes the card's details.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.CampaignsCardEntity;
import tr.com.sysabex.data.network.CampaignsExtraDataEntity;
import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.CampaignsCardVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignsCardEntityToCardEntityVoConverter extends SimpleConverter<CampaignsCardEntity, CardEntity> {
    public CampaignsCardEntityToCardEntityVoConverter() {
        super(CampaignsCardEntity.class, CardEntity.class);
    }

    @Override
    @NotNull
    public CardEntity convert(@NotNull CampaignsCardEntity value) {
        Integer id;
        Long startDate;
        Intrinsics.checkNotNullParameter(value, "value");
        // The type string is fixed, so every card produced here is marked as a new campaign card
        // regardless of the source.
        CardEntity cardEntity = new CardEntity("NEW_CAMPAIGN");
        id = value.getId();
        String imagePathValue = value.getImagePath();
        String detailImagePathValue = value.getDetailImagePath();
        String titleValue = value.getTitle();
        String descriptionValue = value.getDescription();
        String conditionImagePathValue = value.getConditionImagePath();
        startDate = value.getStartDate();
        Long endDate = value.getEndDate();
        CampaignsExtraDataEntity extraData = value.getExtraData();
        String productName = value.getName();
        // The arguments are positional, so their order must follow the constructor: id, title,
        // product name, description, image path, detail image path, condition image path, start
        // date, end date, extra data.
        cardEntity.setDetails(new CampaignsCardVo(id, titleValue, productName, descriptionValue, imagePathValue, detailImagePathValue, conditionImagePathValue, startDate, endDate, extraData));
        return cardEntity;
    }
}
