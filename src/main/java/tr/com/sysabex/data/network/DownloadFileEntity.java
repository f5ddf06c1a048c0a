/*
 * Describes one file or folder to download and tracks its progress. Six constructor values fix its
 * identity for equals and hashCode, and the constructor also seeds downloadId from that hash and
 * derives urlWithoutParameters once from the url. Callers fill in the later state. albumName is
 * read by resolveDestination, which asks FilesStorage for a directory and a target Uri and stores
 * it in destinationUri, while downloadId, the downloaded and failed flags and publishSubject
 * change through their setters. destinationUri and publishSubject must be assigned before their
 * getters are read, or those getters throw.
 */
package tr.com.sysabex.data.network;

import android.net.Uri;

import tr.com.sysabex.filepicker.FilesStorage;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDownloadFileEntity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DownloadFileEntity.kt\ntr/com/sysabex/data/network/DownloadFileEntity\n+ 2 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,61:1\n29#2:62\n*S KotlinDebug\n*F\n+ 1 DownloadFileEntity.kt\ntr/com/sysabex/data/network/DownloadFileEntity\n*L\n36#1:62\n*E\n")
public final class DownloadFileEntity {
    /**
     * Passed to FilesStorage.getDownloadDirectory by resolveDestination; it stays null unless
     * setAlbumName is called.
     */
    @Nullable
    private String albumName;
    private long contentLength;
    /**
     * Set by resolveDestination or setDestinationUri; reading it through getDestinationUri while
     * it is null throws.
     */
    public Uri destinationUri;
    /**
     * Starts as the instance hash widened to long, so a negative hash gives a negative id, until
     * setDownloadId replaces it.
     */
    private long downloadId;
    private boolean isDownloaded;
    private boolean isFailedToDownload;
    private final boolean isFolder;
    @NotNull
    private final String mimeType;
    @NotNull
    private final String name;
    /**
     * Has no initial value; getPublishSubject throws until setPublishSubject or a direct write
     * assigns it.
     */
    public PublishSubject<DownloadFileEntity> publishSubject;
    @NotNull
    private String originalUrl;
    /**
     * Computed once in the constructor from originalUrl; setOriginalUrl does not recompute it.
     */
    @NotNull
    private final String urlWithoutParameters;
    @NotNull
    private final String uuid;

    public DownloadFileEntity(@NotNull String uuid, @NotNull String name, @NotNull String originalUrl,
            long contentLength, @NotNull String mimeType, boolean isFolder) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(originalUrl, "originalUrl");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.uuid = uuid;
        this.name = name;
        this.originalUrl = originalUrl;
        this.contentLength = contentLength;
        this.mimeType = mimeType;
        this.isFolder = isFolder;
        // Runs after all six fields read by hashCode are assigned, so the id depends only on those
        // values and two equal entities start with the same downloadId.
        this.downloadId = (long)this.hashCode();
        String url = this.originalUrl;
        this.urlWithoutParameters = this.sanitizeUrl(url);
    }

    // Default-argument bridge: bits of mask pick the current values instead of the passed ones.
    public static DownloadFileEntity copy$default(DownloadFileEntity entity, String uuid, String name,
            String originalUrl, long contentLength, String mimeType, boolean isFolder, int mask, Object unused) {
        // Example: mask 0x24 sets bits 4 and 0x20, which keeps the current originalUrl and
        // isFolder and uses the other four passed values.
        String newUuid = (mask & 1) != 0 ? entity.uuid : uuid;
        String newName = (mask & 2) != 0 ? entity.name : name;
        String newOriginalUrl = (mask & 4) != 0 ? entity.originalUrl : originalUrl;
        long newContentLength = (mask & 8) != 0 ? entity.contentLength : contentLength;
        String newMimeType = (mask & 16) != 0 ? entity.mimeType : mimeType;
        boolean newIsFolder = (mask & 0x20) != 0 ? entity.isFolder : isFolder;
        return entity.copy(newUuid, newName, newOriginalUrl, newContentLength, newMimeType, newIsFolder);
    }

    public final void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setFailedToDownload(boolean isFailedToDownload) {
        this.isFailedToDownload = isFailedToDownload;
    }

    /**
     * Changes a value read by equals and hashCode, but leaves urlWithoutParameters and downloadId
     * as they were derived from the url given to the constructor.
     */
    public final void setOriginalUrl(@NotNull String originalUrl) {
        Intrinsics.checkNotNullParameter(originalUrl, "<set-?>");
        this.originalUrl = originalUrl;
    }

    public final void setPublishSubject(@NotNull PublishSubject<DownloadFileEntity> publishSubject) {
        Intrinsics.checkNotNullParameter(publishSubject, "<set-?>");
        this.publishSubject = publishSubject;
    }

    // Strips the query from the url, except for private share links which need it.
    private final String sanitizeUrl(String url) {
        Uri uri = Uri.parse(url);
        // Keeps the full url, query included, only when is_private_share equals exactly "true"; a
        // value such as "TRUE" or "1" falls through and is stripped like any other query.
        if(Intrinsics.areEqual(uri.getQueryParameter("is_private_share"), "true")) {
            return url;
        }

        // Rebuilds the url from its scheme, authority, path and fragment with the query cleared.
        // Example: a url with path /a/b, query x=1 and fragment top comes back with the same host,
        // path /a/b and fragment top and no query.
        Uri sanitizedUri = new Uri.Builder().scheme(uri.getScheme()).authority(uri.getAuthority()).path(uri.getPath())
                .query(null).fragment(uri.getFragment()).build();
        String sanitizedUrl = sanitizedUri.toString();
        Intrinsics.checkNotNull(sanitizedUrl);
        return sanitizedUrl;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    @NotNull
    public final String getMimeType() {
        return this.mimeType;
    }

    public final boolean isFolder() {
        return this.isFolder;
    }

    @NotNull
    public final DownloadFileEntity copy(@NotNull String uuid, @NotNull String name, @NotNull String originalUrl,
            long contentLength, @NotNull String mimeType, boolean isFolder) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(originalUrl, "originalUrl");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // Builds a fresh entity through the constructor. The copy derives its own downloadId and
        // urlWithoutParameters, and it starts with albumName, destinationUri, both flags and
        // publishSubject unset.
        return new DownloadFileEntity(uuid, name, originalUrl, contentLength, mimeType, isFolder);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DownloadFileEntity)) {
            return false;
        }

        // Compares only the six constructor values, so two entities at different download stages,
        // with different ids, flags or destinations, still compare equal.
        if(!Intrinsics.areEqual(this.uuid, ((DownloadFileEntity)other).uuid)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((DownloadFileEntity)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.originalUrl, ((DownloadFileEntity)other).originalUrl)) {
            return false;
        }

        if(this.contentLength != ((DownloadFileEntity)other).contentLength) {
            return false;
        }

        if(!Intrinsics.areEqual(this.mimeType, ((DownloadFileEntity)other).mimeType)) {
            return false;
        }

        if(this.isFolder != ((DownloadFileEntity)other).isFolder) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Chains the six identity fields with factor 31 in constructor order; albumName,
        // destinationUri, downloadId, the flags and publishSubject are left out, matching equals.
        return ((((((this.uuid.hashCode()*0x1F + this.name.hashCode())*0x1F + this.originalUrl.hashCode())*0x1F +
                Long.hashCode(this.contentLength))*0x1F + this.mimeType.hashCode())*0x1F + Boolean.hashCode(
                this.isFolder)));
    }

    public final void resolveDestination(@NotNull FilesStorage filesStorage) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(filesStorage, "filesStorage");
        // albumName is read at this point, so an album name set after this call has no effect on
        // the destination.
        String directoryName = filesStorage.getDownloadDirectory(this.mimeType, this.albumName);
        // Example: a folder named Photos is written as Photos.zip, while a file keeps its name
        // unchanged.
        String fileName = this.isFolder ? this.name + ".zip" : this.name;
        // Media mime types, as judged by MediaFileUtils.isMediaMime, go through createNewMediaFile
        // and all others through createDownloadFileUri; both receive the same mime type, directory
        // and file name.
        Uri uri = !MediaFileUtils.isMediaMime(this.mimeType) ? filesStorage.createDownloadFileUri(this.mimeType,
                directoryName, fileName) : filesStorage.createNewMediaFile(this.mimeType, directoryName, fileName);
        this.setDestinationUri(uri);
    }

    @Nullable
    public final String getAlbumName() {
        return this.albumName;
    }

    public final long getContentLengthValue() {
        return this.contentLength;
    }

    @NotNull
    public final Uri getDestinationUri() {
        Uri destinationUri = this.destinationUri;
        if(destinationUri != null) {
            return destinationUri;
        }

        // throwUninitializedPropertyAccessException always throws, so the null return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("destinationUri");
        return null;
    }

    public final long getDownloadId() {
        return this.downloadId;
    }

    @NotNull
    public final String getMimeTypeValue() {
        return this.mimeType;
    }

    @NotNull
    public final String getNameValue() {
        return this.name;
    }

    @NotNull
    public final String getOriginalUrlValue() {
        return this.originalUrl;
    }

    @NotNull
    public final PublishSubject<DownloadFileEntity> getPublishSubject() {
        PublishSubject<DownloadFileEntity> publishSubject = this.publishSubject;
        if(publishSubject != null) {
            return publishSubject;
        }

        Intrinsics.throwUninitializedPropertyAccessException("publishSubject");
        return null;
    }

    @NotNull
    public final String getUrlWithoutParameters() {
        return this.urlWithoutParameters;
    }

    @NotNull
    public final String getUuidValue() {
        return this.uuid;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isFailedToDownload() {
        return this.isFailedToDownload;
    }

    public final boolean isFolderValue() {
        return this.isFolder;
    }

    public final void setAlbumName(@Nullable String albumName) {
        this.albumName = albumName;
    }

    public final void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public final void setDestinationUri(@NotNull Uri destinationUri) {
        Intrinsics.checkNotNullParameter(destinationUri, "<set-?>");
        this.destinationUri = destinationUri;
    }

    @Override
    @NotNull
    public String toString() {
        return "DownloadFileEntity(uuid=" + this.uuid + ", name=" + this.name + ", originalUrl=" + this.originalUrl +
                ", contentLength=" + this.contentLength + ", mimeType=" + this.mimeType + ", isFolder=" + this.isFolder + ")";
    }
}
