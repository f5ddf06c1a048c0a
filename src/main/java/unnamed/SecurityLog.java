/*
 * Forwards error, info, verbose and warning messages to android.util.Log under a tag built by
 * prefixTag, and drops debug messages entirely; errorWithThrowable also passes the throwable so
 * its stack trace is logged.
 */
package unnamed;

import android.util.Log;

/**
 * @desc 此类封装了Android中的Log输出，为TAG加上统一前缀；debug级别的日志不输出
 */
public class SecurityLog {

    /**
     * 加在每个TAG前面的前缀
     */
    private static final String TAG = "SecurityComp" + "10201301" + ": ";

    /**
     * String concatenation turns a null rawTag into the prefix followed by "null" rather than
     * failing.
     */
    private static String prefixTag(String rawTag) {
        return TAG + rawTag;
    }

     public static void debug(String rawTag, String msg) {
        // 不输出日志
    }

    public static void errorWithThrowable(String rawTag, String msg, Throwable tr) {
        Log.e(prefixTag(rawTag), msg, tr);
    }

    public static void error(String rawTag, String msg) {
        Log.e(prefixTag(rawTag), msg);
    }

    public static void info(String rawTag, String msg) {
        Log.i(prefixTag(rawTag), msg);
    }

    public static void verbose(String rawTag, String msg) {
        Log.v(prefixTag(rawTag), msg);
    }

    public static void warning(String rawTag, String msg) {
        Log.w(prefixTag(rawTag), msg);
    }

}
