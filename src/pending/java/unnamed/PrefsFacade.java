/*
 * Instance wrapper that forwards each read to the PrefsStore singleton. notifyLegacy accepts its
 * arguments and does nothing.
 */
package unnamed;

import android.app.Notification;
import java.lang.Deprecated;

public class PrefsFacade {

    public long getLong(int key) {
        return PrefsStore.getInstance().getLong(key);
    }

    /**
     * The default value is passed through unchanged.
     */
    public byte getByte(int key, String defVal) {
        return PrefsStore.getInstance().getByte(key, defVal);
    }

    public long getTimestamp(int key) {
        return PrefsStore.getInstance().getTimestamp(key);
    }

    @Deprecated
    public void notifyLegacy(int focusNotificationId, Notification notification) {

    }

}
