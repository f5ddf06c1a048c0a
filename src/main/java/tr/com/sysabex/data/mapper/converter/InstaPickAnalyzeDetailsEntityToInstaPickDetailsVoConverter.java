/*
 * Maps a photo-analysis result into its detail view object. It copies the request identifier as
 * id, the hashtags, rank, score and photo count. When file info is present, it is turned into a
 * MediaItemVo through TypeMapper.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.InstaPickAnalyzeDetailsEntity;
import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import tr.com.sysabex.data.ui.MediaItemVo;

import org.jetbrains.annotations.NotNull;

public final class InstaPickAnalyzeDetailsEntityToInstaPickDetailsVoConverter extends SimpleConverter<InstaPickAnalyzeDetailsEntity, InstaPickDetailsVo> {

    public InstaPickAnalyzeDetailsEntityToInstaPickDetailsVoConverter() {
        super(InstaPickAnalyzeDetailsEntity.class, InstaPickDetailsVo.class);
    }

    @NotNull
    @Override
    public InstaPickDetailsVo convert(@NotNull InstaPickAnalyzeDetailsEntity value) {
        InstaPickDetailsVo vo = new InstaPickDetailsVo();

        // The view id is the analysis request identifier, not a file id.
        vo.setId(value.getRequestIdentifier());

        ArrayList<String> hashTagList = value.getHashTags();

        if (hashTagList != null) {
            // Hashtags are appended into the list the new object already holds, rather than
            // replacing that list. A null source list leaves it unchanged.
            vo.getHashTags().addAll(hashTagList);
        }

        vo.setRank(value.getRank());
        vo.setScore(value.getScore());
        vo.setPhotoCount(value.getPhotoCount());
        // Without file info, the media item is never set and keeps whatever value the new object
        // starts with.
        if (value.getFileInfo() != null) {
            vo.setMediaItemVo(TypeMapper.convert(value.getFileInfo(), MediaItemVo.class));
        }

        return vo;
    }
}
