package unnamed;

import android.media.MediaRouter2;

/**
 * Helper for casting objects to MediaRouter2.ControllerCallback.
 */
public final class ControllerCallbackUtil {

    /**
     * Casts the given object into MediaRouter2.ControllerCallback.
     */
    public static MediaRouter2.ControllerCallback asControllerCallback(Object obj) {
        // Throws ClassCastException for objects that are not a ControllerCallback; a null argument
        // is returned as null.
        return (MediaRouter2.ControllerCallback) obj;
    }
}
