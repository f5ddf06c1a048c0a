/*
 * Runs a scheduled contact backup as a WorkManager job. On Android 14 and later, doWork first
 * needs permission to schedule exact alarms, and on every version it needs exemption from battery
 * optimization. If either is missing, it opens the matching settings screen and asks WorkManager
 * to retry. When no sync is running, it schedules the next backup, puts SyncSettings in backup
 * mode with a callback, and starts a SyncHelper on the main thread. Otherwise it only schedules
 * the next backup.
 */
package com.sysabex.contactsync;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.json.JSONArray;

public class PeriodicBackupWorker extends Worker {

    private final String TAG = "PeriodicBackupWorker";
    public PeriodicBackupWorker (Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }




    /**
     * Reached through the callback set in doWork. On success it schedules again from the stored
     * period, and on failure it only logs. In both cases it clears the callback so a later sync
     * does not report here.
     */
    private void onBackupFinished(JSONArray err) {
        if (SyncStatus.status == SyncStatus.Result.SUCCESS) {
            Log.i(TAG,"Periodic Backup finished => Success ");

            SyncSettings.BackupPeriod startTime=SyncSettings.getBackupPeriod(getApplicationContext());

            SyncSDK.schedulePeriodicBackup(getApplicationContext(),startTime);


        } else
        {
            Log.i(TAG,"Periodic Backup finished =>An error occurred, retrying in one hour. Errors : " +err);
        }

        SyncSettings.setCallback(null);
    }

    private void openBatterySettings() {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getApplicationContext().startActivity(intent);
    }
    private void requestExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Log.i(TAG," Alarm manager permission");

            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        }
    }

    @NonNull
    @Override
    public Result doWork() {

        // Check if exact alarms can be scheduled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                requestExactAlarmPermission();
                return Result.retry();
            }
        }

        // Check if the app is ignoring battery optimizations
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isIgnoringBatteryOptimizations(getApplicationContext().getPackageName())) {
            openBatterySettings();
            return Worker.Result.retry();
        }


        if (!SyncHelper.SYNCING) {


            String msg="Starting Periodic Backup => Period:"+ SyncSettings.getBackupPeriod(getApplicationContext());

            Log.i(TAG,msg);


            // The next backup is scheduled before this one starts, so a later run stays queued
            // even if this sync fails.
            SyncSDK.schedulePeriodicBackup(getApplicationContext(), SyncSettings.getBackupPeriod(getApplicationContext()));
            SyncSettings.setMode(SyncSettings.Mode.BACKUP);
            SyncSettings.setCallback(err -> onBackupFinished(err));

            // SyncHelper polls the server through a Handler of the thread that creates it, so it is
            // made on the main thread: this worker thread has no running Looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                SyncHelper syncManager = new SyncHelper(getApplicationContext());
                syncManager.startSyncing();
            });


        }else
        {
            Log.i(TAG,"Periodic Backup cannot start =>Another process is running, retrying in one hour" );
            SyncSDK.schedulePeriodicBackup(getApplicationContext(), SyncSettings.getBackupPeriod(getApplicationContext()));
        }


        // Success is returned once the sync is started or deferred. The backup's real outcome
        // arrives later through onBackupFinished and does not change this result.
        return Result.success();


    }
}
