/*
 * Adapts a themed timeline card into the generic file item view object so it can be listed like a
 * file. Almost every field comes from the card's optional timeline details, fetched again for each
 * field with its own null check. A card without details therefore still converts: texts become
 * null, numbers 0 and flags false. Fields the card has no data for, such as duration, artist,
 * genre and permissions, get fixed empty values, and the hash key is rebuilt from name and size.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.WinterThemedTimelineCardEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

public final class WinterThemedTimelineCardEntityToBaseFileItemVoConverter
        extends SimpleConverter<WinterThemedTimelineCardEntity, BaseFileItemVo> {
    public WinterThemedTimelineCardEntityToBaseFileItemVoConverter() {
        super(WinterThemedTimelineCardEntity.class, BaseFileItemVo.class);
    }

    @Override
    @NotNull
    public BaseFileItemVo convert(@NotNull WinterThemedTimelineCardEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var vo = new BaseFileItemVo();

        var timelineDetails = value.getTimelineDetails();
        vo.setName(timelineDetails != null ? timelineDetails.getNameValue() : null);

        var cardId = value.getCardId();
        // A null card id becomes 0 instead of failing the conversion.
        vo.setId(cardId != null ? cardId.longValue() : 0);

        var timelineDetails1 = value.getTimelineDetails();
        vo.setContentType(timelineDetails1 != null ? timelineDetails1.getContentTypeValue() : null);

        var timelineDetails2 = value.getTimelineDetails();
        vo.setUuid(timelineDetails2 != null ? timelineDetails2.getUuidValue() : null);

        var timelineDetails3 = value.getTimelineDetails();
        var isFolder = false;
        // The folder flag stays false when either the details or their folder value are missing.
        if (timelineDetails3 != null) {
            var isFolderValue = timelineDetails3.getIsFolderValue();

            if (isFolderValue != null) {
                isFolder = isFolderValue.booleanValue();
            }
        }

        vo.setFolder(isFolder);

        var timelineDetails4 = value.getTimelineDetails();
        // Size, created date and modified date each fall back to 0 at any missing link. For
        // example, details present but bytes null gives length 0.
        var length = 0L;
        if (timelineDetails4 != null) {
            var bytes = timelineDetails4.getBytesValue();
            if (bytes != null) {
                length = bytes.longValue();
            }
        }
        vo.setLength(length);

        var timelineDetails5 = value.getTimelineDetails();
        var createdDateValue = 0L;
        if (timelineDetails5 != null) {
            var createdDate = timelineDetails5.getCreatedDateValue();
            if (createdDate != null) {
                createdDateValue = createdDate.longValue();
            }
        }
        vo.setCreatedDate(createdDateValue);

        var timelineDetails6 = value.getTimelineDetails();
        var lastModifiedDateValue = 0L;
        if (timelineDetails6 != null) {
            var lastModifiedDate = timelineDetails6.getLastModifiedDateValue();
            if (lastModifiedDate != null) {
                lastModifiedDateValue = lastModifiedDate.longValue();
            }
        }
        vo.setModifiedDate(lastModifiedDateValue);

        // The card's account name is stored as the project id.
        vo.setProjectId(value.getAccountName());

        // Cards carry no permissions or children, so these are fixed to an empty list and 0.
        vo.setPermissions(CollectionsKt.emptyList());
        vo.setChildCount(0L);

        var timelineDetails7 = value.getTimelineDetails();
        // The name set earlier may be null, but the hash inputs fall back to an empty string and 0
        // bytes. Missing details therefore give buildHashKey("", 0).
        var nameValue = "";
        if (timelineDetails7 != null) {
            var detailsName = timelineDetails7.getNameValue();
            if (detailsName != null) {
                nameValue = detailsName;
            }
        }

        var timelineDetails8 = value.getTimelineDetails();
        var bytesValue = 0L;
        if (timelineDetails8 != null) {
            var detailsBytes = timelineDetails8.getBytesValue();
            if (detailsBytes != null) {
                bytesValue = detailsBytes.longValue();
            }
        }
        var hashKey = MediaFileUtils.buildHashKey(nameValue, bytesValue);
        vo.setHash(hashKey);
        vo.setFavorite(false);
        vo.setDescription("");

        var timelineDetails10 = value.getTimelineDetails();
        // Each thumbnail size and the video preview are read through the optional metadata block;
        // missing details or metadata leave that URL null.
        var thumbnailSmall = timelineDetails10 != null ? timelineDetails10.getMetadataValue() : null;
        vo.setThumbnailSmall(thumbnailSmall != null ? thumbnailSmall.getThumbnailSmallValue() : null);

        var createdAt = value.getCreatedAt();
        // The image date comes from the card's own createdAt, not from the details' created date
        // used above; a null createdAt gives 0.
        vo.setImageDateTime(createdAt != null ? createdAt.longValue() : 0L);

        var timelineDetails12 = value.getTimelineDetails();
        var thumbnailMedium = timelineDetails12 != null ? timelineDetails12.getMetadataValue() : null;
        vo.setThumbnailMedium(thumbnailMedium != null ? thumbnailMedium.getThumbnailMediumValue() : null);

        var timelineDetails14 = value.getTimelineDetails();
        var thumbnailLarge = timelineDetails14 != null ? timelineDetails14.getMetadataValue() : null;
        vo.setThumbnailLarge(thumbnailLarge != null ? thumbnailLarge.getThumbnailLargeValue() : null);

        var timelineDetails16 = value.getTimelineDetails();
        var videoPreview = timelineDetails16 != null ? timelineDetails16.getMetadataValue() : null;
        vo.setVideoPreviewUrl(videoPreview != null ? videoPreview.getVideoPreviewValue() : null);

        // Media tags do not apply to cards and get zero or empty values; the title repeats the
        // details name and may be null.
        vo.setDuration(0L);
        vo.setArtist("");
        vo.setAlbum("");

        var timelineDetails18 = value.getTimelineDetails();
        vo.setTitle(timelineDetails18 != null ? timelineDetails18.getNameValue() : null);

        vo.setGenre("");
        vo.setStory(false);
        vo.setSpecialFolder(false);
        // The saved state is the only flag read from the card; favorite, story and special folder
        // are fixed to false.
        vo.setFileSaved(value.isSavedFlag());

        var timelineDetails20 = value.getTimelineDetails();
        // The same temporary download URL fills both the download URL and the temporary listing
        // URL.
        vo.setDownloadUrl(timelineDetails20 != null ? timelineDetails20.getTempDownloadURLValue() : null);

        var timelineDetails21 = value.getTimelineDetails();
        vo.setTempListingUrl(timelineDetails21 != null ? timelineDetails21.getTempDownloadURLValue() : null);
        return vo;
    }
}
