package tr.com.sysabex.data.ui;

/**
 * The Spotify playlists screen: how many playlists are selected for import, and whether the empty
 * state shows.
 */
public class SpotifyPlaylistsVo extends BaseSelectableVo {
    // Data binding field ids, as the screen's binding observes them.
    private static final int FIELD_SHOW_EMPTY = 357;
    /**
     * Both ids must equal the generated binding ids; with a mismatch the bound views stay stale
     * and no error is raised.
     */
    private static final int FIELD_SELECTED_PLAYLISTS_COUNT = 336;

    private int selectedPlaylistsCount;
    private boolean showEmpty;

    public int getSelectedPlaylistsCount() {
        return selectedPlaylistsCount;
    }

    public void setSelectedPlaylistsCount(int selectedPlaylistsCount) {
        this.selectedPlaylistsCount = selectedPlaylistsCount;
        // The bound selected count only refreshes through this notify.
        notifyPropertyChanged(FIELD_SELECTED_PLAYLISTS_COUNT);
    }

    public boolean getShowEmpty() {
        return showEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        notifyPropertyChanged(FIELD_SHOW_EMPTY);
    }
}
