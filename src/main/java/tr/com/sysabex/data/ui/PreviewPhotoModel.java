/*
 * Holds the values that describe a photo preview: the item's identity (uuid, hash, container,
 * content type), sort and sync settings, paging position, display flags and face-album data.
 * Instances come either from a PreviewVo plus paging values, from the long constructors, or empty
 * from the Parcelable reader, which then fills every field through the setters. The masked
 * constructors substitute defaults for flagged parameters and then chain toward the
 * sixteen-argument constructor that assigns the fields. Field defaults matter: hasNextPage starts
 * true, localFileId starts at -1 and personalType starts at UNDEFINED_TYPE unless a constructor
 * overwrites them.
 */
package tr.com.sysabex.data.ui;

import org.parceler.Parcel;

import unnamed.AlbumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelConstructor;
import tr.com.sysabex.util.constants.SortType;
import tr.com.sysabex.util.constants.SyncType;

/**
 * BEAN mode means the companion Parcelable class rebuilds the object through the no-argument
 * constructor and then reads and writes each field through its getter and setter.
 */
@Parcel(Parcel.Serialization.BEAN)
public class PreviewPhotoModel {

    /**
     * @see PreviewVo#getSyncType()
     */
    private int syncType;

    /**
     * @see PreviewVo#getSortType()
     */
    private int sortType;

    private String thumbnail;

    /**
     * @see PreviewVo#getUuid()
     */
    private String uuid;

    /**
     * @see PreviewVo#getHash()
     */
    private String hash;

    private String contentType;

    /**
     * @see PreviewVo#getContainerId()
     */
    private String containerId;

    /**
     * @see PreviewVo#getPreviewAction()
     */
    private int previewAction;

    /**
     * These paging values come from constructor arguments, never from PreviewVo.
     */
    private int nextPage;

    private int pageSize;

    /**
     * Starts true; the PreviewVo constructor and the long constructors replace it with their
     * argument.
     */
    private boolean hasNextPage = true;

    private boolean isShowSmashEffect;

    /**
     * -1 is used wherever no local file id is supplied: the field default, the constructor taking
     * faceImageAlbumId, and the masked constructor when bit 0x100 is set.
     */
    private long localFileId = -1L;

    private boolean isDynamicLink;

    private String name;

    private String downloadUrl;

    private long faceImageAlbumId;

    /**
     * Kept non-null: the setter and the constructor taking it both check for null, and one masked
     * constructor swaps in UNDEFINED_TYPE when bit 0x1000 is set.
     */
    @NotNull
    private AlbumType personalType = AlbumType.UNDEFINED_TYPE;

    /**
     * The Parcelable reader creates an empty instance here and then calls every setter, so field
     * defaults only last until that point.
     */
    @ParcelConstructor
    public PreviewPhotoModel() {
    }

    /**
     * Copies the identity and list settings from previewVo. thumbnail, name, downloadUrl,
     * contentType and faceImageAlbumId stay at their defaults, localFileId stays -1, and a null
     * previewVo fails the check before anything is assigned.
     */
    public PreviewPhotoModel(@NotNull PreviewVo previewVo, int nextPage, int pageSize, boolean hasNextPage) {
        Intrinsics.checkNotNullParameter(previewVo, "previewVo");
        this.previewAction = previewVo.getPreviewAction();
        this.containerId = previewVo.getContainerId();
        this.syncType = previewVo.getSyncType();
        this.sortType = previewVo.getSortType();
        this.uuid = previewVo.getUuid();
        this.hash = previewVo.getHash();
        this.nextPage = nextPage;
        this.pageSize = pageSize;
        this.hasNextPage = hasNextPage;
    }

    /**
     * Example: defaultsMask 0x1000 with any personalType, null included, yields UNDEFINED_TYPE. No
     * other bit of the mask is tested here, and the marker argument is never read.
     */
    public PreviewPhotoModel(
            int previewAction,
            boolean isDynamicLink,
            String containerId,
            int syncType,
            int sortType,
            String uuid,
            String hash,
            String contentType,
            int nextPage,
            int pageSize,
            boolean hasNextPage,
            long faceImageAlbumId,
            AlbumType personalType,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Bit 0x1000 of defaultsMask selects the default personalType
        this(previewAction, isDynamicLink, containerId, syncType, sortType, uuid, hash, contentType, nextPage, pageSize, hasNextPage, faceImageAlbumId,
                (defaultsMask & 0x1000) != 0 ? AlbumType.UNDEFINED_TYPE : personalType);
    }

    public PreviewPhotoModel(
            int previewAction,
            boolean isDynamicLink,
            @Nullable String containerId,
            int syncType,
            int sortType,
            @Nullable String uuid,
            @Nullable String hash,
            @Nullable String contentType,
            int nextPage,
            int pageSize,
            boolean hasNextPage,
            long faceImageAlbumId,
            @NotNull AlbumType personalType) {
        // Delegates with localFileId -1, isShowSmashEffect false and a null thumbnail, name and
        // downloadUrl. The null check can only follow the this(...) call, so a null personalType
        // fails after the other fields are already assigned.
        this(previewAction, isDynamicLink, containerId, syncType, sortType, uuid, hash, contentType, -1, nextPage, pageSize, hasNextPage, false, null, null, null);
        Intrinsics.checkNotNullParameter(personalType, "personalType");

        // These two fields are set here because the delegated constructor leaves them untouched.
        this.faceImageAlbumId = faceImageAlbumId;
        this.personalType = personalType;
    }

    /**
     * Example: defaultsMask 0x2100 sets bits 0x2000 and 0x100, so localFileId becomes -1 and
     * thumbnail becomes null while every other argument passes through. Bits below 0x100 and bits
     * 0x200 to 0x800 have no effect here.
     */
    public PreviewPhotoModel(
            int previewAction,
            boolean isDynamicLink,
            String containerId,
            int syncType,
            int sortType,
            String uuid,
            String hash,
            String contentType,
            long localFileId,
            int nextPage,
            int pageSize,
            boolean hasNextPage,
            boolean isShowSmashEffect,
            String thumbnail,
            String name,
            String downloadUrl,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Set bits of defaultsMask select the default values of the optional parameters
        this(previewAction, isDynamicLink, containerId, syncType, sortType, uuid, hash, contentType,
                (defaultsMask & 0x100) != 0 ? -1L : localFileId, nextPage, pageSize, hasNextPage,
                (defaultsMask & 0x1000) != 0 ? false : isShowSmashEffect,
                (defaultsMask & 0x2000) != 0 ? null : thumbnail,
                (defaultsMask & 0x4000) != 0 ? null : name,
                (defaultsMask & 0x8000) != 0 ? null : downloadUrl);
    }

    /**
     * Assigns every field except faceImageAlbumId and personalType, which keep 0 and
     * UNDEFINED_TYPE unless a delegating constructor sets them.
     */
    public PreviewPhotoModel(
            int previewAction,
            boolean isDynamicLink,
            @Nullable String containerId,
            int syncType,
            int sortType,
            @Nullable String uuid,
            @Nullable String hash,
            @Nullable String contentType,
            long localFileId,
            int nextPage,
            int pageSize,
            boolean hasNextPage,
            boolean isShowSmashEffect,
            @Nullable String thumbnail,
            @Nullable String name,
            @Nullable String downloadUrl) {

        this.previewAction = previewAction;
        this.containerId = containerId;
        this.syncType = syncType;
        this.sortType = sortType;
        this.thumbnail = thumbnail;
        this.uuid = uuid;
        this.hash = hash;
        this.contentType = contentType;
        this.nextPage = nextPage;
        this.pageSize = pageSize;
        this.hasNextPage = hasNextPage;
        this.isShowSmashEffect = isShowSmashEffect;
        this.localFileId = localFileId;
        this.isDynamicLink = isDynamicLink;
        this.name = name;
        this.downloadUrl = downloadUrl;
    }

    public final int getPreviewAction() {
        return previewAction;
    }

    public final void setPreviewAction(int previewAction) {
        this.previewAction = previewAction;
    }

    @Nullable
    public final String getContainerId() {
        return containerId;
    }

    public final void setContainerId(@Nullable String containerId) {
        this.containerId = containerId;
    }

    public final int getSyncType() {
        return syncType;
    }

    public final void setSyncType(int syncType) {
        this.syncType = syncType;
    }

    public final int getSortType() {
        return sortType;
    }

    public final void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Nullable
    public final String getThumbnail() {
        return thumbnail;
    }

    public final void setThumbnail(@Nullable String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Nullable
    public final String getUuid() {
        return uuid;
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    @Nullable
    public final String getHash() {
        return hash;
    }

    public final void setHash(@Nullable String hash) {
        this.hash = hash;
    }

    @Nullable
    public final String getContentType() {
        return contentType;
    }

    public final void setContentType(@Nullable String contentType) {
        this.contentType = contentType;
    }

    public final int getNextPage() {
        return nextPage;
    }

    public final void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final boolean isShowSmashEffect() {
        return isShowSmashEffect;
    }

    public final void setShowSmashEffect(boolean showSmashEffect) {
        isShowSmashEffect = showSmashEffect;
    }

    /**
     * The Parcelable class calls this getter and setHasNextPage by these exact names, so renaming
     * either also requires changing that class.
     */
    public final boolean getHasNextPage() {
        return hasNextPage;
    }

    public final void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final long getLocalFileId() {
        return localFileId;
    }

    public final void setLocalFileId(long localFileId) {
        this.localFileId = localFileId;
    }

    public final boolean isDynamicLink() {
        return isDynamicLink;
    }

    public final void setDynamicLink(boolean dynamicLink) {
        this.isDynamicLink = dynamicLink;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final void setDownloadUrl(@Nullable String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final long getFaceImageAlbumId() {
        return faceImageAlbumId;
    }

    public final void setFaceImageAlbumId(long faceImageAlbumId) {
        this.faceImageAlbumId = faceImageAlbumId;
    }

    @NotNull
    public final AlbumType getPersonalType() {
        return personalType;
    }

    public final void setPersonalType(@NotNull AlbumType personalType) {
        // Rejects null with Kotlin's parameter check, which keeps getPersonalType's not-null
        // contract.
        Intrinsics.checkNotNullParameter(personalType, "<set-?>");
        this.personalType = personalType;
    }
}
