/*
 * Converts a generated album entry into a view item. The id and saved flag are always copied, and
 * everything else is read from the entry's details when they exist. Most string fields default to
 * "" when null, and the content type defaults to "image/png". Name, hash and download URL are
 * taken from the cover photo when one is present, otherwise from the details themselves.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.forYou.forYouGenerated.AlbumItem;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Metadata;
import tr.com.sysabex.data.ui.forYou.ForYouGenerateItemVo;

import org.jetbrains.annotations.NotNull;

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

        // Without details, the result carries only id and saved. Thumbnails, label, uuid, content
        // type, name, hash and URL stay at the object's defaults.
        if (value.getDetails() == null) return result;

        Metadata metadata = value.getDetails().getMetadata();

        // Thumbnails use the metadata's alternative medium and large images. They are left unset
        // when metadata is absent and set to "" when an alternative image is null.
        if (metadata != null) {
            result.setThumbnailMedium(metadata.getThumbnailMediumAlt() != null ? metadata.getThumbnailMediumAlt() : "");
            result.setThumbnailLarge(metadata.getThumbnailLargeAlt() != null ? metadata.getThumbnailLargeAlt() : "");
        }
        result.setLabel(value.getDetails().getLabel() != null ? value.getDetails().getLabel() : "");
        result.setUuid(value.getDetails().getUuid() != null ? value.getDetails().getUuid() : "");
        // Example: details with no content type give "image/png".
        result.setContentType(value.getDetails().getContentType() != null ? value.getDetails().getContentType() : "image/png");

        // Name, hash and download URL come from the cover photo when there is one
        if (value.getDetails().getCoverPhoto() != null) {

            result.setName(value.getDetails().getCoverPhoto().getName() != null ? value.getDetails().getCoverPhoto().getName() : "");
            // The hash is copied as-is and may be null, unlike the name and URL beside it, which
            // fall back to "".
            result.setHash(value.getDetails().getCoverPhoto().getHash());
            result.setDownloadUrl(value.getDetails().getCoverPhoto().getTempDownloadURL() != null ? value.getDetails().getCoverPhoto().getTempDownloadURL() : "");
        } else {

            result.setName(value.getDetails().getName() != null ? value.getDetails().getName() : "");
            // The same rule applies without a cover photo: the hash can be null while the name and
            // URL default to "".
            result.setHash(value.getDetails().getHash());
            result.setDownloadUrl(value.getDetails().getTempDownloadURL() != null ? value.getDetails().getTempDownloadURL() : "");
        }
        return result;
    }
}
