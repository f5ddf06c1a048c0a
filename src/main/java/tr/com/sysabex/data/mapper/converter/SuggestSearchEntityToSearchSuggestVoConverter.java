/*
 * Converts a search suggestion into the view object shown in the suggestion list. Text, type and
 * album id are copied first, and the id starts at -1. The type string then decides whether an
 * object, person or location info block adds an id, name and image. A missing info block is
 * tolerated and leaves those defaults in place.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.network.SuggestSearchEntity;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SuggestSearchEntityToSearchSuggestVoConverter extends SimpleConverter<SuggestSearchEntity, SearchSuggestItemVo> {
    public SuggestSearchEntityToSearchSuggestVoConverter() {
        super(SuggestSearchEntity.class, SearchSuggestItemVo.class);
    }

    @Override
    @NotNull
    public SearchSuggestItemVo convert(@NotNull SuggestSearchEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var vo = new SearchSuggestItemVo();
        vo.setText(value.getTextValue());
        vo.setType(value.getTypeValue());
        vo.setAlbumId(value.getAlbumUUIDValue());
        // -1 marks a suggestion with no backing recognition entity. For example, a category
        // suggestion, or an object suggestion whose info block is null, keeps id -1.
        vo.setId(-1L);
        switch (value.getTypeValue()) {
            case "OBJECT":
                RecognitionEntity recognitionEntity = value.getObjectInfoValue();
                if (recognitionEntity != null) {
                    vo.setId(recognitionEntity.getId());
                    vo.setName(recognitionEntity.getName());
                    vo.setImage(recognitionEntity.getThumbnail());
                    // Only object suggestions fill in missing text from the entity name; person
                    // and location suggestions keep null text when none was sent.
                    if (vo.getText() == null) {
                        vo.setText(recognitionEntity.getName());
                    }
                }
                break;
            case "PERSON":
                RecognitionEntity personEntity = value.getPersonInfoValue();
                if (personEntity == null) {
                    return vo;
                }

                vo.setId(personEntity.getId());
                vo.setName(personEntity.getName());
                vo.setImage(personEntity.getThumbnail());
                return vo;
            case "CATEGORY":
                return vo;
            case "LOCATION":
                // Location suggestions get an id and a name but no image, unlike object and person
                // suggestions.
                RecognitionEntity locationEntity = value.getLocationInfoValue();
                if (locationEntity == null) {
                    return vo;
                }

                vo.setId(locationEntity.getId());
                vo.setName(locationEntity.getName());
                return vo;
        }
        return vo;
    }
}
