/*
 * Forwards messages to Android's Log at verbose, info, warning and error levels, prefixing every
 * tag with a fixed component marker so entries can be filtered together; logDebug drops its
 * message.
 */
package unnamed;

import android.util.Log;

public class SecurityLogger {
    private static final String TAG_PREFIX = "SecurityComp10201301: ";

    /**
     * String concatenation turns a null tag into the text "null" after the marker rather than
     * throwing.
     */
    private static String prefixTag(String tag) {
        return "SecurityComp10201301: " + tag;
    }

    public static void logVerbose(String tag, String message) {
        Log.v(prefixTag(tag), message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(prefixTag(tag), message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(prefixTag(tag), message);
    }

    public static void logError(String tag, String message) {
        Log.e(prefixTag(tag), message);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable t) {
        Log.e(prefixTag(tag), message, t);
    }

    public static void logDebug(String tag, String message) {
    }
}
