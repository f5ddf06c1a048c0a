/*
 * Adapts the shared advanced settings controller to Android. It takes the application context from
 * the tab's activity, refuses to reset while a refresh is running, and imports contacts. When an
 * import completes, its listener closes the settings screen if nothing was edited there.
 */
package com.gallavio.android.controller;

import android.app.Activity;
import android.content.Context;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.ContactsImporter;
import com.gallavio.android.activities.settings.AndroidAdvancedSettingsTab;
import com.gallavio.client.controller.AdvancedSettingsScreenController;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.RefreshTrigger;
import com.gallavio.util.Log;

public class AndroidAdvancedSettingsScreenController
    extends AdvancedSettingsScreenController {

    private static final String TAG_LOG =
        AndroidAdvancedSettingsScreenController.class.getSimpleName();


    private Context context;
    private AppInitializer appInitializer;
    private AndroidSettingsScreenController settingsController;

    public AndroidAdvancedSettingsScreenController(Controller c,
            AndroidSettingsScreenController settingsController,
            AndroidAdvancedSettingsTab screen) {
        super(c, screen);
        // The tab's UI screen must be an Activity, or this cast throws ClassCastException; only
        // its application context is kept, for the importer and the app initializer.
        Activity activity = ((Activity)screen.getUiScreen());
        context = activity.getApplicationContext();
        appInitializer = AppInitializer.i(context);
        this.settingsController = settingsController;
    }

    @Override
    public void reset() {
        RefreshTrigger rf = controller.getRefreshTrigger();
        // While a refresh is in progress, the reset is refused and the user is told to wait; the
        // superclass reset runs only when no refresh is active.
        if (rf.isRefreshInProgress()) {
            appInitializer.getDisplayManager().showMessage(screen,
                localization.getLanguage("message_refresh_running_wait"));
        } else {
            super.reset();
        }
    }

    public void importContacts() {
        ContactsImporter importer = new ContactsImporter(context);
        ImportListener listener = new ImportListener();
        // The listener is attached before the import starts, so its completion callback cannot be
        // missed.
        importer.setListener(listener);
        importer.importContacts(screen);
    }


    private class ImportListener implements ContactsImporter.ContactsImporterListener {

        public void onCompleted() {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "importContactsCompleted");
            }

            // A settings controller may be null here; the screen is cancelled only when one exists
            // and reports no unsaved changes, so pending edits are not discarded.
            if (settingsController != null && !settingsController.hasChanges()) {
                settingsController.cancel();
            }
        }
    }
}
