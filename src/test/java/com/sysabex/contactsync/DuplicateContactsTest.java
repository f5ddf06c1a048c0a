/*
 * Drives the app end to end under Robolectric: seeds a fake contacts provider with four contacts,
 * three sharing one name, backs them up from the contacts tab, opens the duplicates screen,
 * confirms deletion and then reads the provider. Robolectric does not run services the app starts,
 * so runStartedAnalysis plays the system's part, feeding each started intent to one AnalyzeService
 * controller and returning whichever fragment the screen shows. The waits poll that helper, so
 * analysis and deletion both advance only while a wait is running. The sync callbacks the screens
 * set are process-wide and are cleared after the test.
 */
package com.sysabex.contactsync;

import static com.sysabex.contactsync.ContactsBackupRestoreTest.addContact;
import static com.sysabex.contactsync.ContactsBackupRestoreTest.column;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.contacts.ContactsSyncFragment;
import tr.com.sysabex.ui.contacts.duplicate.DuplicateContactActivity;
import tr.com.sysabex.ui.contacts.duplicate.list.ListDuplicateContactsFragment;
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragment;
import tr.com.sysabex.ui.main.MainActivity;

/**
 * Duplicate contacts job: on the contacts tab of a paid account (backed up once), "delete
 * duplicates" finds the contacts that share a name, and its delete button deletes the copies and
 * merges the rest into one that keeps every number.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class DuplicateContactsTest extends SignedInJobTest {

    /** The sync SDK's callbacks are process-wide: the app's, set by these screens, go with the test. */
    @After
    public void dropSyncCallbacks() {
        SyncSettings.setCallback(null);
        SyncSettings.setProgressCallback(null);
        SyncSettings.setAnalyzeCallback(null);
        SyncSettings.setAnalyzeProgressCallback(null);
    }

    @Test
    public void contactsWithTheSameNameAreMergedKeepingEveryNumber() {
        getStub().setPaid(PHONE, true);
        // The app both reads and changes contacts, so both permissions are granted before it first
        // touches them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Registered before the contacts are added and before the app first queries contacts.
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        // Expected result: two raw contacts left, one Ayse Yilmaz and one Mehmet Demir, with Ayse
        // Yilmaz holding both distinct numbers, as the asserts below check.
        addContact("Ayse", "Yilmaz", "+905551112233");
        addContact("Ayse", "Yilmaz", "+905551112233"); // a copy: deleted
        addContact("Ayse", "Yilmaz", "+905554445566"); // another number: merged into the first
        addContact("Mehmet", "Demir", "+905559998877");

        MainActivity main = mainScreen();
        // Tab index 3 is the contacts tab; clicking its custom view stands for the user's tap.
        AppDriver.click(((TabLayout) main.findViewById(R.id.tl_main_tab)).getTabAt(3).getCustomView());
        AppDriver.fragment(main, ContactsSyncFragment.class);
        // the duplicates card comes with the first backup
        AppDriver.waitUntil("the contacts screen's data", () -> AppDriver.view(main, R.id.include_contacts_sync_no_backups, R.id.tv_backup).isShown());
        AppDriver.click(main, R.id.include_contacts_sync_no_backups, R.id.tv_backup);
        // The backup must finish before its result screen appears and before the duplicates card
        // is offered.
        ContactsBackupRestoreTest.runStartedSync();
        AppDriver.fragment(main, ContactsSyncResultFragment.class);
        // Back from the result screen to the contacts screen, now in its has-backups state.
        main.onBackPressed();
        AppDriver.waitUntil("the backup's cards", () -> AppDriver.view(main, R.id.include_contacts_sync_has_backups, R.id.include_card_contact_sync_delete_duplicates).isShown());
        AppDriver.click(main, R.id.include_contacts_sync_has_backups, R.id.include_card_contact_sync_delete_duplicates);
        // Waits for the activity that the card's click started.
        DuplicateContactActivity duplicates = AppDriver.nextUntil(DuplicateContactActivity.class, "duplicates");
        // Each poll delivers any newly started analysis intent; the wait ends once the list
        // fragment has replaced whatever the screen showed while analyzing.
        AppDriver.waitUntil("the duplicates found", () -> runStartedAnalysis(duplicates) instanceof ListDuplicateContactsFragment);
        AppDriver.fragment(duplicates, ListDuplicateContactsFragment.class);
        AppDriver.save(duplicates, "duplicates-found");
        AppDriver.click(duplicates, R.id.delete_duplicate_btn);
        // The delete button asks for confirmation first; the positive button confirms.
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The deletion is again carried by the analysis service through a new start, so the same
        // helper is polled until the result fragment shows.
        AppDriver.waitUntil("the duplicates merged", () -> runStartedAnalysis(duplicates) instanceof ContactsSyncResultFragment);
        AppDriver.save(duplicates, "duplicates-merged");

        // Four raw contacts minus the deleted copy and the one merged away leave two; DELETED = 0
        // leaves out rows only flagged deleted.
        assertEquals(2, column(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts._ID,
                ContactsContract.RawContacts.DELETED + " = 0").size());
        // Comparing as a TreeSet ignores order, so the merged contact passes as long as it holds
        // each of the two numbers.
        assertEquals(new TreeSet<>(Arrays.asList("+905551112233", "+905554445566")),
                column(Phone.CONTENT_URI, Phone.NUMBER, ContactsContract.Data.DISPLAY_NAME + " = ?", "Ayse Yilmaz"));
    }

    /**
     * Null until the first start; kept across calls so later starts reach the same service
     * instance, as on a device.
     */
    private ServiceController<AnalyzeService> analysis;

    /**
     * Hands the analysis service each start the screens asked for, as the system does (one service
     * instance, which keeps its analysis between starts); returns the duplicates screen's fragment.
     */
    private Fragment runStartedAnalysis(DuplicateContactActivity duplicates) {
        // One-element holder the started helper fills with the next started intent it finds.
        Intent[] started = new Intent[1];
        // Loops until no AnalyzeService start is left, so several queued starts are all delivered
        // in order.
        while (ContactsBackupRestoreTest.started(started, AnalyzeService.class)) {
            // The first start builds and creates the service; later ones reuse it with the new
            // intent, so create runs only once.
            analysis = analysis == null ? Robolectric.buildService(AnalyzeService.class, started[0]).create() : analysis.withIntent(started[0]);
            // Calls the service's onStartCommand with flags 0 and start id 1.
            analysis.startCommand(0, 1);
        }
        // The screen's fragment sits in the activity's content container; this is null until one
        // has been added.
        return duplicates.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
