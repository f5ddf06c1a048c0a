/*
 * Measures byte throughput from SystemClock.uptimeMillis in two ways: a recent rate over the
 * current sample window, and an average over the whole run. addBytes starts both clocks while
 * startTime is zero and adds to a per-sample count and a running total. updateSample turns the
 * per-sample count into bytes per second and opens a new window. markEnd freezes the end time for
 * the average, and reset zeroes every field. The string getters pass a rate to yL5.q and append
 * "/s".
 */
package unnamed;

import android.os.SystemClock;

public class TransferRateMeter {
    long startTime;
    long bytesSinceSample;
    long bytesPerSecond;
    long totalStartTime;
    long endTime;
    long totalBytes;

    private static String formatRate(long bytesPerSecond, boolean pretty) {
        return yL5.q(bytesPerSecond, pretty) + "/s";
    }

    public String averageRateString() {
        return averageRateText();
    }

    public synchronized void addBytes(long bytes) {
        if (startTime == 0) {
            startTime = now();
            totalStartTime = startTime;
        }
        bytesSinceSample += bytes;
        totalBytes += bytes;
    }

    public synchronized void markEnd() {
        endTime = now();
    }

    public synchronized void updateSample() {
        long now = now();
        long deltaBytes = bytesSinceSample;
        // If no bytes have arrived since a reset, startTime is still zero, so the interval spans
        // the whole uptime.
        long deltaTime = now - startTime;
        deltaTime = Math.max(1L, deltaTime);

        bytesSinceSample = 0L;
        startTime = now;
        // For example, 5000 bytes over 2000 ms gives 5000 / 2000 * 1000 = 2500 bytes per second.
        // The clamp above keeps a zero interval from dividing by zero.
        bytesPerSecond = (long) ((float) deltaBytes / deltaTime * 1000.0f);
    }

    public synchronized long getRecentRate() {
        long now = now();
        long elapsed = now - startTime;

        // Reuse the last sample while it is less than a second old
        if (elapsed < 1000 && bytesPerSecond != 0) {
            return bytesPerSecond;
        }

        // With no rate yet, the method reports 0 until 500 ms of the window have passed. For
        // example, at 300 ms it returns 0, and at 700 ms it takes a sample.
        if (bytesPerSecond == 0 && elapsed < 500) {
            return 0;
        }

        // This path resets the window, so a getRecentRate call here also starts a new sample.
        return sampleAndGetRate();
    }

    public synchronized long getAverageRate() {
        long end = endTime;
        // Until markEnd is called, the average runs up to the current time.
        if (end == 0) {
            end = now();
        }

        long elapsed = end - totalStartTime;
        elapsed = Math.max(1L, elapsed);

        // For example, 10000 bytes over 4000 ms gives 2500 bytes per second.
        return (long) ((float) totalBytes / elapsed * 1000.0f);
    }

    /**
     * Every call opens a new window, so two calls in quick succession give 0 for the second unless
     * bytes arrive in between.
     */
    public long sampleAndGetRate() {
        updateSample();
        return bytesPerSecond;
    }

    public synchronized long getSampleElapsed() {
        return now() - startTime;
    }

    public String getRateLabel() {
        long rate = sampleAndGetRate();
        return formatRate(rate, false);
    }

    public String getRateLabelPretty() {
        long rate = sampleAndGetRate();
        return formatRate(rate, true);
    }

    public String getFormattedRate() {
        return getRateLabelPretty();
    }

    /**
     * Formats the stored sample without taking a new one.
     */
    public String getLastSampleRateText() {
        return formatRate(bytesPerSecond, true);
    }

    /**
     * This method is neither private nor final, so a subclass can supply its own clock.
     */
    long now() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void reset() {
        startTime = 0L;
        bytesSinceSample = 0L;
        bytesPerSecond = 0L;
        totalStartTime = 0L;
        endTime = 0L;
        totalBytes = 0L;
    }

    public String getRecentRateText() {
        long rate = getRecentRate();
        return formatRate(rate, true);
    }

    public String averageRateText() {
        long rate = getAverageRate();
        return formatRate(rate, true);
    }
}
