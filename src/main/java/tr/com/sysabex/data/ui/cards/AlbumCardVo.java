/*
 * Card of type ALBUM that wraps an AlbumInfoVo and reports that album's uuid as its own.
 */
package tr.com.sysabex.data.ui.cards;

import tr.com.sysabex.data.ui.AlbumInfoVo;

public class AlbumCardVo extends CardVo {
    AlbumInfoVo albumInfoVo;

    public AlbumCardVo() {
        super("ALBUM");
    }

    /**
     * Needs setAlbumInfoVo first; while albumInfoVo is null this call throws NullPointerException.
     */
    public String getUuid() {
        return albumInfoVo.getUuid();
    }

    public AlbumInfoVo getAlbumInfoVo() {
        return albumInfoVo;
    }

    public void setAlbumInfoVo(AlbumInfoVo albumInfoVo) {
        this.albumInfoVo = albumInfoVo;
    }
}
