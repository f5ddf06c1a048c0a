// Stand-in for the maker's updater library (tr.com.turkcellteknoloji.turkcellupdater; the maker's own
// code, which can't be had). It asked an update server for the app's version rules and showed the
// force-update/message dialogs. No update server exists here, so a check finds no rule for this
// version: nothing is shown and the listener is told the check completed (on the main thread, as
// after a network reply).
package tr.com.turkcellteknoloji.turkcellupdater;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UpdaterDialogManager {
    public interface UpdaterUiListener {
        void onExitApplication();

        void onUpdateCheckCompleted();

        boolean onDisplayMessage(Message message);
    }

    private final String updateServerUrl;
    private boolean postProperties;

    public UpdaterDialogManager(String updateServerUrl) {
        this.updateServerUrl = updateServerUrl;
    }

    public void setPostProperties(boolean postProperties) {
        this.postProperties = postProperties;
    }

    public void startUpdateCheck(Activity activity, UpdaterUiListener listener) {
        startUpdateCheck(activity != null ? new Properties(activity) : null, activity, listener);
    }

    public void startUpdateCheck(Properties properties, Activity activity, UpdaterUiListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onUpdateCheckCompleted);
    }
}
