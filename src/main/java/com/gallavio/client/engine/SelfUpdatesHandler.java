package com.gallavio.client.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the files the app itself is writing (downloads renamed into place, moved items), so
 * that the file observers don't take those changes for the user's. A change counts as the app's
 * while the update runs, and after it when the file's modification time falls within the update.
 */
public class SelfUpdatesHandler {

    /** File times may be rounded to the second. */
    private static final long TOLERANCE = 1000;

    private static SelfUpdatesHandler instance;

    // path -> {start time, end time or -1 while running}
    private final Map<String, long[]> updates = new HashMap<String, long[]>();

    public static synchronized SelfUpdatesHandler getInstance() {
        if (instance == null) {
            instance = new SelfUpdatesHandler();
        }
        return instance;
    }

    public synchronized void selfUpdateStarted(String path) {
        // A new start replaces any earlier record for the path, ended or not. Records are never
        // removed here.
        updates.put(path, new long[] {System.currentTimeMillis(), -1});
    }

    public synchronized void selfUpdateEnded(String path) {
        // An end with no matching start is ignored.
        long[] times = updates.get(path);
        if (times != null) {
            times[1] = System.currentTimeMillis();
        }
    }

    public synchronized boolean isSelfUpdate(String path, long lastModified) {
        long[] times = updates.get(path);
        if (times == null) {
            return false;
        }
        // While the update is still running, any change counts as the app's, whatever its time.
        if (times[1] < 0) {
            return true;
        }
        // The window is widened by a second on each side. For example, an update from 10 000 to 12
        // 000 ms accepts times from 9 000 to 13 000.
        return lastModified >= times[0] - TOLERANCE && lastModified <= times[1] + TOLERANCE;
    }
}
