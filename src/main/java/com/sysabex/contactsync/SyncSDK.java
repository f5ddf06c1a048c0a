/*
 * Exposes static entry points that start the sync and duplicate-analysis services, arm or cancel
 * the periodic backup alarm, and read or write small persisted values such as the device id and
 * per-account last sync times. Work is handed to services through Intents, and settings are passed
 * through the static state in SyncSettings. Server queries run through a SyncAdapter, whose JSON
 * reply is converted into model objects before the caller's callback receives them. The backup
 * alarm is one-shot: each scheduling call first cancels any earlier alarm and then sets a new one.
 */
package com.sysabex.contactsync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import com.sysabex.contactsync.model.BackupStatus;
import unnamed.ItemMetadata;
import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.util.ContactUtil;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;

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

public class SyncSDK {
    /**
     * The mode travels as a Serializable enum extra under "syncType", so SyncService must read it
     * back with that same key.
     */
    public static void doSync(Context context, SyncSettings.Mode mode) {
        Intent intent = new Intent(context, SyncService.class);
        intent.putExtra("syncType", mode);
        context.startService(intent);
    }

    /**
     * Public callers always get the full period; the one-hour variant is package-private.
     */
    public static void schedulePeriodicBackup(Context context, SyncSettings.BackupPeriod backupPeriod) {
         schedulePeriodicBackup(context, backupPeriod, false);
    }

    /**
     * Cancelling first also clears the stored period, so the period must be saved again after the
     * cancel; reversing the two steps would leave the setting null. A null period therefore only
     * cancels. The alarm fires once, at now plus the period in days (EVERY7 means seven days from
     * this call), or one hour ahead when oneHour is true.
     */
    static void schedulePeriodicBackup(Context context, SyncSettings.BackupPeriod backupPeriod, boolean oneHour) {
        cancelPeriodicBackup(context);

        if (backupPeriod != null) {
            SyncSettings.setBackupPeriod(context, backupPeriod);

            Intent intent = new Intent(context, PeriodicBackupBroadcastReceiver.class);
            // Request code 0 and the same receiver Intent must match the ones in
            // cancelPeriodicBackup, or cancel would not find this alarm; FLAG_UPDATE_CURRENT
            // reuses the existing PendingIntent.
            PendingIntent backupIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();

            if (!oneHour) {
                calendar.add(Calendar.DAY_OF_MONTH, backupPeriod.getValue());
            } else {
                calendar.add(Calendar.HOUR_OF_DAY, 1);
            }

            Log.d("Periodic alarm set => " + calendar.getTime() + " " + backupPeriod.getValue());

            // From API 23 the alarm may fire during Doze idle. API 19–22 need setExact because
            // plain set became inexact from KitKat on. Older releases use set, which is still
            // exact there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // executes even in idle mode
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), backupIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                manager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), backupIntent);
            } else {
                manager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), backupIntent);
            }

        } else {
            Log.d("Periodic alarm null");
        }
    }

    /**
     * Rebuilds the PendingIntent with the same receiver and request code 0 used when scheduling,
     * so the platform treats it as equal and cancels that alarm. Cancelling when no alarm is set
     * has no effect.
     */
    public static void cancelPeriodicBackup(Context context) {
        SyncSettings.setBackupPeriod(context, null);

        Intent intent = new Intent(context, PeriodicBackupBroadcastReceiver.class);
        PendingIntent backupIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Log.d("Periodic alarm cancelled");
        manager.cancel(backupIntent);
    }

    /**
     * Asks SyncService to stop automatic sync through an action string rather than an extra.
     */
    private static void cancel(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction("com.sysabex.contactsync.action.CANCEL_AUTO_SYNC");
        context.startService(intent);
    }

    public static void analyzeDuplicates(Context context) {
        Intent intent = new Intent(context, AnalyzeService.class);
        context.startService(intent);
    }

    /**
     * The dry-run flag is static state read during analysis, so it is set before the service
     * starts.
     */
    public static void analyzeDuplicates(Context context, Boolean dryRun) {
        SyncSettings.setDryRun(dryRun);
        analyzeDuplicates(context);
    }

    /**
     * Cancel and continue both target AnalyzeService and differ only in the Intent action the
     * service checks.
     */
    public static void cancelAnalyze(Context context) {
        Intent intent = new Intent(context, AnalyzeService.class);
        intent.setAction("com.sysabex.contactsync.action.CANCEL_ANALYZE_PROCESS");
        context.startService(intent);
    }

    public static void continueAnalyze(Context context) {
        Intent intent = new Intent(context, AnalyzeService.class);
        intent.setAction("com.sysabex.contactsync.action.CONTINUE_CLEARING_DUPLICATES");
        context.startService(intent);
    }

    public static boolean isRunning() {
        return SyncService.isRunning();
    }

    /**
     * Wraps the caller's callback so it receives a BackupStatus instead of raw JSON; errors are
     * passed through unchanged.
     */
    public static void getLastBackup(Context context, SyncAdapter.ApiCallback callback) {
        new SyncAdapter(context, new SyncAdapter.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                JSONObject response = ((JSONObject) data);

                BackupStatus status = null;


                // With no response or a null "data" field, the caller receives null rather than an
                // empty status.
                if (response != null && !response.isNull("data")) {
                    JSONObject item = response.optJSONObject("data");

                    status = new BackupStatus();

                    // The timestamp is read as epoch milliseconds and left unset when absent,
                    // while missing counts become 0 through optInt.
                    if (!item.isNull("timestamp")) {
                        status.setTimestamp(new Date(item.optLong("timestamp")));
                    }

                    status.setContacts(item.optInt("contacts"));
                    status.setCreated(item.optInt("created"));
                    status.setUpdated(item.optInt("updated"));
                    status.setDeleted(item.optInt("deleted"));
                }

                callback.onSuccess(status);
            }

            @Override
            public void onError(Object errorBody, String message, int code) {
                callback.onError(errorBody, message, code);
            }
        }).getLastBackup();
    }

    public static String getVCF(Context context) {
        return ContactUtil.getCard(context, null);
    }

    /**
     * Returns true when the cursor is null and false for an empty cursor. Otherwise it returns
     * true at the first contact with a non-empty display name, or, once its numbers are loaded, a
     * phone number.
     */
    public static boolean hasContactForBackup(Context context) {
        boolean hasContact = true;

        Cursor cursor = ContactUtil.fetchContacts(context);

        if (cursor != null) {
            hasContact = false;

            try {
                if (cursor.getCount() > 0) {

                    while (cursor.moveToNext()) {
                        Contact contact = ContactUtil.loadContactData(context, cursor);

                        if (contact == null) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(contact.getDisplayName())) {
                            hasContact = true;
                            break;
                        }

                        // Numbers are queried only for unnamed contacts, which avoids a second
                        // query for each named contact.
                        ContactUtil.fetchContactNumbers(context, contact);

                        if (contact.isHasPhoneNumber()) {
                            hasContact = true;
                            break;
                        }
                    }
                }
            } finally {
                // Errors from close are swallowed so they cannot replace the result or an
                // exception thrown by the loop.
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }

        return hasContact;
    }

    /**
     * The value is stored per account type; a missing or non-numeric value gives 0.
     */
    public static long getLastSyncTime(Context context, String accountType) {
        String time = Utils.getSharedPreference(context, "com.sysabex.contactsync.LastSync_200120_" + accountType);
        long lastSync = 0;

        Log.d("lastSyncTime => " + time);

        if (time == null) {
            return lastSync;
        }

        try {
            lastSync = Long.valueOf(time);
        } catch (Exception e) {
        }

        return lastSync;
    }

    /**
     * Stored as a decimal string under the same per-account key that getLastSyncTime parses.
     */
    public static void setLastSyncTime(Context context, String accountType, long timeInSeconds) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.LastSync_200120_" + accountType, String.valueOf(timeInSeconds));
    }

    /**
     * The first call creates a random UUID and saves it, so later calls return the same id until
     * setDeviceId overwrites it.
     */
    public static String getDeviceId(Context context) {
        String id = Utils.getSharedPreference(context, "com.sysabex.contactsync.deviceId_191219");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();

            SyncSDK.setDeviceId(context, id);
        }
        return id;
    }

    public static void setDeviceId(Context context, String deviceId) {
        Utils.setSharedPreference(context, "com.sysabex.contactsync.deviceId_191219", deviceId);
    }

    /**
     * The key is epoch seconds, a dash, then the device id, cut to 32 characters. A 10-digit time
     * plus a 36-character UUID gives 47 characters, so the key keeps the time, the dash and the
     * first 21 characters of the id.
     */
    public static String getAnalyzeKey(Context context) {
        long time = System.currentTimeMillis() / 1000;
        String key = time + "-" + getDeviceId(context);

        if (key.length() > 32) {
            key = key.substring(0, 32);
        }

        return key;
    }

    public static Map<String, String> getAccounts(Context context) {
        return ContactUtil.getAccounts(context);
    }

    /**
     * The selected account names are saved as a string set under their own preference key.
     */
    public static void setAccounts(Context context, Set<String> accounts) {
        Utils.setSharedPreferenceSet(context, "com.sysabex.contactsync.selected_accounts", accounts);
    }

    /**
     * Turns the "data" array into ItemMetadata objects. An entry that fails to parse is logged and
     * skipped, and a missing "data" gives an empty list rather than null.
     */
    public static void getBackupVersionList(Context context, final SyncAdapter.ApiCallback callback) {
        new SyncAdapter(context, new SyncAdapter.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                JSONObject response = ((JSONObject) data);
                List<ItemMetadata> versions = new ArrayList<>();

                if (response != null && !response.isNull("data")) {
                    JSONArray dataArr = response.optJSONArray("data");

                    for (int i = 0; i < dataArr.length(); i++) {
                        try {
                            JSONObject dataObj = dataArr.getJSONObject(i);
                            ItemMetadata bv = new ItemMetadata(dataObj);
                            versions.add(bv);
                        } catch (Exception ex) {
                            Log.d("error");
                        }
                    }
                }

                callback.onSuccess(versions);
            }

            @Override
            public void onError(Object errorBody, String message, int code) {
                callback.onError(errorBody, message, code);
            }
        }).getBackupVersionList();
    }
}
