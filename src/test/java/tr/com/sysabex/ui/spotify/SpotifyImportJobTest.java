package tr.com.sysabex.ui.spotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.api.model.SpotifyModel;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.files.FilesScreen;
import tr.com.sysabex.ui.main.music.MusicFragment;
import tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsFragment;
import tr.com.sysabex.ui.spotify.importing.SpotifyImportingFragment;
import tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsFragment;
import tr.com.sysabex.ui.spotify.success.SpotifyImportSuccessFragment;

/**
 * Spotify import from the plus button of the files tab's music page: the Spotify sign-in the app
 * starts is answered with the redirect that carries its code, a playlist of that Spotify account is
 * chosen and imported, and the success screen opens the imported playlists, whose row opens the
 * playlist's songs. A cancelled sign-in returns to the music page, and its Spotify card then opens
 * an empty list.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SpotifyImportJobTest extends SignedInJobTest {

    @Test
    public void aChosenPlaylistIsImported() {
        // Two playlists of the same Spotify user; only "Road trip" is chosen, so "Workout" must be
        // missing from the imported list later.
        getStub().spotifyPlaylist("listener", "Road trip", "Open road", "Night drive");
        getStub().spotifyPlaylist("listener", "Workout", "Fast lane");
        MainActivity main = mainScreen();
        SpotifyImportActivity spotify = startImport(main);
        ShadowActivity.IntentForResult signIn = signIn(spotify);
        // The redirect is the redirect_uri the app put in the authorize address plus the code the
        // server hands out for "listener", as Spotify's own redirect would carry it.
        Uri redirect = Uri.parse(signIn.intent.getData().getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", getStub().spotifyCode("listener")).build();
        // The result goes to the request that started the sign-in, with the redirect as its data.
        shadowOf(spotify).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, redirect));

        Screens.INSTANCE.fragment(spotify, SpotifyPlaylistsFragment.class);
        RecyclerView list = (RecyclerView) AppDriver.view(spotify, R.id.rv_container);
        Screens.INSTANCE.await("the Spotify account's playlists", list,
                () -> Screens.INSTANCE.row(list, "Road trip") != null && Screens.INSTANCE.row(list, "Workout") != null);
        // the row's tick chooses it (a tap on the rest of the row opens its songs)
        AppDriver.click(Screens.INSTANCE.tappable(((android.view.ViewGroup) Screens.INSTANCE.row(list, "Road trip")).getChildAt(0)));
        View bar = spotify.findViewById(androidx.appcompat.R.id.action_mode_bar);
        // Alpha 1 means the selection bar has finished appearing; a screenshot taken earlier would
        // catch it half drawn.
        AppDriver.waitUntil("the selection bar", () -> bar.getAlpha() == 1f);
        saved(spotify.getWindow().getDecorView(), "spotify-playlists");
        AppDriver.click(spotify, R.id.btn_start_import);
        // The latest dialog is the confirmation the start button just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        saved(confirm.getWindow().getDecorView(), "spotify-confirm");
        AppDriver.click(confirm.findViewById(R.id.tv_import));

        Screens.INSTANCE.fragment(spotify, SpotifyImportingFragment.class);
        // The selection bar must close once the import starts.
        AppDriver.waitUntil("the selection bar closed", () -> !bar.isShown());
        saved(spotify.getWindow().getDecorView(), "spotify-importing");
        Screens.INSTANCE.fragment(spotify, SpotifyImportSuccessFragment.class);
        saved(spotify.getWindow().getDecorView(), "spotify-success");
        AppDriver.click(spotify, R.id.btn_see_playlists);

        // The cast fails the test if the button opened any other screen.
        SpotifyImportedPlaylistsActivity imported = (SpotifyImportedPlaylistsActivity) AppDriver.next();
        RecyclerView rows = (RecyclerView) AppDriver.view(imported, R.id.rv_container_music);
        Screens.INSTANCE.await("the imported playlist", rows, () -> Screens.INSTANCE.row(rows, "Road trip") != null);
        saved(imported.getWindow().getDecorView(), "spotify-imported");
        // The playlist that was not chosen must not be imported.
        assertNull(Screens.INSTANCE.row(rows, "Workout"));

        // the playlist's row opens its songs
        AppDriver.click(Screens.INSTANCE.tappable(Screens.INSTANCE.row(rows, "Road trip")));
        RecyclerView songs = Screens.INSTANCE.fragment(imported, SpotifyImportedSongsFragment.class).requireView().findViewById(R.id.rv_container_music);
        Screens.INSTANCE.await("the playlist's songs", songs,
                () -> Screens.INSTANCE.row(songs, "Open road") != null && Screens.INSTANCE.row(songs, "Night drive") != null);
        saved(imported.getWindow().getDecorView(), "spotify-imported-songs");
    }

    @Test
    public void aCancelledSignInImportsNothing() {
        getStub().spotifyPlaylist("listener", "Road trip", "Open road");
        MainActivity main = mainScreen();
        SpotifyImportActivity spotify = startImport(main);
        // A cancelled sign-in comes back with no data.
        shadowOf(spotify).receiveResult(signIn(spotify).intent, Activity.RESULT_CANCELED, null);
        // The import screen closes itself on cancel, returning to the music page.
        assertTrue(spotify.isFinishing());

        // the music page's Spotify card opens the imported playlists: none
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
        SpotifyModel model = KoinJavaComponent.get(SpotifyModel.class);
        // Read through the app's own model, so both the server's state and the app's reading of it
        // are checked.
        assertFalse(Screens.INSTANCE.value(model.isSpotifyConnected()));
        assertTrue(Screens.INSTANCE.value(model.getSpotifyImportedPlaylists(0, 20, "name", "ASC")).isEmpty());
    }

    /** Saves the window as target/screens/NAME.png; each control on it shows a word or an image inside it. */
    private static void saved(View window, String name) {
        AppDriver.save(window, name);
        // The screen's name is the assertion message, so a failure says which screen had the
        // control.
        assertEquals(name, List.of(), AppDriver.unreachableControls(window));
    }

    /** The files tab's music page, its plus button, then "Import from Spotify": the import's screen. */
    private static SpotifyImportActivity startImport(MainActivity main) {
        FilesScreen.INSTANCE.open(main, 3);
        Screens.INSTANCE.fragment(main, MusicFragment.class);
        FilesScreen.INSTANCE.plusButton(main, R.id.ll_spotify_import, "spotify-plus");
        return (SpotifyImportActivity) AppDriver.next();
    }

    /** The Spotify sign-in (its authorize page) the import starts once the server gave its address. */
    private static ShadowActivity.IntentForResult signIn(SpotifyImportActivity spotify) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // activities started without waiting for a result (this screen, from the main screen) are passed over
        AppDriver.waitUntil("the Spotify sign-in", () -> (started[0] = shadowOf(spotify).getNextStartedActivityForResult()) != null
                && started[0].requestCode >= 0);
        // The host check makes sure the start caught is Spotify's authorize page.
        assertEquals("accounts.spotify.com", started[0].intent.getData().getHost());
        return started[0];
    }
}
