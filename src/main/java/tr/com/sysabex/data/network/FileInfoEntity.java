/*
 * Holds one file or folder entry read from JSON through Gson, and lets the app classify, display
 * and copy it. Type checks hand contentType to MediaFileUtils, status checks compare status with
 * fixed strings, and display helpers format createdDate and lastModifiedDate through
 * ViewExtensionsKt.formatDate. The optional metadata object is state that several members share:
 * description, thumbnail and capture-time reads fall back to other values when it is absent, while
 * updateMetadata, setDescription and setThumbnailLarge create it on their first write.
 * Companion.copyOf builds a separate instance field by field, with its own album list and a
 * duplicated metadata object.
 */
package tr.com.sysabex.data.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.MediaFileUtils;
import unnamed.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileInfoEntity implements Serializable {

   /**
    * The single Companion instance that holds copyOf; Java callers reach it as
    * FileInfoEntity.Companion.
    */
   @NotNull
   public static final FileInfoEntity.Companion Companion = new Companion((DefaultConstructorMarker)null);
   private long createdDate;
   private long lastModifiedDate;
   private long id;
   /**
    * Type string that every is...Type check hands to MediaFileUtils; a null value is passed
    * through as it is.
    */
   @SerializedName(
      value = "content_type"
   )
   @Nullable
   private String contentType;
   /**
    * Gson fills this from the "album" key; copyOf gives each copy its own list rather than sharing
    * this one.
    */
   @SerializedName(
      value = "album"
   )
   @Nullable
   private List<String> albums;
   @SerializedName(
      value = "folder"
   )
   private boolean isFolder;
   private long childCount;
   @Nullable
   private String name;
   @Nullable
   private String uuid;
   private long bytes;
   /**
    * Compared exactly and case-sensitively with "HIDDEN" and "TRASHED"; any other value, or null,
    * makes both isHidden and isTrashed false.
    */
   @Nullable
   private String status;
   @Nullable
   private String parent;
   @Nullable
   private String tempDownloadURL;
   @Nullable
   private String tempDownloadPath;
   @Nullable
   private String tempListingURL;
   @Nullable
   private PermissionEntity permissions;
   /**
    * Null until a setter or getOrCreateMetadata creates it, or until Gson fills it.
    */
   @Nullable
   private MetadataEntity metadata;
   @Nullable
   private String projectId;
   /**
    * Also decides whether getCaptureTime may fall back to createdDate.
    */
   private boolean isLocal;
   private boolean isHasLocalCopy;
   @Nullable
   private String mediaFolderId;
   @Nullable
   private String mediaFolderName;
   @Nullable
   private String ugglaId;
   /**
    * Gson builds this class through its implicit no-argument constructor, so a response without
    * this key leaves the value true.
    */
   private boolean shared = true;


   /**
    * One path fills both the large and the medium thumbnail. Metadata is created first when
    * absent, so callers need not call getOrCreateMetadata themselves.
    */
   public final void updateMetadata(@NotNull String filePath, long duration, @Nullable String description) {
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      MetadataEntity metadata = this.getOrCreateMetadata();
      metadata.setDescription(description);
      metadata.setThumbnailLarge(filePath);
      metadata.setThumbnailMedium(filePath);
      metadata.setDuration(duration);
   }

   public final boolean isImageType() {
      return MediaFileUtils.isImageMime(this.contentType);
   }

   public final boolean isDocumentType() {
      return MediaFileUtils.isDocumentMime(this.contentType);
   }

   /**
    * Checks three sources in order: the metadata's image date if present, then createdDate for a
    * local entry, else Long.MIN_VALUE. For example, a remote entry with no image date gives
    * Long.MIN_VALUE, which sorts before every real time.
    */
   public final long getCaptureTime() {
      return this.metadata != null && this.metadata.getImageDateTime() != null?this.metadata.getImageDateTime().longValue():this.isLocal?this.createdDate:Long.MIN_VALUE;
   }

   /**
    * areEqual is null-safe, so a null status gives false instead of throwing.
    */
   public final boolean isHidden() {
      return Intrinsics.areEqual(this.status, "HIDDEN");
   }

   public final boolean isTrashed() {
      return Intrinsics.areEqual(this.status, "TRASHED");
   }

   public final long getId() {
      return this.id;
   }

   public final void setId(long id) {
      this.id = id;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   public final void setName(@Nullable String name) {
      this.name = name;
   }

   public final long getBytes() {
      return this.bytes;
   }

   public final void setBytes(long bytes) {
      this.bytes = bytes;
   }

   @Nullable
   public final String getContentType() {
      return this.contentType;
   }

   public final void setContentType(@Nullable String contentType) {
      this.contentType = contentType;
   }

   @Nullable
   public final List<String> getAlbums() {
      return this.albums;
   }

   public final void setAlbums(@Nullable List<String> albums) {
      this.albums = albums;
   }

   public final boolean isFolder() {
      return this.isFolder;
   }

   public final void setFolder(boolean isFolder) {
      this.isFolder = isFolder;
   }

   public final long getChildCount() {
      return this.childCount;
   }

   public final void setChildCount(long childCount) {
      this.childCount = childCount;
   }

   @Nullable
   public final String getStatus() {
      return this.status;
   }

   public final void setStatus(@Nullable String status) {
      this.status = status;
   }

   @Nullable
   public final String getParent() {
      return this.parent;
   }

   public final void setParent(@Nullable String parent) {
      this.parent = parent;
   }

   public final void setTempDownloadURL(@Nullable String tempDownloadURL) {
      this.tempDownloadURL = tempDownloadURL;
   }

   @Nullable
   public final String getTempDownloadPath() {
      return this.tempDownloadPath;
   }

   public final void setTempDownloadPath(@Nullable String tempDownloadPath) {
      this.tempDownloadPath = tempDownloadPath;
   }

   @Nullable
   public final String getTempListingURL() {
      return this.tempListingURL;
   }

   public final void setTempListingURL(@Nullable String tempListingURL) {
      this.tempListingURL = tempListingURL;
   }

   public final void setPermissions(@Nullable PermissionEntity permissions) {
      this.permissions = permissions;
   }

   public final void setLastModifiedDate(long lastModifiedDate) {
      this.lastModifiedDate = lastModifiedDate;
   }

   @Nullable
   public final String getProjectId() {
      return this.projectId;
   }

   public final void setProjectId(@Nullable String projectId) {
      this.projectId = projectId;
   }

   public final boolean isLocal() {
      return this.isLocal;
   }

   public final void setLocal(boolean isLocal) {
      this.isLocal = isLocal;
   }

   @Nullable
   public final String getMediaFolderId() {
      return this.mediaFolderId;
   }

   public final void setMediaFolderId(@Nullable String mediaFolderId) {
      this.mediaFolderId = mediaFolderId;
   }

   public final boolean isShared() {
      return this.shared;
   }

   public final void setShared(boolean shared) {
      this.shared = shared;
   }

   @Nullable
   public final String getMediaFolderName() {
      return this.mediaFolderName;
   }

   public final void setMediaFolderName(@Nullable String mediaFolderName) {
      this.mediaFolderName = mediaFolderName;
   }

   @Nullable
   public final String getUgglaId() {
      return this.ugglaId;
   }

   public final void setCreatedDate(long createdDate) {
      this.createdDate = createdDate;
   }

   public final long getCreatedDate() {
      return this.createdDate;
   }

   @NotNull
   public final String getCreatedMonthYear() {
      String date;
      // A value ending in "000" is taken as milliseconds and scaled down before formatting
      if (StringsKt.endsWith(String.valueOf(this.createdDate), "000", false)) {
         // Example: 1700000000000 ends in "000" and is formatted as 1700000000, while
         // 1699999999123 is formatted unchanged.
         long created = this.createdDate;
         date = ViewExtensionsKt.formatDate(created / (long)1000, "MMMM yyyy");
      } else {
         date = ViewExtensionsKt.formatDate(this.createdDate, "MMMM yyyy");
      }

      return date;
   }

   public final long getLastModifiedDate() {
      return this.lastModifiedDate;
   }

   public final boolean isHasLocalCopy() {
      return this.isHasLocalCopy;
   }

   public final void setHasLocalCopy(boolean isHasLocalCopy) {
      this.isHasLocalCopy = isHasLocalCopy;
   }

   /**
    * Creates a SharedMetadataEntity, not the plain MetadataEntity that getOrCreateMetadata and
    * setThumbnailLarge create. So the runtime type of the metadata depends on which of these runs
    * first on an entity without metadata.
    */
   public final void setDescription(@Nullable String description) {
      if(this.metadata == null) {
         this.metadata = (MetadataEntity)(new SharedMetadataEntity());
      }

      MetadataEntity metadata = this.metadata;
      Intrinsics.checkNotNull(metadata);
      metadata.setDescription(description);
   }

   /**
    * Returns an empty string rather than null when there is no metadata or its description is
    * null.
    */
   @Nullable
   public final String getDescription() {
      String description;
      if(this.metadata != null) {
         MetadataEntity metadata = this.metadata;
         Intrinsics.checkNotNull(metadata);
         if(metadata.getDescription() != null) {
            MetadataEntity currentMetadata = this.metadata;
            Intrinsics.checkNotNull(currentMetadata);
            description = currentMetadata.getDescription();
            return description;
         }
      }

      description = "";
      return description;
   }

   public final void setUuid(@Nullable String uuid) {
      this.uuid = uuid;
   }

   @Nullable
   public final String getUuid() {
      return this.uuid;
   }

   /**
    * Prefers the metadata's large thumbnail; with no metadata, or no large thumbnail, it falls
    * back to tempDownloadURL, which may itself be null.
    */
   @Nullable
   public final String getThumbnailUrl() {
      String url;
      if(this.metadata != null) {
         MetadataEntity metadata = this.metadata;
         Intrinsics.checkNotNull(metadata);
         if(metadata.getThumbnailLarge() != null) {
            MetadataEntity currentMetadata = this.metadata;
            Intrinsics.checkNotNull(currentMetadata);
            url = currentMetadata.getThumbnailLarge();
            return url;
         }
      }

      url = this.tempDownloadURL;
      return url;
   }

   @Nullable
   public final String getTempDownloadURL() {
      return this.tempDownloadURL;
   }

   /**
    * Sets only the large thumbnail and leaves the medium one untouched, unlike updateMetadata.
    */
   public final void setThumbnailLarge(@Nullable String thumbnailLarge) {
      if(this.metadata == null) {
         this.metadata = new MetadataEntity();
      }

      MetadataEntity metadata = this.metadata;
      Intrinsics.checkNotNull(metadata);
      metadata.setThumbnailLarge(thumbnailLarge);
   }

   /**
    * Replaces the whole metadata object and keeps the caller's reference, so later changes to the
    * argument show through this entity.
    */
   public final void setMetadata(@NotNull MetadataEntity metadataEntity) {
      Intrinsics.checkNotNullParameter(metadataEntity, "metadataEntity");
      this.metadata = metadataEntity;
   }

   /**
    * A read with a side effect: on an entity with no metadata it attaches an empty MetadataEntity.
    * Use getMetadata to test whether metadata is present without changing it.
    */
   @NotNull
   public final MetadataEntity getOrCreateMetadata() {
      if(this.metadata == null) {
         this.metadata = new MetadataEntity();
      }

      MetadataEntity metadata = this.metadata;
      Intrinsics.checkNotNull(metadata);
      return metadata;
   }

   public final boolean isVideoType() {
      return MediaFileUtils.isVideoMime(this.contentType);
   }

   public final boolean isAudioType() {
      return MediaFileUtils.isAudioType(this.contentType);
   }

   /**
    * The file's hash key. Requires a non-null name, since the null check throws otherwise; the
    * result is built from name and byte count.
    */
   @NotNull
   public final String getHash() {
      String name = this.name;
      Intrinsics.checkNotNull(name);
      return MediaFileUtils.buildHashKey(name, this.bytes);
   }

   @Nullable
   public final PermissionEntity getPermissions() {
      return this.permissions;
   }

   /**
    * Passes lastModifiedDate to formatDate as stored; unlike getCreatedMonthYear, it applies no
    * division by 1000.
    */
   @NotNull
   public final String getLastModifiedText() {
      return ViewExtensionsKt.formatDate(this.lastModifiedDate, "dd MMMM yyyy kk:mm");
   }

   /**
    * Leaves out tempDownloadPath, tempListingURL, permissions, projectId, ugglaId and shared, so
    * two entities that differ only in those fields print the same.
    */
   @Override
   @NotNull
   public String toString() {
      long createdDate = this.createdDate;
      long lastModifiedDate = this.lastModifiedDate;
      long id = this.id;
      String name = this.name;
      String uuid = this.uuid;
      long bytes = this.bytes;
      String contentType = this.contentType;
      boolean isFolder = this.isFolder;
      String status = this.status;
      long childCount = this.childCount;
      String parent = this.parent;
      String tempDownloadURL = this.tempDownloadURL;
      MetadataEntity metadata = this.metadata;
      List albums = this.albums;
      boolean isLocal = this.isLocal;
      boolean isHasLocalCopy = this.isHasLocalCopy;
      String mediaFolderId = this.mediaFolderId;
      String mediaFolderName = this.mediaFolderName;
      return "FileInfoEntity(createdDate=" + createdDate + ", lastModifiedDate=" + lastModifiedDate + ", id=" + id + ", name=" + name + ", uuid=" + uuid + ", bytes=" + bytes + ", contentType=" + contentType + ", isFolder=" + isFolder + ", status=" + status + ", childCount=" + childCount + ", parent=" + parent + ", tempDownloadURL=" + tempDownloadURL + ", metadata=" + metadata + ", albums=" + albums + ", isLocal=" + isLocal + ", isHasLocalCopy=" + isHasLocalCopy + ", mediaFolderId=" + mediaFolderId + ", mediaFolderName=" + mediaFolderName + ")";
   }

   /**
    * Reads the raw field without creating anything; copyOf uses it to test whether the source has
    * metadata.
    */
   public static final MetadataEntity getMetadata(FileInfoEntity entity) {
      return entity.metadata;
   }

   /** The metadata as stored, null when the server sent none. */
   public final MetadataEntity getMetadata() {
      return this.metadata;
   }


   /**
    * Holds the copy helper, so callers need no FileInfoEntity instance to make a copy.
    */
   public static final class Companion {

      private Companion() {
      }

      /**
       * Throws if source is null. Every field that has a setter is copied, but ugglaId has no
       * setter and stays null in the copy. Scalars and strings are assigned directly, albums get a
       * new list, permissions are shared by reference, and metadata goes through
       * MetadataEntity.Companion.duplicate.
       */
      @NotNull
      public final FileInfoEntity copyOf(@NotNull FileInfoEntity source) {
         Intrinsics.checkNotNullParameter(source, "<this>");
         FileInfoEntity copy = new FileInfoEntity();
         copy.setId(source.getId());
         copy.setUuid(source.getUuid());
         copy.setName(source.getName());
         copy.setBytes(source.getBytes());
         copy.setContentType(source.getContentType());
         copy.setLastModifiedDate(source.getLastModifiedDate());
         copy.setCreatedDate(source.getCreatedDate());
         copy.setLocal(source.isLocal());
         copy.setFolder(source.isFolder());
         copy.setStatus(source.getStatus());
         copy.setParent(source.getParent());
         copy.setChildCount(source.getChildCount());
         copy.setMediaFolderId(source.getMediaFolderId());
         copy.setMediaFolderName(source.getMediaFolderName());
         copy.setTempDownloadURL(source.getTempDownloadURL());
         copy.setTempDownloadPath(source.getTempDownloadPath());
         copy.setTempListingURL(source.getTempListingURL());
         copy.setHasLocalCopy(source.isHasLocalCopy());
         copy.setProjectId(source.getProjectId());
         copy.setShared(source.isShared());
         // A fresh ArrayList holding the same strings, so adding to or removing from the copy's
         // albums leaves the source's list unchanged. A null list stays null.
         List albums = source.getAlbums();
         if(albums != null) {
            copy.setAlbums(new ArrayList(albums));
         }

         // The same PermissionEntity object is attached to the copy, so changes made to it show in
         // both entities.
         PermissionEntity permissions = source.getPermissions();
         if(permissions != null) {
            copy.setPermissions(permissions);
         }

         // Presence is tested through the static accessor; because metadata is non-null inside
         // this branch, getOrCreateMetadata on the next line only returns the existing object.
         if(FileInfoEntity.getMetadata(source) != null) {
            MetadataEntity.Companion metadataCompanion = MetadataEntity.Companion;
            MetadataEntity metadata = source.getOrCreateMetadata();
            copy.setMetadata(metadataCompanion.duplicate(metadata));
         }

         return copy;
      }

      /**
       * Ignores the marker and delegates to the private constructor, so the static Companion field
       * can create the single instance.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
