/*
 * Logs a warning when frames for which j() returns -1 arrive quickly: five such frames within five
 * seconds. The warning is logged at most once every five seconds. Only frames that match this
 * condition are timed. Times come from elapsedRealtime, so changes to the wall clock do not affect
 * the window.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

@KeepForSdk
public class FrameFormatChecker {
    private static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");
    /**
     * Sliding window of the arrival times of the last five matching frames, oldest first.
     */
    private final LinkedList timestamps = new LinkedList();
    /**
     * -1 means no warning has been logged yet.
     */
    private long lastWarningTime = -1;

    @KeepForSdk
    public void checkFrame(@NonNull K52 frame) {
        if (frame.j() == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.timestamps.add(Long.valueOf(elapsedRealtime));
            // Trimming keeps at most five entries, so once the window is full the check below
            // measures the span across five frames. Example: frames at 0, 1000, 2000, 3000 and
            // 4000 ms span 4000 < 5000, so a warning is logged at 4000. A sixth frame at 5000 also
            // spans 4000 ms, but only 1000 ms have passed since that warning, so nothing is logged
            // until 9000.
            if (this.timestamps.size() > 5) {
                this.timestamps.removeFirst();
            }
            if (this.timestamps.size() == 5) {
                if (elapsedRealtime - ((Long) Preconditions.checkNotNull((Long) this.timestamps.peekFirst())).longValue() < 5000) {
                    long j = this.lastWarningTime;
                    if (j == -1 || elapsedRealtime - j >= TimeUnit.SECONDS.toMillis(5L)) {
                        this.lastWarningTime = elapsedRealtime;
                        LOGGER.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                    }
                }
            }
        }
    }
}
