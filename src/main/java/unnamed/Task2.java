/*
 * Base for runnable tasks that carry a public timeout in milliseconds and a paused flag, which
 * default to 0 and false.
 */
package unnamed;

import kotlin.jvm.JvmField;

public abstract class Task2 implements Runnable {

    @JvmField
    public long timeoutMs;
    @JvmField
    public boolean paused;

    public Task2(long timeoutMs, boolean paused) {
        this.timeoutMs = timeoutMs;
        this.paused = paused;
    }

    public Task2() {
        this(0, false);
    }
}
