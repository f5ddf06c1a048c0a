/*
 * Finds contacts that share a normalized name and collapses each group into one contact. Three
 * stages each run on their own AsyncTask and chain to the next: findDuplicates groups contacts by
 * normalized name, processDuplicates picks a primary per group and splits the rest into merge and
 * delete lists, and clearDuplicates writes the merged devices and deletes the others.
 * finishAnalysis then reports stats and uploads a gzipped log. A static cancelled flag is checked
 * at each stage start and inside each loop, and static saved fields keep the processing results so
 * clearDuplicates can run later on a different instance.
 */
package com.sysabex.contactsync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.sysabex.contactsync.util.Utils;
import unnamed.ContactDevice;
import com.sysabex.contactsync.util.Log;
import unnamed.NetworkChecker;
import unnamed.ContactProvider;
import unnamed.Contact;

class ContactAnalyzer {
    /**
     * Stays -1 until findDuplicates reads the contact ids; it is sent as the analyzed count, so -1
     * there means the find stage never ran.
     */
    private int totalCount = -1;
    /**
     * Denominator for per-loop progress, reassigned at the start of the process and clear stages.
     */
    private int stepTotal = -1;
    private Context appContext;

    private String deviceId;
    private String defaultAccountType;
    /**
     * First contact seen for each normalized name; duplicatesByKey holds names seen at least
     * twice, with that first contact at index 0 of the list.
     */
    private HashMap<String, Contact> contactsByKey;
    private HashMap<String, List<Contact>> duplicatesByKey;
    /**
     * Maps each group's primary contact to the devices the other members have and the primary
     * lacks.
     */
    private HashMap<Contact, Set<ContactDevice>> mergeMap;
    private List<Contact> willMerge;
    private List<Contact> willDelete;
    /**
     * Static, so shared by all instances; startAnalysis resets it to false, and only
     * finishAnalysis with CANCELLED status sets it to true.
     */
    private static boolean cancelled;

    /**
     * Set to this instance's results at the end of processDuplicates and cleared in
     * finishAnalysis; they hold the same objects, not copies.
     */
    private static HashMap<Contact, Set<ContactDevice>> savedMergeMap;
    private static List<Contact> savedWillMerge;
    private static List<Contact> savedWillDelete;


    public ContactAnalyzer(Context context) {
        this.appContext = context.getApplicationContext();
        // Only the status is reset; AnalyzeState.reset is not called here.
        AnalyzeState.status = AnalyzeState.AnalyzeStatus.INITIAL;
    }

    /**
     * Splits 100 into equal bands per step; stepCount is 4 - 1 = 3. Example: PROCESS_DUPLICATES
     * (ordinal 1) with p = 50 gives 33.33 + 16.67 = 50. AnalyzeState.step must already be set,
     * which advanceStep does.
     */
    private void notifyProgress(double p) {
        int stepCount = AnalyzeState.AnalyzeStep.values().length - 1;
        double total = AnalyzeState.step.ordinal() * (100.0 / stepCount) + (p / stepCount);
        if (total > 100) {
            total = 100;
        }
        AnalyzeState.progress = total;

        if (ContactSyncConfig.getContactProgressListener() != null) {
            ContactSyncConfig.getContactProgressListener().onProgress(AnalyzeState.step, total);
        }
    }

    private void advanceStep(AnalyzeState.AnalyzeStep step, double progress) {
        AnalyzeState.step = step;
        notifyProgress(progress);
    }

    public void startAnalysis() {

        // Each precondition failure returns early, before syncRunning is set, so nothing else
        // needs undoing.
        new AsyncTask<Void, Void, String>() {
            protected String doInBackground(Void... params) {
                // A worker thread starts without a Looper; this attaches one so later calls on
                // this thread find one.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                try {
                    String filename = "logFile.txt";
                    // Appends across runs; finishAnalysis later reads and gzips this same file. If
                    // it cannot be opened, the failure is only logged and the analysis continues.
                    FileOutputStream fOut = appContext.openFileOutput(filename, Context.MODE_APPEND);
                    Log.setLogWriter(fOut);
                } catch (FileNotFoundException e) {
                    Log.fe("Error creating log file " + e);
                }
                if (!NetworkChecker.isNetworkAvailable(appContext)) {
                    SyncProgressTracker.state = SyncProgressTracker.SyncState.NETWORK_ERROR;
                    return null;
                }
                if (!ContactProvider.hasContactPermission(appContext)) {
                    SyncProgressTracker.state = SyncProgressTracker.SyncState.PERMISSION_DENIED;
                    Log.d("Contact permission denied");
                    return null;
                }
                // Another run already holds the flag, so this one stops without a callback.
                if (SyncManager.syncRunning) {
                    return null;
                }
                defaultAccountType = ContactProvider.getDefaultAccountType(appContext);
                Log.d("Default account type: " + defaultAccountType);
                ContactProvider.prepareLocalContacts(appContext);
                Log.d("Local Contact count => " + ContactProvider.countContacts(appContext, true));
                // Set just before the stages start and cleared only in finishAnalysis.
                SyncManager.syncRunning = true;
                cancelled = false;
                SyncProgressTracker.reset();
                try {
                    PackageManager manager = appContext.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(
                            appContext.getPackageName(), 0);
                    String version = info.versionName;
                    Log.d(version + " Android " + android.os.Build.VERSION.RELEASE + " " + Build.MODEL);
                } catch (Exception e) {
                    // version details are only logged
                }

                deviceId = SyncManager2.getDeviceId(appContext);
                Log.d("MSISDN : " + ContactSyncConfig.getOverrideUrl());
                Log.d("Device Id : " + deviceId);
                // Runs on this worker thread and starts its own task in turn.
                findDuplicates();
                return null;
            }

            // Runs on the main thread. Only the permission-denied exit triggers onComplete; the
            // network-error and sync-running exits give no callback.
            protected void onPostExecute(String result) {
                if (SyncProgressTracker.state == SyncProgressTracker.SyncState.PERMISSION_DENIED) {
                    if (ContactSyncConfig.getCompletionListener() != null) {
                        ContactSyncConfig.getCompletionListener().onComplete();
                    }
                }
            }
        }.execute();
    }

    /**
     * Expects findDuplicates to have filled duplicatesByKey, since stepTotal is read from it.
     */
    void processDuplicates() {
        if (cancelled) {
            return;
        }
        advanceStep(AnalyzeState.AnalyzeStep.ANALYZE_STEP_PROCESS_DUPLICATES, 0);

        mergeMap = new HashMap<>();
        willMerge = new ArrayList<>();
        willDelete = new ArrayList<>();
        stepTotal = duplicatesByKey.size();
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if (stepTotal > 0) {
                    Log.d("Name Duplicates Count : " + stepTotal);
                    int i = 0;
                    for (List<Contact> contacts : duplicatesByKey.values()) {
                        if (cancelled) {
                            return null;
                        }
                        i++;
                        // Integer division: the first of three groups reports 33, which
                        // notifyProgress turns into 33.33 + 11 = 44.33 overall.
                        notifyProgress(i * 100 / stepTotal);
                        if (contacts.size() < 2) {
                            continue;
                        }
                        // The primary is the contact with the most devices. The strict comparison
                        // keeps the earlier one on a tie, so device counts [2, 3, 3] pick the
                        // second contact, and all-zero counts keep the first.
                        int maxIndex = 0;
                        Contact primaryContact = contacts.get(0);
                        for (Contact inner : contacts) {
                            if (inner.getDevices().size() > maxIndex) {
                                maxIndex = inner.getDevices().size();
                                primaryContact = inner;
                            }
                        }
                        // Copied so that the primary's own device list is not the object being
                        // looked up.
                        Set<ContactDevice> primarySet = new HashSet<>();
                        for (ContactDevice pdevice : primaryContact.getDevices()) {
                            primarySet.add(pdevice);
                        }

                        for (Contact other : contacts) {
                            // Compared by local id, so only the primary itself is skipped.
                            if (primaryContact.getLocalId() == other.getLocalId()) {
                                continue;
                            }
                            // getNewEntries also sets the ids of the returned devices to 0.
                            Set<ContactDevice> newEntries = getNewEntries(other, primarySet);
                            if (newEntries.size() > 0) {
                                Log.d("Will merge : " + primaryContact.getLocalId() + " " + other.getLocalId());
                                // When several others add devices, they accumulate in one set for
                                // the same primary.
                                if (mergeMap.containsKey(primaryContact)) {
                                    Set<ContactDevice> curSet = mergeMap.get(primaryContact);
                                    curSet.addAll(newEntries);
                                } else {
                                    mergeMap.put(primaryContact, newEntries);
                                }
                                // A contact goes to willMerge if it contributes at least one new
                                // device and to willDelete otherwise; clearDuplicates deletes
                                // both.
                                willMerge.add(other);
                            } else {
                                Log.d("Will delete : " + other.getLocalId());
                                willDelete.add(other);
                            }
                        }
                    }
                }
                // Kept statically so clearDuplicates can still find the results if it runs on
                // another instance after the listener callback.
                savedMergeMap = mergeMap;
                savedWillMerge = willMerge;
                savedWillDelete = willDelete;
                // Without auto backup, the clear stage follows at once. Otherwise the listener
                // gets each primary's full name with its count of new devices, plus the names to
                // delete, and clearDuplicates waits for an outside call.
                if (!ContactSyncConfig.isAutoBackupEnabled()) {
                    clearDuplicates();
                } else {
                    if (ContactSyncConfig.getCompletionListener() != null) {
                        HashMap<String, Integer> mergeContacts = new HashMap<>();
                        for (Contact contact : mergeMap.keySet()) {
                            mergeContacts.put(contact.getFullName(), mergeMap.get(contact).size());
                        }
                        List<String> deleteContacts = new ArrayList<>();
                        for (Contact contact : willDelete) {
                            deleteContacts.add(contact.getFullName());
                        }
                        ContactSyncConfig.getCompletionListener().onDuplicatesFound(mergeContacts, deleteContacts);
                    }

                }
                return null;
            }
        }.execute();

    }

    /**
     * Can be called from outside after onDuplicatesFound. Any result this instance lacks is taken
     * from the static saved copy, and if that is missing too, an empty one is used so the later
     * loop and delete calls still run.
     */
    void clearDuplicates() {
        if (cancelled) {
            return;
        }
        advanceStep(AnalyzeState.AnalyzeStep.ANALYZE_STEP_CLEAR_DUPLICATES, 0);

        Log.d("mergeMap " + (mergeMap == null) + " willMerge " + (willMerge == null) + " willDelete " + (willDelete == null));

        if (mergeMap == null) {
            if (savedMergeMap != null) {
                mergeMap = savedMergeMap;
                Log.d("Analyze object retrieved from static => mergeMap");
            } else {
                Log.d("Analyze object null => mergeMap");
            }
        }
        if (willMerge == null) {
            if (savedWillMerge != null) {
                willMerge = savedWillMerge;
                Log.d("Analyze object retrieved from static => willMerge");
            } else {
                Log.d("Analyze object null => willMerge");
            }
        }
        if (willDelete == null) {
            if (savedWillDelete != null) {
                willDelete = savedWillDelete;
                Log.d("Analyze object retrieved from static => willDelete");
            } else {
                Log.d("Analyze object null => willDelete");
            }
        }

        mergeMap = mergeMap == null ? new HashMap<Contact, Set<ContactDevice>>() : mergeMap;
        willMerge = willMerge == null ? new ArrayList<Contact>() : willMerge;
        willDelete = willDelete == null ? new ArrayList<Contact>() : willDelete;

        // Zero primaries skips the update loop but still runs the delete and finishAnalysis.
        stepTotal = mergeMap.size();
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if (stepTotal > 0) {
                    Log.d("Will Merge Duplicates Count : " + stepTotal);
                    int i = 0;
                    List<Contact> updateList = new ArrayList<>();
                    int batchCounter = 0;
                    // Batching: each contact counts 3 plus its device count, and a write happens
                    // once the sum passes 250 or at the last contact. Example: contacts with 10
                    // devices count 13 each, so 19 make 247 and the 20th makes 260, giving batches
                    // of 20.
                    for (Contact contact : mergeMap.keySet()) {
                        if (cancelled) {
                            return null;
                        }
                        // Devices are added to the primary in memory before it is written.
                        contact.getDevices().addAll(mergeMap.get(contact));
                        batchCounter += 3;
                        batchCounter += contact.getDevices().size();
                        updateList.add(contact);
                        // write in batches, flushing the rest with the last contact
                        if (batchCounter > 250 || i + 1 == mergeMap.size()) {
                            ContactProvider.updateContacts(appContext, updateList);
                            updateList.clear();
                            batchCounter = 0;
                        }
                        i++;
                        // Scales this loop to 0–80 of the stage; at ordinal 2 that gives 66.67 to
                        // 93.33 overall.
                        notifyProgress(i * 80 / stepTotal);
                    }
                }
                // Contacts merged into a primary are deleted along with those that had nothing
                // new.
                willDelete.addAll(willMerge);
                notifyProgress(80);
                Log.d("Will Delete Duplicates Count : " + willDelete.size());
                ContactProvider.deleteContacts(appContext, willDelete);
                notifyProgress(100);

                finishAnalysis(AnalyzeState.AnalyzeStatus.SUCCESS);

                return null;
            }
        }.execute();

    }

    /**
     * Returns the contact's devices that are not in primarySet, as decided by ContactDevice's
     * equals and hashCode. It changes those device objects, setting each id to 0.
     */
    Set<ContactDevice> getNewEntries(Contact contact, Set<ContactDevice> primarySet) {
        Set<ContactDevice> result = new HashSet<>();
        for (ContactDevice device : contact.getDevices()) {
            if (!primarySet.contains(device)) {
                device.setId(0L);
                result.add(device);
            }
        }
        return result;
    }

    /**
     * If cancelled is already set, this returns at once, so after a CANCELLED call any later
     * finish does nothing. Otherwise it releases syncRunning, notifies the listener, reports stats
     * unless the run was cancelled, clears the saved results, and uploads the log.
     */
    @SuppressLint("SimpleDateFormat")
    void finishAnalysis(AnalyzeState.AnalyzeStatus analyzeStatus) {
        if (cancelled) {
            return;
        }
        SyncManager.syncRunning = false;

        AnalyzeState.status = analyzeStatus;

        if (ContactSyncConfig.getCompletionListener() != null) {
            ContactSyncConfig.getCompletionListener().onComplete();
        }

        Log.d("Final Local Contact count => " + ContactProvider.countContacts(appContext, true));

        // Counted after the deletions, so countNow against totalCount shows how many contacts were
        // removed.
        long[] ids = ContactProvider.getContactIds(appContext);
        int countNow = ids.length;

        Log.d("Final Local Contact count => " + countNow);
        if (analyzeStatus != AnalyzeState.AnalyzeStatus.CANCELLED) {
            ApiClient client = new ApiClient(appContext, new ApiClient.Callback() {
                @Override
                public void onSuccess(Object object) {

                }

                @Override
                public void onFailure(Object object, String failureMessage, int errorCode) {

                }
            });

            // Merge and delete counts are -1 when the stage did not run; willDelete already
            // includes the merged contacts. A failure sends the status name as its reason.
            client.sendStatsWithOperation(
                    SyncManager2.generateRequestId(appContext),
                    totalCount, // totalContactsAnalyzed
                    countNow, // totalContactsAfterSync
                    0,
                    mergeMap != null ? mergeMap.size() : -1,
                    willDelete != null ? willDelete.size() : -1,
                    analyzeStatus == AnalyzeState.AnalyzeStatus.SUCCESS ? 1 : 0,  // success 1 or fail 0
                    null,
                    (analyzeStatus == AnalyzeState.AnalyzeStatus.SUCCESS) ? null : analyzeStatus.toString(),
                    ContactSyncConfig.Operation.ANALYZE);

        } else {
            // Marks the run cancelled so the stage checks and later finish calls stop.
            cancelled = true;
            Log.d("Analyze cancelled");
        }

        // Cleared so a later clearDuplicates cannot reuse results from this run.
        savedWillDelete = null;
        savedWillMerge = null;
        savedMergeMap = null;
        // The writer is closed before the file is read, so the log being uploaded is complete.
        Log.closeLogWriter();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        // Name is the override URL, the ANALYZE tag, the current timestamp and the device id; the
        // gzip is then looked up under this name plus ".gz".
        String logFileName = ContactSyncConfig.getOverrideUrl() + "-ANALYZE-" + df.format(new Date()) + "-" + deviceId;
        FileInputStream fis = null;
        try {
            fis = appContext.openFileInput("logFile.txt");
            if (fis != null) {
                Utils.gzipIt(fis, appContext, logFileName);
                final File zipFile = appContext.getFileStreamPath(logFileName + ".gz");
                if (zipFile.exists()) {
                    // The whole gzip is read into memory in one read call and sent in one saveLog
                    // request.
                    fis = new FileInputStream(zipFile);
                    byte[] bytes = new byte[(int) zipFile.length()];
                    fis.read(bytes);
                    ApiClient client = new ApiClient(appContext, new ApiClient.Callback() {
                        @Override
                        public void onSuccess(Object object) {
                            Log.f("Upload responses");
                            // On success both the gzip and the raw log are removed; on failure
                            // only the gzip is removed, so the raw log keeps growing into the next
                            // run.
                            zipFile.delete();
                            appContext.deleteFile("logFile.txt");
                        }

                        @Override
                        public void onFailure(Object object, String filename, int errorCode) {
                            Log.fe(object + " " + filename + " " + errorCode);
                            zipFile.delete();
                        }
                    });
                    client.saveLog(logFileName, bytes);
                } else {
                    Log.fe("Error gzip file not found.");
                }

            }
        } catch (FileNotFoundException e) {
            Log.fe("Error while opening log file " + e);
        } catch (IOException e) {
            Log.fe("Error while reading log file " + e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets status ANALYZE and fetches the ids on the calling thread; the grouping runs in the
     * background and always chains to processDuplicates unless cancelled, even when there are no
     * contacts.
     */
    void findDuplicates() {
        if (cancelled) {
            return;
        }
        AnalyzeState.status = AnalyzeState.AnalyzeStatus.ANALYZE;
        advanceStep(AnalyzeState.AnalyzeStep.ANALYZE_STEP_FIND_DUPLICATES, 0);

        contactsByKey = new HashMap<>();
        duplicatesByKey = new HashMap<>();

        long[] ids = ContactProvider.getContactIds(appContext);
        totalCount = ids.length;

        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                if (totalCount > 0) {
                    Log.d("Count : " + totalCount);
                    if (ids.length > 0) {
                        Map<Long, Contact> contactMap = ContactProvider.getContactsById(appContext, ids);
                        int i = 0;
                        for (Map.Entry<Long, Contact> entry : contactMap.entrySet()) {
                            if (cancelled) {
                                return null;
                            }
                            Contact contact = entry.getValue();

                            i++;
                            // Reports every 100 contacts: 200 of 1000 gives 20, which is 6.67
                            // overall.
                            if (i % 100 == 0) { // reduce callback calls
                                notifyProgress(i * 100 / totalCount);
                            }
                            // Contacts without a normalized name cannot be grouped and are
                            // skipped.
                            if (contact == null || TextUtils.isEmpty(contact.getNormalizedName())) {
                                Log.d("Contact is null");
                                continue;
                            }
                            Log.d("Contact : " + contact.getLocalId());
                            // The first contact with a name goes to contactsByKey. The second
                            // creates the duplicate list with both contacts, and any later ones
                            // are appended to it.
                            if (contactsByKey.containsKey(contact.getNormalizedName())) {
                                Log.d("Found duplicate for : " + contactsByKey.get(contact.getNormalizedName()).getLocalId() + " " + contact.getLocalId());
                                if (duplicatesByKey.containsKey(contact.getNormalizedName())) {
                                    List<Contact> contacts = duplicatesByKey.get(contact.getNormalizedName());
                                    contacts.add(contact);
                                } else {
                                    List<Contact> contacts = new ArrayList<>();
                                    contacts.add(contactsByKey.get(contact.getNormalizedName()));
                                    contacts.add(contact);
                                    duplicatesByKey.put(contact.getNormalizedName(), contacts);
                                }
                            } else {
                                contactsByKey.put(contact.getNormalizedName(), contact);
                            }
                        }
                    }
                }
                processDuplicates();
                return null;
            }
        }.execute();
    }


}
