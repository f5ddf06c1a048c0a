/*
 * Converts a metadata response into the For You metadata view object in two stages. The image
 * date, size, thumbnails with their paths and the description go through the constructor.
 * Location, orientation, video, music and flag fields are then copied with setters.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouMetadataVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataEntityToMetadataVoConverter extends SimpleConverter<MetadataEntity, ForYouMetadataVo> {
    public MetadataEntityToMetadataVoConverter() {
        super(MetadataEntity.class, ForYouMetadataVo.class);
    }

    @Override
    @NotNull
    public ForYouMetadataVo convert(@NotNull MetadataEntity value) {
        // A null entity fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(value, "value");
        // Mask 3 leaves the first two constructor parameters at their defaults
        ForYouMetadataVo vo = new ForYouMetadataVo(null, null, value.getImageDateTime(),
                value.getImageHeight$turkcellakillidepo_redesign_googleSysabexRelease(),
                value.getImageWidth$turkcellakillidepo_redesign_googleSysabexRelease(), value.getThumbnailLarge(),
                value.getThumbnailLargePath(), value.getThumbnailMedium(), value.getThumbnailMediumPath(), value.getThumbnailSmall(),
                value.getThumbnailSmallPath(), value.getDescription(), 3, null);
        // Each setter receives one entity value as is; no defaults are substituted here, so nulls
        // from the entity are passed on.
        vo.setLatitude(value.getLatitude());
        vo.setLongitude(value.getLongitude());
        vo.setLocation(value.getLocation());
        // Two separate favourite values are copied, the X-object-meta favourite here and
        // isFavourite at the end; this method does not reconcile them.
        vo.setXObjectMetaFavourite(value.getXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease());
        vo.setImageOrientation(value.getImageOrientation());
        vo.setDuration(value.getDuration());
        vo.setVideoPreview(value.getVideoPreview());
        vo.setVideoPreviewPath(value.getVideoPreviewPath());
        vo.setArtist(value.getArtist());
        vo.setAlbum(value.getAlbum());
        vo.setTitle(value.getTitle());
        vo.setGenre(value.getGenre());
        vo.setStory(value.isStory());
        vo.setSpecialFolderType(value.getSpecialFolderType());
        vo.setIsFavourite(value.isFavourite());
        return vo;
    }
}
