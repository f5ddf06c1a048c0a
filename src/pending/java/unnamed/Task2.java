package unnamed;

public abstract class Task2 implements Runnable {

    @Exposed
    public long timeoutMs;
    @Exposed
    public boolean paused;

    public Task2(long timeoutMs, boolean paused) {
        this.timeoutMs = timeoutMs;
        this.paused = paused;
    }

    /**
     * Zero timeout, not paused.
     */
    public Task2() {
        this(0, false);
    }
}
