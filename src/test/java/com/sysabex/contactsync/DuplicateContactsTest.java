package com.sysabex.contactsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import tr.com.sysabex.testing.RealApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.stubserver.StubServer;

/**
 * Duplicate contacts job: contacts sharing a name are found and merged into one that keeps every
 * number, through the analyze service as SyncSDK.analyzeDuplicates starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateContactsTest {

    private MockWebServer server;
    private Application context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new StubServer());
        server.start();
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        SyncSettings.setURL(context, server.url("/ttyapi/").toString());
        SyncSDK.setDeviceId(context, "device-1");
    }

    @After
    public void tearDown() throws Exception {
        SyncSettings.setAnalyzeCallback(null);
        SyncSettings.setDryRun(false);
        server.shutdown();
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void contactsWithTheSameNameAreMergedKeepingEveryNumber() throws Exception {
        addContact("Ayse", "Yilmaz", "+905551112233");
        addContact("Ayse", "Yilmaz", "+905554445566");
        addContact("Mehmet", "Demir", "+905559998877");

        AtomicBoolean done = new AtomicBoolean();
        SyncSettings.setDryRun(false);
        SyncSettings.setAnalyzeCallback(new SyncSettings.AnalyzeCallback() {
            @Override
            public void onComplete() {
                done.set(true);
            }

            @Override
            public void onNotify(HashMap<String, Integer> willMerge, List<String> willDelete) {
            }
        });
        Robolectric.buildService(AnalyzeService.class).create().startCommand(0, 1);
        for (int i = 0; i < 600 && !done.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue("the analysis did not finish", done.get());
        // the run ends by sending its stats and its log; the device is left as the SDK leaves it
        for (int i = 0; i < 600 && server.getRequestCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        assertEquals(2, count(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts.DELETED + " = 0"));
        Set<String> numbers = new TreeSet<>();
        try (Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, new String[] { Phone.NUMBER },
                ContactsContract.Data.DISPLAY_NAME + " = ?", new String[] { "Ayse Yilmaz" }, null)) {
            while (cursor.moveToNext()) {
                numbers.add(cursor.getString(0));
            }
        }
        assertEquals(new TreeSet<>(java.util.Arrays.asList("+905551112233", "+905554445566")), numbers);
    }

    private int count(android.net.Uri uri, String where) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, where, null, null)) {
            return cursor.getCount();
        }
    }

    private void addContact(String given, String family, String number) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, "ayse@example.com").build());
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
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }
}
