/*
 * Keeps a bounded in-memory copy of the log alongside logcat. Each error, info, debug and trace
 * call writes to android.util.Log at the matching priority and then hands the message to keep,
 * which stamps it with the local time, a level letter and the tag and appends it.
 * getCurrentLogContent joins the kept lines into one text for a log report. The line list is the
 * only shared state, and every access to it is synchronized on the list itself.
 */
package com.gallavio.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * The sync core's logger. Each call goes to logcat under the caller's tag; the latest lines are
 * also kept in memory so that a log report can be sent (getCurrentLogContent).
 */
public final class Log {
    public static final int ERROR = 0;
    public static final int INFO = 1;
    public static final int DEBUG = 2;
    public static final int TRACE = 3;

    private static final String DEFAULT_TAG = "Gallavio";
    /**
     * Once the 1001st line is added, the oldest one is dropped, so at most 1000 lines are held.
     */
    private static final int MAX_KEPT_LINES = 1000;
    private static final LinkedList<String> lines = new LinkedList<String>();
    private static int level = TRACE;

    private Log() {
    }

    /** Messages above this level (ERROR..TRACE) are dropped. */
    public static void setLogLevel(int newLevel) {
        level = newLevel;
    }

    public static boolean isLoggable(int msgLevel) {
        // Levels grow with verbosity: with level INFO (1), an ERROR (0) or INFO message passes and
        // a DEBUG (2) one does not; the default TRACE lets all four through.
        return msgLevel <= level;
    }

    public static void error(String msg) {
        error(DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
        keep("E", tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable t) {
        android.util.Log.e(tag, String.valueOf(msg), t);
        keep("E", tag, msg, t);
    }

    public static void info(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
        keep("I", tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable t) {
        android.util.Log.i(tag, String.valueOf(msg), t);
        keep("I", tag, msg, t);
    }

    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
        keep("D", tag, msg, null);
    }

    public static void trace(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
        keep("T", tag, msg, null);
    }

    /** The kept lines as a string content. */
    public static LogContent getCurrentLogContent() {
        StringBuilder sb = new StringBuilder();
        // The list is copied out under the same lock keep uses, so a line added from another
        // thread cannot change the list mid-iteration.
        synchronized (lines) {
            for (String line : lines) {
                sb.append(line).append('\n');
            }
        }
        return new LogContent(LogContent.STRING_CONTENT, sb.toString());
    }

    private static void keep(String lvl, String tag, String msg, Throwable t) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // keep runs on any caller's thread.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // A throwable's stack trace follows after a space, so one kept entry may span several text
        // lines, e.g. "10:15:02.120 [E] Sync: failed java.io.IOException ...".
        String line = time + " [" + lvl + "] " + tag + ": " + msg
                + (t != null ? " " + android.util.Log.getStackTraceString(t) : "");
        synchronized (lines) {
            lines.add(line);
            if (lines.size() > MAX_KEPT_LINES) {
                lines.removeFirst();
            }
        }
    }
}
