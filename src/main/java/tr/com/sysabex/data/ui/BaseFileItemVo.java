/*
 * Describes one file or folder item for the UI, holding server metadata and local-copy state, and
 * exposes it to data binding and to Parceler through its getters and setters. Several getters
 * derive values instead of returning the field: thumbnail and video preview URLs fall back to
 * downloadUrl, an empty parent reads as null, favorite is hidden for dynamic links, and a local
 * item's image time falls back to its creation date. Placeholder icons, share URLs and subtitles
 * are chosen from contentType via MediaFileUtils. In this class only the description, favorite,
 * name and thumbnailMedium setters raise change notifications.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import java.util.List;

import org.parceler.Parcel;

import tr.com.sysabex.akillidepo.R;
import unnamed.DateFormatUtil;
import unnamed.MediaFileUtils;

/**
 * BEAN mode makes Parceler go through getters and setters rather than fields, which is why the
 * derived getters affect what gets parcelled.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BaseFileItemVo extends SelectableItemVo implements CoreFileData {

    /**
     * Exposed as getBaseDynamicLink; when true it masks isFavorite and hides the subtitle.
     */
    private boolean baseIsDynamicLink;
    /**
     * Options start available; setOptionsAvailable is the only way to turn them off.
     */
    boolean isOptionsAvailable = true;
    long localFileId = -1;
    long id;
    String title;
    long length;
    String description;
    String parent;
    String artist;
    String album;
    String status;
    List<String> permissions;
    List<String> albums;
    long duration;
    String contentType;
    String thumbnailSmall;
    String thumbnailMedium;
    String thumbnailLarge;
    private String tempListingUrl;
    /**
     * Raw value; getImageDateTime may substitute createdDate for local items.
     */
    long imageDateTime;
    String downloadUrl;
    String videoPreviewUrl;
    boolean fileSaved = false;
    boolean isSpecialFolder;
    boolean isFavorite;
    String name;
    String hash;
    boolean isHidden;
    boolean isStory;
    boolean hasLocalCopy;
    String uuid;
    boolean local;
    String projectId;
    String genre;
    long modifiedDate;
    long createdDate;
    boolean isDeleted;
    boolean folder;
    boolean shared;
    long childCount;

    /**
     * Checks run in order and the first match wins, so a content type matching several checks gets
     * the earlier icon. Archive and zip share one icon, and anything unmatched gets the final
     * default.
     */
    private int getPlaceholderDrawableRes() {
        if (MediaFileUtils.isAudioType(contentType)) {
            return R.drawable.ic_account_details;
        } else if (MediaFileUtils.isDirectoryMime(contentType)) {
            return R.drawable.ic_file_item_10;
        } else if (MediaFileUtils.isArchiveMime(contentType)) {
            return R.drawable.ic_file_item_11;
        } else if (MediaFileUtils.isZipMime(contentType)) {
            return R.drawable.ic_file_item_11;
        } else if (MediaFileUtils.isCsvMime(contentType)) {
            return R.drawable.ic_file_item_12;
        } else if (MediaFileUtils.isPresentationMime(contentType)) {
            return R.drawable.ic_file_item_7;
        } else if (MediaFileUtils.isSpreadsheetMime(contentType)) {
            return R.drawable.ic_file_item_9;
        } else if (MediaFileUtils.isPdfMime(contentType)) {
            return R.drawable.ic_file_item_5;
        } else if (MediaFileUtils.isWordDocument(contentType)) {
            return R.drawable.ic_base_file_item;
        } else if (MediaFileUtils.isImageMime(contentType)) {
            return R.drawable.ic_file_item_6;
        }
        return R.drawable.ic_settings_sync_card;
    }

    public String getAlbum() {
        return album;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public String getArtist() {
        return artist;
    }

    @Bindable
    public boolean getBaseDynamicLink() {
        return baseIsDynamicLink;
    }

    public long getChildCount() {
        return childCount;
    }

    public String getContentType() {
        return contentType;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getDurationVideo() {
        // Same formatted text getSubtitleText gives for video and audio, but with no content-type
        // check.
        return DateFormatUtil.formatDuration(duration);
    }

    public String getGenre() {
        return genre;
    }

    @Override
    public String getHash() {
        return hash;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getImageDateTime() {
        // A local item with no recorded image time falls back to createdDate: imageDateTime 0 and
        // createdDate 500 give 500, while a remote item with 0 returns 0.
        if (local) {
            return imageDateTime != 0 ? imageDateTime : createdDate;
        }
        return imageDateTime;
    }

    public long getLength() {
        return length;
    }

    public long getLocalFileId() {
        return localFileId;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getParent() {
        // An empty string and null both read as null, so callers test only one case.
        return "".equals(parent) ? null : parent;
    }

    @Nullable
    public List<String> getPermissions() {
        return permissions;
    }

    public Drawable getPlaceholderDrawable(@NonNull Context context) {
        int drawableRes = getPlaceholderDrawableRes();
        // Null comes back only for a non-positive resource id.
        if (drawableRes > 0) return ContextCompat.getDrawable(context, drawableRes);
        return null;
    }

    @Nullable
    public String getProjectId() {
        return projectId;
    }

    public String getSmallSizeShareUrl() {
        // A remote video shares its preview URL, which itself falls back to downloadUrl. Other
        // remote items share thumbnailMedium when it is set. Local items, and remote non-video
        // items without a medium thumbnail, share downloadUrl.
        if (!local) {
            if (MediaFileUtils.isVideoMime(contentType))
                return getVideoPreviewUrl();
            else if (thumbnailMedium != null)
                return thumbnailMedium;
        }

        return downloadUrl;
    }

    public String getStatus() {
        return status;
    }

    @Nullable
    public String getSubtitleText(@NonNull Context context) {
        // Only video and audio get a subtitle, the formatted duration; the context argument is not
        // read here.
        if (MediaFileUtils.isVideoMime(contentType)
                || MediaFileUtils.isAudioType(contentType)) {
            return DateFormatUtil.formatDuration(duration);
        }

        return null;
    }

    public String getTempListingUrl() {
        return tempListingUrl;
    }

    public String getThumbnailLarge() {
        // Falls back to downloadUrl when no large thumbnail is set.
        return (thumbnailLarge != null) ? thumbnailLarge : downloadUrl;
    }

    @Bindable
    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public String getUuidIfLocal() {
        // For local items the key is built from name, downloadUrl and length instead of being read
        // from uuid; remote items return uuid.
        return local ? MediaFileUtils.buildCacheKeyForString(name,downloadUrl,length) : uuid;
    }

    public String getVideoPreviewUrl() {
        // Falls back to downloadUrl when no preview URL is set.
        return videoPreviewUrl == null ? downloadUrl : videoPreviewUrl;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    @Bindable
    public boolean isFavorite() {
        // A dynamic link never reports favorite, whatever setFavorite stored; the stored flag
        // shows again once the dynamic-link flag is cleared.
        return !baseIsDynamicLink && isFavorite;
    }

    public boolean isFileSaved() {
        return fileSaved;
    }

    public boolean isFolder() {
        return folder;
    }

    public boolean isHasLocalCopy() {
        return hasLocalCopy;
    }

    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public boolean isLocal() {
        return local;
    }

    public boolean isOptionsAvailable() {
        return isOptionsAvailable;
    }

    public boolean isShared() {
        return shared;
    }

    public boolean isSpecialFolder() {
        return isSpecialFolder;
    }

    public boolean isStory() {
        return isStory;
    }

    public boolean isSubtitleVisible(@NonNull Context context) {
        // Dynamic links hide the subtitle even for video or audio items.
        if (getBaseDynamicLink()) return false;
        return getSubtitleText(context) != null;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbums(List<String> albums) {
        this.albums = albums;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    /**
     * Raises no change notification, unlike setFavorite, even though isFavorite depends on this
     * flag.
     */
    public void setBaseDynamicLink(boolean baseIsDynamicLink) {
        this.baseIsDynamicLink = baseIsDynamicLink;
    }

    public void setChildCount(long childCount) {
        this.childCount = childCount;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
        // Notifies bound views so a changed description is redrawn.
        notifyPropertyChanged(145);
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        // Notifies on the raw flag; what views read still goes through isFavorite's dynamic-link
        // mask.
        notifyPropertyChanged(214);
    }

    public void setFileSaved(boolean fileSaved) {
        this.fileSaved = fileSaved;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setHasLocalCopy(boolean hasLocalCopy) {
        this.hasLocalCopy = hasLocalCopy;
    }

    @Override
    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setImageDateTime(long imageDateTime) {
        this.imageDateTime = imageDateTime;
    }

    public void setLength(long length) {
        this.length = length;
    }

    @Override
    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setLocalFileId(long localFileId) {
        this.localFileId = localFileId;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
        // Fires the name binding event (BR.name, the id the file rows' bindings listen to).
        notifyPropertyChanged(250);
    }

    public void setOptionsAvailable(boolean optionsAvailable) {
        isOptionsAvailable = optionsAvailable;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setPermissions(@Nullable List<String> permissions) {
        this.permissions = permissions;
    }

    public void setProjectId(@Nullable String projectId) {
        this.projectId = projectId;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public void setSpecialFolder(boolean specialFolder) {
        isSpecialFolder = specialFolder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStory(boolean story) {
        isStory = story;
    }

    public void setTempListingUrl(String tempListingUrl) {
        this.tempListingUrl = tempListingUrl;
    }

    public void setThumbnailLarge(String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
    }

    public void setThumbnailMedium(String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
        // Notifies so bound thumbnails reload; getSmallSizeShareUrl also reads this field.
        notifyPropertyChanged(556);
    }

    public void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideoPreviewUrl(String videoPreviewUrl) {
        this.videoPreviewUrl = videoPreviewUrl;
    }

}
