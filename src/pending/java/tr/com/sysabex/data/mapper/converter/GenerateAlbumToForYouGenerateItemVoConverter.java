package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.forYou.forYouGenerated.AlbumItem;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Metadata;
import tr.com.sysabex.data.ui.forYou.ForYouGenerateItemVo;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a ForYouGenerateItemVo from a generated album item, turning missing strings into empty
 * strings.
 */
public final class GenerateAlbumToForYouGenerateItemVoConverter extends SimpleConverter<AlbumItem, ForYouGenerateItemVo> {

    public GenerateAlbumToForYouGenerateItemVoConverter() {
        super(AlbumItem.class, ForYouGenerateItemVo.class);
    }

    @NotNull
    @Override
    public ForYouGenerateItemVo convert(@NotNull AlbumItem value) {

        ForYouGenerateItemVo result = new ForYouGenerateItemVo();
        result.setId(value.getId());
        result.setSaved(value.getSaved());

        // Without file info, only the id and saved flag are set, and all other fields stay at
        // their defaults.
        if (value.getFileInfo() == null) return result;

        Metadata metadata = value.getFileInfo().getMetadata();

        if (metadata != null) {
            // The alternate thumbnail URLs are used. Without metadata, both thumbnails stay unset
            // rather than empty.
            result.setThumbnailMedium(metadata.getThumbnailMediumAlt() != null ? metadata.getThumbnailMediumAlt() : "");
            result.setThumbnailLarge(metadata.getThumbnailLargeAlt() != null ? metadata.getThumbnailLargeAlt() : "");
        }
        result.setLabel(value.getFileInfo().getLabel() != null ? value.getFileInfo().getLabel() : "");
        result.setUuid(value.getFileInfo().getUuid() != null ? value.getFileInfo().getUuid() : "");
        // A missing content type defaults to "image/png".
        result.setContentType(value.getFileInfo().getContentType() != null ? value.getFileInfo().getContentType() : "image/png");

        // Name, hash and download URL come from the source file when there is one
        if (value.getFileInfo().getSourceFile() != null) {

            result.setName(value.getFileInfo().getSourceFile().getName() != null ? value.getFileInfo().getSourceFile().getName() : "");
            // Hash is copied as is and may be null, unlike the other strings here.
            result.setHash(value.getFileInfo().getSourceFile().getHash());
            result.setDownloadUrl(value.getFileInfo().getSourceFile().getDownloadUrl() != null ? value.getFileInfo().getSourceFile().getDownloadUrl() : "");
        } else {

            result.setName(value.getFileInfo().getName() != null ? value.getFileInfo().getName() : "");
            result.setHash(value.getFileInfo().getHash());
            result.setDownloadUrl(value.getFileInfo().getDownloadUrl() != null ? value.getFileInfo().getDownloadUrl() : "");
        }
        return result;
    }
}
