/*
 * Maps a network `FileInfoEntity` to a new `MyStreamItemVo`. It copies the id, created date,
 * content type, uuid and name, plus the description and three thumbnail sizes read from the
 * entity's metadata.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.MyStreamItemVo;

import unnamed.AlbumType;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfoEntityToMyStreamItemVoConverter extends SimpleConverter<FileInfoEntity, MyStreamItemVo> {

    @Override
    @NonNull
    public MyStreamItemVo convert(@NonNull FileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MyStreamItemVo vo = new MyStreamItemVo();
        vo.setId(value.getId());
        vo.setCreatedDate(value.getCreatedDate());
        vo.setContentType(value.getContentType());
        // The type is fixed to `STORY_TYPE` for every converted item, whatever the source entity
        // holds.
        vo.setType(AlbumType.STORY_TYPE);
        vo.setUuid(value.getUuid());
        vo.setName(value.getName());
        vo.setDescription(value.getMetadata().getDescription());
        vo.setThumbnailSmall(value.getMetadata().getThumbnailSmall());
        vo.setThumbnailMedium(value.getMetadata().getThumbnailMedium());
        vo.setThumbnailLarge(value.getMetadata().getThumbnailLarge());
        return vo;
    }

    public FileInfoEntityToMyStreamItemVoConverter() {
        // Hands the source and target classes to `SimpleConverter`.
        super(FileInfoEntity.class, MyStreamItemVo.class);
    }
}
