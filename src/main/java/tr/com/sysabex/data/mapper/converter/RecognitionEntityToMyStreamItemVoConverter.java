/*
 * Turns a recognition result into a stream item of face type that keeps only its thumbnail.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.ui.MyStreamItemVo;

import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionEntityToMyStreamItemVoConverter extends SimpleConverter<RecognitionEntity, MyStreamItemVo> {
    public RecognitionEntityToMyStreamItemVoConverter() {
        super(RecognitionEntity.class, MyStreamItemVo.class);
    }

    @Override
    @NotNull
    public MyStreamItemVo convert(@NotNull RecognitionEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MyStreamItemVo vo = new MyStreamItemVo();
        // Every converted item is FACE_TYPE regardless of the entity; its id and name are not
        // read.
        vo.setType(AlbumType.FACE_TYPE);
        String thumbnailValue = value.getThumbnail();
        // A missing thumbnail is stored as an empty string, so the medium thumbnail passed on is
        // never null.
        if (thumbnailValue == null) {
            thumbnailValue = "";
        }
        vo.setThumbnailMedium(thumbnailValue);
        return vo;
    }
}
