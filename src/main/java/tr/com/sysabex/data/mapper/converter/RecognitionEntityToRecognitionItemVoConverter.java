/*
 * Builds a RecognitionItemVo from a RecognitionEntity by copying fields one to one, with three
 * derived values: a null name becomes an empty string, the thumbnail depends on the demo flag, and
 * a missing visibility defaults to visible.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.ui.RecognitionItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionEntityToRecognitionItemVoConverter extends SimpleConverter<RecognitionEntity, RecognitionItemVo> {
    public RecognitionEntityToRecognitionItemVoConverter() {
        super(RecognitionEntity.class, RecognitionItemVo.class);
    }

    @Override
    @NotNull
    public RecognitionItemVo convert(@NotNull RecognitionEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");

        RecognitionItemVo recognitionItemVo = new RecognitionItemVo();
        recognitionItemVo.setId(value.getId());
        recognitionItemVo.setUuid(value.getUuid());
        String nameValue = value.getName();
        // Normalises the name so the view object never holds a null name; an entity whose name is
        // null yields an empty name.
        if (nameValue == null) {
            nameValue = "";
        }
        recognitionItemVo.setName(nameValue);
        recognitionItemVo.setDownloadUrl(value.getDownloadUrl());
        recognitionItemVo.setCode(value.getCode());
        // Demo entities show their alternate thumbnail: demo=true picks getAlternateThumbnail(),
        // demo=false picks getThumbnail().
        String thumbnail = value.getDemo() ? value.getAlternateThumbnail() : value.getThumbnail();
        recognitionItemVo.setThumbnail(thumbnail);
        recognitionItemVo.setUgglaId(value.getUgglaId());
        recognitionItemVo.setLocationInfoNames(value.getLocationInfoNames());
        recognitionItemVo.setObjectInfoNames(value.getObjectInfoNames());
        Boolean valueVisible = value.getVisible();
        // A null visibility counts as visible, and originalVisibility is copied from the resolved
        // value, so both start equal.
        recognitionItemVo.setVisible(valueVisible != null ? valueVisible.booleanValue() : true);
        recognitionItemVo.setOriginalVisibility(recognitionItemVo.isVisible());
        recognitionItemVo.setDemo(value.getDemo());

        return recognitionItemVo;
    }
}
