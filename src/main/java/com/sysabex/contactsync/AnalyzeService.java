/*
 * Runs duplicate-contact analysis as a started service and dispatches each start intent by its
 * action. A continue intent resumes clearing duplicates, a cancel intent ends the cycle, and any
 * other intent begins a new analysis while SyncHelper.SYNCING is clear. The AnalyzeHelper created
 * by a start is kept in a field so that later continue and cancel intents act on it. Clients can
 * also bind and reach the instance through LocalBinder.
 */
package com.sysabex.contactsync;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class AnalyzeService extends Service {

    public static final String CANCEL_ANALYZE_PROCESS_ACTION = "com.sysabex.contactsync.action.CANCEL_ANALYZE_PROCESS";

	public static final String CONTINUE_CLEARING_DUPLICATES_ACTION = "com.sysabex.contactsync.action.CONTINUE_CLEARING_DUPLICATES";

    private LocalBinder binder = new LocalBinder();

	/**
	 * Kept across start commands and nulled on cancel, so a continue that arrives after a cancel
	 * does nothing.
	 */
	private AnalyzeHelper analyzer;


    public AnalyzeService() {
    }

	public static boolean isRunning() {
        return SyncHelper.SYNCING;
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
		String action = intent == null ? null : intent.getAction();

        if (CONTINUE_CLEARING_DUPLICATES_ACTION.equals(action)) {
			if (analyzer != null) {
				analyzer.clearDuplicateContacts();
            }
		} else if (CANCEL_ANALYZE_PROCESS_ACTION.equals(action)) {
			if (analyzer != null) {
				analyzer.endOfAnalyzeCycle(AnalyzeStatus.Result.CANCELLED);
				analyzer = null;
            }
			AnalyzeStatus.reset();
        } else if (!isRunning()) {
			analyzer = new AnalyzeHelper(this);
			analyzer.analyzeDuplicate();
        }

        return Service.START_NOT_STICKY;
    }

    public class LocalBinder extends Binder {
        public AnalyzeService getService() {
            return AnalyzeService.this;
        }
    }
}
