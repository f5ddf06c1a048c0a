/*
 * Maps a recognition result to an add-name list item, replacing a missing name or thumbnail with
 * an empty string so that neither value passed on is null.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.ui.AddNameItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionEntityToAddNameItemVoConverter extends SimpleConverter<RecognitionEntity, AddNameItemVo> {
    public RecognitionEntityToAddNameItemVoConverter() {
        super(RecognitionEntity.class, AddNameItemVo.class);
    }

    @Override
    @NotNull
    public AddNameItemVo convert(@NotNull RecognitionEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        AddNameItemVo vo = new AddNameItemVo();
        // The id is copied without a null check or default.
        vo.setId(value.getId());
        String nameValue = value.getName();
        // A null name becomes "", while a name that is already empty passes unchanged, so the two
        // cases cannot be told apart afterwards.
        if (nameValue == null) {
            nameValue = "";
        }
        vo.setName(nameValue);
        String thumbnailValue = value.getThumbnail();
        vo.setThumbnail(thumbnailValue != null ? thumbnailValue : "");
        return vo;
    }
}
