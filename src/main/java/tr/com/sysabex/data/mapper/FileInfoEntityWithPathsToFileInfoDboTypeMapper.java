/*
 * Maps a server file record to a database record. TypeMapper.convert first copies the shared
 * fields through the registered converter. This mapper then rewrites the download and thumbnail
 * fields as absolute URLs, built by joining the account base URL and each relative path with one
 * slash. When the entity has no albums, it stores an empty list instead of null. It sets the file
 * type to 1 for image MIME types and 2 for anything else, and only the non-image branch fills in
 * the video preview URL.
 */
package tr.com.sysabex.data.mapper;

import java.util.List;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.network.FileInfoEntity;

import io.reactivex.functions.Function;
import unnamed.MediaFileUtils;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

/**
 * {@link Function} implementation that map {@link FileInfoEntity} with paths on it to {@link FileInfoDbo} by appending base url of the account.
 */
public final class FileInfoEntityWithPathsToFileInfoDboTypeMapper implements Function<FileInfoEntity, FileInfoDbo> {

    @NotNull
    private final String accountBaseUrl;

    public FileInfoEntityWithPathsToFileInfoDboTypeMapper(@NotNull String accountBaseUrl) {

        this.accountBaseUrl = accountBaseUrl;
    }

    @NotNull
    @Override
    public FileInfoDbo apply(@NotNull FileInfoEntity item) {

        // TypeMapper throws UnsupportedOperationException when no converter is registered from the
        // entity's runtime class to FileInfoDbo. The setters after this line overwrite whatever
        // the converter copied for those fields.
        FileInfoDbo fileInfoDbo = TypeMapper.convert(item, FileInfoDbo.class);
        fileInfoDbo.setDownloadURL(accountBaseUrl + "/" + item.getTempDownloadPath());
        fileInfoDbo.setThumbnailSmall(accountBaseUrl + "/" + item.getOrCreateMetadata().getThumbnailSmallPath());
        fileInfoDbo.setThumbnailMedium(accountBaseUrl + "/" + item.getOrCreateMetadata().getThumbnailMediumPath());
        fileInfoDbo.setThumbnailLarge(accountBaseUrl + "/" + item.getOrCreateMetadata().getThumbnailLargePath());
        List<String> albums = item.getAlbums();
        fileInfoDbo.setAlbums(albums != null ? albums : CollectionsKt.emptyList());

        int type = 0;
        // The image check reads the content type already copied onto the database record, not a
        // field of the entity.
        if (MediaFileUtils.isImageMime(fileInfoDbo.getContentType())) {
            // image
            type = 1;
        } else {
            // video, has a preview path
            type = 2;
            fileInfoDbo.setVideoPreview(accountBaseUrl + "/" + item.getOrCreateMetadata().getVideoPreviewPath());
        }
        fileInfoDbo.setFileType(type);
        return fileInfoDbo;
    }
}
