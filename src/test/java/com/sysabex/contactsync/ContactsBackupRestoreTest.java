/*
 * Runs the contacts backup and restore through the app's own screens. Each test grants contact
 * permissions, registers FakeContactsProvider under the contacts authority, seeds it with
 * addContact, then opens the fourth main tab and taps backup. That tap only asks Android to start
 * SyncService, so runStartedSync finds the request and runs the service, after which the result
 * fragment is awaited and the window is saved as a PNG. The first test empties the address book,
 * restores the backup and reads the provider back with column. The second sends backup requests to
 * a 400 answer and checks the failure texts.
 */
package com.sysabex.contactsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.contacts.ContactsSyncFragment;
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragment;
import tr.com.sysabex.ui.main.MainActivity;

/**
 * Contacts backup job: the main screen's contacts tab backs the device's contacts up to the server
 * stand-in with its backup button; on an emptied address book the same button offers the backup
 * back, and the restore brings the contacts back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class ContactsBackupRestoreTest extends SignedInJobTest {

    /** The sync SDK's callbacks are process-wide: the app's, set by these screens, go with the test. */
    @After
    public void dropSyncCallbacks() {
        // Both callbacks are cleared after each test, whether it passed or failed, so no callback
        // set by this test's screens is still in place when the next test starts.
        SyncSettings.setCallback(null);
        SyncSettings.setProgressCallback(null);
    }

    @Test
    public void backupThenRestoreBringsTheContactsBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted to the application as a whole: backup reads contacts and restore
        // writes them, so both are in place before any screen asks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Resolver queries and batches on the contacts authority now reach FakeContactsProvider;
        // this must come before addContact, whose batch targets that authority.
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        addContact("Ayse", "Yilmaz", "+905551112233");
        addContact("Mehmet", "Demir", "+905559998877");

        MainActivity main = mainScreen();
        // The tab at index 3 is tapped through its custom view, the view a person sees; getTabAt
        // gives null past the tab count, so the index must stay in range.
        AppDriver.click(((TabLayout) main.findViewById(R.id.tl_main_tab)).getTabAt(3).getCustomView());
        AppDriver.fragment(main, ContactsSyncFragment.class);
        // With no backup yet the screen shows its no-backups layout, and its backup button
        // appearing marks the screen's data as loaded.
        AppDriver.waitUntil("the contacts screen's data", () -> AppDriver.view(main, R.id.include_contacts_sync_no_backups, R.id.tv_backup).isShown());
        AppDriver.click(main, R.id.include_contacts_sync_no_backups, R.id.tv_backup);
        // The tap only requests a start of SyncService; runStartedSync creates and runs the
        // service so the backup actually reaches the mock server.
        runStartedSync();
        AppDriver.fragment(main, ContactsSyncResultFragment.class);
        AppDriver.save(main, "contacts-backed-up");

        // A null selection deletes every raw contact, emptying the address book before the
        // restore; the name query below filters on DELETED = 0 so that rows kept with a deleted
        // flag are not counted.
        app.getContentResolver().delete(ContactsContract.RawContacts.CONTENT_URI, null, null);
        // Back leaves the result screen for the contacts screen, which now has a backup and so
        // shows its has-backups layout.
        main.onBackPressed();
        ContactsSyncFragment contacts = AppDriver.fragment(main, ContactsSyncFragment.class);
        // The same tv_backup id also exists in the no-backups layout, so the lookup starts from
        // the fragment's has-backups include and its back-up-now card rather than from the window.
        View backup = contacts.requireView().findViewById(R.id.include_contacts_sync_has_backups)
                .findViewById(R.id.include_card_contact_sync_back_up_now).findViewById(R.id.tv_backup);
        AppDriver.waitUntil("the last backup", backup::isShown);
        AppDriver.click(backup);
        // The tap opens an AlertDialog; its positive button accepts the restore, which starts the
        // sync service again.
        AppDriver.click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        runStartedSync();
        AppDriver.fragment(main, ContactsSyncResultFragment.class);
        AppDriver.save(main, "contacts-restored");

        // Both sides are TreeSets, so the order in which the restore wrote the rows does not
        // matter; each name is expected as the given name, a space and the family name that
        // addContact stored.
        assertEquals(new TreeSet<>(Arrays.asList("Ayse Yilmaz", "Mehmet Demir")),
                column(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY,
                        ContactsContract.RawContacts.DELETED + " = 0"));
        // Phone numbers come from the phone data rows with no filter; since this is a set,
        // duplicates collapse, so this checks which numbers exist and not how many rows hold them.
        assertEquals(new TreeSet<>(Arrays.asList("+905551112233", "+905559998877")), column(Phone.CONTENT_URI, Phone.NUMBER, null));
    }

    /**
     * The server turns the backup down with its error as a plain string (code 3000, more contacts
     * than a backup holds), not an object: the contacts tab ends on the failed backup's result.
     */
    @Test
    public void backupRefusedWithAStringErrorShowsTheFailure() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        addContact("Ayse", "Yilmaz", "+905551112233");
        // Only paths containing /v2/backup/ get the 400 with the string error body; every other
        // request, sign-in included, goes to the stub's own dispatcher, so the rest of the app
        // behaves as usual.
        getServer().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("/v2/backup/")
                        ? new MockResponse().setResponseCode(400).setBody("{\"error\":\"3000\"}")
                        : getStub().dispatch(request);
            }

            // peek is forwarded too, so the replacement dispatcher answers it exactly as the stub
            // does.
            @Override
            public MockResponse peek() {
                return getStub().peek();
            }
        });

        MainActivity main = mainScreen();
        AppDriver.click(((TabLayout) main.findViewById(R.id.tl_main_tab)).getTabAt(3).getCustomView());
        AppDriver.fragment(main, ContactsSyncFragment.class);
        AppDriver.waitUntil("the contacts screen's data", () -> AppDriver.view(main, R.id.include_contacts_sync_no_backups, R.id.tv_backup).isShown());
        AppDriver.click(main, R.id.include_contacts_sync_no_backups, R.id.tv_backup);
        runStartedSync();
        // The result fragment's own view is the root of the text search, so matching texts
        // elsewhere in the window are not counted.
        View result = AppDriver.fragment(main, ContactsSyncResultFragment.class).requireView();
        AppDriver.save(main, "contacts-backup-refused");

        assertNotNull(Screens.INSTANCE.withText(result, "Backup failed"));
        assertNotNull(Screens.INSTANCE.withText(result, "You have more contacts than a backup can hold."));
    }

    /** Runs the sync service the screen asked for, as the system starts it. */
    static void runStartedSync() {
        // A one-element array lets the lambda hand back the matched intent.
        Intent[] started = new Intent[1];
        AppDriver.waitUntil("the sync service's start", () -> started(started, SyncService.class));
        // The service is built with the same intent the screen sent, so it sees the screen's
        // extras; create and then startCommand with flags 0 and start id 1 stand for the system's
        // first start.
        Robolectric.buildService(SyncService.class, started[0]).create().startCommand(0, 1);
    }

    /** True once the app has asked the system to start the given service (other services it starts are passed over). */
    static boolean started(Intent[] intent, Class<?> service) {
        // Each getNextStartedService call removes the intent it returns. Non-matching intents are
        // dropped for good, and a match stops the loop with later intents still queued. When the
        // method returns false, intent[0] has ended as null.
        while ((intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // Intents without a component are skipped, as are starts of any other service.
            if (intent[0].getComponent() != null && service.getName().equals(intent[0].getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    static void addContact(String given, String family, String number) {
        // Three inserts go in one batch: the raw contact, its structured name and its mobile
        // number.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, "ayse@example.com").build());
        // Back reference 0 fills RAW_CONTACT_ID with the id from the first operation's result,
        // which ties both data rows to the raw contact inserted in the same batch.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, given)
                .withValue(StructuredName.FAMILY_NAME, family).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        try {
            RuntimeEnvironment.getApplication().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            // A failed batch fails the test at once, instead of the missing contact turning up
            // later as a mismatch in the assertions.
            throw new AssertionError(e);
        }
    }

    /**
     * Collects one column of the rows matching where and args into a sorted set; for example, two
     * rows holding the same number give one entry.
     */
    static Set<String> column(android.net.Uri uri, String column, String where, String... args) {
        Set<String> values = new TreeSet<>();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The projection has a single column, so the value is always at index 0;
        // try-with-resources closes the cursor.
        try (Cursor cursor = resolver.query(uri, new String[] { column }, where, args, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
