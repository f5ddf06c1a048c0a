/*
 * Whenever this receiver gets a broadcast, it enqueues a one-time WorkManager request for
 * PeriodicBackupWorker. The backup then runs under WorkManager instead of inside onReceive.
 */
package com.sysabex.contactsync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class PeriodicBackupBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("BroadcastReceiver","Periodic Backup Broadcast Received");
        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(PeriodicBackupWorker.class).build();

        WorkManager.getInstance(context).enqueue(myWorkRequest);
    }

}
