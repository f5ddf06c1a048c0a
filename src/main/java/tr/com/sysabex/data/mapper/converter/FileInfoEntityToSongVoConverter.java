/*
 * Turns a file entry into the SongVo used for playback. Name, download URL, size, date, content
 * type, uuid, parent and project id come from the entry. Description, thumbnails, favourite flag
 * and the artist, album, title and genre tags come from the entry's metadata. Granted permissions
 * come from the entry's permission object when there is one.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.PermissionEntity;
import tr.com.sysabex.data.ui.SongVo;

import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToSongVoConverter extends SimpleConverter<FileInfoEntity, SongVo> {

    public FileInfoEntityToSongVoConverter() {
        super(FileInfoEntity.class, SongVo.class);
    }

    @NotNull
    @Override
    public SongVo convert(@NotNull FileInfoEntity value) {

        SongVo songVo = new SongVo();
        songVo.setName(value.getName());
        // The song URL is the entry's temporary download URL.
        songVo.setUrl(value.getTempDownloadURL());
        songVo.setDescription(value.getOrCreateMetadata().getDescription());
        songVo.setThumbnailSmall(value.getOrCreateMetadata().getThumbnailSmall());
        songVo.setThumbnailMedium(value.getOrCreateMetadata().getThumbnailMedium());
        songVo.setThumbnailLarge(value.getOrCreateMetadata().getThumbnailLarge());
        songVo.setFavorite(value.getOrCreateMetadata().isFavourite());

        songVo.setLength(value.getBytes());
        // The song's single date field takes the last-modified date, not the created date.
        songVo.setDate(value.getLastModifiedDate());
        songVo.setContentType(value.getContentType());
        songVo.setUuid(value.getUuid());
        songVo.setParent(value.getParent());

        songVo.setArtist(value.getOrCreateMetadata().getArtist());
        songVo.setAlbum(value.getOrCreateMetadata().getAlbum());
        songVo.setTitle(value.getOrCreateMetadata().getTitle());
        songVo.setGenre(value.getOrCreateMetadata().getGenre());
        songVo.setProjectId(value.getProjectId());

        // When the entry has no permission object, the permissions stay null rather than becoming
        // an empty list. Callers must handle null.
        PermissionEntity permissionEntity = value.getPermissions();
        songVo.setPermissions(permissionEntity != null ? permissionEntity.getGrantedList() : null);
        return songVo;
    }
}
