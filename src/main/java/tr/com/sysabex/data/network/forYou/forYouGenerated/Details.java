/*
 * Holds one item's details as an immutable object whose sixteen fields are bound to JSON keys
 * through Gson's SerializedName annotations. The constructor and copy reject a null fileList,
 * label or content_type, while every other object field may be null. copyWithDefaults builds a
 * changed instance by choosing, field by field, between a passed value and the current one, then
 * hands the result to copy, which calls the constructor again. equals, hashCode and toString each
 * walk the fields in the same declaration order, so a new field has to be added to all three and
 * to both copy methods.
 */
package tr.com.sysabex.data.network.forYou.forYouGenerated;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Details {
   @SerializedName(
      value = "audioCount"
   )
   private final int audioCount;
   /**
    * Bound to the camelCase key. The snake_case key "content_type" fills the separate non-null
    * field at the end, so the two values can differ.
    */
   @SerializedName(
      value = "contentType"
   )
   @Nullable
   private final String contentType;
   @SerializedName(
      value = "coverPhoto"
   )
   @Nullable
   private final CoverPhoto coverPhoto;
   /**
    * Held as a long and compared and hashed as a number; nothing in this class gives it a unit or
    * converts it.
    */
   @SerializedName(
      value = "createdDate"
   )
   private final long createdDate;
   @SerializedName(
      value = "metadata"
   )
   @Nullable
   private final Metadata metadata;
   /**
    * Elements are typed as Object, so their runtime type depends on the deserializer. equals and
    * hashCode reach them through List.equals and List.hashCode.
    */
   @SerializedName(
      value = "fileList"
   )
   @NotNull
   private final List<Object> fileList;
   @SerializedName(
      value = "imageCount"
   )
   private final int imageCount;
   @SerializedName(
      value = "label"
   )
   @NotNull
   private final String label;
   @SerializedName(
      value = "readOnly"
   )
   private final boolean readOnly;
   @SerializedName(
      value = "uuid"
   )
   @Nullable
   private final String uuid;
   @SerializedName(
      value = "videoCount"
   )
   private final int videoCount;
   @SerializedName(
      value = "name"
   )
   @Nullable
   private final String name;
   @SerializedName(
      value = "hash"
   )
   @Nullable
   private final String hash;
   @SerializedName(
      value = "tempDownloadURL"
   )
   @Nullable
   private final String tempDownloadURL;
   /**
    * Held as a String rather than a numeric type; nothing in this class parses it.
    */
   @SerializedName(
      value = "bytes"
   )
   @Nullable
   private final String bytes;
   /**
    * A second content type field, read from the snake_case key. Unlike contentType, the
    * constructor and copy check it as non-null.
    */
   @SerializedName(
      value = "content_type"
   )
   @NotNull
   private final String content_type;

   /**
    * Fails on a null fileList, label or content_type before any field is assigned, through the
    * Kotlin runtime's parameter checks. The list reference is stored as given, so changing that
    * list later also changes this object's fileList. The cast only widens the element type.
    */
   public Details(int audioCount, @Nullable String contentType, @Nullable CoverPhoto coverPhoto, long createdDate, @Nullable Metadata metadata, @NotNull List<? extends Object> fileList, int imageCount, @NotNull String label, boolean readOnly, @Nullable String uuid, int videoCount, @Nullable String name, @Nullable String hash, @Nullable String tempDownloadURL, @Nullable String bytes, @NotNull String content_type) {
      Intrinsics.checkNotNullParameter(fileList, "fileList");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(content_type, "content_type");
      this.audioCount = audioCount;
      this.contentType = contentType;
      this.coverPhoto = coverPhoto;
      this.createdDate = createdDate;
      this.metadata = metadata;
      this.fileList = (List<Object>)fileList;
      this.imageCount = imageCount;
      this.label = label;
      this.readOnly = readOnly;
      this.uuid = uuid;
      this.videoCount = videoCount;
      this.name = name;
      this.hash = hash;
      this.tempDownloadURL = tempDownloadURL;
      this.bytes = bytes;
      this.content_type = content_type;
   }

   // Each set bit in defaultsMask keeps the current value of the matching field.
   public static Details copyWithDefaults(Details details, int audioCount, String contentType, CoverPhoto coverPhoto, long createdDate, Metadata metadata, List fileList, int imageCount, String label, boolean readOnly, String uuid, int videoCount, String name, String hash, String tempDownloadURL, String bytes, String content_type, int defaultsMask, Object unused) {
      // Bits follow field declaration order, from 1 for audioCount up to 32768 for content_type,
      // and the trailing Object parameter is never read. For example, mask 129 (1 + 128) keeps
      // audioCount and label from details and takes the other fourteen values from the arguments.
      if ((defaultsMask & 1) != 0) {
         audioCount = details.audioCount;
      }

      if ((defaultsMask & 2) != 0) {
         contentType = details.contentType;
      }

      if ((defaultsMask & 4) != 0) {
         coverPhoto = details.coverPhoto;
      }

      if ((defaultsMask & 8) != 0) {
         createdDate = details.createdDate;
      }

      if ((defaultsMask & 16) != 0) {
         metadata = details.metadata;
      }

      if ((defaultsMask & 32) != 0) {
         fileList = details.fileList;
      }

      if ((defaultsMask & 64) != 0) {
         imageCount = details.imageCount;
      }

      if ((defaultsMask & 128) != 0) {
         label = details.label;
      }

      if ((defaultsMask & 256) != 0) {
         readOnly = details.readOnly;
      }

      if ((defaultsMask & 512) != 0) {
         uuid = details.uuid;
      }

      if ((defaultsMask & 1024) != 0) {
         videoCount = details.videoCount;
      }

      if ((defaultsMask & 2048) != 0) {
         name = details.name;
      }

      if ((defaultsMask & 4096) != 0) {
         hash = details.hash;
      }

      if ((defaultsMask & 8192) != 0) {
         tempDownloadURL = details.tempDownloadURL;
      }

      if ((defaultsMask & 16384) != 0) {
         bytes = details.bytes;
      }

      if ((defaultsMask & 32768) != 0) {
         content_type = details.content_type;
      }

      // Going through copy repeats the non-null checks. A null fileList, label or content_type
      // argument whose bit is clear fails here.
      return details.copy(audioCount, contentType, coverPhoto, createdDate, metadata, fileList, imageCount, label, readOnly, uuid, videoCount, name, hash, tempDownloadURL, bytes, content_type);
   }

   /**
    * Each field has two getters that return the same value, such as getAudioCount and
    * getAudioCountAlt.
    */
   public final int getAudioCount() {
      return this.audioCount;
   }

   public final int getAudioCountAlt() {
      return this.audioCount;
   }

   @Nullable
   public final String getContentType() {
      return this.contentType;
   }

   @Nullable
   public final String getContentTypeAlt2() {
      return this.contentType;
   }

   @Nullable
   public final CoverPhoto getCoverPhoto() {
      return this.coverPhoto;
   }

   @Nullable
   public final CoverPhoto getCoverPhotoAlt() {
      return this.coverPhoto;
   }

   public final long getCreatedDate() {
      return this.createdDate;
   }

   public final long getCreatedDateAlt() {
      return this.createdDate;
   }

   @Nullable
   public final Metadata getMetadata() {
      return this.metadata;
   }

   @Nullable
   public final Metadata getMetadataAlt() {
      return this.metadata;
   }

   @NotNull
   public final List<Object> getFileList() {
      return this.fileList;
   }

   @NotNull
   public final List<Object> getFileListAlt() {
      return this.fileList;
   }

   public final int getImageCount() {
      return this.imageCount;
   }

   public final int getImageCountAlt() {
      return this.imageCount;
   }

   @NotNull
   public final String getLabel() {
      return this.label;
   }

   @NotNull
   public final String getLabelAlt() {
      return this.label;
   }

   public final boolean isReadOnly() {
      return this.readOnly;
   }

   public final boolean isReadOnlyAlt() {
      return this.readOnly;
   }

   @Nullable
   public final String getUuid() {
      return this.uuid;
   }

   @Nullable
   public final String getUuidAlt() {
      return this.uuid;
   }

   public final int getVideoCount() {
      return this.videoCount;
   }

   public final int getVideoCountAlt() {
      return this.videoCount;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final String getNameAlt() {
      return this.name;
   }

   @Nullable
   public final String getHash() {
      return this.hash;
   }

   @Nullable
   public final String getHashAlt() {
      return this.hash;
   }

   @Nullable
   public final String getTempDownloadURL() {
      return this.tempDownloadURL;
   }

   @Nullable
   public final String getTempDownloadURLAlt() {
      return this.tempDownloadURL;
   }

   @Nullable
   public final String getBytes() {
      return this.bytes;
   }

   @Nullable
   public final String getBytesAlt() {
      return this.bytes;
   }

   @NotNull
   public final String getContent_type() {
      return this.content_type;
   }

   /**
    * Returns content_type, the snake_case field, not contentType, despite its name.
    */
   @NotNull
   public final String getContentTypeAlt3() {
      return this.content_type;
   }

   /**
    * Builds a new instance from the sixteen arguments alone without reading this one's fields. The
    * passed list and nested objects are shared, not copied.
    */
   @NotNull
   public final Details copy(int audioCount, @Nullable String contentType, @Nullable CoverPhoto coverPhoto, long createdDate, @Nullable Metadata metadata, @NotNull List<? extends Object> fileList, int imageCount, @NotNull String label, boolean readOnly, @Nullable String uuid, int videoCount, @Nullable String name, @Nullable String hash, @Nullable String tempDownloadURL, @Nullable String bytes, @NotNull String content_type) {
      Intrinsics.checkNotNullParameter(fileList, "fileList");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(content_type, "content_type");
      return new Details(audioCount, contentType, coverPhoto, createdDate, metadata, fileList, imageCount, label, readOnly, uuid, videoCount, name, hash, tempDownloadURL, bytes, content_type);
   }

   @Override
   @NotNull
   public String toString() {
      // Lists every field in declaration order. Null fields print as null, and coverPhoto and
      // metadata print through their own toString.
      return "Details(audioCount=" + this.audioCount + ", contentType=" + this.contentType + ", coverPhoto=" + this.coverPhoto + ", createdDate=" + this.createdDate + ", metadata=" + this.metadata + ", fileList=" + this.fileList + ", imageCount=" + this.imageCount + ", label=" + this.label + ", readOnly=" + this.readOnly + ", uuid=" + this.uuid + ", videoCount=" + this.videoCount + ", name=" + this.name + ", hash=" + this.hash + ", tempDownloadURL=" + this.tempDownloadURL + ", bytes=" + this.bytes + ", content_type=" + this.content_type + ")";
   }

   @Override
   public int hashCode() {
      // Folds fields in declaration order as result = result * 31 + fieldHash, with 0 for a null
      // nullable field, and int overflow simply wraps. With audioCount 2 and a null contentType,
      // the first steps give 2 * 31 = 62, then (62 + 0) * 31 = 1922 before coverPhoto is added.
      int fieldHash = Integer.hashCode(this.audioCount) * 31;
      String contentType = this.contentType;
      byte zero = 0;
      int result;
      if (contentType == null) {
         result = 0;
      } else {
         result = contentType.hashCode();
      }

      result = (fieldHash + result) * 31;
      CoverPhoto coverPhoto = this.coverPhoto;
      if (coverPhoto == null) {
         fieldHash = 0;
      } else {
         fieldHash = coverPhoto.hashCode();
      }

      // createdDate enters through Long.hashCode, which combines its upper and lower 32 bits with
      // XOR.
      result = ((result + fieldHash) * 31 + Long.hashCode(this.createdDate)) * 31;
      Metadata metadata = this.metadata;
      if (metadata == null) {
         fieldHash = 0;
      } else {
         fieldHash = metadata.hashCode();
      }

      // fileList and label are hashed without a null check because the constructor rejects null
      // for them.
      result = ((((result + fieldHash) * 31 + this.fileList.hashCode()) * 31 + Integer.hashCode(this.imageCount)) * 31 + this.label.hashCode()) * 31;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      fieldHash = Boolean.hashCode(this.readOnly);
      String uuid = this.uuid;
      int uuidHash;
      if (uuid == null) {
         uuidHash = 0;
      } else {
         uuidHash = uuid.hashCode();
      }

      result = (((result + fieldHash) * 31 + uuidHash) * 31 + Integer.hashCode(this.videoCount)) * 31;
      String name = this.name;
      if (name == null) {
         fieldHash = 0;
      } else {
         fieldHash = name.hashCode();
      }

      result = (result + fieldHash) * 31;
      String hash = this.hash;
      if (hash == null) {
         fieldHash = 0;
      } else {
         fieldHash = hash.hashCode();
      }

      result = (result + fieldHash) * 31;
      String tempDownloadURL = this.tempDownloadURL;
      if (tempDownloadURL == null) {
         fieldHash = 0;
      } else {
         fieldHash = tempDownloadURL.hashCode();
      }

      result = (result + fieldHash) * 31;
      String bytes = this.bytes;
      if (bytes == null) {
         // zero is the byte 0 widened to int, the same null contribution the other fields use.
         fieldHash = zero;
      } else {
         fieldHash = bytes.hashCode();
      }

      // content_type is hashed without a guard because it is non-null too. There is no multiply
      // after it, which closes the fold.
      return (result + fieldHash) * 31 + this.content_type.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object o) {
      // Checks fields in declaration order and returns false at the first difference.
      // Intrinsics.areEqual treats two nulls as equal, and fileList is compared element by element
      // through List.equals, so equal objects also get equal hashCode values.
      if (this == o) {
         return true;
      } else if (!(o instanceof Details)) {
         return false;
      } else {
         Details details = (Details)o;
         if (this.audioCount != details.audioCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentType, details.contentType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverPhoto, details.coverPhoto)) {
            return false;
         } else if (this.createdDate != details.createdDate) {
            return false;
         } else if (!Intrinsics.areEqual(this.metadata, details.metadata)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fileList, details.fileList)) {
            return false;
         } else if (this.imageCount != details.imageCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, details.label)) {
            return false;
         } else if (this.readOnly != details.readOnly) {
            return false;
         } else if (!Intrinsics.areEqual(this.uuid, details.uuid)) {
            return false;
         } else if (this.videoCount != details.videoCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, details.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hash, details.hash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tempDownloadURL, details.tempDownloadURL)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bytes, details.bytes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.content_type, details.content_type);
         }
      }
   }
}
