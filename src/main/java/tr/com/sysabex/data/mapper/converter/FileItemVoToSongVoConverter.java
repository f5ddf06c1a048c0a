/*
 * Makes a SongVo from a file item already shaped for the UI. It carries uuid, name, download URL,
 * parent, thumbnails, project id, permissions and the dynamic-link flag. Tags, dates and size are
 * not set.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.SongVo;

import org.jetbrains.annotations.NotNull;

public final class FileItemVoToSongVoConverter extends SimpleConverter<FileItemVo, SongVo> {

    public FileItemVoToSongVoConverter() {
        super(FileItemVo.class, SongVo.class);
    }

    @NotNull
    @Override
    public SongVo convert(@NotNull FileItemVo value) {
        SongVo songVo = new SongVo();
        songVo.setUuid(value.getUuid());
        songVo.setName(value.getName());
        // The song URL is the item's download URL.
        songVo.setUrl(value.getDownloadUrl());
        songVo.setParent(value.getParent());
        songVo.setThumbnailLarge(value.getThumbnailLarge());
        songVo.setThumbnailMedium(value.getThumbnailMedium());
        songVo.setThumbnailSmall(value.getThumbnailSmall());
        songVo.setProjectId(value.getProjectId());
        // The permission list is passed as returned by the item, with no null check or empty-list
        // default.
        songVo.setPermissions(value.getPermissions());
        // isDynamicLink is read as a field rather than through a getter.
        songVo.setDynamic(value.isDynamicLink);
        return songVo;
    }
}
