package tr.com.sysabex.data.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.MediaFileUtils;
import unnamed.ViewExtensionsKt;
import unnamed.Yd2;
import unnamed.bG4;
import unnamed.p75;
import unnamed.vH0;

/**
 * Serializable file or folder record; the annotated fields take their names from "content_type",
 * "album" and "folder", and shared starts as true until a setter or input says otherwise.
 */
public final class FileInfoEntity implements Serializable {

   @Jd3
   public static final FileInfoEntity.Companion Companion = new Companion((vH0)null);
   private long createdDate;
   private long lastModifiedDate;
   private long id;
   @bG4(
      value = "content_type"
   )
   @Hf3
   private String contentType;
   @bG4(
      value = "album"
   )
   @Hf3
   private List<String> albums;
   @bG4(
      value = "folder"
   )
   private boolean isFolder;
   private long childCount;
   @Hf3
   private String name;
   @Hf3
   private String uuid;
   private long bytes;
   @Hf3
   private String status;
   @Hf3
   private String parent;
   @Hf3
   private String tempDownloadURL;
   @Hf3
   private String tempDownloadPath;
   @Hf3
   private String tempListingURL;
   @Hf3
   private PermissionEntity permissions;
   @Hf3
   private MetadataEntity metadata;
   @Hf3
   private String projectId;
   private boolean isLocal;
   private boolean isHasLocalCopy;
   @Hf3
   private String mediaFolderId;
   @Hf3
   private String mediaFolderName;
   @Hf3
   private String ugglaId;
   private boolean shared = true;


   /**
    * Sets both large and medium thumbnails to the same local path and creates the metadata first
    * if there is none, so it never fails on a missing metadata object.
    */
   public final void updateMetadata(@Jd3 String filePath, long duration, @Hf3 String description) {
      Yd2.p(filePath, "filePath");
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

   public final long getCaptureTime() {
      // Priority is the metadata image time, then createdDate for local items only, else
      // Long.MIN_VALUE, so items with no known time sort before all dated ones.
      return this.metadata != null && this.metadata.getImageDateTime() != null?this.metadata.getImageDateTime().longValue():this.isLocal?this.createdDate:Long.MIN_VALUE;
   }

   public final boolean isHidden() {
      // Status comparison is exact and case-sensitive; a null status is neither hidden nor
      // trashed.
      return Yd2.g(this.status, "HIDDEN");
   }

   public final boolean isTrashed() {
      return Yd2.g(this.status, "TRASHED");
   }

   public final long getId() {
      return this.id;
   }

   public final void setId(long id) {
      this.id = id;
   }

   @Hf3
   public final String getName() {
      return this.name;
   }

   public final void setName(@Hf3 String name) {
      this.name = name;
   }

   public final long getBytes() {
      return this.bytes;
   }

   public final void setBytes(long bytes) {
      this.bytes = bytes;
   }

   @Hf3
   public final String getContentType() {
      return this.contentType;
   }

   public final void setContentType(@Hf3 String contentType) {
      this.contentType = contentType;
   }

   @Hf3
   public final List<String> getAlbums() {
      return this.albums;
   }

   public final void setAlbums(@Hf3 List<String> albums) {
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

   @Hf3
   public final String getStatus() {
      return this.status;
   }

   public final void setStatus(@Hf3 String status) {
      this.status = status;
   }

   @Hf3
   public final String getParent() {
      return this.parent;
   }

   public final void setParent(@Hf3 String parent) {
      this.parent = parent;
   }

   public final void setTempDownloadURL(@Hf3 String tempDownloadURL) {
      this.tempDownloadURL = tempDownloadURL;
   }

   @Hf3
   public final String getTempDownloadPath() {
      return this.tempDownloadPath;
   }

   public final void setTempDownloadPath(@Hf3 String tempDownloadPath) {
      this.tempDownloadPath = tempDownloadPath;
   }

   @Hf3
   public final String getTempListingURL() {
      return this.tempListingURL;
   }

   public final void setTempListingURL(@Hf3 String tempListingURL) {
      this.tempListingURL = tempListingURL;
   }

   public final void setPermissions(@Hf3 PermissionEntity permissions) {
      this.permissions = permissions;
   }

   public final void setLastModifiedDate(long lastModifiedDate) {
      this.lastModifiedDate = lastModifiedDate;
   }

   @Hf3
   public final String getProjectId() {
      return this.projectId;
   }

   public final void setProjectId(@Hf3 String projectId) {
      this.projectId = projectId;
   }

   public final boolean isLocal() {
      return this.isLocal;
   }

   public final void setLocal(boolean isLocal) {
      this.isLocal = isLocal;
   }

   @Hf3
   public final String getMediaFolderId() {
      return this.mediaFolderId;
   }

   public final void setMediaFolderId(@Hf3 String mediaFolderId) {
      this.mediaFolderId = mediaFolderId;
   }

   public final boolean isShared() {
      return this.shared;
   }

   public final void setShared(boolean shared) {
      this.shared = shared;
   }

   @Hf3
   public final String getMediaFolderName() {
      return this.mediaFolderName;
   }

   public final void setMediaFolderName(@Hf3 String mediaFolderName) {
      this.mediaFolderName = mediaFolderName;
   }

   @Hf3
   public final String getUgglaId() {
      return this.ugglaId;
   }

   public final void setCreatedDate(long createdDate) {
      this.createdDate = createdDate;
   }

   public final long getCreatedDate() {
      return this.createdDate;
   }

   /**
    * Always returns text; formatDate gets the seconds value when createdDate looks like
    * milliseconds.
    */
   @Jd3
   public final String getCreatedMonthYear() {
      String date;
      // A value ending in "000" is taken as milliseconds and scaled down before formatting
      if (p75.T1(String.valueOf(this.createdDate), "000", false, 2, (Object)null)) {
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
    * A missing metadata is created as SharedMetadataEntity here, unlike setThumbnailLarge and
    * getOrCreateMetadata, which create a plain MetadataEntity.
    */
   public final void setDescription(@Hf3 String description) {
      if(this.metadata == null) {
         this.metadata = (MetadataEntity)(new SharedMetadataEntity());
      }

      MetadataEntity metadata = this.metadata;
      Yd2.m(metadata);
      metadata.setDescription(description);
   }

   /**
    * Returns "" instead of null when there is no metadata or no description.
    */
   @Hf3
   public final String getDescription() {
      String description;
      if(this.metadata != null) {
         MetadataEntity metadata = this.metadata;
         Yd2.m(metadata);
         if(metadata.getDescription() != null) {
            MetadataEntity currentMetadata = this.metadata;
            Yd2.m(currentMetadata);
            description = currentMetadata.getDescription();
            return description;
         }
      }

      description = "";
      return description;
   }

   public final void setUuid(@Hf3 String uuid) {
      this.uuid = uuid;
   }

   @Hf3
   public final String getUuid() {
      return this.uuid;
   }

   /**
    * Prefers the large thumbnail from metadata and falls back to tempDownloadURL, which may also
    * be null.
    */
   @Hf3
   public final String getThumbnailUrl() {
      String url;
      if(this.metadata != null) {
         MetadataEntity metadata = this.metadata;
         Yd2.m(metadata);
         if(metadata.getThumbnailLarge() != null) {
            MetadataEntity currentMetadata = this.metadata;
            Yd2.m(currentMetadata);
            url = currentMetadata.getThumbnailLarge();
            return url;
         }
      }

      url = this.tempDownloadURL;
      return url;
   }

   @Hf3
   public final String getTempDownloadURL() {
      return this.tempDownloadURL;
   }

   public final void setThumbnailLarge(@Hf3 String thumbnailLarge) {
      if(this.metadata == null) {
         this.metadata = (MetadataEntity)(new MetadataEntity());
      }

      MetadataEntity metadata = this.metadata;
      Yd2.m(metadata);
      metadata.setThumbnailLarge(thumbnailLarge);
   }

   public final void setMetadata(@Jd3 MetadataEntity metadataEntity) {
      Yd2.p(metadataEntity, "metadataEntity");
      this.metadata = metadataEntity;
   }

   /**
    * Lazily attaches an empty MetadataEntity, so calling it changes the entity as well as reading
    * it.
    */
   @Jd3
   public final MetadataEntity getOrCreateMetadata() {
      if(this.metadata == null) {
         this.metadata = new MetadataEntity();
      }

      MetadataEntity metadata = this.metadata;
      Yd2.m(metadata);
      return metadata;
   }

   public final boolean isVideoType() {
      return MediaFileUtils.isVideoFileType(this.contentType);
   }

   public final boolean isAudioType() {
      return MediaFileUtils.isAudioType(this.contentType);
   }

   /**
    * Requires a non-null name, since the null check throws otherwise; the result is built from
    * name and byte count.
    */
   @Jd3
   public final String getFormattedSize() {
      String name = this.name;
      Yd2.m(name);
      return MediaFileUtils.buildHashKey(name, this.bytes);
   }

   @Hf3
   public final PermissionEntity getPermissions() {
      return this.permissions;
   }

   @Jd3
   public final String getLastModifiedText() {
      return ViewExtensionsKt.formatDate(this.lastModifiedDate, "dd MMMM yyyy kk:mm");
   }

   @Override
   @Jd3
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
    * Reads the field directly so callers can test for null without getOrCreateMetadata creating
    * one.
    */
   public static final MetadataEntity getMetadata(FileInfoEntity entity) {
      return entity.metadata;
   }


   public static final class Companion {

      private Companion() {
      }

      /**
       * Field-by-field copy; the albums list gets a new ArrayList, permissions keeps the same
       * reference, and metadata goes through duplicate.
       */
      @Jd3
      public final FileInfoEntity copyOf(@Jd3 FileInfoEntity source) {
         Yd2.p(source, "<this>");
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
         // Copying the list means later changes to either entity's albums list do not affect the
         // other.
         List albums = source.getAlbums();
         if(albums != null) {
            copy.setAlbums(new ArrayList(albums));
         }

         PermissionEntity permissions = source.getPermissions();
         if(permissions != null) {
            copy.setPermissions(permissions);
         }

         // Tested through getMetadata first so a source without metadata is left without one,
         // instead of having one created by getOrCreateMetadata.
         if(FileInfoEntity.getMetadata(source) != null) {
            MetadataEntity.Companion metadataCompanion = MetadataEntity.Companion;
            MetadataEntity metadata = source.getOrCreateMetadata();
            copy.setMetadata(metadataCompanion.duplicate(metadata));
         }

         return copy;
      }

      public Companion(vH0 constructorMarker) {
         this();
      }
   }
}
