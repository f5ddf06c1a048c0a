/*
 * Sets up the contacts source for sync and keeps its settings. init registers the data type,
 * provider URI and UI classes, starts watching the contacts provider for auto sync and then marks
 * setup done. createSourceConfig builds a vCard 2.1 SyncML config with a new anchor, and
 * setupSourcePluginConfig loads the plugin settings and, once, moves an already synced store to
 * the dirty changes tracker. setupSyncSource joins a DirtyChangesTracker to a ContactSyncSource,
 * and both share the one contact manager that the data store and the move also use. accountCreated
 * waits for the account's settings rows to clear, then inserts a row that shows its ungrouped
 * contacts.
 */
package com.gallavio.android.source.pim.contact;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Settings;

import com.gallavio.android.AndroidSourcePlugin;
import com.gallavio.android.activities.settings.AndroidSourceDevSettingsView;
import com.gallavio.android.activities.view.AndroidContactsThumbnailsView;
import com.gallavio.android.services.AutoSyncServiceHandler;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.SourceNoThumbnailsViewController;
import com.gallavio.client.source.ExternalAppManager;
import com.gallavio.client.source.SourcePluginConfig;
import com.gallavio.sync.SourceConfig;
import com.gallavio.sync.SyncSource;
import com.gallavio.sync.client.ChangesTracker;
import com.gallavio.syncml.spds.SyncMLAnchor;
import com.gallavio.syncml.spds.SyncMLSourceConfig;
import com.gallavio.util.Log;

public class ContactSourcePlugin extends AndroidSourcePlugin {

    private static final String TAG_LOG = ContactSourcePlugin.class.getSimpleName();

    public ContactSourcePlugin() {
        super(1, "contacts");
    }

    @Override
    public void init(Controller controller) {
        super.init(controller);

        setSapiDataType("contact");

        setEmptyHint(localization.getLanguageWithSource("placeholder_empty_view", getTag()));

        setProviderUri(ContactsContract.Contacts.CONTENT_URI);

        setSettingsUIClass(ContactSourceSettingsView.class);
        setDevSettingsUIClass(AndroidSourceDevSettingsView.class);

        setSourceBarViewControllerClass(SourceNoThumbnailsViewController.class);
        setSourceBarViewClass(AndroidContactsThumbnailsView.class);

        AutoSyncServiceHandler autoSyncService = new AutoSyncServiceHandler(getAppContext());
        // The URI is read back from getProviderUri, so this must stay after setProviderUri above.
        autoSyncService.startMonitoringUri(getProviderUri().toString(), getId());

        // Called last, once every setter above has run.
        getConfig().sourceSetupCompleted();
    }

    @Override
    protected SyncSource setupSyncSource(SourceConfig sc) {
        // Create the changes tracker
        ChangesTracker tracker = new DirtyChangesTracker(getAppContext(), getContactManager());

        // Create and initialize the SyncSource
        ContactSyncSource syncSource = new ContactSyncSource(sc, tracker, getAppContext(), controller, this,
                getContactManager());
        return syncSource;
    }

    @Override
    protected SourceConfig createSourceConfig() {
        // get the source uri and the name for the local database
        String defaultUri = customization.getDefaultSourceUri(getId());

        // Create the configuration
        SourceConfig sc = new SyncMLSourceConfig("contacts", "text/x-vcard", defaultUri, createDataStore(
                "contacts", "text/x-vcard", "2.1", getContactManager()));
        sc.setEncoding("none");
        // The default sync mode is picked per source id and the device role, so the same source
        // can start with different modes.
        sc.setSyncMode(customization.getDefaultSourceSyncMode(getId(), devInfo.getDeviceRole()));
        SyncMLAnchor anchor = new SyncMLAnchor();
        sc.setSyncAnchor(anchor);

        return sc;
    }

    @Override
    protected SourcePluginConfig setupSourcePluginConfig(SourceConfig sc) {
        ContactSourcePluginConfig sourceConfig = new ContactSourcePluginConfig(this, customization, configuration);

        // Must load before the flag check below, or getUseDirtyChangesTracker would not reflect
        // the stored value.
        sourceConfig.load(sc);

        // Trigger the migration only if the dirty changes tracker is not in use yet
        if (!sourceConfig.getUseDirtyChangesTracker()) {

            // Try to migrate the store
            SyncMLAnchor anchor = (SyncMLAnchor) sc.getSyncAnchor();
            // A zero last anchor skips the move, since there is no earlier sync state to carry
            // over.
            if (anchor.getLast() != 0) {
                try {
                    ContactSyncSource.migrateToDirtyChangesTracker(sc, getContactManager(), getAppContext());
                } catch (Throwable t) {
                    // The failure is only logged, and execution goes on to set the flag.
                    Log.error(TAG_LOG, "Failed to migrate changes tracker store", t);
                }
            }

            // Set whether the move ran, was skipped or failed; once saved, later loads skip this
            // whole block, so the move is tried at most once.
            sourceConfig.setUseDirtyChangesTracker(true);
            sourceConfig.save();
        }

        return sourceConfig;
    }

    @Override
    public boolean getUseBandwidthSaver() {
        return customization.useBandwidthSaverContacts();
    }

    @Override
    public boolean getGenerateEventsForIncomingMetadata() {
        return true;
    }

    @Override
    protected ExternalAppManager createExternalAppManager() {
        return new ContactExternalAppManager(getAppContext(), this);
    }

    @Override
    public void accountCreated(String accountName, String accountType) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Setting address book visibility");
        }

        // Wait up to 5 seconds for the account settings to be empty
        long timeout = 5000; // 5 seconds
        // Polls every 500 ms, at most 10 times (5000 / 500), while rows for this account type
        // exist.
        while(!isAccountSettingsEmpty(accountType) && timeout > 0) {

            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Account settings are not empty. Waiting 500ms");
            }

            try {
                Thread.sleep(500);
                // Only a sleep that returns normally takes time off the budget.
                timeout = timeout - 500;
            } catch (Exception e) {
            }
        }

        // Make the ungrouped contacts of the account visible
        ContentValues cv = new ContentValues();
        cv.put(Settings.ACCOUNT_NAME, accountName);
        cv.put(Settings.ACCOUNT_TYPE, accountType);
        cv.put(Settings.UNGROUPED_VISIBLE, 1);
        ContentResolver resolver = getAppContext().getContentResolver();
        // Runs even if the rows are still there when the wait ends.
        resolver.insert(Settings.CONTENT_URI, cv);
    }

    @Override
    protected Class getFullSourceViewItemClass() {
        return null;
    }


    /**
     * Returns true when no Settings row has this account type, and also when the query gives a
     * null cursor.
     */
    private boolean isAccountSettingsEmpty(String accountType) {
        boolean result = true;
        ContentResolver resolver = getAppContext().getContentResolver();
        Cursor cursor = resolver.query( Settings.CONTENT_URI, null, Settings.ACCOUNT_TYPE + "=?",
                new String[] { accountType }, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = false;
                }
            } finally {
                // Closed in finally so the cursor is released even if moveToFirst throws.
                cursor.close();
            }
        }
        return result;
    }

    private ContactManager contactManager;

    /**
     * Built on first use and then reused, so the data store, tracker, sync source and migration
     * all work on one manager.
     */
    private ContactManager getContactManager() {
        if(contactManager == null) {
            contactManager = createContactManager();
        }

        return contactManager;
    }

    private ContactManager createContactManager() {
        return new GallavioContactManager(this.getAppContext());
    }
}
