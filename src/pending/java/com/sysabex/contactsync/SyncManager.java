/*
 * Runs one contact sync as a chain of asynchronous steps. startSync checks the network and contact
 * permission on a worker thread, then sets up per-run state. A backup goes straight to
 * resolveMsisdn. A restore first gets an upload URL and uploads a vCard export, unless uploads are
 * skipped, and then calls resolveMsisdn. A backup then reads contacts chunk by chunk, submits them
 * and polls the server; a restore submits one request and polls the same way. Each finished poll
 * ends in endSync, which sends stats, tells the listeners and then starts the next chunk, restarts
 * or uploads the log. The static syncRunning flag, the SyncProgressTracker statics and the
 * "CheckUpdate" preference hold the state shared between these steps.
 */
package com.sysabex.contactsync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.sysabex.contactsync.ContactSyncConfig.Environment2;
import com.sysabex.contactsync.ContactSyncConfig.Operation;
import com.sysabex.contactsync.SyncProgressTracker.SyncState;
import com.sysabex.contactsync.SyncProgressTracker.SyncStep;
import com.sysabex.contactsync.model.deserializer.ContactAddressDeserializer;
import com.sysabex.contactsync.model.deserializer.ContactDeserializer;
import com.sysabex.contactsync.model.deserializer.ContactDeviceDeserializer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.DateFormat;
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

import unnamed.Contact;
import unnamed.ContactAddress;
import unnamed.ContactBackupAnalyzer;
import unnamed.ContactDevice;
import unnamed.ContactProvider;
import unnamed.ContactRestorer;
import com.sysabex.contactsync.util.Log;
import unnamed.NetworkChecker;
import com.sysabex.contactsync.util.Utils;
import unnamed.ProgressListener;
import unnamed.ResponseParser;
import unnamed.UploadClient;

/**
 * Coordinates the complete contact synchronization workflow, encompassing permission checks,
 * remote status polling, local backup preparation, chunked uploads and restore execution.
 */
class SyncManager {
    /**
     * Starts at -1 until startSync or fetchRestoreContacts counts contacts. It is sent in the
     * stats ping, and in fetchLocalContacts it decides whether any contacts are read at all.
     */
    private int restoreContactCount = -1;
    private String deviceId;
    private ContactSyncDao localStore;
    private Context context;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so every
     * delayed poll runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Posted with a 2-second delay after a submit. Each pollServerProgress call re-posts it while
     * the server is still working, which forms the polling loop.
     */
    private Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            pollServerProgress();
        }
    };
    /**
     * Set only by initCompletionListener. endSync and submitDirtyBackup call it to move the backup
     * on to its next chunk.
     */
    private ApiClient.SimpleCallback completionListener;
    private UploadClient.Callback uploadListener;
    /**
     * Mirrors the "CheckUpdate" preference. pollServerProgress reloads it from there on each poll,
     * so the preference, not this field, is what the poll uses.
     */
    private String updateId;
    /**
     * Static, so it is shared by every SyncManager in the process. startSync refuses to begin
     * while it is true, and endSync clears it on a terminal state or on the last step.
     */
    static boolean syncRunning;
    /* Set when endSync told the listeners of a failed run; cleared when a run starts */
    private boolean completionNotified;
    /**
     * Created fresh in each startSync. It holds the current chunk's step, limit and offset, which
     * the backup loop uses to page through contacts.
     */
    private ProgressListener syncState;
    /**
     * Local ids already added to a chunk during this run. A contact seen in an earlier chunk is
     * not submitted again; the set is replaced in each startSync.
     */
    private Set<Long> processedContactIds;

    /**
     * Replaced with a new list on every fetchLocalContacts, so it only ever holds the chunk being
     * submitted.
     */
    private List<Contact> localContacts;
    /**
     * Loaded from the stored last sync time in resolveMsisdn, and forced to 0 when a restore
     * marker is still present.
     */
    private long progressTimestamp;

    /**
     * When endSync finds this set, it clears the flag and calls startSync instead of continuing or
     * uploading the log.
     */
    private boolean restartRequested = false;

    /**
     * Captures the application context used throughout the synchronization flow and
     * initialises the local storage helper.
     */
    public SyncManager(Context context) {
        // Keeping the application context means the manager does not hold a shorter-lived Context
        // that was passed in.
        this.context = context.getApplicationContext();
        this.localStore = new ContactSyncDao(this.context);
    }

    /**
     * Every progress report goes to the tracker together with the current syncState, so it must
     * not be called before startSync has created syncState.
     */
    private void reportProgress(SyncStep stage, double percent) {
        SyncProgressTracker.updateProgress(syncState, stage, percent);
    }

    /**
     * Clears the stored current-step preference by writing null. endSync does this after the last
     * step and after error code "3000".
     */
    private void resetCurrentStep() {
        Log.d("Resetting current step");
        Utils.setSharedPreference(context, "com.sysabex.contactsync.current_step_090720", null);
    }

    /**
     * Gzips the append-mode log file and sends it to the server under a name that identifies the
     * run; on success both local files are removed.
     */
    private void uploadLog() {
        reportProgress(SyncStep.SYNC_STEP_UPLOAD_LOG, 0);

        // Closes the writer first so the file is complete before it is compressed, and nothing is
        // appended to it during the upload.
        Log.closeLogWriter();

        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        // Joins the override URL, the operation name, a year-to-second timestamp from the pattern
        // above and the device id with dashes. The gzip file is then this name plus ".gz".
        final String logName = ContactSyncConfig.getOverrideUrl() + "-" + ContactSyncConfig.getCurrentOperation().toString() + "-" + dateFormat.format(new Date()) + "-" + deviceId;

        try (FileInputStream logFileStream = context.openFileInput("logFile.txt")) {
            if (logFileStream != null) {
                // Writes the compressed copy into the app's private files directory, which is
                // where getFileStreamPath looks for it next.
                Utils.gzipIt(logFileStream, context, logName);
                final File gzipFile = context.getFileStreamPath(logName + ".gz");
                if (gzipFile.exists()) {
                    try (FileInputStream gzipStream = new FileInputStream(gzipFile)) {
                        // The buffer is sized from the file length, so the whole compressed log is
                        // read into memory in one read call before the upload.
                        final byte[] logContent = new byte[(int) gzipFile.length()];
                        gzipStream.read(logContent);
                        final SyncStep uploadStep = SyncStep.SYNC_STEP_UPLOAD_LOG;
                        reportProgress(uploadStep, 20);
                        new ApiClient(context, new ApiClient.Callback() {
                            @Override
                            public void onSuccess(Object response) {
                                Log.f("Upload responses");
                                reportProgress(uploadStep, 90);
                                // On success both the gzip and the raw log are deleted, so the
                                // next run's append-mode log starts empty.
                                gzipFile.delete();
                                context.deleteFile("logFile.txt");
                                reportProgress(uploadStep, 100);
                            }

                            @Override
                            public void onFailure(Object response, String error, int statusCode) {
                                Log.fe(response + " " + error + " " + statusCode);
                                // On failure only the gzip copy is removed. The raw log stays and
                                // later runs keep appending to it, so the next upload sends the
                                // old lines as well.
                                gzipFile.delete();
                            }
                        }).saveLog(logName, logContent);
                    }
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

    /**
     * Prepares a listener that runs after remote operations succeed, allowing follow-up
     * local work such as refreshing contacts.
     */
    private void initCompletionListener() {
        // Fires once the current backup chunk is done or skipped: it moves syncState to the next
        // chunk and reads that chunk's contacts, which closes the chunk loop.
        this.completionListener = new ApiClient.SimpleCallback() {
            @Override
            public void onFailure(Object response, String error, int statusCode) {
            }

            @Override
            public void onSuccess() {
                syncState.nextStep();
                fetchLocalContacts();
            }
        };
    }

    /**
     * Invokes async local stage preparation.
     */
    private void prepareLocalBackup() {
        // The contact read runs on a worker thread, so this call returns before the chunk is
        // submitted. The listener it depends on is set right after.
        fetchLocalContacts();
        initCompletionListener();
    }

    /**
     * Processes local contacts and dispatches them to the backend for change detection.
     */
    private void submitDirtyBackup() {
        Log.d("submitDirtyRecordsForBackup");

        // Runs on the worker thread of fetchLocalContacts, after localContacts has been filled for
        // the current chunk.
        Iterator<Contact> localContactsIterator = localContacts.iterator();
        Log.d("allContacts : " + localContacts.size());
        ContactBackupAnalyzer contactFilter = new ContactBackupAnalyzer(context, syncState);
        // The analyzer gets a copy of the chunk and returns the contacts it selects; only those
        // are sent to the server.
        List<Contact> analyzedContacts = contactFilter.analyze(Utils.copyIterator(localContactsIterator));
        Log.d("analyzedContacts : " + analyzedContacts.size());

        // Reuses the progress key left by the previous chunk, so the server can link this submit
        // to the same ongoing update.
        updateId = Utils.getSharedPreference(context, "com.sysabex.contactsync.CheckUpdate");
        Log.d("Progress Key: " + updateId + " " + syncState);
        // A middle chunk with nothing to send makes no server call and moves straight to the next
        // chunk. The first and last chunks are submitted even when empty.
        if (!syncState.isFirstStep() && !syncState.isLastStep() && analyzedContacts.isEmpty()) {
            Log.d("Ignore this step " + syncState.getStep());
            if (null != completionListener) {
                completionListener.onSuccess();
            }
            return;
        }
        ApiClient syncClient = new ApiClient(context, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object response) {
                Log.d("partialBackup");
                final JSONObject jsonData = (JSONObject) response;
                // The server returns a progress key in "data". It is stored in the preference that
                // pollServerProgress reads, and the first poll is scheduled 2 seconds later.
                String progressKey = jsonData.optString("data");
                Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", progressKey);
                updateId = progressKey;
                Log.d("Update Id: " + updateId);
                handler.postDelayed(progressPoller, 2000);
            }

            @Override
            public void onFailure(Object response, String error, int statusCode) {
                Log.w(response + " " + error + " " + statusCode);
                // A null response counts as a network failure. Any other response is passed on so
                // its "error" field can be reported with SERVER_ERROR.
                if (null == response) {
                    endSyncWithStatus(SyncProgressTracker.SyncState.NETWORK_ERROR);
                } else {
                    endSyncWithError(SyncProgressTracker.SyncState.SERVER_ERROR, response);
                }
            }
        });
        // Sends the step and step count with the chunk, so the server knows where this chunk sits
        // in the run.
        syncClient.backup(updateId, analyzedContacts, deviceId, syncState.getStep(), syncState.getStepCount());
    }

    /**
     * Generates a VCard payload and uploads it to the configured depot.
     */
    private void uploadVcf(String depoUrl) {
        // Exports all contacts as a vCard and uploads them on a worker thread; only after a
        // successful upload does the flow continue to resolveMsisdn.
        AsyncTask<Void, Void, Void> vcardUploadTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Looper.prepare throws if the thread already has a Looper, which is why it is
                // called only when myLooper returns null.
                if (null == Looper.myLooper()) {
                    Looper.prepare();
                }

                try {
                    String vcardData = ContactProvider.exportVcard(context, syncState);
                    UploadClient uploadClient = new UploadClient(context, new UploadClient.Callback() {
                        @Override
                        public void onSuccess(Object response) {
                            reportProgress(SyncStep.SYNC_STEP_VCF, 100);
                            Log.d("File uploaded");
                            resolveMsisdn();
                        }

                        @Override
                        public void onFailure(Object response, String error, int statusCode) {
                            Log.w("Error while uploading vcf " + response + " " + error + " " + statusCode);
                            // A failure with a response body while the device is still online is a
                            // depot error. A missing body or lost connectivity is reported as a
                            // network error.
                            if (null != response && NetworkChecker.isConnected(context)) {
                                endSyncWithError(SyncProgressTracker.SyncState.DEPO_ERROR, response);
                            } else {
                                endSyncWithStatus(SyncProgressTracker.SyncState.NETWORK_ERROR);
                            }
                        }
                    });
                    uploadClient.upload(deviceId, depoUrl, vcardData);
                } catch (Exception exception) {
                    // Any exception from the export or from setting up the upload ends the run as
                    // DEPO_ERROR with an empty error array.
                    endSyncWithError(SyncProgressTracker.SyncState.DEPO_ERROR, null);
                }
                return null;
            }
        };
        vcardUploadTask.execute();
    }

    /**
     * Tells the listeners that the run is over and logs the run's counters. endSync's stats
     * callback calls it on failure, and on success only under the conditions checked there.
     */
    private void logSyncCycleEnd(JSONArray errors) {
        // Notify the listeners unless a sync is still running or endSync already told them
        if (!syncRunning && !completionNotified) {
            // Listeners hear about the run here only when nothing is running and endSync has not
            // already notified them for a terminal state, so each finished run reaches them once.
            if (null != ContactSyncConfig.getJsonCallback()) {
                ContactSyncConfig.getJsonCallback().onSyncFinished(errors);
            }
            if (null != ContactSyncConfig.getSyncCallback()) {
                ContactSyncConfig.getSyncCallback().onSyncFinished(errors);
            }
        }
        Log.d("After Processing " + ContactSyncConfig.getCurrentOperation());

        // Null timestamps in the tracker are printed as 0 so that formatting never fails on a
        // missing value.
        Log.d(String.format("EndOfSyncCycle \nUpdate: %d from device, %d from server, \nCreate: %d from device, %d from server, \nDelete: %d on device, %d on server, \nContacts On Server: %d, \nContacts On Client: %d, \n",
                SyncProgressTracker.lastBackupTime == null ? 0 : SyncProgressTracker.lastBackupTime,
                SyncProgressTracker.updatedOnDevice.size(),
                SyncProgressTracker.lastServerTime != null ? SyncProgressTracker.lastServerTime : 0,
                SyncProgressTracker.newOnDevice.size(),
                SyncProgressTracker.deletedOnDevice.size(),
                SyncProgressTracker.lastLocalTime != null ? SyncProgressTracker.lastLocalTime : 0,
                SyncProgressTracker.processedItems, SyncProgressTracker.totalItems));
    }

    /**
     * Finalises the sync cycle and triggers appropriate status reporting, also
     * dispatching a completion stats ping back to the server.
     */
    @SuppressLint("SimpleDateFormat")
    void endSync(SyncProgressTracker.SyncState finalState, final JSONArray errors) {
        // The state is published before any branching, so the rest of this method and the
        // startSync callback both see the final state.
        SyncProgressTracker.state = finalState;
        // These four states end the whole run no matter which chunk it was on, and the listeners
        // are told right away, and not again in logSyncCycleEnd.
        if (finalState == SyncState.PERMISSION_DENIED || finalState == SyncState.NETWORK_ERROR || finalState == SyncState.SERVER_ERROR || finalState == SyncState.DEPO_ERROR) {
            // Stops the run at once, whatever chunk it was on. completionNotified then keeps
            // logSyncCycleEnd from telling the listeners a second time.
            syncRunning = false;
            if (null != ContactSyncConfig.getJsonCallback()) {
                ContactSyncConfig.getJsonCallback().onSyncFinished(errors);
            }
            if (null != ContactSyncConfig.getSyncCallback()) {
                ContactSyncConfig.getSyncCallback().onSyncFinished(errors);
            }
            completionNotified = true;
            // A depot error ends here, so no stats ping is sent and no log is uploaded.
            if (finalState == SyncState.DEPO_ERROR) {
                return;
            }
        } else if (syncState.isLastStep()) {
            // A normal end of the last chunk finishes the run and clears the stored step. Earlier
            // chunks leave syncRunning true so the chunk loop can go on.
            syncRunning = false;
            resetCurrentStep();
        }
        String errorCode = null;
        // Takes the "code" of the first error. A null array, an empty array or a missing field
        // throws inside the try and leaves errorCode null.
        try {
            errorCode = errors.getJSONObject(0).getString("code");
        } catch (Exception ignore) {
        }

        // Error code "3000" also clears the stored current step, just as the last step does.
        if (errorCode != null && errorCode.equals("3000")) {
            resetCurrentStep();
        }
        // The device's current contact total is sent with the stats ping below.
        final int totalLocal = ContactProvider.countContacts(context);

        // Falls back to the stored progress key when the field was never set in this run.
        final String localUpdateId = updateId != null ? updateId : Utils.getSharedPreference(context, "com.sysabex.contactsync.CheckUpdate");
        ApiClient stats = new ApiClient(context, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object resp) {
                // Stores the server's local, server and backup times in the tracker; a malformed
                // body is logged and leaves the old values.
                if (null != resp && (resp instanceof JSONObject)) {
                    JSONObject response = (JSONObject) resp ;
                    try {
                        ResponseParser respParser = new ResponseParser(response.getJSONObject("data"));
                        SyncProgressTracker.lastLocalTime = respParser.getLastLocalTime();
                        SyncProgressTracker.lastServerTime = respParser.getLastServerTime();
                        SyncProgressTracker.lastBackupTime = respParser.getLastBackupTime();
                    } catch (Exception exception) {
                        Log.w("Error: " + response.toString() + "\n" + exception);
                    }
                }

                // The listeners are not told after a middle chunk that succeeded: logSyncCycleEnd
                // runs only without syncState, on the last step, with a non-null error array, or
                // once the run has stopped.
                if (syncState == null || syncState.isLastStep() || (null != errors || !syncRunning)) {
                    logSyncCycleEnd(errors);
                }
            }

            @Override
            public void onFailure(Object response, String error, int statusCode) {
                // If the stats request fails, the end of the cycle is still logged and the
                // listeners are still told, unless a sync is running.
                logSyncCycleEnd(errors);
            }
        });
        // The success flag is 1 only for SUCCESS, and the state name is sent only for other
        // states. For example, SERVER_ERROR sends 0 and "SERVER_ERROR".
        stats.sendStats(localUpdateId, restoreContactCount, totalLocal, SyncProgressTracker.newOnDevice.size(), SyncProgressTracker.updatedOnDevice.size(), SyncProgressTracker.deletedOnDevice.size(), finalState == SyncState.SUCCESS ? 1 : 0, errorCode, finalState != SyncState.SUCCESS ? finalState.toString() : null);
        // A requested restart takes priority over both the log upload and the next chunk.
        if (restartRequested) {
            restartRequested = false;
            startSync();
        } else if (syncState.isLastStep() || !syncRunning) {
            // Uploads the log once the run has stopped or the last chunk is done.
            uploadLog();
        } else {
            // Otherwise this is a middle chunk that succeeded, and the listener moves on to the
            // next one.
            if (null != completionListener) {
                completionListener.onSuccess();
            }
        }
    }

    /**
     * Wraps generic error objects into a standard JSON array before invoking the main
     * synchronization completion flow.
     */
    @SuppressLint("SimpleDateFormat")
    void endSyncWithError(SyncProgressTracker.SyncState finalState, Object error) {
        // The array stays empty, not null, when the payload is not a JSONObject or has no "error"
        // field. That empty array still makes endSync's stats callback call logSyncCycleEnd.
        JSONArray errorObjects = new JSONArray();
        if (null != error && (error instanceof JSONObject)) {
            JSONObject data = (JSONObject) error;
            try {
                errorObjects.put(0, data.get("error"));
            } catch (Exception exception) {
                Log.w("Error: " + data.toString() + "\n" + exception);
            }
        }
        // For example, a response {"error":{"code":"3000"}} becomes [{"code":"3000"}], and endSync
        // reads "3000" from it.
        endSync(finalState, errorObjects);
    }

    /**
     * Loads local contact data for the current chunk and forwards it to the backup
     * submission routine once the iteration completes.
     */
    void fetchLocalContacts() {
        // The cursor is queried on the calling thread with the current chunk's limit and offset,
        // and then read on a worker thread.
        Log.d("fetchLocalContactsForBackup");

        // Report initial step with starting progress
        reportProgress(SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS, 0);

        // Get cursor for contacts
        Cursor contactsCursor = ContactProvider.queryContacts(context, syncState.getLimit(), syncState.getOffset());

        // Report progress after getting cursor
        reportProgress(SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS, 10);

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... ignored) {
                // The worker thread needs a Looper, and Looper.prepare throws if called twice,
                // hence the check.
                if (null == Looper.myLooper()) {
                    Looper.prepare();
                }

                // A new list per chunk, so submitDirtyBackup sees only this chunk's contacts.
                localContacts = new ArrayList<Contact>();

                // When the local count is 0 or still -1, nothing is read and an empty chunk is
                // submitted.
                if (restoreContactCount > 0) {
                    Log.d("Contacts Count : " + contactsCursor.getCount());
                    int totalContacts = contactsCursor.getCount();
                    long[] ids = new long[totalContacts];
                    int processedCount = 0;
                    int index = 0;
                    // First collects every contact id from the chunk's cursor, then loads all the
                    // contacts in one batch call.
                    while (contactsCursor.moveToNext()) {
                        long contactId = ContactProvider.getContactId(context, contactsCursor);
                        ids[index++] = contactId;
                    }
                    // Update progress after reading all contact IDs
                    reportProgress(SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS, 15);
                    try {
                        contactsCursor.close();
                    } catch (Exception e) {
                        // Ignore close error
                    }

                    Map<Long, Contact> contactMap = ContactProvider.loadContacts(context, ids);
                    for (Map.Entry<Long, Contact> entry : contactMap.entrySet()) {
                        Contact currentLocalContact = entry.getValue();
                        processedCount++;

                        // Report progress only at the intervals the helper selects
                        if (Utils.notify(processedCount, syncState.getLimit())) {
                            // Scales the read fraction into 0 to 85 using integer arithmetic. For
                            // example, 50 of 200 gives 50*100/200 = 25, then 25*85/100 = 21.
                            int progress = (int) ((processedCount * 100 / totalContacts) * 85 / 100);
                            reportProgress(SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS, progress);
                        }

                        if (currentLocalContact != null) {
                            // Contacts with an empty name, or a name longer than 1000 characters,
                            // are left out of the chunk.
                            if (TextUtils.isEmpty(currentLocalContact.getFullName())) {
                                Log.d("Contact display name is empty" + currentLocalContact.getLocalId());
                                continue;
                            }
                            if (currentLocalContact.getFullName().length() > 1000) {
                                Log.d("Contact display name is not valid " + currentLocalContact.getLocalId());
                                continue;
                            }

                            Log.d("Contact : " + currentLocalContact.toString());
                            // Deduplicates across chunks of the same run, so a contact returned
                            // again at a later offset is not submitted twice.
                            if (!processedContactIds.contains(currentLocalContact.getLocalId())) {
                                processedContactIds.add(currentLocalContact.getLocalId());
                                localContacts.add(currentLocalContact);
                            }
                        } else {
                            Log.d("Contact is null");
                        }
                    }
                }

                // Final progress update
                reportProgress(SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS, 100);

                // Submit completed backup
                submitDirtyBackup();
                return null;
            }
        };
        task.execute();
    }

    /**
     * Counts locally available contacts before restoring server-provided changes, then
     * spawns a background task to process restore operations.
     */
    void fetchRestoreContacts() {
        // Counts all contacts on the device before the restore. The count is sent as
        // restoreContactCount in the stats ping.
        Log.d("fetchLocalContactsForRestore");
        // Count total contacts
        restoreContactCount = ContactProvider.queryAllContacts(context).getCount();

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... ignored) {
                if (null == Looper.myLooper()) {
                    Looper.prepare();
                }

                // The restore request is started from a worker thread; its callbacks then schedule
                // polling through the shared handler.
                submitRestoreRecords();
                return null;
            }
        };
        task.execute();
    }

    /**
     * Queries the backend for MSISDN resolution data and continues the operation with
     * either backup preparation or restore execution, depending on the current operation.
     */
    void resolveMsisdn() {
        // Asks the server for the sync status, then branches on the current operation: a backup
        // reads local chunks, and anything else runs the restore path.
        Log.d("Resolve MSISDN");
        ApiClient deviceIds = new ApiClient(context, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object response) {
                Log.d("MSISDN resolved");
                // A success with a body that is not a JSONObject is treated as a network error.
                if (!(response instanceof JSONObject)) {
                    endSyncWithStatus(SyncProgressTracker.SyncState.NETWORK_ERROR);
                    return;
                }
                progressTimestamp = SyncManager2.getLastSyncTime(context, ContactSyncConfig.getOverrideUrl());
                // For a backup, the first chunk's read starts here and the chunk loop is armed.
                if (ContactSyncConfig.getCurrentOperation() == Operation.BACKUP) {
                    reportProgress(SyncStep.SYNC_STEP_INITIAL, 100);
                    prepareLocalBackup();
                } else {
                    // A restore marker that is still set means the last restore did not reach the
                    // success path, so the stored sync time is ignored and set to 0.
                    if (!TextUtils.isEmpty(Utils.getSharedPreference(context, "com.sysabex.contactsync.ProgressRestore_" + ContactSyncConfig.getOverrideUrl()))) {
                        Log.d("An error occurred in the previous restore");
                        progressTimestamp = 0;
                    }
                    fetchRestoreContacts();
                }
            }

            @Override
            public void onFailure(Object response, String error, int statusCode) {
                Log.w("ResolveMsisdn failed : " + error + " " + statusCode);
                endSyncWithError(SyncProgressTracker.SyncState.SERVER_ERROR, response);
            }
        });

        deviceIds.getSyncStatus("x");
    }

    /**
     * Starts the synchronization workflow by checking permissions, marking the sync as
     * running, preparing the upload pipeline and dispatching initial requests.
     */
    public void startSync() {
        // All checks and setup run on a worker thread. onPostExecute then reports to the listeners
        // on the UI thread when the run could not start.
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... ignored) {
                try {
                    // The log file is opened in append mode, so lines from earlier runs stay until
                    // a log upload succeeds.
                    FileOutputStream fileOutput = context.openFileOutput("logFile.txt", Context.MODE_APPEND);
                    Log.setLogWriter(fileOutput);
                } catch (FileNotFoundException e) {
                    Log.fe("Error creating log file " + e);
                }
                // The network and permission are checked before the running guard. A second call
                // during a run can therefore still set an error state and notify the listeners.
                if (!NetworkChecker.isConnected(context)) {
                    SyncProgressTracker.state = SyncProgressTracker.SyncState.NETWORK_ERROR;
                    return null;
                }
                if (!ContactProvider.hasContactPermission(context)) {
                    SyncProgressTracker.state = SyncProgressTracker.SyncState.PERMISSION_DENIED;
                    Log.d("Contact permission denied");
                    return null;
                }

                // A second start while a run is active returns without changing anything else.
                if (syncRunning) {
                    return null;
                }

                reportProgress(SyncStep.SYNC_STEP_INITIAL, 0);

                Log.d("Default account type: " + ContactProvider.getDefaultAccountType(context));

                reportProgress(SyncStep.SYNC_STEP_INITIAL, 20);

                // Marks the run as active, and clears the notified flag, before any asynchronous
                // step can call endSync.
                syncRunning = true;
                completionNotified = false;
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    Log.d(pInfo.versionName + " Android " + Build.VERSION.RELEASE + " " + Build.MODEL);
                } catch (Exception exception) {
                }

                // Clears the tracker's counters from the previous run before any progress or
                // change is recorded.
                SyncProgressTracker.reset();

                reportProgress(SyncStep.SYNC_STEP_INITIAL, 40);

                // This count sizes the ProgressListener below and acts as the gate in
                // fetchLocalContacts.
                restoreContactCount = ContactProvider.countLocalContacts(context);

                reportProgress(SyncStep.SYNC_STEP_INITIAL, 50);

                // Initialize progress listener
                syncState = new ProgressListener(context, restoreContactCount, ContactSyncConfig.getCurrentOperation());
                Log.d(syncState.toString());

                // Gather device information
                deviceId = SyncManager2.getDeviceId(context);
                Log.d("Device Id : " + deviceId);

                // A new set per run, so deduplication spans the chunks of one run only.
                processedContactIds = new HashSet<>();

                // Load any ongoing update ID from preferences
                updateId = Utils.getSharedPreference(context, "com.sysabex.contactsync.CheckUpdate");

                reportProgress(SyncStep.SYNC_STEP_INITIAL, 60);

                // Only BACKUP goes straight to resolveMsisdn. Every other operation takes the
                // restore branch.
                if (ContactSyncConfig.getCurrentOperation() == Operation.BACKUP) {
                    resolveMsisdn();
                } else {
                    // The development environment and RESTORE_WITHOUT_UPLOAD skip the vCard upload
                    // and go straight to resolveMsisdn.
                    boolean skipUpload = ContactSyncConfig.getEnvironment() == Environment2.DEVELOPMENT ||
                            ContactSyncConfig.getCurrentOperation() == Operation.RESTORE_WITHOUT_UPLOAD;

                    if (skipUpload) {
                        resolveMsisdn();
                    } else {
                        // First asks for an upload URL. A valid one starts the vCard upload, which
                        // in turn continues to resolveMsisdn.
                        UploadClient uploadClient = new UploadClient(context, new UploadClient.Callback() {
                            @Override
                            public void onSuccess(Object response) {
                                reportProgress(SyncStep.SYNC_STEP_INITIAL, 65);

                                Log.d("Depo URL: " + response);
                                // A body that is not a JSONObject, or one with an empty "value"
                                // URL, ends the run as a depot error.
                                if (!(response instanceof JSONObject)) {
                                    endSyncWithStatus(SyncProgressTracker.SyncState.DEPO_ERROR);
                                    return;
                                }

                                JSONObject data = (JSONObject) response;
                                String restoreUrl = data.optString("value");
                                if (TextUtils.isEmpty(restoreUrl)) {
                                    endSyncWithError(SyncProgressTracker.SyncState.DEPO_ERROR, response);
                                    return;
                                }


                                reportProgress(SyncStep.SYNC_STEP_INITIAL, 100);

                                // Continue with the VCF upload
                                uploadVcf(restoreUrl);
                            }

                            @Override
                            public void onFailure(Object response, String error, int statusCode) {
                                Log.w("Error while getting upload url " + response + " " + error + " " + statusCode);

                                // The same rule as the vCard upload applies: a body while online
                                // means a depot error, anything else a network error.
                                if (null != response && NetworkChecker.isConnected(context)) {
                                    endSyncWithError(SyncProgressTracker.SyncState.DEPO_ERROR, response);
                                } else {
                                    endSyncWithStatus(SyncProgressTracker.SyncState.NETWORK_ERROR);
                                }
                            }
                        });

                        uploadClient.requestUploadUrl();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Only the two start-up failures set in doInBackground are reported here, with a
                // null error list; later failures are reported from endSync.
                if (SyncProgressTracker.state == SyncState.NETWORK_ERROR || SyncProgressTracker.state == SyncState.PERMISSION_DENIED) {
                    if (null != ContactSyncConfig.getJsonCallback()) {
                        ContactSyncConfig.getJsonCallback().onSyncFinished(null);
                    }
                    if (null != ContactSyncConfig.getSyncCallback()) {
                        ContactSyncConfig.getSyncCallback().onSyncFinished(null);
                    }
                }
            }
        };
        task.execute();
    }

    /**
     * Submits a restore request to the backend with the configured version, then arms
     * the poller to await restore completion.
     */
    void submitRestoreRecords() {
        // A restore is a single request for the configured backup version; its result arrives
        // through the same polling loop as a backup.
        Log.d("submitDirtyRecordsForRestore");

        ApiClient restoreClient = new ApiClient(context, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object response) {
                final JSONObject jsonData = (JSONObject) response;
                // The progress key is written only to the preference. pollServerProgress reads it
                // from there, so the updateId field is not needed on this path.
                String progressKey = jsonData.optString("data");
                Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", progressKey);
                handler.postDelayed(progressPoller, 2000);
            }

            @Override
            public void onFailure(Object response, String error, int statusCode) {
                Log.w(response + " " + error + " " + statusCode);
                // A null response counts as a network failure; a response body is reported as a
                // server error.
                if (null == response) {
                    endSyncWithStatus(SyncProgressTracker.SyncState.NETWORK_ERROR);
                } else {
                    endSyncWithError(SyncProgressTracker.SyncState.SERVER_ERROR, response);
                }
            }
        });
        restoreClient.restore(0, deviceId, ContactSyncConfig.getBackupVersion(context));
    }

    /**
     * Polls the backend for the progress of the current update and updates sync
     * metrics and UI feedback, retrying until completion or error.
     */
    void pollServerProgress() {
        // Reloads the key on every poll, so the key saved by the latest submit is the one that
        // gets polled.
        this.updateId = Utils.getSharedPreference(context, "com.sysabex.contactsync.CheckUpdate");
        ApiClient progressClient = new ApiClient(context, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object resp) {
                // A null response, or one without "data", is handled below as a server error, like
                // the ERROR status.
                final JSONObject response = null != resp ? (JSONObject) resp : null;
                final JSONObject serverData = response == null ? null : response.optJSONObject("data");
                Log.d("Status is " + (null != serverData ? serverData.optString("status") : null));
                // On an error, both stored keys are cleared so that the next run starts a new
                // update.
                if (null == serverData || "ERROR".equals(serverData.optString("status"))) {
                    Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", null);
                    Utils.setSharedPreference(context, "com.sysabex.contactsync.ContactStore", null);
                    JSONArray errors = null;
                    if (null != serverData) {
                        // The server's "result" text is parsed as the error array. If it is empty
                        // or unparsable, endSync gets null instead.
                        String result = serverData.optString("result");
                        if (null != result && !result.isEmpty()) {
                            try {
                                errors = new JSONArray(result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    endSync(SyncProgressTracker.SyncState.SERVER_ERROR, errors);
                    return;
                } else if ("COMPLETED".equals(serverData.optString("status")) || "BULK_COMPLETED".equals(serverData.optString("status"))) {
                    reportProgress(SyncStep.SYNC_STEP_SERVER_IN_PROGRESS, 100);

                    // "progressMode" must name an Operation. BACKUP and RESTORE each hand off to
                    // their result handler, and no further poll is scheduled after that.
                    switch (Operation.valueOf(serverData.optString("progressMode"))) {
                        case BACKUP:
                            handleBackupResult(serverData);
                            return;
                        case RESTORE:
                            handleRestoreResult(serverData);
                            return;
                    }
                } else {
                    // Any other status means the server is still working. Its "progress" value is
                    // reported, and the next poll comes 2 seconds later even if that value is
                    // missing.
                    try {
                        Log.d("Server progress: " + serverData.getDouble("progress"));
                        reportProgress(SyncStep.SYNC_STEP_SERVER_IN_PROGRESS, serverData.getDouble("progress"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.postDelayed(progressPoller, 2 * 1000);
                }
            }

            @Override
            public void onFailure(Object response, String error, int statusCode) {
                // A null response counts as a network failure; a response body is reported as a
                // server error.
                if (null == response) {
                    endSyncWithStatus(SyncProgressTracker.SyncState.NETWORK_ERROR);
                } else {
                    endSyncWithError(SyncProgressTracker.SyncState.SERVER_ERROR, response);
                }
            }
        });

        progressClient.getSyncStatus(updateId);
    }

    /**
     * Processes the server response for a completed backup operation, aggregating
     * change statistics and updating local progress trackers.
     */
    void handleBackupResult(final JSONObject serverData) {
        // Turns a completed backup chunk into tracker counters and a final state; the state is
        // then passed to endSync on the UI thread.
        Log.d("checkProgressStatusForBackup");
        // Removes any poll that is still queued, so no further status request is made for this
        // update.
        handler.removeCallbacks(progressPoller);

        reportProgress(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 0);

        AsyncTask<Void, Void, SyncProgressTracker.SyncState> task = new AsyncTask<Void, Void, SyncState>() {
            @Override
            protected SyncState doInBackground(Void... ignored) {
                if (null == Looper.myLooper()) {
                    Looper.prepare();
                }
                // The progress key is cleared only after the last chunk. Earlier chunks keep it so
                // the next submitDirtyBackup sends the same key.
                if (syncState.isLastStep()) {
                    Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", null);
                }
                JSONObject serverResp = null;
                final long respTimeStamp = serverData.optLong("timestamp");
                final String rawServerResp = serverData.optString("result");
                final int totalContacts = serverData.optInt("totalCount");

                reportProgress(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 20);

                // A missing or empty "result" gives SERVER_ERROR below, while unparsable text
                // gives INTERNAL_ERROR here.
                if (null != rawServerResp && !rawServerResp.isEmpty()) {
                    try {
                        serverResp = new JSONObject(rawServerResp);
                    } catch (JSONException e) {
                        Log.w("Problem with parsing response - " + rawServerResp + " - " + e.getMessage());

                        StackTraceElement[] stElements = e.getStackTrace();
                        for (StackTraceElement stackTraceElement : stElements) {
                            Log.w("\t" + stackTraceElement.toString());
                        }

                        return SyncState.INTERNAL_ERROR;
                    }
                }

                reportProgress(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 40);

                if (null != serverResp) {
                    JSONObject stats = serverResp.optJSONObject("stats");
                    int createCount = stats.optInt("created");
                    int updateCount = stats.optInt("updated");
                    int deleteCount = stats.optInt("deleted");

                    reportProgress(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 60);

                    // Server-side creates, updates and deletes are added to the tracker; a missing
                    // count reads as 0.
                    SyncProgressTracker.addChanges(createCount, SyncProgressTracker.ContactChange.ChangeType.NEW_CONTACT_ON_SERVER);
                    SyncProgressTracker.addChanges(updateCount, SyncProgressTracker.ContactChange.ChangeType.UPDATED_ON_SERVER);
                    SyncProgressTracker.addChanges(deleteCount, SyncProgressTracker.ContactChange.ChangeType.DELETED_ON_SERVER);
                    // processedItems is set from the server's totalCount, not added to, so it
                    // reflects the latest chunk.
                    SyncProgressTracker.processedItems = totalContacts;
                    // The last sync time is saved only when the server sends a positive timestamp.
                    if (respTimeStamp > 0) {
                        SyncManager2.saveLastSyncTime(context, ContactSyncConfig.getOverrideUrl(), respTimeStamp);
                    }

                    reportProgress(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 100);

                    return SyncProgressTracker.SyncState.SUCCESS;
                }

                return SyncState.SERVER_ERROR;
            }

            @Override
            protected void onPostExecute(SyncState finalState) {
                Log.d("checkProgressStatusForBackup - onPostExecute");
                // Runs on the UI thread; SUCCESS here leads to either the next chunk or the log
                // upload.
                endSyncWithStatus(finalState);
            }
        };
        task.execute();
    }

    /**
     * Applies the server-provided data to local contacts during a restore flow and
     * tracks the operation outcome.
     */
    void handleRestoreResult(final JSONObject serverData) {
        // Removes any queued poll, since this update is complete.
        handler.removeCallbacks(progressPoller);

        reportProgress(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 0);

        AsyncTask<Void, Void, SyncProgressTracker.SyncState> task = new AsyncTask<Void, Void, SyncState>() {
            @Override
            protected SyncState doInBackground(Void... ignored) {
                if (null == Looper.myLooper()) {
                    Looper.prepare();
                }
                // A restore is a single update, so its progress key is always cleared here.
                Utils.setSharedPreference(context, "com.sysabex.contactsync.CheckUpdate", null);
                final long respTimeStamp = serverData.optLong("timestamp");
                final String rawServerResp = serverData.optString("result");
                if (null == rawServerResp || rawServerResp.isEmpty()) {
                    return SyncState.SERVER_ERROR;
                }
                Log.d("Parse contacts");
                // The result text is encoded to UTF-8 bytes and streamed through Gson, so contacts
                // are read one at a time from the "result" array.
                ByteBuffer bb = Charset.forName("UTF-8").encode(rawServerResp);
                ByteArrayInputStream is = new ByteArrayInputStream(bb.array());
                JsonReader jsonReader = new JsonReader(new InputStreamReader(is));
                // Groups the incoming contacts by normalized name. For example, two contacts that
                // share a normalized name end up in one list of two.
                Map<String, List<Contact>> result = new HashMap<>();
                // Custom deserializers turn the server's contact, device and address objects into
                // the local model types.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(ContactDevice.class, new ContactDeviceDeserializer())
                        .registerTypeAdapter(ContactAddress.class, new ContactAddressDeserializer())
                        .registerTypeAdapter(Contact.class, new ContactDeserializer())
                        .create();
                try {
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Only the "result" array is read; every other top-level value is skipped.
                        if (name.equals("result")) {
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                final Contact contact = gson.fromJson(jsonReader, Contact.class);
                                // Null entries in the array are skipped rather than grouped.
                                if (contact == null) {
                                    continue;
                                }
                                List<Contact> existing = result.get(contact.getNormalizedName());
                                if (null == existing) {
                                    result.put(contact.getNormalizedName(), new ArrayList<Contact>() {{
                                        add(contact);
                                    }});
                                } else {
                                    existing.add(contact);
                                }
                            }
                            jsonReader.endArray();
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                } catch (Exception err) {
                    // Any parse failure ends the restore as INTERNAL_ERROR before any contact is
                    // written.
                    Log.w("Error while parsing JSON", err);
                    return SyncState.INTERNAL_ERROR;
                }
                Log.d("Result contacts " + result.size());

                reportProgress(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 100);

                // Applies the grouped contacts to the device through the restorer, which reports
                // its progress via syncState.
                new ContactRestorer(context, syncState).restore(result);

                if (respTimeStamp > 0) {
                    SyncManager2.saveLastSyncTime(context, ContactSyncConfig.getOverrideUrl(), respTimeStamp);
                }
                // After the restore, totalItems is set to the device's new contact count.
                SyncProgressTracker.totalItems = ContactProvider.countContacts(context);
                reportProgress(SyncStep.SYNC_STEP_ANALYZE, 100);

                // Clears the restore marker only here, on success, so the next resolveMsisdn knows
                // whether the previous restore finished.
                Utils.setSharedPreference(context, "com.sysabex.contactsync.ProgressRestore_" + ContactSyncConfig.getOverrideUrl(), null);
                return SyncState.SUCCESS;
            }

            @Override
            protected void onPostExecute(SyncState finalState) {
                // Runs on the UI thread and ends the run with the state returned by
                // doInBackground.
                endSyncWithStatus(finalState);
            }
        };
        task.execute();
    }

    /**
     * Convenience helper to finalize the sync process with the provided state and
     * no structured error payload.
     */
    @SuppressLint("SimpleDateFormat")
    void endSyncWithStatus(SyncProgressTracker.SyncState finalState) {
        // Passes a null error array, unlike endSyncWithError, so endSync reads no error code.
        endSync(finalState, null);
    }
}
