/*
 * Room entity for one file's metadata row. It adds album, size, type, flag, folder, thumbnail and
 * timing columns to the fields it inherits from CoreFileInfoDbo. Every setter and getter copies
 * the value straight through with no checks, so Room and callers see exactly what was stored. Two
 * fields are marked @Ignore and live only in memory, so they are null on any row read back from
 * the database. The isLocal, fileType, isHidden and isDeleted columns feed composite indices that
 * let queries filter local files of one type by visibility or deletion.
 */
package tr.com.sysabex.data.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import java.util.List;

import tr.com.sysabex.data.network.CoreFileInfoDbo;

import org.jetbrains.annotations.Nullable;

/**
 * The index columns hash, imageDateTime and isLocal are not declared in this class, so they come
 * from CoreFileInfoDbo; Room rejects an index on a column the entity lacks. A composite index only
 * helps queries that filter on its leading columns, so a query on isLocal and fileType can use any
 * of the three composite indices, but a query on fileType alone cannot.
 */
@Entity(indices = {@Index("hash"), @Index("imageDateTime"), @Index({"isLocal", "fileType", "isHidden"}), @Index({"isLocal", "fileType", "isDeleted"}), @Index({"isLocal", "hash"})})
public final class FileInfoDbo extends CoreFileInfoDbo
{
    // Room can persist this list only through a registered TypeConverter; null and an empty list
    // are distinct values here.
    @Nullable
    private List<String> albums;
    private long           bytes;
    private int            cacheVersion;
    @Nullable
    private String         contentType;
    private long           createdDate;
    @Nullable
    private String         description;
    @Nullable
    private String         downloadURL;
    private double         duration;
    // Plain integer code that follows isLocal in two composite indices, so filters on it use those
    // indices only when isLocal is filtered too.
    private int            fileType;
    private boolean        isDeleted;
    private boolean        isFavourite;
    private boolean        isHidden;
    // Boxed so that null, the value before any id is set, stays distinct from 0.
    @Nullable
    private Long           localFileId;
    @Nullable
    private String         mediaFolderId;
    @Nullable
    private String         mediaFolderName;
    @Nullable
    private String         name;
    // @Ignore keeps this out of the table: the list exists only on the in-memory object and is
    // null on every object Room reads back.
    @Nullable
    @Ignore
    private List<String>   permissions;
    // Also @Ignore, so a project id set before insert is gone once the row is loaded again.
    @Nullable
    @Ignore
    private String         projectId;
    @Nullable
    private String         thumbnailLarge;
    @Nullable
    private String         thumbnailMedium;
    @Nullable
    private String         thumbnailSmall;
    private long           uploadedDate;
    @Nullable
    private String         videoPreview;
    // Starts true, but Room overwrites it with the stored column value on load, so this default
    // only matters for objects built in code before they are saved.
    private boolean        isOptionsAvailable = true;
    // Boxed Boolean: it starts false, but setStory accepts null, so the stored value can become
    // null.
    @Nullable
    private Boolean        isStory            = false;

    public static void noop()
    {
    }

    public final void setAlbums(@Nullable List<String> albums)
    {
        this.albums = albums;
    }

    public final void setBytes(long bytes)
    {
        this.bytes = bytes;
    }

    public final void setCacheVersion(int cacheVersion)
    {
        this.cacheVersion = cacheVersion;
    }

    public final void setContentType(@Nullable String contentType)
    {
        this.contentType = contentType;
    }

    public final void setCreatedDate(long createdDate)
    {
        this.createdDate = createdDate;
    }

    public final void setDeleted(boolean isDeleted)
    {
        this.isDeleted = isDeleted;
    }

    public final void setDescription(@Nullable String description)
    {
        this.description = description;
    }

    public final void setDownloadURL(@Nullable String downloadURL)
    {
        this.downloadURL = downloadURL;
    }

    public final void setDuration(double duration)
    {
        this.duration = duration;
    }

    public final void setFavourite(boolean isFavourite)
    {
        this.isFavourite = isFavourite;
    }

    public final void setFileType(int fileType)
    {
        this.fileType = fileType;
    }

    public final void setHidden(boolean isHidden)
    {
        this.isHidden = isHidden;
    }

    // Passing null clears the id; no check is made on 0 or negative values.
    public final void setLocalFileId(@Nullable Long localFileId)
    {
        this.localFileId = localFileId;
    }

    public final void setMediaFolderId(@Nullable String mediaFolderId)
    {
        this.mediaFolderId = mediaFolderId;
    }

    public final void setMediaFolderName(@Nullable String mediaFolderName)
    {
        this.mediaFolderName = mediaFolderName;
    }

    public final void setName(@Nullable String name)
    {
        this.name = name;
    }

    public final void setOptionsAvailable(boolean isOptionsAvailable)
    {
        this.isOptionsAvailable = isOptionsAvailable;
    }

    public final void setPermissions(@Nullable List<String> permissions)
    {
        this.permissions = permissions;
    }

    public final void setProjectId(@Nullable String projectId)
    {
        this.projectId = projectId;
    }

    public final void setStory(@Nullable Boolean isStory)
    {
        this.isStory = isStory;
    }

    public final void setThumbnailLarge(@Nullable String thumbnailLarge)
    {
        this.thumbnailLarge = thumbnailLarge;
    }

    public final void setThumbnailMedium(@Nullable String thumbnailMedium)
    {
        this.thumbnailMedium = thumbnailMedium;
    }

    public final void setThumbnailSmall(@Nullable String thumbnailSmall)
    {
        this.thumbnailSmall = thumbnailSmall;
    }

    public final void setUploadedDate(long uploadedDate)
    {
        this.uploadedDate = uploadedDate;
    }

    public final void setVideoPreview(@Nullable String videoPreview)
    {
        this.videoPreview = videoPreview;
    }

    @Nullable
    public final List<String> getAlbums()
    {
        return this.albums;
    }

    public final long getBytes()
    {
        return this.bytes;
    }

    public final int getCacheVersion()
    {
        return this.cacheVersion;
    }

    @Nullable
    public final String getContentType()
    {
        return this.contentType;
    }

    public final long getCreatedDate()
    {
        return this.createdDate;
    }

    @Nullable
    public final String getDescription()
    {
        return this.description;
    }

    @Nullable
    public final String getDownloadURL()
    {
        return this.downloadURL;
    }

    public final double getDuration()
    {
        return this.duration;
    }

    public final int getFileType()
    {
        return this.fileType;
    }

    @Nullable
    public final Long getLocalFileId()
    {
        return this.localFileId;
    }

    @Nullable
    public final String getMediaFolderId()
    {
        return this.mediaFolderId;
    }

    @Nullable
    public final String getMediaFolderName()
    {
        return this.mediaFolderName;
    }

    @Nullable
    public final String getName()
    {
        return this.name;
    }

    @Nullable
    public final List<String> getPermissions()
    {
        return this.permissions;
    }

    @Nullable
    public final String getProjectId()
    {
        return this.projectId;
    }

    @Nullable
    public final String getThumbnailLarge()
    {
        return this.thumbnailLarge;
    }

    @Nullable
    public final String getThumbnailMedium()
    {
        return this.thumbnailMedium;
    }

    @Nullable
    public final String getThumbnailSmall()
    {
        return this.thumbnailSmall;
    }

    public final long getUploadedDate()
    {
        return this.uploadedDate;
    }

    @Nullable
    public final String getVideoPreview()
    {
        return this.videoPreview;
    }

    public final boolean isDeleted()
    {
        return this.isDeleted;
    }

    public final boolean isFavourite()
    {
        return this.isFavourite;
    }

    public final boolean isHidden()
    {
        return this.isHidden;
    }

    public final boolean isOptionsAvailable()
    {
        return this.isOptionsAvailable;
    }

    // Returns the boxed value as stored, null included, so an unguarded if (isStory()) throws
    // NullPointerException when it is null.
    @Nullable
    public final Boolean isStory()
    {
        return this.isStory;
    }
}
