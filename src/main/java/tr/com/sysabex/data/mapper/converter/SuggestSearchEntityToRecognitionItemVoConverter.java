/*
 * Turns a search suggestion into a recognition item view object with an AlbumType. The
 * suggestion's type string chooses which nested info block supplies the id, thumbnail and name,
 * and which AlbumType is set. Category and time suggestions carry only their text as the name and
 * get no id or thumbnail.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.network.SuggestSearchEntity;
import tr.com.sysabex.data.ui.RecognitionItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;

public final class SuggestSearchEntityToRecognitionItemVoConverter extends SimpleConverter<SuggestSearchEntity, RecognitionItemVo> {

    public SuggestSearchEntityToRecognitionItemVoConverter() {
        super(SuggestSearchEntity.class, RecognitionItemVo.class);
    }

    @Override
    @NotNull
    public RecognitionItemVo convert(@NotNull SuggestSearchEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var vo = new RecognitionItemVo();
        // Cases match exactly and case-sensitively. Any other type string returns a view object
        // holding only its defaults. A null type throws NullPointerException from the string
        // switch.
        switch (value.getTypeValue()) {
            case "OBJECT":
                RecognitionEntity objectEntity = value.getObjectInfoValue();
                // For object, person and location suggestions the matching info block must be
                // present; a null block throws here rather than yielding an item without an id.
                Intrinsics.checkNotNull(objectEntity);
                vo.setId(objectEntity.getId());
                var thumbnail = value.getObjectInfoValue().getThumbnail();
                vo.setThumbnail(thumbnail);
                vo.setName(value.getObjectInfoValue().getName());
                vo.setType(AlbumType.THING_TYPE);
                break;
            case "PERSON":
                RecognitionEntity personEntity = value.getPersonInfoValue();
                Intrinsics.checkNotNull(personEntity);
                vo.setId(personEntity.getId());
                var thumbnail1 = value.getPersonInfoValue().getThumbnail();
                vo.setThumbnail(thumbnail1);
                vo.setName(value.getPersonInfoValue().getName());
                vo.setType(AlbumType.FACE_TYPE);
                break;
            // Category and time suggestions have no info block, so only the suggestion text and
            // the type are set.
            case "CATEGORY":
                vo.setName(value.getTextValue());
                vo.setType(AlbumType.CATEGORY_TYPE);
                break;
            case "LOCATION":
                RecognitionEntity locationEntity = value.getLocationInfoValue();
                Intrinsics.checkNotNull(locationEntity);
                vo.setId(locationEntity.getId());
                var thumbnail2 = value.getLocationInfoValue().getThumbnail();
                vo.setThumbnail(thumbnail2);
                vo.setName(value.getLocationInfoValue().getName());
                vo.setType(AlbumType.PLACE_TYPE);
                break;
            case "TIME":
                vo.setName(value.getTextValue());
                vo.setType(AlbumType.TIME_TYPE);
                break;
        }
        return vo;
    }
}
