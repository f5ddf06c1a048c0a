/*
 * Keeps one shared timer and a map from each Runnable to its scheduled TimerTask, so each Runnable
 * has at most one pending run. setTimer replaces any earlier schedule of the same Runnable. The
 * task takes itself out of the map before it runs, so a finished run leaves nothing to cancel.
 */
package com.gallavio.platform;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/** Runs a Runnable at a given time (epoch milliseconds); a pending run can be cancelled. */
public class TimerHandler {
    private static TimerHandler instance;

    /**
     * The timer thread is a daemon, so pending timers do not keep the process alive.
     */
    private final Timer timer = new Timer("TimerHandler", true);
    private final Map<Runnable, TimerTask> pending = new HashMap<Runnable, TimerTask>();

    public static synchronized TimerHandler getInstance() {
        if (instance == null) {
            instance = new TimerHandler();
        }
        return instance;
    }

    public synchronized void setTimer(long time, final Runnable task) {
        cancelTimer(task);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (TimerHandler.this) {
                    pending.remove(task);
                }
                // Runs outside the lock, so other threads are not blocked while the task runs.
                task.run();
            }
        };
        pending.put(task, timerTask);
        // A time already past gives a delay of 0 and runs as soon as possible; time = now + 5000
        // waits 5 seconds.
        timer.schedule(timerTask, Math.max(0, time - System.currentTimeMillis()));
    }

    public synchronized void cancelTimer(Runnable task) {
        TimerTask timerTask = pending.remove(task);
        if (timerTask != null) {
            timerTask.cancel();
        }
    }
}
