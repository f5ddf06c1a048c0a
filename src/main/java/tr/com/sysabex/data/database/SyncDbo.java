/*
 * Realm model for one sync record, holding a file's path, media store id, folder, hash, size,
 * upload flags and target album. Every public getX and setX only forwards to the matching SyncItem
 * fetchX or storeX method, and only those read or write the fields. So a subclass that overrides a
 * fetch or store method changes both routes at once. The FIELD_ constants hold name strings for
 * Realm queries. A new object starts with mediaStoreId set to -1.
 */
package tr.com.sysabex.data.database;

import io.realm.RealmObject;

import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.SyncItem;

public class SyncDbo extends RealmObject implements SyncItem
{
    @NotNull public static final String      FIELD_ALBUM_ID           = "albumId";
    @NotNull public static final String      FIELD_CONTENT_LENGTH     = "contentLength";
    /**
     * The value is the field's real name, createdDated, not the constant's spelling. Realm queries
     * match this string against the field name, so renaming either side alone breaks those
     * queries.
     */
    @NotNull public static final String      FIELD_CREATED_DATE       = "createdDated";
    @NotNull public static final String      FIELD_DOWNLOADED_ID      = "downloadedId";
    @NotNull public static final String      FIELD_HASH               = "hash";
    @NotNull public static final String      FIELD_ID                 = "id";
    @NotNull public static final String      FIELD_IS_AUTO_SYNC_UPLOAD = "isAutoSyncUpload";
    @NotNull public static final String      FIELD_IS_UPLOADED        = "isUploaded";
    @NotNull public static final String      FIELD_MEDIA_FOLDER_ID    = "mediaFolderId";
    @NotNull public static final String      FIELD_MEDIA_FOLDER_NAME  = "mediaFolderName";
    @NotNull public static final String      FIELD_MEDIA_STORE_ID     = "mediaStoreId";
    @NotNull public static final String      FIELD_MIME_TYPE          = "mimeType";
    @NotNull public static final String      FIELD_NAME               = "name";
    @NotNull public static final String      FIELD_PATH               = "path";
    @NotNull public static final String      FIELD_UPLOAD_UUID        = "uploadUuid";
    @NotNull public static final Companion   Companion = new Companion();

    @Nullable private String        albumId;
    private                      long   contentLength;
    @Index private           long   createdDated;
    /**
     * Indexed but not unique, so several objects may share a hash or have none at all.
     */
    @Index @Nullable private String hash;
    /**
     * Nullable String primary key: ids must be unique across all SyncDbo objects, and Realm allows
     * at most one object with a null id.
     */
    @PrimaryKey @Nullable private String id;
    /**
     * Not indexed, so a query filtering on this flag scans every object.
     */
    private                      boolean isAddToFavourite;
    /**
     * Indexed like isUploaded, so queries filtering on either flag can use an index.
     */
    @Index private           boolean isAutoSyncUpload;
    @Index private           boolean isUploaded;
    @Index @Nullable private String mediaFolderId;
    @Nullable private            String  mediaFolderName;
    /**
     * The constructor stores -1 here instead of the long default 0 before any setter can run.
     */
    @Index private           long    mediaStoreId;
    @Index @Nullable private String  mimeType;
    @Nullable private            String  name;
    @Nullable private            String  parentFolderUuid;
    @Nullable private            String  path;
    /**
     * Unindexed int that defaults to 0; setPriority stores any value, negatives included.
     */
    private                      int     priority;
    /**
     * Indexed but not unique either, so several objects may carry the same upload UUID.
     */
    @Index @Nullable private String  uploadUuid;

    public SyncDbo()
    {
        // Only the Realm proxy subclass get this call; a plain SyncDbo skips it.
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();

        // Goes through the overridable storeMediaStoreId after the context injection, so a proxy
        // subclass already has its object context when its override runs. On a plain instance it
        // just writes the field.
        storeMediaStoreId(-1L);
    }

    @Override
    public String fetchMimeType()
    {
        return this.mimeType;
    }

    @Nullable
    public final String getName()
    {
        return fetchName();
    }

    @Override
    public void storeAddToFavourite(boolean addToFavourite)
    {
        isAddToFavourite = addToFavourite;
    }

    @Nullable
    public final String getParentFolderUuid()
    {
        return fetchParentFolderUuid();
    }

    @Override
    public boolean fetchAutoSyncUpload()
    {
        return isAutoSyncUpload;
    }

    @Nullable
    public final String getPath()
    {
        return fetchPath();
    }

    @Override
    public long fetchMediaStoreId()
    {
        return mediaStoreId;
    }

    public final int getPriority()
    {
        return fetchPriority();
    }

    @Override
    public String fetchPath()
    {
        return path;
    }

    @Nullable
    public final String getUploadUuid()
    {
        return fetchUploadUuid();
    }

    @Override
    public void storeMediaFolderName(@Nullable String mediaFolderName)
    {
        this.mediaFolderName = mediaFolderName;
    }

    public final boolean isAddToFavourite()
    {
        return fetchAddToFavourite();
    }

    @Override
    public boolean fetchUploaded()
    {
        return isUploaded;
    }

    public final boolean isAutoSyncUpload()
    {
        return fetchAutoSyncUpload();
    }

    @Override
    @Nullable
    public String fetchAlbumId()
    {
        return albumId;
    }

    public final boolean isUploaded()
    {
        return fetchUploaded();
    }

    @Override
    public long fetchCreatedDated()
    {
        return createdDated;
    }

    public final void setAddToFavourite(boolean addToFavourite)
    {
        storeAddToFavourite(addToFavourite);
    }

    @Override
    public void storeId(@Nullable String id)
    {
        this.id = id;
    }

    @Override
    @Nullable
    public String fetchName()
    {
        return name;
    }

    public final void setAlbumId(@Nullable String albumId)
    {
        storeAlbumId(albumId);
    }

    @Override
    public void storeUploaded(boolean uploaded)
    {
        isUploaded = uploaded;
    }

    public final void setAutoSyncUpload(boolean autoSyncUpload)
    {
        storeAutoSyncUpload(autoSyncUpload);
    }

    @Override
    public void storeAlbumId(@Nullable String albumId)
    {
        this.albumId = albumId;
    }

    public final void setContentLength(long contentLength)
    {
        storeContentLength(contentLength);
    }

    @Override
    public void storeMimeType(@Nullable String mimeType)
    {
        this.mimeType = mimeType;
    }

    public final void setCreatedDated(long createdDated)
    {
        storeCreatedDated(createdDated);
    }

    @Override
    public void storeMediaFolderId(@Nullable String mediaFolderId)
    {
        this.mediaFolderId = mediaFolderId;
    }

    public final void setHash(@Nullable String hash)
    {
        storeHash(hash);
    }

    public final void setId(@Nullable String id)
    {
        storeId(id);
    }

    public final void setMediaFolderId(@Nullable String mediaFolderId)
    {
        storeMediaFolderId(mediaFolderId);
    }

    public final void setMediaFolderName(@Nullable String mediaFolderName)
    {
        storeMediaFolderName(mediaFolderName);
    }

    public final void setMediaStoreId(long mediaStoreId)
    {
        storeMediaStoreId(mediaStoreId);
    }

    public final void setMimeType(@Nullable String mimeType)
    {
        storeMimeType(mimeType);
    }

    public final void setName(@Nullable String name)
    {
        storeName(name);
    }

    public final void setParentFolderUuid(@Nullable String parentFolderUuid)
    {
        storeParentFolderUuid(parentFolderUuid);
    }

    public final void setPath(@Nullable String path)
    {
        storePath(path);
    }

    public final void setPriority(int priority)
    {
        storePriority(priority);
    }

    public final void setUploadUuid(@Nullable String uploadUuid)
    {
        storeUploadUuid(uploadUuid);
    }

    public final void setUploaded(boolean uploaded)
    {
        storeUploaded(uploaded);
    }

    @Override
    public long fetchContentLength()
    {
        return contentLength;
    }

    @Override
    public void storeHash(@Nullable String hash)
    {
        this.hash = hash;
    }

    @Override
    @Nullable
    public String fetchMediaFolderId()
    {
        return mediaFolderId;
    }

    @Override
    public void storeUploadUuid(@Nullable String uploadUuid)
    {
        this.uploadUuid = uploadUuid;
    }

    @Override
    @Nullable
    public String fetchParentFolderUuid()
    {
        return parentFolderUuid;
    }

    @Override
    @Nullable
    public String fetchId()
    {
        return id;
    }

    @Override
    public void storeContentLength(long contentLength)
    {
        this.contentLength = contentLength;
    }

    @Override
    public void storePath(@Nullable String path)
    {
        this.path = path;
    }

    @Override
    public int fetchPriority()
    {
        return priority;
    }

    @Override
    public void storeAutoSyncUpload(boolean autoSyncUpload)
    {
        this.isAutoSyncUpload = autoSyncUpload;
    }

    @Override
    @Nullable
    public String fetchUploadUuid()
    {
        return uploadUuid;
    }

    @Override
    public boolean fetchAddToFavourite()
    {
        return isAddToFavourite;
    }

    @Nullable
    public final String getAlbumId()
    {
        return fetchAlbumId();
    }

    @Override
    @Nullable
    public String fetchMediaFolderName()
    {
        return mediaFolderName;
    }

    public final long getContentLength()
    {
        return fetchContentLength();
    }

    @Override
    public void storeName(@Nullable String name)
    {
        this.name = name;
    }

    public final long getCreatedDated()
    {
        return fetchCreatedDated();
    }

    @Override
    public void storePriority(int priority)
    {
        this.priority = priority;
    }

    /**
     * Empty nested holder whose private constructor makes the static Companion field its only
     * instance.
     */
    public static final class Companion
    {
        private Companion()
        {
        }
    }

    @Override
    @NotNull
    public String toString()
    {
        // Prints nine of the seventeen fields. albumId, createdDated, mimeType, parentFolderUuid,
        // priority and the three boolean flags never appear, and null values print as the text
        // null. Each value comes from a fetch method, so any overriding subclass is reflected here
        // too.
        return "SyncDbo{id='" + fetchId() + "', hash='" + fetchHash() + "', name='" + fetchName() + "', path='" + fetchPath() + "', mediaStoreId='" + fetchMediaStoreId() + "', mediaFolderName='" + fetchMediaFolderName() + "', mediaFolderId='" + fetchMediaFolderId() + "', contentLength=" + fetchContentLength() + ", uploadUuid=" + fetchUploadUuid() + '}';
    }

    @Override
    public void storeMediaStoreId(long mediaStoreId)
    {
        this.mediaStoreId = mediaStoreId;
    }

    @Nullable
    public final String getHash()
    {
        return fetchHash();
    }

    @Nullable
    public final String getId()
    {
        return fetchId();
    }

    @Override
    public void storeCreatedDated(long createdDated)
    {
        this.createdDated = createdDated;
    }

    @Nullable
    public final String getMediaFolderId()
    {
        return fetchMediaFolderId();
    }

    @Nullable
    public final String getMediaFolderName()
    {
        return fetchMediaFolderName();
    }

    public final long getMediaStoreId()
    {
        return fetchMediaStoreId();
    }

    @Override
    @Nullable
    public String fetchHash()
    {
        return hash;
    }

    @Override
    public void storeParentFolderUuid(@Nullable String parentFolderUuid)
    {
        this.parentFolderUuid = parentFolderUuid;
    }

    @Nullable
    public final String getMimeType()
    {
        return fetchMimeType();
    }
}
