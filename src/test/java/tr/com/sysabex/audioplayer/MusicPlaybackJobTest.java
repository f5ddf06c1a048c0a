package tr.com.sysabex.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SongVo;
import tr.com.sysabex.ui.MediaJobSupport;

/**
 * Music job: a song of the account's list handed to the music service as the mini player's host
 * does (MusicPlayerBaseActivity.playSongFromList: setPlaylist, playSongNow) is looked up on the
 * server, fetched from its download URL, and the player moves through preparing/playing; once
 * paused, the buttons of the service's notification (their pending intents) resume and stop it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MusicPlaybackJobTest {

    private final MediaJobSupport app = new MediaJobSupport();

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn("mert@example.com", "+905321117777", "secret12");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aSongFromTheListPlaysThenPausesAndStops() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        String uuid = app.upload("silence.wav", "audio/wav", silentWav());
        SongVo song = new SongVo();
        song.setUuid(uuid);
        song.setName("silence.wav");
        song.setTitle("Silence");
        song.setContentType("audio/wav");
        List<SongVo> list = new ArrayList<>();
        list.add(song);
        while (app.server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // the sign-in and the upload
        }

        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        MusicService service = controller.get();
        MediaJobSupport.waitUntil("the service", () -> service.getPlaybackState() != MusicService.PlaybackState.Retrieving);
        List<Object> reported = new ArrayList<>();
        MusicService.PlaybackListener host = new MusicService.PlaybackListener() {
            public void onStateChanged(MusicService.PlaybackState state) { reported.add(state); }
            public void onSongChanged(SongVo item) { reported.add(item == null ? null : item.getUuid()); }
            public void onQueueChanged(List<? extends SongVo> entities) { }
            public void onStopped() { reported.add("stopped"); }
        };
        service.setListener(host);
        service.setPlaylist(list, null, 0, 0);
        service.playSongNow(song);

        List<String> paths = new ArrayList<>();
        MediaJobSupport.waitUntil("the song's bytes", () -> {
            try {
                for (RecordedRequest r = app.server.takeRequest(0, TimeUnit.MILLISECONDS); r != null;
                        r = app.server.takeRequest(0, TimeUnit.MILLISECONDS)) {
                    paths.add(r.getPath());
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return paths.stream().anyMatch(p -> p.contains(uuid) && !p.startsWith("/api/"));
        });
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/api/filesystem/detail")));
        MediaJobSupport.waitUntil("playing " + reported, () -> service.getPlaybackState() == MusicService.PlaybackState.Playing);
        assertTrue(reported.toString(), reported.contains(uuid) && reported.contains(MusicService.PlaybackState.Playing));

        controller.withIntent(new Intent(context, MusicService.class).setAction(MusicService.ACTION_PAUSE)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MusicService.PlaybackState.Paused, service.getPlaybackState());

        // the notification the service now shows, its buttons tapped as the user taps them: play resumes, close stops
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        View controls = shadowOf(nm).getAllNotifications().get(0).contentView.apply(context, new FrameLayout(context));
        reported.clear();
        controller.withIntent(tap(context, controls, R.id.notificaton_play, MusicService.ACTION_PLAY)).startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reported.toString(), reported.contains(MusicService.PlaybackState.Playing));

        controller.withIntent(tap(context, controls, R.id.notificaton_close, MusicService.ACTION_STOP)).startCommand(0, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reported.toString(), reported.contains("stopped") || service.getPlaybackState() == MusicService.PlaybackState.Stopped);
        controller.destroy();
    }

    /**
     * Taps a button of the notification's controls and returns the intent its pending intent sent the service.
     * The tap is not AppDriver's: the controls are the notification's RemoteViews, which the system's
     * notification shade draws; Robolectric has no shade, so they lie in no window to be checked
     * against (applied here to a detached frame only to reach their pending intents).
     */
    private static Intent tap(Application context, View controls, int button, String action) {
        shadowOf(context).clearStartedServices();
        controls.findViewById(button).performClick();
        Intent sent = shadowOf(context).getNextStartedService();
        assertEquals(action, sent.getAction());
        return sent;
    }

    /** One second of 8 kHz 8-bit mono silence. */
    private static byte[] silentWav() {
        int samples = 8000;
        Buffer wav = new Buffer();
        wav.writeUtf8("RIFF").writeIntLe(36 + samples).writeUtf8("WAVE");
        wav.writeUtf8("fmt ").writeIntLe(16).writeShortLe(1).writeShortLe(1).writeIntLe(8000).writeIntLe(8000)
                .writeShortLe(1).writeShortLe(8);
        wav.writeUtf8("data").writeIntLe(samples);
        for (int i = 0; i < samples; i++) {
            wav.writeByte(128);
        }
        return wav.readByteArray();
    }
}
