/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

import timber.log.Timber;

/** The upload service's log level; messages go to Timber. */
public final class Logger {
    public enum LogLevel { DEBUG, INFO, ERROR, OFF }

    private static LogLevel level = LogLevel.OFF;

    private Logger() {
    }

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    static void info(String message) {
        if (level.ordinal() <= LogLevel.INFO.ordinal()) {
            Timber.i(message);
        }
    }

    static void error(String message, Throwable error) {
        if (level != LogLevel.OFF) {
            Timber.e(error, message);
        }
    }
}
