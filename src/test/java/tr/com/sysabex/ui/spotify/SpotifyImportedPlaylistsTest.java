package tr.com.sysabex.ui.spotify;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.settings.SignedInAccount;
import tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsMvpView;
import tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsPresenter;

/**
 * Spotify import: the imported playlists list comes from the server (none here: the Spotify
 * sign-in stand-in connects no account, so nothing can be imported).
 */
@RunWith(RobolectricTestRunner.class)
public class SpotifyImportedPlaylistsTest {
    private SignedInAccount account;

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
    }

    @Test
    public void importedPlaylistsLoadFromTheServer() throws Exception {
        List<Object[]> shown = new ArrayList<>();
        SpotifyImportedPlaylistsMvpView view = (SpotifyImportedPlaylistsMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SpotifyImportedPlaylistsMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateAdapter")) {
                        shown.add(args);
                    }
                    return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
                });
        SpotifyImportedPlaylistsPresenter presenter = new SpotifyImportedPlaylistsPresenter();
        presenter.attachView(view);

        presenter.getSpotifyPlaylists(R.id.menu_sort_type_newest, 0, 20);

        SignedInAccount.waitFor(() -> !shown.isEmpty());
        assertEquals(0, ((List<?>) shown.get(0)[0]).size());
        assertEquals(true, shown.get(0)[1]); // the first page replaces the list
        SignedInAccount.waitFor(() -> account.received("/api/migration/spotify/provider/playlist"));
    }
}
