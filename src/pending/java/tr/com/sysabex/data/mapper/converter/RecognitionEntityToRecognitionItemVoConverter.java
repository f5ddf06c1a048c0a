package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.ui.RecognitionItemVo;

import org.jetbrains.annotations.NotNull;
import unnamed.Intrinsics;

/**
 * Maps a recognition network entity to its UI item, filling defaults where the entity leaves a
 * value null.
 */
public final class RecognitionEntityToRecognitionItemVoConverter extends SimpleConverter<RecognitionEntity, RecognitionItemVo> {
    public RecognitionEntityToRecognitionItemVoConverter() {
        super(RecognitionEntity.class, RecognitionItemVo.class);
    }

    @Override
    @NotNull
    public RecognitionItemVo convert(@NotNull RecognitionEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");

        RecognitionItemVo recognitionItemVo = new RecognitionItemVo();
        recognitionItemVo.setId(value.getIdValue());
        recognitionItemVo.setUuid(value.getUuidValue());
        String nameValue = value.getNameValue();
        // A missing name becomes an empty string, so the item's name is never null after
        // conversion.
        if (nameValue == null) {
            nameValue = "";
        }
        recognitionItemVo.setName(nameValue);
        recognitionItemVo.setDownloadUrl(value.getDownloadUrlValue());
        recognitionItemVo.setCode(value.getCodeValue());
        // Demo entities show the alternate thumbnail; all others use the regular thumbnail.
        String thumbnail = value.isDemoValue() ? value.getAlternateThumbnailValue() : value.getThumbnailValue();
        recognitionItemVo.setThumbnail(thumbnail);
        recognitionItemVo.setUgglaId(value.getUgglaIdValue());
        recognitionItemVo.setLocationInfoNames(value.getLocationInfoNamesValue());
        recognitionItemVo.setObjectInfoNames(value.getObjectInfoNamesValue());
        Boolean valueVisible = value.getVisibleValue();
        // A null visibility counts as visible.
        recognitionItemVo.setVisible(valueVisible != null ? valueVisible.booleanValue() : true);
        // Must run after setVisible, because it copies the resolved visibility, default included,
        // as the original value.
        recognitionItemVo.setOriginalVisibility(recognitionItemVo.isVisible());
        recognitionItemVo.setDemo(value.isDemoValue());

        return recognitionItemVo;
    }
}
