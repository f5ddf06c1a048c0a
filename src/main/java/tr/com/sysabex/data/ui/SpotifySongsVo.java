package tr.com.sysabex.data.ui;

import androidx.databinding.Bindable;

import tr.com.sysabex.akillidepo.BR;

/**
 * The songs of one Spotify playlist as its screen shows them: the playlist's id, name and song
 * count, and whether the empty state shows.
 */
public class SpotifySongsVo extends BaseSelectableVo {
    // Data binding field id of showEmpty, as the screen's binding observes it.
    private static final int FIELD_SHOW_EMPTY = 357;

    /**
     * These start empty rather than null, so the bindings have text before a playlist is set.
     */
    private String playlistId = "";
    private String name = "";
    private long songsCount;
    private boolean showEmpty;

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public long getSongsCount() {
        return songsCount;
    }

    public void setSongsCount(long songsCount) {
        this.songsCount = songsCount;
        // With no field id for songsCount, this refreshes every bound property of the screen, not
        // only the count.
        notifyChange();
    }

    public boolean getShowEmpty() {
        return showEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        // This is the same id that SpotifyPlaylistsVo uses for its own showEmpty.
        notifyPropertyChanged(FIELD_SHOW_EMPTY);
    }
}
