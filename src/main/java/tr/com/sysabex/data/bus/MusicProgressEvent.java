/*
 * Holds an int music progress and a long total time, both fixed at construction. equals is not
 * overridden, so instances compare by identity.
 */
package tr.com.sysabex.data.bus;

public final class MusicProgressEvent {
    private final int musicProgress;
    private final long totalTime;

    public MusicProgressEvent(int musicProgress, long totalTime) {
        this.musicProgress = musicProgress;
        this.totalTime = totalTime;
    }

    public final int getMusicProgress() {
        return this.musicProgress;
    }

    public final long getTotalTime() {
        return this.totalTime;
    }
}
