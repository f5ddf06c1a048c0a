/*
 * Reports whether the caller runs on the main thread by comparing loopers.
 */
package unnamed;

import android.os.Looper;

/**
 * Thread utilities.
 */
public class ThreadUtils {

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
