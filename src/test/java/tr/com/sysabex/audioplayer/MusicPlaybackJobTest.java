/*
 * Plays a generated song through the app's screens and checks both the music service and the music
 * card that shows it. Each test uploads files with the inherited upload, opens a screen and taps
 * the song in a files list. play binds MusicService so its current song and playback state can be
 * read. tap presses a button and delivers the start intent it sends by hand, because the service
 * is not run on its own. song builds the playable bytes, carrying the title and artist the card is
 * expected to show.
 */
package tr.com.sysabex.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.api.model.FileSystemModel;
import tr.com.sysabex.data.ui.SongVo;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.testing.ShadowAudioTrackClock;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.action.FileActionActivity;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.files.FilesScreen;
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment;
import tr.com.sysabex.ui.main.music.MusicFragment;
import tr.com.sysabex.ui.musicplayer.MusicPlayerActivity;
import tr.com.sysabex.ui.musicplayer.MusicPlayerFragment;
import tr.com.sysabex.ui.musicplayer.carousel.CarouselPagerAdapter;
import tr.com.sysabex.ui.trash.TrashBinFragment;

/**
 * Music job: a song of the account tapped on the files tab's music page is looked up on the server
 * and played by the music service, and the main screen's music card shows its title and artist;
 * the card's pause button pauses it, and the buttons of the service's notification resume and stop it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = ShadowAudioTrackClock.class)
public class MusicPlaybackJobTest extends SignedInJobTest {

    /**
     * The song is uploaded under this name; the service's current song and the player's list are
     * compared against it.
     */
    private static final String SONG = "Sezen Aksu - Firuze.mp3";

    @Test
    public void aSongTappedOnTheMusicPagePlaysOnTheCard() {
        // The fourth argument takes the folder uuid in the trash test; here it is null.
        upload(SONG, "audio/mpeg", song(), null);
        MainActivity main = mainScreen();
        MusicService service = play(main);
        View screen = main.getWindow().getDecorView();
        // The expected card text is the song_name format filled with the title and artist written
        // into the tag by song().
        String name = main.getString(R.string.song_name, "Firuze", "Sezen Aksu");
        Screens.INSTANCE.await("the music card", screen, () -> Screens.INSTANCE.withText(screen, name) != null);
        // reach fails unless the text lies visibly inside the music card itself, not just
        // somewhere in the window.
        AppDriver.reach(Screens.INSTANCE.withText(AppDriver.view(main, R.id.include_music_card), name));
        AppDriver.save(screen, "music-card");
        // An empty list means every shown control on the screen passed reach and every shown list
        // with rows shows one of them.
        assertEquals(List.of(), AppDriver.unreachableControls(screen));
        assertEquals(SONG, service.getCurrentSong().getName());
        assertEquals(MusicService.PlaybackState.Playing, service.getPlaybackState());
    }

    @Test
    public void theNotificationsButtonsResumeAndStopTheSong() {
        upload(SONG, "audio/mpeg", song(), null);
        MainActivity main = mainScreen();
        MusicService service = play(main);
        Application context = RuntimeEnvironment.getApplication();
        // The card's btn_play pauses while a song plays, so the intent it sends must carry
        // ACTION_PAUSE.
        tap(service, AppDriver.view(main, R.id.include_music_card, R.id.btn_play), MusicService.ACTION_PAUSE);
        assertEquals(MusicService.PlaybackState.Paused, service.getPlaybackState());

        // the notification the service now shows, its buttons tapped as the user taps them: play resumes, close stops
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        View controls = null;
        // Each notification's RemoteViews are applied to a detached frame; the last one that holds
        // the play button wins, and its views are the ones tapped below.
        for (Notification shown : shadowOf(nm).getAllNotifications()) {
            View views = shown.contentView == null ? null : shown.contentView.apply(context, new FrameLayout(context));
            controls = views != null && views.findViewById(R.id.notificaton_play) != null ? views : controls;
        }
        // These views have no window token, so tap calls performClick on them directly instead of
        // going through click.
        tap(service, controls.findViewById(R.id.notificaton_play), MusicService.ACTION_PLAY);
        assertEquals(MusicService.PlaybackState.Playing, service.getPlaybackState());
        tap(service, controls.findViewById(R.id.notificaton_close), MusicService.ACTION_STOP);
        assertEquals(MusicService.PlaybackState.Stopped, service.getPlaybackState());
    }

    @Test
    public void thePlayerOpenedFromAFolderListsEverySongOfIt() {
        // the player asks for 100 songs a page: a folder of 101 songs, listed newest first as the files page sorts them
        List<String> songs = new ArrayList<>();
        // Adding each name at index 0 leaves songs in reverse upload order; for example, after
        // three uploads it holds Song 003, Song 002, Song 001.
        for (int i = 1; i <= 100; i++) {
            String name = String.format("Song %03d.mp3", i);
            // These bodies are only the name's bytes, not audio: just the listing is checked, and
            // only SONG is played.
            upload(name, "audio/mpeg", name.getBytes(StandardCharsets.ISO_8859_1), null);
            songs.add(0, name);
        }
        // Uploaded last, so it heads the expected list, which makes 101 entries.
        upload(SONG, "audio/mpeg", song(), null);
        songs.add(0, SONG);
        MainActivity main = mainScreen();
        // Files page 0 is the all-files tab, where the tapped row sits.
        FilesScreen.INSTANCE.open(main, 0);
        RecyclerView files = Screens.INSTANCE.fragment(main, AllFilesTabFragment.class).requireView().findViewById(R.id.rv_files);
        AppDriver.click(Screens.INSTANCE.tappable(FilesScreen.INSTANCE.row(files, SONG)));
        View screen = main.getWindow().getDecorView();
        String name = main.getString(R.string.song_name, "Firuze", "Sezen Aksu");
        Screens.INSTANCE.await("the music card", screen, () -> Screens.INSTANCE.withText(screen, name) != null);

        // the card's cover opens the player, which lists the folder's songs
        View cover = Screens.INSTANCE.tappable(AppDriver.view(main, R.id.include_music_card));
        // The cover must carry the open-player description before it is tapped, so it can be told
        // by a screen reader.
        assertEquals(main.getString(R.string.music_open_player), cover.getContentDescription());
        AppDriver.click(cover);
        MusicPlayerActivity player = (MusicPlayerActivity) AppDriver.next();
        ViewPager pager = AppDriver.fragment(player, MusicPlayerFragment.class).requireView().findViewById(R.id.vp_preview);
        // The list is awaited until it holds all 101 names; only then are the names compared in
        // order.
        Screens.INSTANCE.await("the folder's " + songs.size() + " songs", player.getWindow().getDecorView(),
                () -> ((CarouselPagerAdapter) pager.getAdapter()).getItems().size() == songs.size());
        List<String> listed = new ArrayList<>();
        for (SongVo listedSong : ((CarouselPagerAdapter) pager.getAdapter()).getItems()) {
            listed.add(listedSong.getName());
        }
        assertEquals(songs, listed);
    }

    @Test
    public void aSongTappedInATrashedFolderPlaysOnThatScreensCard() {
        // The folder is set up through the app's own FileSystemModel from Koin, blocking until the
        // server answers.
        FileSystemModel files = KoinJavaComponent.get(FileSystemModel.class);
        // The server's uuid for the new folder is used to place the upload inside it.
        String folder = files.createFolder(null, "Old songs").blockingGet().getUuid();
        upload(SONG, "audio/mpeg", song(), folder);
        files.trashFileOrFolder(List.of(folder)).blockingAwait();
        MainActivity main = mainScreen();
        // Files page 5 holds the trash bin.
        FilesScreen.INSTANCE.open(main, 5);
        RecyclerView trash = Screens.INSTANCE.fragment(main, TrashBinFragment.class).requireView().findViewById(R.id.rv_files);
        AppDriver.click(Screens.INSTANCE.tappable(FilesScreen.INSTANCE.row(trash, "Old songs")));
        // Tapping the trashed folder starts FileActionActivity, which lists the folder's contents.
        FileActionActivity opened = (FileActionActivity) AppDriver.next();
        RecyclerView list = (RecyclerView) AppDriver.view(opened, R.id.rv_files);
        AppDriver.click(Screens.INSTANCE.tappable(FilesScreen.INSTANCE.row(list, SONG)));
        View screen = opened.getWindow().getDecorView();
        String name = opened.getString(R.string.song_name, "Firuze", "Sezen Aksu");
        // The card awaited here lives in FileActionActivity's window, not in the main screen's.
        Screens.INSTANCE.await("the music card", screen, () -> Screens.INSTANCE.withText(screen, name) != null);
    }

    /**
     * The song tapped on the files tab's music page: the music service (bound here as the screen
     * binds it) once it plays the song.
     */
    private static MusicService play(MainActivity main) {
        // Files page 3 is the music page.
        FilesScreen.INSTANCE.open(main, 3);
        MusicFragment music = Screens.INSTANCE.fragment(main, MusicFragment.class);
        RecyclerView list = music.requireView().findViewById(R.id.rv_container_music);
        AppDriver.click(Screens.INSTANCE.tappable(FilesScreen.INSTANCE.row(list, SONG)));
        MusicService[] service = new MusicService[1];
        // Binding as the screen does returns the service's LocalBinder; the array carries the
        // service out of the callback.
        main.bindService(new Intent(main, MusicService.class), new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) { service[0] = ((MusicService.LocalBinder) binder).getService(); }
            public void onServiceDisconnected(ComponentName name) { }
        }, Context.BIND_AUTO_CREATE);
        // Both conditions must hold: the binding has connected and the tapped song has started.
        AppDriver.waitUntil("the song playing", () -> service[0] != null && service[0].getPlaybackState() == MusicService.PlaybackState.Playing);
        return service[0];
    }

    /**
     * Taps a button that asks the music service for an action, and hands the service the intent it
     * sent (Android delivers it; under Robolectric this does). The notification's buttons are its
     * RemoteViews, which the system's notification shade draws; Robolectric has no shade, so they lie
     * in no window to be checked against (applied to a detached frame only to reach their pending intents).
     */
    private static void tap(MusicService service, View button, String action) {
        Application context = RuntimeEnvironment.getApplication();
        // Earlier start requests are dropped, so the next one read is the one this tap sent.
        shadowOf(context).clearStartedServices();
        // A view in a window goes through click, which first checks that a person can see it; a
        // detached notification view has no window and would fail that check, so it is clicked
        // directly.
        if (button.getWindowToken() != null) {
            AppDriver.click(button);
        } else {
            button.performClick();
        }
        Intent sent = shadowOf(context).getNextStartedService();
        assertEquals(action, sent.getAction());
        // Robolectric records started services without running them, so the intent is handed to
        // the bound service here, with start id 1.
        service.onStartCommand(sent, 0, 1);
        AppDriver.idle();
    }

    /**
     * A minute of 8 kHz 8-bit mono silence (PCM, which the player plays without a decoder: it tells
     * the format from the bytes), with an ID3v1 tag naming the song.
     */
    private static byte[] song() {
        // 8000 one-byte samples a second for 60 seconds gives 480,000 bytes of data.
        int samples = 8000 * 60;
        Buffer wav = new Buffer();
        // The RIFF size counts everything after its own field: 4 bytes for WAVE, 24 for the fmt
        // chunk and 8 for the data header, plus the samples. The tag appended later falls outside
        // it.
        wav.writeUtf8("RIFF").writeIntLe(36 + samples).writeUtf8("WAVE");
        // The fmt fields in order are: chunk size 16, format 1 (PCM), 1 channel, 8000 Hz, 8000
        // bytes a second, block align 1 and 8 bits a sample.
        wav.writeUtf8("fmt ").writeIntLe(16).writeShortLe(1).writeShortLe(1).writeIntLe(8000).writeIntLe(8000)
                .writeShortLe(1).writeShortLe(8);
        wav.writeUtf8("data").writeIntLe(samples);
        for (int i = 0; i < samples; i++) {
            // 128 is the midpoint of unsigned 8-bit PCM, so every sample is silence.
            wav.writeByte(128);
        }
        // An ID3v1 tag is 128 bytes: TAG at offset 0, the 30-byte title at 3 and the 30-byte
        // artist at 33; the bytes left over stay zero.
        byte[] tag = new byte[128];
        System.arraycopy("TAG".getBytes(StandardCharsets.ISO_8859_1), 0, tag, 0, 3);
        System.arraycopy("Firuze".getBytes(StandardCharsets.ISO_8859_1), 0, tag, 3, 6);
        System.arraycopy("Sezen Aksu".getBytes(StandardCharsets.ISO_8859_1), 0, tag, 33, 10);
        return wav.write(tag).readByteArray();
    }
}
