/*
 * Runs one contact sync with the server, in backup or restore mode, and reports progress and the
 * outcome through SyncStatus and the callbacks held by SyncSettings. startSyncing checks the
 * network, the contact permission and the SYNCING flag on a background thread, then calls
 * resolveMsisdn. In backup mode it calls it directly; in restore mode outside development it first
 * uploads a vCard, then calls it. Backup then runs in steps sized by partialInfo: read a slice of
 * local contacts, analyze it, submit it, and poll the server every two seconds until the job
 * finishes. Restore submits one request and polls the same way. Each outcome reaches
 * endOfSyncCycle, which sends stats and then either runs the next backup step or uploads the log;
 * the server job key is shared between calls through the "CheckUpdate" shared preference.
 */
package com.sysabex.contactsync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.sysabex.contactsync.analyze.BackupHelper;
import com.sysabex.contactsync.analyze.RestoreHelper;
import com.sysabex.contactsync.depo.DepoAdapter;
import com.sysabex.contactsync.model.BackupStats;
import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.ContactAddress;
import com.sysabex.contactsync.model.ContactDevice;
import com.sysabex.contactsync.model.PartialInfo;
import com.sysabex.contactsync.model.deserializer.ContactAddressDeserializer;
import com.sysabex.contactsync.model.deserializer.ContactDeserializer;
import com.sysabex.contactsync.model.deserializer.ContactDeviceDeserializer;
import com.sysabex.contactsync.util.ContactUtil;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;
import tr.com.sysabex.util.network.NetworkUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SyncHelper {

    /**
     * Server key for the submitted job, copied into the "CheckUpdate" preference. The submit and
     * poll methods re-read that preference rather than trusting this field, and endOfSyncCycle
     * sends the field as the stats uid, falling back to the preference when the field is null.
     */
    private String updateId;
    /**
     * Read from SyncSDK once the MSISDN is resolved, and forced to 0 in restore mode when a
     * restore progress marker from an earlier run is still stored.
     */
    private long lastSync;
    /**
     * Checked at the end of each cycle: when true, it is cleared and a fresh run is started
     * instead of moving to the next step or uploading the log.
     */
    private boolean startNewSync;
    private DepoAdapter.ApiCallback depoCallback;
    /**
     * Ids of contacts already collected in this run. Created once in startSyncing and kept across
     * backup steps, so a contact that appears in two slices goes into allContacts only the first
     * time.
     */
    private Set<Long> localContactIds;
    /**
     * Contacts gathered for the current backup step only; a new list is made at the start of every
     * step.
     */
    private List<Contact> allContacts;
    private String deviceId;
    private Context context;
    private SyncDataSource ds;
    private PartialInfo partialInfo;
    /**
     * Stays -1 until startSyncing counts the device contacts. The backup read is skipped when it
     * is 0 or less. Restore overwrites it with the count from its own cursor, and the stats report
     * it as the initial count.
     */
    private int initialContactCount = -1;
    /**
     * Shared by every instance. It is set when a run passes its checks, and endOfSyncCycle clears
     * it on an error status or after the last step. While it is true, startSyncing returns at
     * once, and endOfSyncCycle treats the run as still going and moves on to the next step.
     */
    static boolean SYNCING;

    /**
     * Set when endOfSyncCycle has already fired the completion callbacks for an error status, so
     * callStats does not fire them again for the same run.
     */
    private boolean completionNotified;

    /**
     * Keeps only the application context, so a helper that outlives a screen does not hold on to
     * that screen's context.
     */
    public SyncHelper(Context mContext) {
        context = mContext.getApplicationContext();
        ds = new SyncDataSource(context);
    }

    /**
     * Installed when a backup starts. Its onSuccess advances partialInfo by one step and reads the
     * next slice; the empty-step skip and endOfSyncCycle call it to move on. When it is null,
     * those calls do nothing.
     */
    private SyncAdapter.BackupCallback backupCallback;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this helper, so
     * every delayed status poll runs on that thread.
     */
    private Handler mSyncHandler = new Handler();
    private Runnable mSyncTask = new Runnable() {
        @Override
        public void run() {
            checkProgressStatus();
        }
    };

    /**
     * The checks and setup run in doInBackground, which always returns null. Early failures are
     * left in SyncStatus.status for onPostExecute to report on the main thread; later failures are
     * reported by endOfSyncCycle.
     */
    public void startSyncing() {
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // Append mode lets each run add to the same log file until sendLogFile uploads
                    // it and deletes it after a successful upload.
                    Log.setLogWriter(context.openFileOutput("logFile.txt", Context.MODE_APPEND));
                } catch (FileNotFoundException e) {
                    Log.fe("Error creating log file " + e);
                }
                // The network and permission checks come before the SYNCING check, so a run that
                // fails here never sets SYNCING and needs nothing reset.
                if(!NetworkUtils.isConnected(context)) {
                    SyncStatus.status = SyncStatus.Result.NETWORK_ERROR;
                    return null;
                }
                if (!ContactUtil.checkPermission(context)) {
                    SyncStatus.status = SyncStatus.Result.PERMISSION_DENIED;
                    Log.d("Contact permission denied");
                    return null;
                }
                if (SYNCING) {
                    //If previous sync is running, exit.
                    return null;
                } else {
                    notifyProgress(SyncStatus.Step.SYNC_STEP_INITIAL, 0.0d);
                    Log.d("Default account type: " + ContactUtil.getDefaultAccountType(context));
                    notifyProgress(SyncStatus.Step.SYNC_STEP_INITIAL, 20.0d);
                    SYNCING = true;
                    // Cleared for the new run so that callStats may fire the completion callbacks
                    // again, unless this run's own error path fires them first.
                    completionNotified = false;
                    try {
                        PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        Log.d(pinfo.versionName + " Android " + Build.VERSION.RELEASE + " " + Build.MODEL);
                    } catch (Exception e) {
                    }
                    SyncStatus.reset();
                    notifyProgress(SyncStatus.Step.SYNC_STEP_INITIAL, 40.0d);
                    // The device contact count is passed to PartialInfo together with the mode,
                    // and is later reported as the initial count in the stats.
                    initialContactCount = ContactUtil.printContactsCount(context);
                    notifyProgress(SyncStatus.Step.SYNC_STEP_INITIAL, 50.0d);
                    partialInfo = new PartialInfo(context, initialContactCount, SyncSettings.getMode());
                    Log.d(partialInfo.toString());
                    deviceId = SyncSDK.getDeviceId(context);
                    Log.d("Device Id : " + deviceId);
                    localContactIds = new HashSet<>();
                    // This may still hold the key of an unfinished earlier run;
                    // submitDirtyRecordsForBackup reads the preference again before sending, and
                    // passes that value to the server.
                    updateId = Utils.getSharedPreference(context, "com.sysabex.contactsync.CheckUpdate");
                    notifyProgress(SyncStatus.Step.SYNC_STEP_INITIAL, 60.0d);
                    // Backup goes straight to resolveMsisdn. Restore outside DEVELOPMENT first
                    // asks the depot for an upload URL, and uploadVCF calls resolveMsisdn once the
                    // upload succeeds; in DEVELOPMENT the upload is skipped.
                    if (SyncSettings.getMode() == SyncSettings.Mode.BACKUP) {
                        resolveMsisdn();
                    } else {
                        if(SyncSettings.getEnvironment() != SyncSettings.Environment.DEVELOPMENT) {
                            new DepoAdapter(context, new DepoAdapter.ApiCallback() {

                                @Override
                                public void onSuccess(Object response) {
                                    notifyProgress(SyncStatus.Step.SYNC_STEP_INITIAL, 65.0d);
                                    Log.d("Depo URL: " + response);
                                    // Both failures end with DEPO_ERROR: a response that is not a
                                    // JSONObject passes no error details, while an empty "value"
                                    // passes the response's "error" member. endOfSyncCycle returns
                                    // right after firing the callbacks for DEPO_ERROR, so no stats
                                    // are sent.
                                    if(!(response instanceof JSONObject)) {
                                        endOfSyncCycle(SyncStatus.Result.DEPO_ERROR);
                                        return;
                                    }
                                    String uploadUrl = ((JSONObject) response).optString("value");
                                    if(TextUtils.isEmpty(uploadUrl)) {
                                        endOfSyncCycleError(SyncStatus.Result.DEPO_ERROR, response);
                                        return;
                                    }
                                    notifyProgress(SyncStatus.Step.SYNC_STEP_INITIAL, 100.0d);
                                    uploadVCF(uploadUrl);
                                }

                                @Override
                                public void onError(Object error, String url, int id) {
                                    Log.e("Error while getting upload url " + error + " " + url + " " + id);
                                    // A non-null error while the device is still connected counts
                                    // as a depot failure; a null error or a lost connection counts
                                    // as a network failure.
                                    if(error != null && NetworkUtils.isConnected(context)) {
                                        endOfSyncCycleError(SyncStatus.Result.DEPO_ERROR, error);
                                    } else {
                                        endOfSyncCycle(SyncStatus.Result.NETWORK_ERROR);
                                    }


                                }

                            }).getUploadURL();
                        } else {
                            resolveMsisdn();
                        }

                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String anVoid) {
                super.onPostExecute(anVoid);
                // Only these two statuses are reported here, because they are the early returns
                // made before SYNCING is set and before anything calls endOfSyncCycle.
                if(    SyncStatus.status == SyncStatus.Result.NETWORK_ERROR
                    || SyncStatus.status == SyncStatus.Result.PERMISSION_DENIED) {
                    if (SyncSettings.getCallback() != null) {
                        SyncSettings.getCallback().onComplete(null);
                    }
                    if (SyncSettings.getAlarmCallback() != null) {
                        SyncSettings.getAlarmCallback().onComplete(null);
                    }
                }
            }
        };
        task.execute();
    }

    /**
     * Calls the status check with the fixed argument "x". Success only requires a JSONObject
     * response and then branches by mode: backup starts the first partial step, and restore reads
     * the local contacts and submits the restore request.
     */
    void resolveMsisdn() {
        Log.d("Resolve MSISDN");
        SyncAdapter syncAdapter = new SyncAdapter(context, new SyncAdapter.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                Log.d("MSISDN resolved");

                if(!(response instanceof JSONObject)) {
                    endOfSyncCycle(SyncStatus.Result.NETWORK_ERROR);
                    return;
                }

                // The last sync time is looked up per MSISDN, so separate numbers on one device
                // keep separate times.
                lastSync = SyncSDK.getLastSyncTime(context, SyncSettings.getMsisdn());

                if (SyncSettings.getMode() == SyncSettings.Mode.BACKUP) {
                    notifyProgress(SyncStatus.Step.SYNC_STEP_INITIAL, 100.0d);
                    startPartialBackup();
                } else {
                    // We have to check failing restore case, in this case use lastSyncedTime as 0
                    if (!TextUtils.isEmpty(Utils.getSharedPreference(context, "com.sysabex.contactsync.ProgressRestore_" + SyncSettings.getMsisdn()))) {
                        Log.d("An error occurred in the previous restore");
                        lastSync = 0;
                    }
                    fetchLocalContactsForRestore();
                }
            }

            @Override
            public void onError(Object error, String url, int id) {
                // Every failure here is reported as SERVER_ERROR. A null or non-JSONObject error
                // becomes an empty errors array in endOfSyncCycleError.
                Log.w("ResolveMsisdn failed : " + url +  " " + id);
                endOfSyncCycleError(SyncStatus.Result.SERVER_ERROR, error);
            }
        });
        syncAdapter.checkStatus("x");
    }

    /**
     * Reads and submits step one, then installs the callback that drives every later step, since
     * each of them begins with backupCallback.onSuccess.
     */
    private void startPartialBackup() {
        fetchLocalContactsForBackup();
        setBackupCallback();
    }

    private void setBackupCallback() {
        backupCallback = new SyncAdapter.BackupCallback() {
            @Override
            public void onSuccess() {
                // The step is advanced before reading, so calculateOffset already points at the
                // next slice when the cursor is queried.
                partialInfo.stepUp();
                fetchLocalContactsForBackup();
            }

            @Override
            public void onError(Object error, String url, int id) {

            }
        };

    }

    /**
     * The cursor for this step's slice is queried on the calling thread. The ids and data are
     * read, and the batch is submitted, on an AsyncTask thread.
     */
    void fetchLocalContactsForBackup() {
        Log.d("fetchLocalContactsForBackup");
        notifyProgress(SyncStatus.Step.SYNC_STEP_READ_LOCAL_CONTACTS, 0.0d);
        // The bulk count and the offset from partialInfo select the slice for the current step,
        // for example the second block of bulk-count contacts on step two.
        final Cursor contacts = ContactUtil.fetchContacts(context, partialInfo.getBulkCount(), partialInfo.calculateOffset());
        notifyProgress(SyncStatus.Step.SYNC_STEP_READ_LOCAL_CONTACTS, 10.0d);
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // AsyncTask pool threads have no Looper, and Looper.prepare throws if one already
                // exists on the thread, hence the check; a prepared Looper lets Handlers be
                // created on this thread.
                if (Looper.myLooper() == null)
                    Looper.prepare();
                allContacts = new ArrayList<Contact>();

                // When no contacts were counted at start, allContacts stays empty and the step
                // still goes to submission, where an empty batch is dropped only for intermediate
                // steps.
                if (initialContactCount > 0) {
                    Log.d("Contacts Count : " + contacts.getCount());

                    // The id array is sized to the cursor's row count and filled in cursor order,
                    // one id per row.
                    long[] contactIds = new long[contacts.getCount()];
                    int i = 0;
                    while (contacts.moveToNext()) {
                        contactIds[i] = ContactUtil.getContactId(context, contacts);
                        i++;
                    }
                    notifyProgress(SyncStatus.Step.SYNC_STEP_READ_LOCAL_CONTACTS, 15.0d);
                    try { contacts.close(); } catch (Exception e) { }


                    int counter = 0;
                    Map<Long, Contact> contactData = ContactUtil.getContactData(context, contactIds);
                    for (Map.Entry<Long, Contact> entry : contactData.entrySet()) {
                        Contact c = entry.getValue();
                        counter ++;
                        if(Utils.notify(counter, partialInfo.getBulkCount())) {
                            // The progress figure is computed in int arithmetic and only widened
                            // to double at the end. For example, counter 50 of 200 ids gives
                            // 50*100/200 = 25, then 25*85/100 = 21 (2125/100 truncated), so the
                            // step reports 21%.
                            notifyProgress(SyncStatus.Step.SYNC_STEP_READ_LOCAL_CONTACTS, counter * 100 / contactIds.length  * 85 / 100);
                        }
                        if (c != null) {
                            // A contact with an empty display name, or one longer than 1000
                            // characters, is logged and left out of the batch.
                            if (TextUtils.isEmpty(c.getDisplayName())) {
                                Log.d("Contact display name is empty" + c.getId());
                                continue;
                            }
                            if (c.getDisplayName().length() > 1000) {
                                Log.d("Contact display name is not valid " + c.getId());
                                continue;
                            }
                            Log.d("Contact : " + c.toString());
                            // The id set persists across steps, so this keeps a contact from being
                            // sent twice in one run.
                            if (!localContactIds.contains(c.getId())) {
                                localContactIds.add(c.getId());
                                allContacts.add(c);
                            }
                        } else {
                            Log.d("Contact is null");
                        }
                    }
                }
                notifyProgress(SyncStatus.Step.SYNC_STEP_READ_LOCAL_CONTACTS, 100.0d);
                // Submission runs on this same background thread, right after the read finishes.
                submitDirtyRecordsForBackup();
                return null;
            }
        };
        task.execute();
    }

    /**
     * BackupHelper analyzes a copy of the collected contacts, and its result list, not
     * allContacts, is what gets sent. The server key is re-read from the preference just before
     * sending.
     */
    private void submitDirtyRecordsForBackup() {
        Log.d("submitDirtyRecordsForBackup");

        Iterator<Contact> clientContactIterator = allContacts.iterator();
        Log.d("allContacts : " + allContacts.size());
        BackupHelper backupHelper = new BackupHelper(context, partialInfo);
        List<Contact> analyzedContacts = backupHelper.startAnalyze(Utils.copyIterator(clientContactIterator));
        Log.d("analyzedContacts : " + analyzedContacts.size());
        updateId = Utils.getSharedPreference(context, "com.sysabex.contactsync.CheckUpdate");
        Log.d("Progress Key: " + updateId + " " + partialInfo);
        //Do not submit empty array for intermediate steps of backup
        if(!partialInfo.isFirstStep() && !partialInfo.isLastStep() && analyzedContacts.isEmpty()) {
            Log.d("Ignore this step " + partialInfo.getCurrentStep());
            // Skipping moves straight to the next step through backupCallback, with no server
            // call, no stats and no endOfSyncCycle for this step.
            if(backupCallback != null) {
                backupCallback.onSuccess();
            }
            return;
        }
        SyncAdapter syncAdapter = new SyncAdapter(context, new SyncAdapter.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                Log.d("partialBackup");
                // The server returns the job key in "data". It is stored in both the field and the
                // preference, and the first status poll is scheduled two seconds later.
                String key = ((JSONObject) response).optString("data");
                Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", key);
                updateId = key;
                Log.d("Update Id: " + updateId);
                mSyncHandler.postDelayed(mSyncTask, 2000L);
            }

            @Override
            public void onError(Object error, String url, int id) {
                Log.e(error + " " + url + " " + id);
                // A null error means no server reply and is reported as a network failure; any
                // other error is passed on as a server error together with its details.
                if (error == null) {
                    endOfSyncCycle(SyncStatus.Result.NETWORK_ERROR);
                } else {
                    endOfSyncCycleError(SyncStatus.Result.SERVER_ERROR, error);
                }
            }
        });

        // The server is sent the stored key (if any), the analyzed contacts, the device id, the
        // current step number and the total number of steps.
        syncAdapter.partialBackup(updateId, analyzedContacts, deviceId, partialInfo.getCurrentStep(), partialInfo.getTotalStep());
    }

    void checkProgressStatusForBackup(final JSONObject jsonDataObject) {
        Log.d("checkProgressStatusForBackup");
        // Removes any pending poll so that no further status check runs once the job has
        // completed.
        mSyncHandler.removeCallbacks(mSyncTask);
        notifyProgress(SyncStatus.Step.SYNC_STEP_PROCESSING_RESPONSE, 0.0d);
        AsyncTask<Void, Void, SyncStatus.Result> task = new AsyncTask<Void, Void, SyncStatus.Result>() {
            @Override
            protected SyncStatus.Result doInBackground(Void... params) {
                if (Looper.myLooper() == null)
                    Looper.prepare();
                boolean lastStep = partialInfo.isLastStep();
                JSONObject resultObject = null;
                // The key is cleared only on the last step, so each intermediate step's submission
                // sends the same key to the server, and the next run starts without one.
                if (lastStep) {
                    Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", null);
                }
                long timeStamp = jsonDataObject.optLong("timestamp");
                String resultStr = jsonDataObject.optString("result");
                int totalCount = jsonDataObject.optInt("totalCount");
                notifyProgress(SyncStatus.Step.SYNC_STEP_PROCESSING_RESPONSE, 20.0d);
                // "result" holds a JSON document as a string inside the data object. optString
                // returns an empty string when it is missing, which leads to SERVER_ERROR, while a
                // string that fails to parse returns INTERNAL_ERROR.
                if (resultStr != null && !resultStr.isEmpty()) {
                    try {
                        resultObject = new JSONObject(resultStr);
                    } catch (JSONException e) {
                        Log.w("Problem with parsing response - " + resultStr + " - " + e.getMessage());
                        for (StackTraceElement element : e.getStackTrace()) {
                            Log.w("\t" + element.toString());
                        }
                        return SyncStatus.Result.INTERNAL_ERROR;
                    }
                }
                notifyProgress(SyncStatus.Step.SYNC_STEP_PROCESSING_RESPONSE, 40.0d);
                if (resultObject != null) {
                    // The server's created, updated and deleted counts go into SyncStatus. optLong
                    // returns 0 for a missing timestamp, so a missing timestamp leaves the stored
                    // last sync time unchanged.
                    JSONObject stats = resultObject.optJSONObject("stats");
                    int created = stats.optInt("created");
                    int updated = stats.optInt("updated");
                    int deleted = stats.optInt("deleted");
                    notifyProgress(SyncStatus.Step.SYNC_STEP_PROCESSING_RESPONSE, 60.0d);
                    SyncStatus.saveSyncInfo(created, SyncStatus.SyncInfo.State.NEW_CONTACT_ON_SERVER);
                    SyncStatus.saveSyncInfo(updated, SyncStatus.SyncInfo.State.UPDATED_ON_SERVER);
                    SyncStatus.saveSyncInfo(deleted, SyncStatus.SyncInfo.State.DELETED_ON_SERVER);
                    SyncStatus.totalContactOnServer = totalCount;
                    if (timeStamp > 0) {
                        SyncSDK.setLastSyncTime(context, SyncSettings.getMsisdn(), timeStamp);
                    }
                    notifyProgress(SyncStatus.Step.SYNC_STEP_PROCESSING_RESPONSE, 100.0d);
                    return SyncStatus.Result.SUCCESS;
                }
                return SyncStatus.Result.SERVER_ERROR;
            }

            @Override
            protected void onPostExecute(SyncStatus.Result result) {
                Log.d("checkProgressStatusForBackup - onPostExecute");
                // onPostExecute runs on the main thread; endOfSyncCycle then decides whether to
                // continue with the next step or finish the run.
                endOfSyncCycle(result);
            }
        };
        task.execute();
    }



    /**
     * Counts every device contact on the calling thread and overwrites initialContactCount with
     * that count, so restore stats report the full device total; the request itself is sent from a
     * background thread.
     */
    void fetchLocalContactsForRestore() {
        Log.d("fetchLocalContactsForRestore");
        final Cursor contacts = ContactUtil.fetchContacts(context);
        initialContactCount = contacts.getCount();
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                if (Looper.myLooper() == null)
                    Looper.prepare();
                submitDirtyRecordsForRestore();
                return null;
            }
        };
        task.execute();
    }

    /**
     * Polls the server job named by the stored key. On ERROR or missing data it clears the stored
     * keys and ends with SERVER_ERROR. On COMPLETED or BULK_COMPLETED it hands the data to the
     * backup or restore handler. On any other status it reports progress and schedules itself
     * again in two seconds, so polling continues until the job ends or a request fails.
     */
    void checkProgressStatus() {
        updateId = Utils.getSharedPreference(context, "com.sysabex.contactsync.CheckUpdate");
        SyncAdapter syncAdapter = new SyncAdapter(context, new SyncAdapter.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JSONObject responseObject = response == null ? null : ((JSONObject) response).optJSONObject("data");
                Log.d("Status is " + (responseObject == null ? null : responseObject.optString("status")));
                if (responseObject != null && !"ERROR".equals(responseObject.optString("status"))) {
                    if ("COMPLETED".equals(responseObject.optString("status")) || "BULK_COMPLETED".equals(responseObject.optString("status"))) {
                        notifyProgress(SyncStatus.Step.SYNC_STEP_SERVER_IN_PROGRESS, 100.0d);
                        // Enum.valueOf throws IllegalArgumentException for a "progressMode" that
                        // names no Mode constant, including the empty string that optString
                        // returns when the field is missing.
                        SyncSettings.Mode resultMode = SyncSettings.Mode.valueOf(responseObject.optString("progressMode"));
                        switch (resultMode) {
                            case BACKUP:
                                checkProgressStatusForBackup(responseObject);
                                break;
                            case RESTORE:
                                checkProgressStatusForRestore(responseObject);
                                break;
                        }
                    } else {
                        try {
                            // getDouble throws when "progress" is missing or not numeric; the
                            // exception is caught, and the poll is still rescheduled below.
                            Log.d("Server progress: " + responseObject.getDouble("progress"));
                            notifyProgress(SyncStatus.Step.SYNC_STEP_SERVER_IN_PROGRESS, responseObject.getDouble("progress"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mSyncHandler.postDelayed(mSyncTask, 2000L);
                    }
                } else {
                    // Clearing both preferences means the next run starts without a job key.
                    Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", null);
                    Utils.setSharedPreference(context, "com.sysabex.contactsync.ContactStore", null);
                    JSONArray result = null;
                    if(responseObject != null) {
                        // The error details come from "result", parsed as a JSON array and handed
                        // to endOfSyncCycle as the errors passed to the callbacks.
                        String resultStr = responseObject.optString("result");
                        if (resultStr != null && !resultStr.isEmpty()) {
                            try {
                                result = new JSONArray(resultStr);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    endOfSyncCycle(SyncStatus.Result.SERVER_ERROR, result);
                }
            }

            @Override
            public void onError(Object error, String url, int id) {
                if (error == null) {
                    endOfSyncCycle(SyncStatus.Result.NETWORK_ERROR);
                } else {
                    endOfSyncCycleError(SyncStatus.Result.SERVER_ERROR, error);
                }
            }
        });
        // Uses the key just read from the preference, which the submit callbacks store.
        syncAdapter.checkStatus(updateId);
    }

    /**
     * Parses the restored contacts from the completed job, groups them by comparable name, and
     * passes them to RestoreHelper. It then saves the sync time and the client total and clears
     * the restore marker, returning SUCCESS, INTERNAL_ERROR or SERVER_ERROR to endOfSyncCycle.
     */
    void checkProgressStatusForRestore(final JSONObject jsonDataObject) {
        mSyncHandler.removeCallbacks(mSyncTask);

        notifyProgress(SyncStatus.Step.SYNC_STEP_PROCESSING_RESPONSE, 0.0d);

        AsyncTask<Void, Void, SyncStatus.Result> task = new AsyncTask<Void, Void, SyncStatus.Result>() {
            @Override
            protected SyncStatus.Result doInBackground(Void... params) {
                if (Looper.myLooper() == null)
                    Looper.prepare();
                // The key is cleared before parsing, so even a restore that fails to parse leaves
                // no stored key for the next run.
                Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", null);
                long timeStamp = jsonDataObject.optLong("timestamp");
                String resultStr = jsonDataObject.optString("result");
                if (resultStr != null && !resultStr.isEmpty()) {
                    Map<String, List<Contact>> analyzedContacts = new HashMap<String, List<Contact>>();
                    Log.d("Parse contacts");

                    // The result string is encoded as UTF-8 bytes and streamed through Gson's
                    // JsonReader, so contacts are read one at a time instead of building a whole
                    // JSON tree.
                    ByteBuffer in = Charset.forName("UTF-8").encode(resultStr);
                    ByteArrayInputStream bais = new ByteArrayInputStream(in.array());
                    JsonReader reader = new JsonReader(new InputStreamReader(bais));
                    final Gson gson = new GsonBuilder()
                            .registerTypeAdapter(ContactDevice.class, new ContactDeviceDeserializer())
                            .registerTypeAdapter(ContactAddress.class, new ContactAddressDeserializer())
                            .registerTypeAdapter(Contact.class, new ContactDeserializer())
                            .create();

                    try {
                        // The expected shape is an object with a "result" array of contacts; any
                        // other member is skipped with skipValue.
                        reader.beginObject();

                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            if (name.equals("result")) {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    Contact c = gson.fromJson(reader, Contact.class);
                                    if (c != null) {
                                        // Contacts are grouped by nameForCompare. For example, two
                                        // contacts whose compare names are equal end up in one
                                        // list under that key.
                                        List<Contact> contactList = analyzedContacts.get(c.nameForCompare());
                                        if (contactList != null) {
                                            contactList.add(c);
                                        } else {
                                            analyzedContacts.put(c.nameForCompare(), new ArrayList<Contact>() {{
                                                add(c);
                                            }});
                                        }
                                    }
                                }
                                reader.endArray();
                            } else {
                                reader.skipValue();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading returns INTERNAL_ERROR before RestoreHelper
                        // runs, and leaves the restore marker preference untouched.
                        Log.w("Error while parsing JSON", e);
                        return SyncStatus.Result.INTERNAL_ERROR;
                    }
                    Log.d("Result contacts " + analyzedContacts.size());

                    notifyProgress(SyncStatus.Step.SYNC_STEP_PROCESSING_RESPONSE, 100.0d);
                    // The device contacts are counted after RestoreHelper has run, so
                    // totalContactOnClient reflects the restored state.
                    new RestoreHelper(context, partialInfo).startAnalyze(analyzedContacts);
                    if (timeStamp > 0) {
                        SyncSDK.setLastSyncTime(context, SyncSettings.getMsisdn(), timeStamp);
                    }
                    SyncStatus.totalContactOnClient = ContactUtil.getContactCount(context);
                    notifyProgress(SyncStatus.Step.SYNC_STEP_ANALYZE, 100.0d);
                    // This progress will be deleted after completion of restore step
                    Utils.setSharedPreference(context, "com.sysabex.contactsync.ProgressRestore_" + SyncSettings.getMsisdn(), null);
                    return SyncStatus.Result.SUCCESS;
                }
                return SyncStatus.Result.SERVER_ERROR;
            }

            @Override
            protected void onPostExecute(SyncStatus.Result result) {
                super.onPostExecute(result);
                endOfSyncCycle(result);
            }
        };
        task.execute();

    }

    /**
     * Sends the restore request with 0L, the device id and the backup version from SyncSettings.
     * It stores the returned key only in the preference, which checkProgressStatus reads, and
     * schedules the first poll two seconds later.
     */
    void submitDirtyRecordsForRestore() {
        Log.d("submitDirtyRecordsForRestore");
        SyncAdapter syncAdapter = new SyncAdapter(context, new SyncAdapter.ApiCallback() {

            @Override
            public void onSuccess(Object response) {
                String key = ((JSONObject) response).optString("data");
                Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", key);
                mSyncHandler.postDelayed(mSyncTask, 2000L);
            }

            @Override
            public void onError(Object error, String url, int id) {
                Log.e(error + " " + url + " " + id);
                if (error == null) {
                    endOfSyncCycle(SyncStatus.Result.NETWORK_ERROR);
                } else {
                    endOfSyncCycleError(SyncStatus.Result.SERVER_ERROR, error);
                }
            }
        });
        syncAdapter.restore(0L, deviceId, SyncSettings.getBackupVersion(context));
    }

    @SuppressLint("SimpleDateFormat")
     void endOfSyncCycleError(SyncStatus.Result status, Object error) {
        JSONArray errors = new JSONArray();
        if(error != null && error instanceof JSONObject) {
            JSONObject e = (JSONObject) error;
            try {
                errors.put(0, e.get("error"));
            } catch (Exception ex) {
                Log.w("Error: " + e.toString() + "\n" + ex);
            }
        }
        endOfSyncCycle(status, errors);
    }

    @SuppressLint("SimpleDateFormat")
    void endOfSyncCycle(SyncStatus.Result status) {
        endOfSyncCycle(status, null);
    }

    @SuppressLint("SimpleDateFormat")
    void endOfSyncCycle(SyncStatus.Result status, final JSONArray errors) {
        SyncStatus.Result homeStatus = status;
        String errorCode = null;
        SyncStatus.status = homeStatus;
        if (homeStatus == SyncStatus.Result.PERMISSION_DENIED ||
                homeStatus == SyncStatus.Result.NETWORK_ERROR ||
                homeStatus == SyncStatus.Result.SERVER_ERROR ||
                homeStatus == SyncStatus.Result.DEPO_ERROR) {
            SYNCING = false;
            if (SyncSettings.getCallback() != null) {
                SyncSettings.getCallback().onComplete(errors);
            }
            if (SyncSettings.getAlarmCallback() != null) {
                SyncSettings.getAlarmCallback().onComplete(errors);
            }
            completionNotified = true;
            if(status == SyncStatus.Result.DEPO_ERROR) {
                return;
            }
        } else if (partialInfo.isLastStep()) {
            SYNCING = false;
            resetCurrentStep();
        }
        try {
            // errorCode stays null when errors is null, empty, or has no "code" in its first
            // element, because the resulting exception is swallowed.
            errorCode = errors.getJSONObject(0).getString("code");
        } catch (Exception e) {

        }
        if(errorCode != null && errorCode.equals("3000")) {
            // Code "3000" clears the stored current-step preference, the same reset done after a
            // final step.
            resetCurrentStep();
        }
        int localContactCount = ContactUtil.getContactCount(context);
        // The uid falls back to the stored preference when the field is null, so stats can still
        // be tied to the server job.
        String uid = updateId != null ? updateId : Utils.getSharedPreference(context, "com.sysabex.contactsync.CheckUpdate");
        SyncAdapter syncAdapter = new SyncAdapter(context, new SyncAdapter.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                if(response != null && response instanceof JSONObject) {
                    JSONObject responseObject = (JSONObject) response;
                    try {
                        JSONObject dataObj = responseObject.getJSONObject("data");
                        BackupStats stats = new BackupStats(dataObj);
                        SyncStatus.deletedOnServer = stats.getDeletedOnServer();
                        SyncStatus.createdOnServer = stats.getCreatedOnServer();
                        SyncStatus.updatedOnServer = stats.getUpdatedOnServer();
                    } catch (Exception e) {
                        Log.w("Error: " + responseObject.toString() + "\n" + e);
                    }
                }
                // An intermediate step that succeeded (no errors, still syncing) stops here and
                // makes no callStats call; the last step or a failed run goes on to the summary
                // and, if not already done, the callbacks.
                if(!partialInfo.isLastStep() && errors == null && SyncHelper.SYNCING) {
                    return;
                }
                callStats(errors);
            }

            @Override
            public void onError(Object error, String url, int id) {
                callStats(errors);
            }
        });
        int initialCount =       initialContactCount;
        int createdOnDevice =    SyncStatus.newContactsReceived.size();
        int updatedOnDevice =    SyncStatus.updatedContactsReceived.size();
        int deletedOnDevice =    SyncStatus.deletedContactsOnDevice.size();
        boolean success =        homeStatus == SyncStatus.Result.SUCCESS;
        String msg =             homeStatus == SyncStatus.Result.SUCCESS ? null : homeStatus.toString();
        // success is sent as 1 or 0; msg is null on SUCCESS and the status name otherwise.
        syncAdapter.sendStats(uid, initialCount, localContactCount, createdOnDevice, updatedOnDevice, deletedOnDevice, success ? 1 : 0, errorCode, msg);

        // This runs right after the stats request is started, without waiting for its reply. It
        // restarts the run if requested, moves to the next step while the backup is still running,
        // and otherwise uploads the log.
        if(startNewSync) {
            startNewSync = false;
            startSyncing();
        } else if (!partialInfo.isLastStep() && SyncHelper.SYNCING) {
            if(backupCallback != null) {
                backupCallback.onSuccess();
            }
        } else {
            sendLogFile();
        }
    }

    private void resetCurrentStep() {
        // Clearing this preference drops the stored current step.
        Log.d("Resetting current step");
        Utils.setSharedPreference(context, "com.sysabex.contactsync.current_step_090720", null);
    }

    /**
     * Completion callbacks fire only once SYNCING is false, that is after the final or failed
     * step, and only if endOfSyncCycle has not already fired them; the summary is logged every time.
     */
    private void callStats(JSONArray errors) {
        if (!SyncHelper.SYNCING && !completionNotified) {
            if (SyncSettings.getCallback() != null) {
                SyncSettings.getCallback().onComplete(errors);
            }
            if (SyncSettings.getAlarmCallback() != null) {
                SyncSettings.getAlarmCallback().onComplete(errors);
            }
        }
        Log.d("After Processing " + SyncSettings.getMode());

        // Server counts come from the last stats reply and read as 0 until one arrives, while
        // device counts are the sizes of the SyncStatus sets.
        String str = String.format("EndOfSyncCycle \n" +
                        "Update: %d from device, %d from server, \n" +
                        "Create: %d from device, %d from server, \n" +
                        "Delete: %d on device, %d on server, \n" +
                        "Contacts On Server: %d, \n" +
                        "Contacts On Client: %d, \n",
                SyncStatus.updatedOnServer == null ? (long) 0 : SyncStatus.updatedOnServer,
                SyncStatus.updatedContactsReceived.size(),
                SyncStatus.createdOnServer == null ? (long) 0 : SyncStatus.createdOnServer,
                SyncStatus.newContactsReceived.size(),
                SyncStatus.deletedContactsOnDevice.size(),
                SyncStatus.deletedOnServer == null ? (long) 0 : SyncStatus.deletedOnServer,
                SyncStatus.totalContactOnServer,
                SyncStatus.totalContactOnClient);
        Log.d(str);
    }

    /**
     * Closes the log writer first so that every line is written before the file is gzipped. The
     * gzip is named from the MSISDN, the mode, the local time formatted as yyyy-MM-dd-HH-mm-ss,
     * and the device id, and it is read whole into memory for the upload. A successful upload
     * deletes both files; a failed one deletes only the gzip, so the plain log keeps growing into
     * the next run.
     */
    private void sendLogFile() {
        notifyProgress(SyncStatus.Step.SYNC_STEP_UPLOAD_LOG, 0.0d);
        Log.closeLogWriter();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

        String logFileMsisdn = SyncSettings.getMsisdn() + "-" + SyncSettings.getMode().toString() + "-" + df.format(new Date()) + "-" + deviceId;

        try {
            FileInputStream logFile = context.openFileInput("logFile.txt");
            if(logFile != null) {
                Utils.gzipIt(logFile, context, logFileMsisdn);
                final File logFileGzip = context.getFileStreamPath(logFileMsisdn + ".gz");
				//If file exists send log file to server.
                if (logFileGzip.exists()) {
                    FileInputStream gzipStream = new FileInputStream(logFileGzip);
                    byte gzipData[] = new byte[(int)logFileGzip.length()];
                    gzipStream.read(gzipData);
                    notifyProgress(SyncStatus.Step.SYNC_STEP_UPLOAD_LOG, 20.0d);
                    SyncAdapter syncAdapter = new SyncAdapter(context, new SyncAdapter.ApiCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            Log.f("Upload responses");
                            notifyProgress(SyncStatus.Step.SYNC_STEP_UPLOAD_LOG, 90.0d);
                            logFileGzip.delete();
                            context.deleteFile("logFile.txt");
                            notifyProgress(SyncStatus.Step.SYNC_STEP_UPLOAD_LOG, 100.0d);
                        }

                        @Override
                        public void onError(Object error, String url, int id) {
                            Log.fe(error + " " + url + " " + id);
                            logFileGzip.delete();
                        }
                    });
                    syncAdapter.sendLog(logFileMsisdn, gzipData);
                } else {
                    Log.fe("Error gzip file not found.");
                }
            }
        } catch (FileNotFoundException e) {
            Log.fe("Error while opening log file " + e);
        } catch (IOException e) {
            Log.fe("Error while reading log file " + e);
        }
    }

    private void notifyProgress(SyncStatus.Step step, double progress) {
        // Every report carries the current partialInfo. The first initial-step reports in
        // startSyncing come before it is replaced, so they carry the previous run's value, or null
        // on the first run.
        SyncStatus.notifyProgress(partialInfo, step, progress);
    }

    /**
     * Builds the vCard text on a background thread and uploads it to the depot URL with the device
     * id. Success goes on to resolveMsisdn; a failed upload is classed as a depot or network
     * error, and any exception thrown while building or starting the upload ends with DEPO_ERROR
     * and an empty errors array.
     */
    private void uploadVCF(final String url) {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                if (Looper.myLooper() == null)
                    Looper.prepare();
                try {
                    final String card = ContactUtil.getCard(context, partialInfo);
                    DepoAdapter depoAdapter = new DepoAdapter(context, new DepoAdapter.ApiCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            notifyProgress(SyncStatus.Step.SYNC_STEP_VCF, 100.0d);
                            Log.d("File uploaded");
                            resolveMsisdn();
                        }

                        @Override
                        public void onError(Object error, String url, int id) {
                            Log.e("Error while uploading vcf " + error + " " + url + " " + id);
                            if(error != null && NetworkUtils.isConnected(context)) {
                                endOfSyncCycleError(SyncStatus.Result.DEPO_ERROR, error);
                            } else {
                                endOfSyncCycle(SyncStatus.Result.NETWORK_ERROR);
                            }
                        }
                    });
                    depoAdapter.uploadVCF(deviceId, url, card);
                } catch (Exception e) {
                    endOfSyncCycleError(SyncStatus.Result.DEPO_ERROR, null);
                }
                return null;
            }
        };
        task.execute();
    }
}
