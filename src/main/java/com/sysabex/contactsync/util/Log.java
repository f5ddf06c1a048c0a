package com.sysabex.contactsync.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The contact sync log. d, e and w go to logcat; f and fe also append a line to the log file
 * that a sync or analyze run opens with setLogWriter and uploads after closeLogWriter.
 */
public final class Log {
    private static final String TAG = "ContactSync";
    /**
     * Null when no file is open; f and fe then reach logcat only. Guarded by the class lock.
     */
    private static Writer logWriter;

    private Log() {
    }

    /**
     * Replaces the current log file, closing the previous one.
     */
    public static synchronized void setLogWriter(OutputStream output) {
        // Closing first flushes the previous file and releases its stream before the new one takes
        // over.
        closeLogWriter();
        // The writer owns output from here on: closeLogWriter closes the stream too.
        logWriter = new OutputStreamWriter(output, StandardCharsets.UTF_8);
    }

    /**
     * Flushes and closes the log file, so it can be read whole (compressed and uploaded).
     */
    public static synchronized void closeLogWriter() {
        if (logWriter == null) {
            return;
        }
        try {
            logWriter.close();
        } catch (IOException e) {
            android.util.Log.w(TAG, e);
        }
        // Cleared even when close fails, so later lines stop going to that file.
        logWriter = null;
    }

    public static void d(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void w(Throwable throwable) {
        android.util.Log.w(TAG, throwable);
    }

    public static void w(String message, Throwable throwable) {
        android.util.Log.w(TAG, message, throwable);
    }

    /**
     * Logs to logcat and to the log file.
     */
    public static void f(String message) {
        android.util.Log.i(TAG, message);
        write("I", message);
    }

    /**
     * Logs an error to logcat and to the log file.
     */
    public static void fe(String message) {
        android.util.Log.e(TAG, message);
        write("E", message);
    }

    private static synchronized void write(String level, String message) {
        if (logWriter == null) {
            return;
        }
        try {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            logWriter.write(time + " " + level + " " + message + "\n");
            // Flushed on every line, so the file keeps what was written even if closeLogWriter is
            // never reached.
            logWriter.flush();
        } catch (IOException e) {
            // A failed write is only logged to logcat and the caller carries on.
            android.util.Log.w(TAG, e);
        }
    }
}
