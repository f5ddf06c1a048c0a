package tr.com.sysabex.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import tr.com.sysabex.data.ui.SongVo;

/**
 * Music job: a song handed to the music service (as the music list and player screens do) is
 * fetched from its URL and the service's player moves through preparing/playing; pause and stop
 * from the notification controls move it on.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackJobTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // a short silent WAV stands for the account's song file
        server.enqueue(new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new Buffer().write(silentWav())));
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aSongFromTheListPlaysThenPausesAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SongVo song = new SongVo();
        song.setUuid("song-1");
        song.setName("silence.wav");
        song.setTitle("Silence");
        song.setContentType("audio/wav");
        song.setUrl(server.url("/download/song-1").toString());
        List<SongVo> list = Arrays.asList(song);

        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        MusicService service = controller.get();
        for (int i = 0; i < 100 && service.getPlaybackState() == MusicService.PlaybackState.Retrieving; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        Intent play = new Intent(app, MusicService.class).setAction(MusicService.ACTION_URL)
                .putExtra(MusicService.EXTRA_LIST_KEY, Parcels.wrap(list))
                .putExtra(MusicService.EXTRA_ENTITY_KEY, Parcels.wrap(song));
        controller.withIntent(play).startCommand(0, 1);
        for (int i = 0; i < 100 && server.getRequestCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("/download/song-1", server.takeRequest().getPath());
        assertTrue(service.getPlaybackState() == MusicService.PlaybackState.Preparing
                || service.getPlaybackState() == MusicService.PlaybackState.Playing);

        controller.withIntent(new Intent(app, MusicService.class).setAction(MusicService.ACTION_PAUSE)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MusicService.PlaybackState.Paused, service.getPlaybackState());

        controller.withIntent(new Intent(app, MusicService.class).setAction(MusicService.ACTION_STOP)).startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(MusicService.PlaybackState.Paused, service.getPlaybackState());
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
