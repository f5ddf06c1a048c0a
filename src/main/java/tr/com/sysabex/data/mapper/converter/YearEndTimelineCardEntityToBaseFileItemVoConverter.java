/*
 * Turns one year-end timeline card into a BaseFileItemVo, taking most values from the card's
 * nested details entity and its metadata. Before each field it reads getDetailsValue again, so a
 * card without details still converts: strings become null, numbers 0 and the folder flag false.
 * The id, creation date, account name and saved flag come from the card itself. Fields the card
 * has no source for get fixed defaults, and the hash key is built from the name and byte size.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.YearEndCardEntity;
import tr.com.sysabex.data.network.YearEndTimelineCardEntity;
import tr.com.sysabex.data.network.YearEndTimelineMetadata;
import tr.com.sysabex.data.ui.BaseFileItemVo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

public final class YearEndTimelineCardEntityToBaseFileItemVoConverter extends SimpleConverter<YearEndTimelineCardEntity, BaseFileItemVo> {
   public YearEndTimelineCardEntityToBaseFileItemVoConverter() {
      super(YearEndTimelineCardEntity.class, BaseFileItemVo.class);
   }

   @Override
   @NotNull
   public BaseFileItemVo convert(@NotNull YearEndTimelineCardEntity value) {
      // Fails at once with an exception naming the parameter if a Java caller passes null.
      Intrinsics.checkNotNullParameter(value, "value");
      BaseFileItemVo vo = new BaseFileItemVo();
      YearEndCardEntity details = value.getDetailsValue();
      vo.setName(details != null ? details.getNameValue() : null);
      Long number = value.getIdValue();
      // A missing card id becomes 0 rather than null.
      vo.setId(number != null ? number : 0L);
      details = value.getDetailsValue();
      vo.setContentType(details != null ? details.getContentTypeValue() : null);
      details = value.getDetailsValue();
      vo.setUuid(details != null ? details.getUuidValue() : null);
      details = value.getDetailsValue();
      // areEqual against true makes this a folder only when the flag is exactly true, so a null
      // flag gives false.
      vo.setFolder(details != null ? Intrinsics.areEqual(details.getIsFolderValue(), true) : false);
      details = value.getDetailsValue();
      if (details != null) {
         number = details.getBytesValue();
      } else {
         number = null;
      }

      vo.setLength(number != null ? number : 0L);
      details = value.getDetailsValue();
      if (details != null) {
         number = details.getCreatedDateValue();
      } else {
         number = null;
      }

      vo.setCreatedDate(number != null ? number : 0L);
      details = value.getDetailsValue();
      if (details != null) {
         number = details.getLastModifiedDateValue();
      } else {
         number = null;
      }

      vo.setModifiedDate(number != null ? number : 0L);
      // The project id comes from the card's current account name, not from the details.
      vo.setProjectId(value.getCurrentAccountName());
      vo.setPermissions(CollectionsKt.emptyList());
      vo.setChildCount(0L);
      details = value.getDetailsValue();
      // The name falls back to "" so buildHashKey never gets null; with no details the call is
      // buildHashKey("", 0L).
      String name = details != null ? details.getNameValue() : null;
      if (name == null) {
         name = "";
      }

      details = value.getDetailsValue();
      if (details != null) {
         number = details.getBytesValue();
      } else {
         number = null;
      }

      vo.setHash(MediaFileUtils.buildHashKey(name, number != null ? number : 0L));
      vo.setFavorite(false);
      vo.setDescription("");
      details = value.getDetailsValue();
      YearEndTimelineMetadata metadata;
      String text;
      if (details != null && (metadata = details.getMetadataValue()) != null) {
         text = metadata.getThumbnailSmallValue();
      } else {
         text = null;
      }

      vo.setThumbnailSmall(text);
      // The image time uses the card's own created date, while createdDate above uses the date in
      // the details.
      number = value.getCreatedDateValue();
      vo.setImageDateTime(number != null ? number : 0L);
      details = value.getDetailsValue();
      if (details != null && (metadata = details.getMetadataValue()) != null) {
         text = metadata.getThumbnailMediumValue();
      } else {
         text = null;
      }

      vo.setThumbnailMedium(text);
      details = value.getDetailsValue();
      if (details != null && (metadata = details.getMetadataValue()) != null) {
         text = metadata.getThumbnailLargeValue();
      } else {
         text = null;
      }

      vo.setThumbnailLarge(text);
      details = value.getDetailsValue();
      if (details != null && (metadata = details.getMetadataValue()) != null) {
         text = metadata.getVideoPreviewValue();
      } else {
         text = null;
      }

      vo.setVideoPreviewUrl(text);
      // The card has no duration, artist, album or genre, so these get 0 or empty strings.
      vo.setDuration(0L);
      vo.setArtist("");
      vo.setAlbum("");
      details = value.getDetailsValue();
      // The title is the same name as above, but may stay null here, unlike the hash input.
      vo.setTitle(details != null ? details.getNameValue() : null);
      vo.setGenre("");
      vo.setStory(false);
      vo.setSpecialFolder(false);
      vo.setFileSaved(value.isSavedValue());
      details = value.getDetailsValue();
      // The download URL and the listing URL both get the temporary download URL from the details.
      vo.setDownloadUrl(details != null ? details.getTempDownloadURLValue() : null);
      details = value.getDetailsValue();
      vo.setTempListingUrl(details != null ? details.getTempDownloadURLValue() : null);
      return vo;
   }
}
