/*
 * Runs the periodic backup path under Robolectric against a MockWebServer that StubServer answers.
 * setUp installs the fake contacts provider, a WorkManager for this test's application, exact
 * alarm and battery settings, and a signed-in sync configuration, in that order before any sync
 * call. The test schedules a seven-day backup, checks the alarm's time, delivers the alarm's saved
 * intent to the receiver by hand, then alternates real sleep with idling the main looper until the
 * sync reports success and a new alarm exists. tearDown removes the WorkManager delegate, stops
 * the server and resets the application's process-wide state so later tests start fresh.
 */
package com.sysabex.contactsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import java.time.Duration;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import tr.com.sysabex.testing.RealApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import tr.com.sysabex.stubserver.StubServer;

/**
 * Periodic auto backup job: turning it on sets an alarm for the period; when the alarm goes off the
 * receiver hands the backup to WorkManager, the worker backs the contacts up to the server and sets
 * the next alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicBackupTest {

    /**
     * A new server per test, so no requests or accounts carry over.
     */
    private MockWebServer server;
    private Application context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The stub dispatcher answers every request, including the sign-up and token calls made in
        // setUp.
        server.setDispatcher(new StubServer());
        // Started here, before its URL is handed to the sync settings below.
        server.start();
        context = RuntimeEnvironment.getApplication();
        // The backup reads contacts, so the grant must come before any sync runs.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        // A WorkManager of this test's application (no work-testing artifact is served): the
        // process-wide instance outlives a test, and the application may have made one already.
        // Robolectric's application info has no process name, so WorkManager is told which process
        // runs its work (otherwise it takes this one for a secondary process and never runs it).
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(context, new Configuration.Builder()
                .setDefaultProcessName(Application.getProcessName()).build()));
        // ShadowAlarmManager's switch for whether the app may set exact alarms; turned on for this
        // test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The app is reported as exempt from battery optimization.
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(context.getPackageName(), true);

        // Points the sync SDK at the mock server under /ttyapi/.
        SyncSettings.setURL(context, server.url("/ttyapi/").toString());
        // Signs up and logs in over HTTP first, so the token is one the stub server issued.
        SyncSettings.setToken(context, signUpAndLogIn("zeynep@example.com", "+905321117777", "secret12"));
        SyncSettings.setBulk(context, 1000);
        SyncSDK.setDeviceId(context, "device-1");
        SyncStatus.reset(); // the sync state is process-wide: an earlier test's result must not count
    }

    @After
    public void tearDown() throws Exception {
        // Null removes this test's WorkManager so the next setUp installs its own.
        WorkManagerImpl.setDelegate(null);
        server.shutdown();
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void theAlarmBacksTheContactsUpAndSetsTheNextOne() throws Exception {
        // One contact, so after the backup the server should count exactly one.
        addContact("Ayse", "Yilmaz", "+905551112233");
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // EVERY7 should put the alarm about seven days ahead.
        SyncSDK.schedulePeriodicBackup(context, SyncSettings.BackupPeriod.EVERY7);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // toDays truncates, and time passes between scheduling and this line, so a seven-day span
        // can read 6: a trigger 7 days minus 3 ms ahead gives 6. Both 6 and 7 pass.
        long days = Duration.ofMillis(alarm.getTriggerAtMs() - System.currentTimeMillis()).toDays();
        assertTrue(String.valueOf(days), days >= 6 && days <= 7);

        // the alarm goes off
        new PeriodicBackupBroadcastReceiver().onReceive(context, shadowOf(alarm.operation).getSavedIntent());
        // At most 600 rounds of 20 ms real sleep plus 200 ms of looper time, about 12 s real and
        // 120 s of main-thread time. Real sleep lets worker threads progress; idling runs the
        // main-thread work they post. The loop stops only once the status is SUCCESS and no sync
        // is running.
        for (int i = 0; i < 600 && !(SyncStatus.status == SyncStatus.Result.SUCCESS && !SyncHelper.SYNCING); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // Checked after the loop because it can also end by running out of rounds.
        assertEquals(SyncStatus.Result.SUCCESS, SyncStatus.status);
        assertEquals(1, SyncStatus.totalContactOnServer);
        // The chosen period is still stored after the run.
        assertEquals(SyncSettings.BackupPeriod.EVERY7, SyncSettings.getBackupPeriod(context));
        // getNextScheduledAlarm took the first alarm off the shadow's list above, so a non-null
        // result here is an alarm set again.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    private void addContact(String given, String family, String number) throws Exception {
        // One batch: the raw contact first, then its name row and its phone row.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, "zeynep@example.com").build());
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
        // The batch goes to FakeContactsProvider, registered under this authority in setUp.
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }

    private String signUpAndLogIn(String email, String phone, String password) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        JSONObject signUp = new JSONObject().put("email", email).put("phoneNumber", phone).put("password", password);
        // The sign-up response is only closed; its body is not needed.
        client.newCall(new Request.Builder().url(server.url("/api/signup"))
                .post(RequestBody.create(signUp.toString(), json)).build()).execute().close();
        JSONObject login = new JSONObject().put("username", email).put("password", password);
        // try-with-resources closes the response; the token is read from the X-Auth-Token header
        // and is null if the header is absent.
        try (Response response = client.newCall(new Request.Builder().url(server.url("/api/auth/token"))
                .post(RequestBody.create(login.toString(), json)).build()).execute()) {
            return response.header("X-Auth-Token");
        }
    }
}
