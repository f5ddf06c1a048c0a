/*
 * Casts an untyped object to OnBackInvokedCallback; a non-null object of any other type throws
 * ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackUtils {

    public static OnBackInvokedCallback asBackCallback(Object callback) {
       return (OnBackInvokedCallback) callback;
    }
}
