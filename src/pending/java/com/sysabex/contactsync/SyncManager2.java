/*
 * Static entry points for the contact-sync feature. They start AnalyzeService or SyncService with
 * action strings or extras, schedule and cancel the periodic backup alarm, and keep the device id,
 * selected accounts and per-suffix last sync times in shared preferences. They also wrap ApiClient
 * calls so callers receive parsed objects: fetchBackupVersion and fetchLastBackup turn the JSON
 * reply into model objects, while failures are forwarded unchanged. The alarm helpers keep the
 * saved period and the scheduled alarm in step, because every new schedule first cancels the old
 * one.
 */
package com.sysabex.contactsync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BackupInfo;
import unnamed.Contact;
import unnamed.ContactProvider;
import unnamed.ItemMetadata;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;

public class SyncManager2 {

    public static void startAnalyzeService(Context context) {
        context.startService(new Intent(context, AnalyzeService.class));
    }

    /**
     * The flag is saved first, and AnalyzeService is started whether auto backup was turned on or
     * off.
     */
    public static void enableAutoSync(Context context, Boolean newValue) {
        ContactSyncConfig.setAutoBackupEnabled(newValue);
        startAnalyzeService(context);
    }

    private static void cancelAutoSync(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction("com.sysabex.contactsync.action.CANCEL_AUTO_SYNC");
        context.startService(intent);
    }

    public static void cancelAnalyze(Context context) {
        Intent intent = new Intent(context, AnalyzeService.class);
        intent.setAction("com.sysabex.contactsync.action.CANCEL_ANALYZE_PROCESS");
        context.startService(intent);
    }

    /**
     * Clears the saved period and cancels the alarm. This PendingIntent uses the same request code
     * 0 and receiver intent as schedulePeriodicAlarm, which is what lets AlarmManager match and
     * cancel it.
     */
    public static void cancelPeriodicBackup(Context context) {
        ContactSyncConfig.savePeriodicBackup(context, null);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, PeriodicBackupBroadcastReceiver.class),
                PendingIntent.FLAG_IMMUTABLE);

        AlarmManager service = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);

        Log.d("Periodic alarm cancelled");

        service.cancel(pendingIntent);
    }

    public static void continueClearingDuplicates(Context context) {
        Intent intent = new Intent(context, AnalyzeService.class);
        intent.setAction("com.sysabex.contactsync.action.CONTINUE_CLEARING_DUPLICATES");
        context.startService(intent);
    }

    public static void startSync(Context context, ContactSyncConfig.Operation operation) {
        Intent intent = new Intent(context, SyncService.class);
        // The operation travels to SyncService as the syncType extra.
        intent.putExtra("syncType", operation);
        context.startService(intent);
    }

    public static Map<String, String> getRequestHeaders(Context context) {
        return ContactProvider.getHeaderMap(context);
    }

    /**
     * Joins epoch seconds and the device id, capped at 32 characters. With a 10-digit seconds
     * value and a 36-character UUID id the joined string has 47 characters, so only the first 21
     * characters of the id survive.
     */
    public static String generateRequestId(Context context) {
        String requestId = String.valueOf(System.currentTimeMillis() / 1000) + "-" + getDeviceId(context);

        if (requestId.length() > 32) {
            requestId = requestId.substring(0, 32);
        }

        return requestId;
    }

    /**
     * Each element of the data array becomes an ItemMetadata, and elements that fail to parse are
     * logged and skipped. A reply without data gives the callback an empty list, never null.
     */
    public static void fetchBackupVersion(Context context, ApiClient.Callback callback) {
        ApiClient client = new ApiClient(context, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                JSONObject dataObj = (JSONObject) data;

                List<ItemMetadata> result = new ArrayList<>();

                if (dataObj != null && !dataObj.isNull("data")) {
                    JSONArray arr = dataObj.optJSONArray("data");

                    for (int i = 0; i < arr.length(); i++) {
                        try {
                            JSONObject o = arr.getJSONObject(i);

                            result.add(new ItemMetadata(o));

                        } catch (Exception e) {
                            Log.d("error");
                        }
                    }
                }

                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Object data, String errorCode, int status) {
                callback.onFailure(data, errorCode, status);
            }
        });

        client.getBackupVersion();
    }

    /**
     * Created once as a random UUID and saved. Later calls return the stored value until that
     * preference is cleared.
     */
    public static String getDeviceId(Context context) {
        String deviceId = Utils.getSharedPreference(context, "com.sysabex.contactsync.deviceId_191219");

        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            saveDeviceId(context, deviceId);
        }

        return deviceId;
    }

    /**
     * info stays null when the reply has no data object. The date is set only when timestamp is
     * present, read as milliseconds, and missing counts read as 0.
     */
    public static void fetchLastBackup(Context context, ApiClient.Callback callback) {
        ApiClient client = new ApiClient(context, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                JSONObject dataObj = (JSONObject) data;
                BackupInfo info = null;

                if (dataObj != null && !dataObj.isNull("data")) {
                    JSONObject obj = dataObj.optJSONObject("data");
                    info = new BackupInfo();

                    if (!obj.isNull("timestamp"))
                        info.setDate(new Date(obj.optLong("timestamp")));

                    info.setContacts(obj.optInt("contacts"));
                    info.setCreated(obj.optInt("created"));
                    info.setUpdated(obj.optInt("updated"));
                    info.setDeleted(obj.optInt("deleted"));
                }

                callback.onSuccess(info);
            }

            @Override
            public void onFailure(Object data, String errorCode, int status) {
                callback.onFailure(data, errorCode, status);
            }
        });

        client.getLastBackup();
    }

    /**
     * Each suffix has its own preference key. A missing or unparsable value reads as 0.
     */
    public static long getLastSyncTime(Context context, String suffix) {
        String time = Utils.getSharedPreference(context, "com.sysabex.contactsync.LastSync_200120_" + suffix);
        Log.d("lastSyncTime => " + time);
        if (time == null) {
            return 0;
        }
        try {
            return Long.valueOf(time);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getMsisdn(Context context) {
        return ContactProvider.getMsisdn(context, null);
    }

    /**
     * A null cursor counts as pending. Otherwise the scan stops at the first contact with a
     * non-empty full name; for a nameless contact it loads details and stops if the contact is a
     * favorite. moveToNext starts from before the first row, so every row is visited.
     */
    public static boolean hasPendingRecords(Context context) {
        Cursor cursor = ContactProvider.queryContacts(context);

        if (cursor == null)
            return true;

        try {
            boolean result = cursor.getCount() > 0;

            if (result) {
                while (cursor.moveToNext()) {
                    Contact c = ContactProvider.readContact(context, cursor);

                    if (c == null)
                        continue;

                    if (!TextUtils.isEmpty(c.getFullName()))
                        return true;

                    ContactProvider.loadDetails(context, c);

                    if (c.isFavorite()) {
                        return true;
                    }
                }
            }

            return false;
        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
    }

    public static boolean isSyncRunning() {
        return SyncService.isRunning();
    }

    public static void setPeriodicBackup(Context context, ContactSyncConfig.BackupPeriod period) {
        schedulePeriodicAlarm(context, period, false);
    }

    /**
     * Always cancels first, so a null period just clears the schedule. The alarm fires once,
     * period.getValue() days from now (7 gives a week ahead), or one hour from now when cancel is
     * true.
     */
    static void schedulePeriodicAlarm(Context context, ContactSyncConfig.BackupPeriod period, boolean cancel) {
        cancelPeriodicBackup(context);

        if (period != null) {
            ContactSyncConfig.savePeriodicBackup(context, period);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, PeriodicBackupBroadcastReceiver.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager service = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);

            GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();

            if (!cancel)
                calendar.add(Calendar.DATE, period.getValue());
            else
                calendar.add(Calendar.HOUR_OF_DAY, 1);

            Log.d("Periodic alarm set => " + calendar.getTime() + " " + period.getValue());

            // setAndAllowWhileIdle fires once and may run during Doze. A further backup needs
            // another call to schedule it.
            service.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), pendingIntent);
        } else Log.d("Periodic alarm null");
    }

    public static void saveSelectedAccounts(Context context, Set<String> accounts) {
        Utils.setSharedPreferenceSet(context, "com.sysabex.contactsync.selected_accounts", accounts);
    }

    public static void saveDeviceId(Context context, String deviceId) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.deviceId_191219", deviceId);
    }

    /**
     * Stored as a decimal string under the same per-suffix key that getLastSyncTime parses.
     */
    public static void saveLastSyncTime(Context context, String suffix, long lastSyncTime) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.LastSync_200120_" + suffix, String.valueOf(lastSyncTime));
    }
}
