package com.sysabex.contactsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import tr.com.sysabex.testing.RealApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.stubserver.StubServer;

/**
 * Contacts backup job: the device's contacts go to the server stand-in through the sync SDK's
 * service, the backup history lists it, and a restore onto an emptied address book brings them back.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsBackupRestoreTest {

    private MockWebServer server;
    private Application context;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new StubServer());
        server.start();
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        token = signUpAndLogIn("ayse@example.com", "+905321112233", "secret12");

        SyncSettings.setURL(context, server.url("/ttyapi/").toString());
        // the development environment restores without first uploading a VCF copy to the file store
        SyncSettings.setEnvironment(SyncSettings.Environment.DEVELOPMENT);
        SyncSettings.setToken(context, token);
        SyncSettings.setBulk(context, 1000);
        SyncSDK.setDeviceId(context, "device-1");
    }

    @After
    public void tearDown() throws Exception {
        SyncSettings.setCallback(null);
        server.shutdown();
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void backupThenRestoreBringsTheContactsBack() throws Exception {
        addContact("Ayse", "Yilmaz", "+905551112233");
        addContact("Mehmet", "Demir", "+905559998877");

        assertNull(sync(SyncSettings.Mode.BACKUP));
        assertEquals(SyncStatus.Result.SUCCESS, SyncStatus.status);
        // the backup history, as its screen reads it
        java.util.List<?> versions = backupVersions();
        assertEquals(1, versions.size());
        assertEquals(Long.valueOf(2), ((unnamed.ItemMetadata) versions.get(0)).getTotal());

        context.getContentResolver().delete(ContactsContract.RawContacts.CONTENT_URI, null, null);
        assertTrue(names().isEmpty());

        assertNull(sync(SyncSettings.Mode.RESTORE));
        assertEquals(SyncStatus.Result.SUCCESS, SyncStatus.status);
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Ayse Yilmaz", "Mehmet Demir")), names());
        assertEquals(new TreeSet<>(java.util.Arrays.asList("+905551112233", "+905559998877")), phones());
    }

    /** Runs one sync through SyncService as SyncSDK.doSync starts it, and returns the errors it ended with. */
    private JSONArray sync(SyncSettings.Mode mode) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        JSONArray[] errors = new JSONArray[1];
        SyncSettings.setCallback(array -> {
            errors[0] = array;
            done.set(true);
        });
        Intent intent = new Intent(context, SyncService.class).putExtra("syncType", mode);
        Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 600 && !done.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue("sync " + mode + " did not finish", done.get());
        return errors[0];
    }

    private java.util.List<?> backupVersions() throws Exception {
        Object[] result = new Object[1];
        SyncSDK.getBackupVersionList(context, new SyncAdapter.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onError(Object errorBody, String message, int code) {
                result[0] = message;
            }
        });
        for (int i = 0; i < 300 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(String.valueOf(result[0]), result[0] instanceof java.util.List);
        return (java.util.List<?>) result[0];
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

    private Set<String> names() {
        return column(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY,
                ContactsContract.RawContacts.DELETED + " = 0");
    }

    private Set<String> phones() {
        return column(Phone.CONTENT_URI, Phone.NUMBER, null);
    }

    private Set<String> column(android.net.Uri uri, String column, String where) {
        Set<String> values = new TreeSet<>();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[] { column }, where, null, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    private String signUpAndLogIn(String email, String phone, String password) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        JSONObject signUp = new JSONObject().put("email", email).put("phoneNumber", phone).put("password", password);
        client.newCall(new Request.Builder().url(server.url("/api/signup"))
                .post(RequestBody.create(signUp.toString(), json)).build()).execute().close();
        JSONObject login = new JSONObject().put("username", email).put("password", password);
        try (Response response = client.newCall(new Request.Builder().url(server.url("/api/auth/token"))
                .post(RequestBody.create(login.toString(), json)).build()).execute()) {
            return response.header("X-Auth-Token");
        }
    }
}
