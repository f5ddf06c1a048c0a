/*
 * Sends each message to the Android log under the tag "[Koin]" and picks the Log method that
 * matches the Zt2 level. The no-argument constructor passes Zt2.INFO to the parent class.
 */
package unnamed;

import android.util.Log;

/**
 * Simple Logger that print message onto Android Log system
 */
public final class pm extends nB2 {
    public pm(Zt2 level) {
        super(level);
    }

    public pm() {
        this(Zt2.INFO);
    }

    @Override
    public void b(Zt2 level, String msg) {
        switch (level) {
            case DEBUG:
                Log.d("[Koin]", msg);
                break;
            case ERROR:
                Log.e("[Koin]", msg);
                break;
            case INFO:
                Log.i("[Koin]", msg);
                break;
            case WARNING:
                Log.w("[Koin]", msg);
                break;
            // Any Zt2 value without its own case is logged as an error.
            default:
                Log.e("[Koin]", msg);
                break;
        }
    }
}
