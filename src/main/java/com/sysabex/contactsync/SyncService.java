/*
 * Runs contact synchronization as a started service. A start intent may carry a syncType extra
 * that sets the global SyncSettings mode. A cancel action removes any pending syncRunnable from
 * the handler, and any other intent creates a new SyncHelper and starts syncing at once.
 * syncRunnable syncs with the latest helper and, in periodic mode, reposts itself after the delay
 * plus the interval.
 */
package com.sysabex.contactsync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

public class SyncService extends Service {

    public static final String ACTION_CANCEL_AUTO_SYNC = "com.sysabex.contactsync.action.CANCEL_AUTO_SYNC";

    private final LocalBinder binder = new LocalBinder();

    /**
     * Bound to the looper of the thread that creates the service, so syncRunnable and its reposts
     * run on that thread.
     */
    private final Handler handler = new Handler();
    private SyncHelper autoSyncTask;

    private final Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoSyncTask != null) {
                autoSyncTask.startSyncing();
            }
            if (SyncSettings.isPeriodic(getApplicationContext())) {
                // Delay and interval are stored in minutes and converted to milliseconds. For
                // example, a delay of 5 and an interval of 30 repost after 2,100,000 ms, and a sum
                // of zero or less stops the repeat.
                long timeMillis = secondIntervalMillis(getApplicationContext()) + firstIntervalMillis(getApplicationContext());
                if (timeMillis > 0) {
                    handler.postDelayed(syncRunnable, timeMillis);
                }
            }
        }
    };

    private long firstIntervalMillis(Context context) {
        return SyncSettings.getSyncDelay(context) * 60 * 1000L;
    }

    private long secondIntervalMillis(Context context) {
        return SyncSettings.getSyncInterval(context) * 60 * 1000L;
    }

    public static boolean isRunning() {
        return SyncHelper.SYNCING;
    }

    public SyncService() {
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle b = intent.getExtras();
        if (b != null) {
            // The syncType extra must hold a SyncSettings.Mode, otherwise the cast throws.
            SyncSettings.setMode((SyncSettings.Mode) b.get("syncType"));
        }

        if (ACTION_CANCEL_AUTO_SYNC.equals(intent.getAction())) {
            handler.removeCallbacks(syncRunnable);

        } else {
            autoSyncTask = new SyncHelper(this);
            autoSyncTask.startSyncing();
        }

        return Service.START_NOT_STICKY;
    }

    public class LocalBinder extends Binder {
        public SyncService getService() {
            return SyncService.this;
        }
    }
}
