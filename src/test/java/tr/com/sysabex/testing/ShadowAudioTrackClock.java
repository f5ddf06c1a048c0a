package tr.com.sysabex.testing;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Test-only: Robolectric's AudioTrack counts each byte written as played at once, so a song ends as
 * soon as the player has read it. Here the playback head moves with the clock from the first play(),
 * at the track's sample rate, as a speaker plays it (never past what was written; a pause is not
 * counted). Robolectric's own shadow of the class does the rest.
 */
@Implements(AudioTrack.class)
public class ShadowAudioTrackClock extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    private long playingSince = -1;

    @Override
    @Implementation
    protected void play() {
        super.play();
        // Only the first play() sets the start time.
        if (playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        // Frames played so far: at 44100 Hz, 500 ms gives 500 × 44100 / 1000 = 22050. Before the
        // first play() it is 0.
        long played = playingSince < 0 ? 0 : (SystemClock.uptimeMillis() - playingSince) * track.getSampleRate() / 1000;
        // Capped at what Robolectric counts as written.
        return (int) Math.min(super.getPlaybackHeadPosition(), played);
    }
}
