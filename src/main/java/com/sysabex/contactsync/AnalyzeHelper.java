/*
 * Finds contacts that share a compare name, keeps one master per group, and then does one of two
 * things: in dry run it reports the plan, otherwise it saves the merged masters and deletes the
 * rest. The stages run as chained AsyncTasks, each starting the next from its background thread.
 * analyzeDuplicate checks network, permission and SYNCING. findNameDuplicateContacts groups
 * contacts by name. analyzeDuplicateContacts splits each group into merge and delete lists.
 * clearDuplicateContacts applies them, and endOfAnalyzeCycle sends stats and uploads the log.
 * Results pass between stages through instance fields that are mirrored in static ones, and each
 * later stage checks the static CANCELLED flag on entry and inside its loops.
 */
package com.sysabex.contactsync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.ContactDevice;
import com.sysabex.contactsync.util.ContactUtil;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;
import tr.com.sysabex.util.network.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AnalyzeHelper {

    /**
     * Checked at the start of each later stage and inside each loop. analyzeDuplicate resets it to
     * false, and endOfAnalyzeCycle sets it to true when a run ends with CANCELLED.
     */
    private static boolean CANCELLED = false;

    /**
     * Copies of the analysis results, shared across instances. clearDuplicateContacts falls back
     * to them when its own fields are null, and endOfAnalyzeCycle sets all three to null.
     */
    private static HashMap<Contact, Set<ContactDevice>> mergeMapStatic;
    private static List<Contact> willMergeStatic;
    private static List<Contact> willDeleteStatic;

    private String deviceId;
    /**
     * Maps each compare name to the first contact seen with it. For each repeated name,
     * nameDuplicateMap holds a list that starts with that first contact, followed by every later
     * one.
     */
    private HashMap<String, Contact> nameMap;
    private HashMap<String, List<Contact>> nameDuplicateMap;
    /**
     * Keys are master contacts; each value holds the devices from other group members that the
     * master lacks. willMerge holds those other members, and willDelete holds members whose
     * devices the master already has.
     */
    private HashMap<Contact, Set<ContactDevice>> mergeMap;
    private List<Contact> willMerge;
    private List<Contact> willDelete;
    private Context context;

    /**
     * Both counts are -1 until set. initialContactCount goes into the stats, while
     * initialDuplicateCount is reused as the progress divisor in both the process stage and the
     * clear stage.
     */
    private int initialContactCount = -1;
    private int initialDuplicateCount = -1;

    private String type;

    public AnalyzeHelper(Context context) {
        // Only the application context is kept; the chained background tasks use it for every
        // contact and file call.
        this.context = context.getApplicationContext();
        AnalyzeStatus.status = AnalyzeStatus.Result.INITIAL;
    }

    public void analyzeDuplicate() {
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {

                // Looper.prepare throws if the thread already has a Looper, so it is only called
                // when myLooper is null; every stage opens with the same guard.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                try {
                    // Log output is appended to a private file, which endOfAnalyzeCycle later
                    // closes, gzips and uploads.
                    Log.setLogWriter(context.openFileOutput("logFile.txt", Context.MODE_PRIVATE | Context.MODE_APPEND));
                } catch (FileNotFoundException e) {
                    Log.fe("Error creating log file " + e);
                }

                // Without network or contact permission the run stops here, with the reason stored
                // in SyncStatus. If SYNCING is already set, the run stops further down without
                // setting any status.
                if (!NetworkUtils.isConnected(context)) {
                    SyncStatus.status = SyncStatus.Result.NETWORK_ERROR;
                    return null;
                }

                if (!ContactUtil.checkPermission(context)) {
                    SyncStatus.status = SyncStatus.Result.PERMISSION_DENIED;
                    Log.d("Contact permission denied");
                    return null;
                }

                if (SyncHelper.SYNCING) {
                    return null;
                }

                type = ContactUtil.getDefaultAccountType(context);

                Log.d("Default account type: " + type);

                ContactUtil.printAccountTypes(context);

                Log.d("Local Contact count => " + ContactUtil.getContactCount(context, true));

                // Once set, SYNCING turns back a second analysis at the check above until
                // endOfAnalyzeCycle clears it.
                SyncHelper.SYNCING = true;
                CANCELLED = false;

                SyncStatus.reset();

                // The version info is only logged, and any failure while looking it up is ignored.
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String version = pInfo.versionName;
                    Log.d(version + " Android " + Build.VERSION.RELEASE + " " + Build.MODEL);

                } catch (Exception e) {
                }

                deviceId = SyncSDK.getDeviceId(context);

                Log.d("MSISDN : " + SyncSettings.getMsisdn());
                Log.d("Device Id : " + deviceId);

                // Runs on this background thread and starts the next stage's task, so this task's
                // onPostExecute only sees the status set by the checks above.
                findNameDuplicateContacts();

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // Only a permission failure reports completion to the callback. A network error,
                // or a run blocked by SYNCING, ends without onComplete.
                if (SyncStatus.status == SyncStatus.Result.PERMISSION_DENIED) {
                    if (SyncSettings.getAnalyzeCallback() != null) {
                        SyncSettings.getAnalyzeCallback().onComplete();
                    }
                }
            }
        };
        task.execute();
    }

    /**
     * Fetches contact ids synchronously on the calling thread, then groups contacts by compare
     * name in a new task and hands over to analyzeDuplicateContacts.
     */
    void findNameDuplicateContacts() {
        if (CANCELLED)
            return;

        AnalyzeStatus.status = AnalyzeStatus.Result.ANALYZE;

        notifyProgress(AnalyzeStatus.Step.ANALYZE_STEP_FIND_DUPLICATES, 0);

        nameMap = new HashMap<>();
        nameDuplicateMap = new HashMap<>();

        // When there are no ids, grouping is skipped, but analyzeDuplicateContacts still runs with
        // an empty map.
        long[] contactIds = ContactUtil.fetchContactsIds(context);
        initialContactCount = contactIds.length;

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                if (initialContactCount > 0) {
                    Log.d("Count : " + initialContactCount);

                    int i = 0;

                    if (contactIds.length > 0) {
                        Map<Long, Contact> contacts = ContactUtil.getContactData(context, contactIds);
                        for (Map.Entry<Long, Contact> pair : contacts.entrySet()) {
                            if (CANCELLED) {
                                return null;
                            }

                            Contact contact = pair.getValue();

                            i++;
                            // Progress is reported every 100 contacts as a whole percent of
                            // initialContactCount. With 250 contacts it reports 40 at the 100th
                            // and 80 at the 200th.
                            if (i % 100 == 0) {
                                notifyProgress(i * 100 / initialContactCount);
                            }
                            // Contacts without a compare name never take part in grouping.
                            if (contact == null || TextUtils.isEmpty(contact.nameForCompare())) {
                                Log.d("Contact is null");
                                continue;
                            }
                            Log.d("Contact : " + contact.getId());

                            // The first contact with a name only goes into nameMap. The second
                            // creates the group holding both, so every group list starts with two
                            // entries, and any later ones are appended.
                            if (nameMap.containsKey(contact.nameForCompare())) {
                                Log.d("Found duplicate for : " + nameMap.get(contact.nameForCompare()).getId() + " " + contact.getId());
                                if (nameDuplicateMap.containsKey(contact.nameForCompare())) {
                                    nameDuplicateMap.get(contact.nameForCompare()).add(contact);
                                } else {
                                    List<Contact> duplicates = new ArrayList<>();
                                    duplicates.add(nameMap.get(contact.nameForCompare()));
                                    duplicates.add(contact);
                                    nameDuplicateMap.put(contact.nameForCompare(), duplicates);
                                }
                            } else {
                                nameMap.put(contact.nameForCompare(), contact);
                            }
                        }
                    }
                }
                analyzeDuplicateContacts();
                return null;
            }
        };
        task.execute();

    }

    /**
     * Picks a master for each name group and sorts the other members into merge or delete. In dry
     * run it then reports the plan; otherwise it goes on to clearDuplicateContacts.
     */
    void analyzeDuplicateContacts() {
        if (CANCELLED) {
            return;
        }
        notifyProgress(AnalyzeStatus.Step.ANALYZE_STEP_PROCESS_DUPLICATES, 0);
        mergeMap = new HashMap<>();
        willMerge = new ArrayList<>();
        willDelete = new ArrayList<>();

        // The number of name groups, used as the progress divisor.
        initialDuplicateCount = nameDuplicateMap.size();

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... aVoid) {

                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                if (initialDuplicateCount > 0) {
                    Log.d("Name Duplicates Count : " + initialDuplicateCount);

                    int i = 0;

                    for (List<Contact> contactList : nameDuplicateMap.values()) {
                        if (CANCELLED)
                            return null;

                        i++;

                        // Reports progress per group in whole percent; with 3 groups it goes 33,
                        // 66, 100.
                        notifyProgress(i * 100 / initialDuplicateCount);

                        if (contactList.size() < 2)
                            continue;

                        // The contact with the most devices becomes the merge target
                        Contact master;
                        // Strict greater-than keeps the earliest contact on ties, and if no
                        // contact has devices the first list entry stays master. For device counts
                        // 2, 3, 3 the second contact wins.
                        int maxDeviceSet = 0;
                        master = contactList.get(0);
                        for (Contact contact : contactList) {
                            if (contact.getDevices().size() > maxDeviceSet) {
                                master = contact;
                                maxDeviceSet = contact.getDevices().size();
                            }
                        }

                        // Members are compared only against the master's own devices. Exclusive
                        // devices from other members are not added here, so two members that share
                        // a device the master lacks both list it, and the set in mergeMap keeps
                        // one copy per equal device.
                        Set<ContactDevice> allDevices = new HashSet<>();
                        for (ContactDevice device : master.getDevices()) {
                            allDevices.add(device);
                        }

                        for (Contact contact : contactList) {

                            // Skips the master itself, matched by id.
                            if (master.getId() == contact.getId()) {
                                continue;
                            }

                            // A member with any device the master lacks is merged, and those
                            // devices join the master's set in mergeMap. A member with none is
                            // only deleted.
                            Set<ContactDevice> fullyExclusiveDevices = collectDifferentDevice(contact, allDevices);

                            if (fullyExclusiveDevices.size() > 0) {
                                Log.d("Will merge : " + master.getId() + " " + contact.getId());

                                if (mergeMap.containsKey(master)) {
                                    mergeMap.get(master).addAll(fullyExclusiveDevices);
                                } else {
                                    mergeMap.put(master, fullyExclusiveDevices);
                                }
                                willMerge.add(contact);
                            } else {
                                Log.d("Will delete : " + contact.getId());
                                willDelete.add(contact);
                            }
                        }
                    }
                }
                // The results are published statically before the dry-run branch, so a later clear
                // call can use them.
                mergeMapStatic = mergeMap;
                willMergeStatic = willMerge;
                willDeleteStatic = willDelete;

                // In dry run nothing is changed. The callback gets each master's display name with
                // the number of devices it would gain, plus the display names of the contacts to
                // delete; merged-away contacts are not listed.
                if (SyncSettings.getDryRun()) {
                    if (SyncSettings.getAnalyzeCallback() != null) {
                        HashMap<String, Integer> willMergeLegible = new HashMap<>();
                        for (Contact contact : mergeMap.keySet()) {
                            willMergeLegible.put(contact.getDisplayName(), mergeMap.get(contact).size());
                        }

                        List<String> willDeleteLegible = new ArrayList<>();
                        for (Contact contact : willDelete) {
                            willDeleteLegible.add(contact.getDisplayName());
                        }

                        SyncSettings.getAnalyzeCallback().onNotify(willMergeLegible, willDeleteLegible);
                    }
                } else {
                    clearDuplicateContacts();
                }

                return null;
            }
        };
        task.execute();
    }

    /**
     * Adds the exclusive devices to each master and saves the masters in batches. It then deletes
     * willDelete together with the merged-away contacts and ends the cycle with SUCCESS.
     */
    void clearDuplicateContacts() {
        if (CANCELLED)
            return;

        notifyProgress(AnalyzeStatus.Step.ANALYZE_STEP_CLEAR_DUPLICATES, 0);

        Log.d("mergeMap " + (mergeMap == null) + " willMerge " + (willMerge == null) + " willDelete " + (willDelete == null));

        // These fields are null when this instance did not run analyzeDuplicateContacts; in that
        // case the static copies are used, and empty collections if those are null too.
        if (mergeMap == null) {
            if (mergeMapStatic != null) {
                mergeMap = mergeMapStatic;
                Log.d("Analyze object retrieved from static => mergeMap");
            } else {
                Log.d("Analyze object null => mergeMap");
            }
        }

        if (willMerge == null) {
            if (willMergeStatic != null) {
                willMerge = willMergeStatic;
                Log.d("Analyze object retrieved from static => willMerge");
            } else {
                Log.d("Analyze object null => willMerge");
            }
        }

        if (willDelete == null) {
            if (willDeleteStatic != null) {
                willDelete = willDeleteStatic;
                Log.d("Analyze object retrieved from static => willDelete");
            } else {
                Log.d("Analyze object null => willDelete");
            }
        }

        mergeMap = mergeMap == null ? new HashMap<Contact, Set<ContactDevice>>() : mergeMap;
        willMerge = willMerge == null ? new ArrayList<Contact>() : willMerge;
        willDelete = willDelete == null ? new ArrayList<Contact>() : willDelete;

        // Now holds the number of masters, which is this stage's progress divisor.
        initialDuplicateCount = mergeMap.size();

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                if (initialDuplicateCount > 0) {
                    Log.d("Will Merge Duplicates Count : " + initialDuplicateCount);

                    // Contacts are saved in batches limited by an estimated weight
                    int weight = 0;
                    int i = 0;
                    List<Contact> willMerge = new ArrayList<>();
                    for (Contact master : mergeMap.keySet()) {
                        if (CANCELLED)
                            return null;

                        // Changes the master contact itself: its device set grows by the exclusive
                        // devices before it is saved.
                        master.getDevices().addAll(mergeMap.get(master));
                        // Each master weighs 3 plus its device count after merging. With 10
                        // devices each, every master weighs 13, so the 20th master brings the
                        // total to 260, triggers a save, and batches hold 20 masters.
                        weight += 3;
                        weight += master.getDevices().size();
                        willMerge.add(master);
                        if (weight > 250 || i + 1 == mergeMap.size()) {
                            ContactUtil.save(context, willMerge);
                            willMerge.clear();
                            weight = 0;
                        }
                        i++;
                        // This stage covers 0 to 80 percent; with 4 masters it reports 20, 40, 60
                        // and 80, and deletion fills the rest.
                        notifyProgress(i * 80 / initialDuplicateCount);
                    }
                }

                // The local batch list ended with the block above, so this adds the willMerge
                // field: the contacts merged into their masters go with the plain copies.
                willDelete.addAll(willMerge);

                notifyProgress(80.0);

                Log.d("Will Delete Duplicates Count : " + willDelete.size());
                // willDelete now also holds the merged contacts, and this is the count
                // endOfAnalyzeCycle reports.
                ContactUtil.deleteContacts(context, willDelete);

                notifyProgress(100.0);

                endOfAnalyzeCycle(AnalyzeStatus.Result.SUCCESS);

                return null;
            }
        };
        task.execute();
    }

    @SuppressLint("SimpleDateFormat")
    void endOfAnalyzeCycle(AnalyzeStatus.Result status) {
        if (CANCELLED) {
            return;
        }

        SyncHelper.SYNCING = false;
        AnalyzeStatus.status = status;

        if (SyncSettings.getAnalyzeCallback() != null) {
            SyncSettings.getAnalyzeCallback().onComplete();
        }

        Log.d("Final Local Contact count => " + ContactUtil.getContactCount(context, true));

        // Counted after the changes, for the stats.
        int finalContactCount = ContactUtil.fetchContactsIds(context).length;

        Log.d("Final Local Contact count => " + finalContactCount);

        if (status != AnalyzeStatus.Result.CANCELLED) {
            SyncAdapter syncAdapter = new SyncAdapter(context, new SyncAdapter.ApiCallback() {
                @Override
                public void onError(Object callBackObject, String response, int responseCode) {
                }

                @Override
                public void onSuccess(Object callBackObject) {
                }
            });

            // The stats carry the contact counts before and after, the number of masters as the
            // merged count and willDelete's size, with -1 for either if null. The error text is
            // the status name unless the status is SUCCESS.
            syncAdapter.sendStats(SyncSDK.getAnalyzeKey(context),
                    initialContactCount,
                    finalContactCount, 0,
                    mergeMap != null ? mergeMap.size() : -1,
                    willDelete != null ? willDelete.size() : -1,
                    status == AnalyzeStatus.Result.SUCCESS ? 1 : 0,
                    null,
                    status == AnalyzeStatus.Result.SUCCESS ? null : status.toString(),
                    SyncSettings.Mode.ANALYZE);
        } else {
            CANCELLED = true;

            Log.d("Analyze cancelled");
        }

        willDeleteStatic = null;
        willMergeStatic = null;
        mergeMapStatic = null;

        Log.closeLogWriter();

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        // The upload name joins the MSISDN, ANALYZE, the local time to the second and the device
        // id with dashes.
        final String logName =  SyncSettings.getMsisdn() + "-" + "ANALYZE-" + f.format(new Date()) + "-" + deviceId;

        try {
            FileInputStream fis = context.openFileInput("logFile.txt");
            if (fis != null) {
                // gzipIt writes the compressed copy that getFileStreamPath looks up as logName
                // plus .gz.
                Utils.gzipIt(fis, context, logName);
                final File logFile = context.getFileStreamPath(logName + ".gz");
                if (logFile.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(logFile);
                    // The whole gzip file is read into one array sized by the file's length.
                    byte[] logArray = new byte[(int) logFile.length()];
                    fileInputStream.read(logArray);

                    SyncAdapter syncAdapter = new SyncAdapter(context, new SyncAdapter.ApiCallback() {
                        @Override
                        public void onSuccess(Object callBackObject) {
                            Log.f("Upload responses");
                            // On success both the gzip and the raw log are deleted. On error only
                            // the gzip goes, so the raw log, opened in append mode, keeps growing
                            // in the next run.
                            logFile.delete();
                            context.deleteFile("logFile.txt");
                        }

                        @Override
                        public void onError(Object callBackObject, String response, int responseCode) {
                            Log.fe(callBackObject + " " + response + " " + responseCode);
                            logFile.delete();
                        }
                    });

                    syncAdapter.sendLog(logName, logArray);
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
     * Returns the devices of contact that allDevices does not contain, judged by the set's
     * contains. Each returned device has its id set to 0 on the contact's own object before it
     * joins the master.
     */
    Set<ContactDevice> collectDifferentDevice(Contact contact, Set<ContactDevice> allDevices) {
        Set<ContactDevice> fullyExclusiveDevices = new HashSet<>();

        for (ContactDevice device : contact.getDevices()) {
            if (!allDevices.contains(device)) {
                device.setId(0);
                fullyExclusiveDevices.add(device);
            }
        }
        return fullyExclusiveDevices;
    }

    private void notifyProgress(AnalyzeStatus.Step step, double percent) {
        AnalyzeStatus.step = step;
        notifyProgress(percent);
    }

    private void notifyProgress(double percent) {
        // The last Step value is left out of the count, so three steps share 0 to 100: overall =
        // ordinal × 100/3 + percent/3. The process step at 50 gives 33.3 + 16.7 = 50, and the
        // clear step at 100 gives 100.
        int stepCount = AnalyzeStatus.Step.values().length - 1;
        AnalyzeStatus.progress = AnalyzeStatus.step.ordinal() * (100.0 / stepCount) + percent / stepCount;
        if (SyncSettings.getAnalyzeProgressCallback() != null) {
            SyncSettings.getAnalyzeProgressCallback().notifyProgress(AnalyzeStatus.step, AnalyzeStatus.progress);
        }

    }

}
