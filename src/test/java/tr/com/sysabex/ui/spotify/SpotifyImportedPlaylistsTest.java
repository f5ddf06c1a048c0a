package tr.com.sysabex.ui.spotify;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.files.FilesScreen;
import tr.com.sysabex.ui.main.music.MusicFragment;

/**
 * Spotify import: the music page's Spotify card opens the imported playlists screen, whose list comes
 * from the server (none here: the Spotify sign-in stand-in connects no account, so nothing can be
 * imported, and the screen says so).
 */
public class SpotifyImportedPlaylistsTest extends SignedInJobTest {

    @Test
    public void importedPlaylistsLoadFromTheServer() {
        MainActivity main = mainScreen();
        FilesScreen.INSTANCE.open(main, 3); // the files tab's music page
        MusicFragment music = Screens.INSTANCE.fragment(main, MusicFragment.class);
        RecyclerView cards = music.requireView().findViewById(R.id.rv_cards);
        String title = main.getString(R.string.spotify_playlist_status_card);
        // the card answers a tap once it is bound with the server's import status (a frame after it comes)
        Screens.INSTANCE.await("the Spotify card", main.getWindow().getDecorView(),
                () -> Screens.INSTANCE.row(cards, title) != null && Screens.INSTANCE.row(cards, title).hasOnClickListeners());
        AppDriver.click(Screens.INSTANCE.row(cards, title));

        SpotifyImportedPlaylistsActivity playlists = (SpotifyImportedPlaylistsActivity) AppDriver.next();
        View screen = playlists.getWindow().getDecorView();
        Screens.INSTANCE.await("the server's empty list", screen,
                () -> Screens.INSTANCE.showsText(screen, playlists.getString(R.string.spotify_imported_playlists_empty)));
        assertEquals(0, ((RecyclerView) AppDriver.view(playlists, R.id.rv_container_music)).getChildCount());
    }
}
