package tr.com.sysabex.ui.spotify;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import com.google.android.material.tabs.TabLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.files.ContainerFilesFragment;
import tr.com.sysabex.ui.main.music.MusicFragment;

/**
 * Spotify import: the music page's Spotify card opens the imported playlists screen, whose list comes
 * from the server (none here: the Spotify sign-in stand-in connects no account, so nothing can be
 * imported, and the screen shows its empty view).
 */
public class SpotifyImportedPlaylistsTest extends SignedInJobTest {

    @Test
    public void importedPlaylistsLoadFromTheServer() throws Exception {
        MainActivity main = mainScreen();
        Screens.INSTANCE.tab(main, 4);
        ContainerFilesFragment files = AppDriver.fragment(main, ContainerFilesFragment.class);
        AppDriver.click(((TabLayout) files.requireView().findViewById(R.id.tl_container_files_tab)).getTabAt(3).view);
        MusicFragment music = Screens.INSTANCE.fragment(main, MusicFragment.class);
        RecyclerView cards = music.requireView().findViewById(R.id.rv_cards);
        Screens.INSTANCE.await("the Spotify card", main.getWindow().getDecorView(), () -> cards.findViewById(R.id.iv_music) != null);
        AppDriver.click((View) cards.findViewById(R.id.iv_music).getParent());

        SpotifyImportedPlaylistsActivity playlists = (SpotifyImportedPlaylistsActivity) AppDriver.next();
        List<String> paths = new ArrayList<>();
        AppDriver.waitUntil("the playlists asked of the server", () -> {
            try {
                for (RecordedRequest r; (r = getServer().takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) {
                    paths.add(r.getRequestUrl().encodedPath());
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return paths.contains("/api/migration/spotify/provider/playlist");
        });
        Screens.INSTANCE.await("the empty list", playlists.getWindow().getDecorView(), () -> AppDriver.view(playlists, R.id.linear_layout).isShown());
        RecyclerView list = (RecyclerView) AppDriver.view(playlists, R.id.rv_container_music);
        assertEquals(0, list.getChildCount());
    }
}
