/*
 * Holds a list of songs plus one mutable flag. The list reference is stored as given, not copied.
 */
package tr.com.sysabex.data.bus;

import java.util.List;

import tr.com.sysabex.data.ui.SongVo;

public class SongDeletedEvent {
    private List<SongVo> songs;
    /**
     * Stays false unless setPlayerEvent changes it after construction.
     */
    private boolean isPlayerEvent;

    public SongDeletedEvent(List<SongVo> songList) {
        songs = songList;
    }

    public List<SongVo> getSongs() {
        return songs;
    }

    public boolean isPlayerEvent() {
        return isPlayerEvent;
    }

    public void setPlayerEvent(boolean playerEvent) {
        isPlayerEvent = playerEvent;
    }
}
