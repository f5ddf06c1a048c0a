/*
 * Builds the music-list view object for a file entry by copying the entry's own fields and the
 * fields of its metadata into a new MusicItemVo. The constructor hands SimpleConverter the source
 * and target class pair. The metadata object is fetched once through getOrCreateMetadata and
 * reused for the descriptive and artwork fields.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.ui.MusicItemVo;

import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToMusicItemVoConverter extends SimpleConverter<FileInfoEntity, MusicItemVo> {

    public FileInfoEntityToMusicItemVoConverter() {
        super(FileInfoEntity.class, MusicItemVo.class);
    }

    @Override
    @NotNull
    public MusicItemVo convert(@NotNull FileInfoEntity value) {
        // Each call returns a fresh MusicItemVo, so changing the result never touches the source
        // entity.
        MusicItemVo item = new MusicItemVo();
        item.setId(value.getId());
        item.setCreatedDate(value.getCreatedDate());
        item.setContentType(value.getContentType());
        item.setName(value.getName());
        item.setUuid(value.getUuid());
        item.setLocal(value.isLocal());
        item.setDownloadUrl(value.getTempDownloadURL());

        // Description, the three thumbnail sizes, the favourite flag and the artist, album, title
        // and genre tags come from metadata rather than the file entry itself.
        MetadataEntity metadata = value.getOrCreateMetadata();
        item.setDescription(metadata.getDescription());
        item.setThumbnailSmall(metadata.getThumbnailSmall());
        item.setThumbnailMedium(metadata.getThumbnailMedium());
        item.setThumbnailLarge(metadata.getThumbnailLarge());
        item.setFavorite(metadata.isFavourite());
        item.setArtist(metadata.getArtist());
        item.setAlbum(metadata.getAlbum());
        item.setTitle(metadata.getTitle());
        item.setGenre(metadata.getGenre());
        item.setModifiedDate(value.getLastModifiedDate());

        // Length is the file's byte count, not a play time; play time goes into duration instead.
        item.setLength(value.getBytes());
        item.setParent(value.getParent());
        // The metadata duration is cast to long before it is stored.
        item.setDuration((long) value.getOrCreateMetadata().getDuration());
        return item;
    }
}
