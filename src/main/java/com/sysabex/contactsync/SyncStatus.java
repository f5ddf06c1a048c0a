/*
 * Holds process-wide sync state in static fields and turns per-step progress reports into one
 * overall percentage. reset() must run before any saveSyncInfo overload, because it creates the
 * lists that addItem fills; each saveSyncInfo builds a SyncInfo and addItem files it into the list
 * for its state. notifyProgress maps a step's own 0–100 progress onto one scale: INITIAL covers
 * 0–5, the middle steps share 90 points across the parts counted by PartialInfo, and UPLOAD_LOG
 * covers 95–100. It then stores the rounded value and forwards it to the callback from
 * SyncSettings.
 */
package com.sysabex.contactsync;

import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.PartialInfo;
import com.sysabex.contactsync.model.SyncRecord;
import com.sysabex.contactsync.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SyncStatus {

    /**
     * One recorded item: local and remote ids, display name, and the state that decides which list
     * addItem files it into.
     */
    public static class SyncInfo {
        public enum State {
            NEW_CONTACT_ON_DEVICE,
            NEW_CONTACT_ON_SERVER,
            UPDATED_ON_DEVICE,
            UPDATED_ON_SERVER,
            DELETED_ON_DEVICE,
            DELETED_ON_SERVER
        }

        public long localId;
        public long remoteId;
        public String name;
        public State state;
    }

    public static Long deletedOnServer = 0L;
    public static Long createdOnServer = 0L;
    public static Long updatedOnServer = 0L;

    /**
     * Null until reset() runs. Every reset replaces the six lists below with fresh empty ones, so
     * a reference held across a reset keeps the old entries.
     */
    public static List<SyncInfo> newContactsReceived;
    public static List<SyncInfo> updatedContactsReceived;

    /**
     * Still filled by addItem for NEW_CONTACT_ON_SERVER despite the deprecation; the other two
     * deprecated lists are filled the same way.
     */
    @Deprecated
    public static List<SyncInfo> newContactsSent;
    @Deprecated
    public static List<SyncInfo> updatedContactsSent;

    public static List<SyncInfo> deletedContactsOnDevice;
    @Deprecated
    public static List<SyncInfo> deletedContactsOnServer;

    public static int totalContactOnServer;
    public static int totalContactOnClient;

    public enum Result {
        INITIAL,
        SUCCESS,
        SERVER_ERROR,
        NETWORK_ERROR,
        INTERNAL_ERROR,
        PERMISSION_DENIED,
        DEPO_ERROR,
    }

    public enum Step {
        SYNC_STEP_INITIAL,
        SYNC_STEP_READ_LOCAL_CONTACTS,
        SYNC_STEP_VCF,
        SYNC_STEP_ANALYZE,
        SYNC_STEP_SERVER_IN_PROGRESS,
        SYNC_STEP_PROCESSING_RESPONSE,
        SYNC_STEP_UPLOAD_LOG
    }

    /**
     * Last step and rounded overall percentage written by notifyProgress. reset() leaves both
     * untouched, so the first report of a new run is compared against the previous run's final
     * value.
     */
    public static Step step;
    public static Result status;
    public static double progress;

    /**
     * Adds size placeholder entries that carry only the state (ids 0, name null), so counts show
     * in the lists without contact data; a size of zero or less adds nothing.
     */
    static void saveSyncInfo(int size, SyncInfo.State state) {
        for (int i = 0; i < size; i++) {
            SyncInfo syncInfo = new SyncInfo();
            syncInfo.state = state;
            addItem(syncInfo);
        }
    }

    /**
     * Copies the contact's ids and display name; a null contact throws NullPointerException here.
     */
    public static void saveSyncInfo(Contact contact, SyncInfo.State state) {
        SyncInfo syncInfo = new SyncInfo();
        syncInfo.localId = contact.getId();
        syncInfo.remoteId = contact.getRemoteId();
        syncInfo.name = contact.getDisplayName();
        syncInfo.state = state;
        addItem(syncInfo);
    }

    /**
     * Like the Contact overload but copies only the ids, so name stays null.
     */
    static void saveSyncInfo(SyncRecord record, SyncInfo.State state) {
        SyncInfo syncInfo = new SyncInfo();
        syncInfo.localId = record.getId();
        syncInfo.remoteId = record.getRemoteId();
        syncInfo.state = state;
        addItem(syncInfo);
    }

    /**
     * Every State value has a case; a null state makes the switch throw NullPointerException. The
     * target lists exist only after reset().
     */
    private static void addItem(SyncInfo syncInfo) {
        switch (syncInfo.state) {
            case NEW_CONTACT_ON_SERVER:
                newContactsSent.add(syncInfo);
                break;
            case UPDATED_ON_SERVER:
                updatedContactsSent.add(syncInfo);
                break;
            case NEW_CONTACT_ON_DEVICE:
                newContactsReceived.add(syncInfo);
                break;
            case UPDATED_ON_DEVICE:
                updatedContactsReceived.add(syncInfo);
                break;
            case DELETED_ON_DEVICE:
                deletedContactsOnDevice.add(syncInfo);
                break;
            case DELETED_ON_SERVER:
                deletedContactsOnServer.add(syncInfo);
                break;
        }
    }

    /**
     * Tells the callback the run is back at SYNC_STEP_INITIAL with 0 before clearing, then
     * replaces every list and zeroes both totals. step, progress and the three Long counters keep
     * their values.
     */
    static void reset() {

        if (SyncSettings.getProgressCallback() != null) {
            SyncSettings.getProgressCallback().notifyProgress(Step.SYNC_STEP_INITIAL, 0);
        }

        newContactsReceived = new ArrayList<SyncInfo>();
        updatedContactsReceived = new ArrayList<SyncInfo>();
        newContactsSent = new ArrayList<SyncInfo>();
        updatedContactsSent = new ArrayList<SyncInfo>();
        deletedContactsOnDevice = new ArrayList<SyncInfo>();
        deletedContactsOnServer = new ArrayList<SyncInfo>();

        totalContactOnServer = 0;
        totalContactOnClient = 0;

        status = Result.INITIAL;
    }

    public static void notifyProgress(PartialInfo partialInfo, Step step, double progress) {
        // With no partialInfo the whole call does nothing: no stored value, no log, no callback.
        if (partialInfo == null) {
            return;
        }

        // The clamped value feeds only the INITIAL and UPLOAD_LOG cases; the middle steps receive
        // the raw progress argument.
        double clampedProgress = progress;
        if (progress > 100) {
            clampedProgress = 100;
        } else if (progress < 0) {
            clampedProgress = 0;
        }
        final boolean isBackup = SyncSettings.getMode() == SyncSettings.Mode.BACKUP;


        // Step weights in percent. INITIAL and UPLOAD_LOG each take 5 points of the overall scale.
        // In each mode the four middle weights add up to 100 and split one part's share of the
        // central 90 points. Backup gives the most to SERVER_IN_PROGRESS; the other mode gives the
        // most to VCF and ANALYZE.
        Map<Step, Double> stepProg = new LinkedHashMap<Step, Double>();
        if (isBackup) {
            stepProg.put(Step.SYNC_STEP_INITIAL, 5.0);
            stepProg.put(Step.SYNC_STEP_READ_LOCAL_CONTACTS, 20.0);

            stepProg.put(Step.SYNC_STEP_ANALYZE, 25.0);

            stepProg.put(Step.SYNC_STEP_SERVER_IN_PROGRESS, 50.0);

            stepProg.put(Step.SYNC_STEP_PROCESSING_RESPONSE, 5.0);

            stepProg.put(Step.SYNC_STEP_UPLOAD_LOG, 5.0);
        } else {
            stepProg.put(Step.SYNC_STEP_INITIAL, 5.0);

            stepProg.put(Step.SYNC_STEP_VCF, 35.0);
            stepProg.put(Step.SYNC_STEP_ANALYZE, 35.0);

            stepProg.put(Step.SYNC_STEP_SERVER_IN_PROGRESS, 25.0);

            stepProg.put(Step.SYNC_STEP_PROCESSING_RESPONSE, 5.0);

            stepProg.put(Step.SYNC_STEP_UPLOAD_LOG, 5.0);
        }

        double modProgress = clampedProgress;

        switch (step) {
            case SYNC_STEP_INITIAL: {
                // Example: progress 50 gives 50 * 5 / 100 = 2.5.
                modProgress = clampedProgress * (stepProg.get(Step.SYNC_STEP_INITIAL) / 100);
                break;
            }
            case SYNC_STEP_VCF:
            case SYNC_STEP_READ_LOCAL_CONTACTS:
            case SYNC_STEP_ANALYZE:
            case SYNC_STEP_SERVER_IN_PROGRESS:
            case SYNC_STEP_PROCESSING_RESPONSE: {

                // Result is everything finished before this step in the current part plus this
                // step's weighted fraction. Backup example with one part, ANALYZE at 50: prev = 5
                // + 90 * 20 / 100 = 23; step = 90 * 25 / 100 * 50 / 100 = 11.25; total 34.25.
                double prevProgress = calculatePrevProgress(partialInfo, step, stepProg, isBackup);
                double stepProgress = calculateProgress(partialInfo.getTotalStep(), partialInfo.getCurrentStep(), stepProg.get(step), progress, isBackup);
                modProgress = prevProgress + stepProgress;
                break;

            }
            case SYNC_STEP_UPLOAD_LOG: {
                // Fixed floor of 95, so progress 100 yields exactly 100.
                modProgress = 95 + (clampedProgress * (stepProg.get(Step.SYNC_STEP_UPLOAD_LOG) / 100));
                break;
            }
        }

        SyncStatus.step = step;

        // Rounds to two decimals, half-up; for example 7.875 becomes 7.88.
        BigDecimal bd = new BigDecimal(modProgress).setScale(2, RoundingMode.HALF_UP);
        modProgress = bd.doubleValue();

        // A drop below the stored value is only logged: the lower value is still stored and
        // reported. A stored 0 skips the check.
        if (SyncStatus.progress != 0 && SyncStatus.progress > modProgress) {
            Log.w("Something went wrong. PROGRESS: " + modProgress + " - " + progress + " Step: " + step);
        }

        SyncStatus.progress = modProgress;

        Log.d("PROGRESS: " + modProgress + " Step: " + step);

        if (SyncSettings.getProgressCallback() != null) {
            SyncSettings.getProgressCallback().notifyProgress(SyncStatus.step, SyncStatus.progress);
        }
    }


    /**
     * Sums the full weighted shares of the steps that come before step within the current part,
     * then adds the offset of the earlier parts. In non-backup mode ANALYZE comes last, after
     * PROCESSING_RESPONSE. A step not listed for the active mode leaves steps null, and the loop
     * then throws NullPointerException.
     */
    private static double calculatePrevProgress(PartialInfo partialInfo, Step step, Map<Step, Double> stepProg, boolean isBackup) {
        Step[] steps = null;
        if (isBackup) {
            if (step == Step.SYNC_STEP_READ_LOCAL_CONTACTS) {
                steps = new Step[]{Step.SYNC_STEP_INITIAL};
            } else if (step == Step.SYNC_STEP_ANALYZE) {
                steps = new Step[]{Step.SYNC_STEP_INITIAL, Step.SYNC_STEP_READ_LOCAL_CONTACTS};
            } else if (step == Step.SYNC_STEP_SERVER_IN_PROGRESS) {
                steps = new Step[]{Step.SYNC_STEP_INITIAL, Step.SYNC_STEP_READ_LOCAL_CONTACTS, Step.SYNC_STEP_ANALYZE};
            } else if (step == Step.SYNC_STEP_PROCESSING_RESPONSE) {
                steps = new Step[]{Step.SYNC_STEP_INITIAL, Step.SYNC_STEP_READ_LOCAL_CONTACTS, Step.SYNC_STEP_ANALYZE, Step.SYNC_STEP_SERVER_IN_PROGRESS};
            }
        } else {
            if (step == Step.SYNC_STEP_VCF) {
                steps = new Step[]{Step.SYNC_STEP_INITIAL};
            } else if (step == Step.SYNC_STEP_SERVER_IN_PROGRESS) {
                steps = new Step[]{Step.SYNC_STEP_INITIAL, Step.SYNC_STEP_VCF};
            } else if (step == Step.SYNC_STEP_PROCESSING_RESPONSE) {
                steps = new Step[]{Step.SYNC_STEP_INITIAL, Step.SYNC_STEP_VCF, Step.SYNC_STEP_SERVER_IN_PROGRESS};
            } else if (step == Step.SYNC_STEP_ANALYZE) {
                steps = new Step[]{Step.SYNC_STEP_INITIAL, Step.SYNC_STEP_VCF, Step.SYNC_STEP_SERVER_IN_PROGRESS, Step.SYNC_STEP_PROCESSING_RESPONSE};
            }
        }

        double ret = 0;
        for (Step s : steps) {
            if (s == Step.SYNC_STEP_INITIAL) {
                // INITIAL adds its raw weight of 5, not scaled by the part count.
                ret += stepProg.get(Step.SYNC_STEP_INITIAL);
            } else {
                ret += calculateProgress(partialInfo.getTotalStep(), partialInfo.getCurrentStep(), stepProg.get(s), 100, isBackup);
            }
        }

        // Each earlier part is a non-last part and is worth 90 / ((total - 1) * 2). With total 3
        // and current 3: 2 * 90 / 4 = 45.
        if (isBackup) {
            if (partialInfo.getTotalStep() != 1) {
                double stepStart = partialInfo.getCurrentStep() - 1;
                double base = (double) (partialInfo.getTotalStep() - 1) * 2;
                double progStep = stepStart * 100.0 * 90.0 / base;

                ret += progStep / 100;
            }
        } else {
            // Integer arithmetic: total 7 and current 2 give 9000 / 7 = 1285, then 12 rather than
            // 12.86. A total of 0 throws ArithmeticException.
            ret += ((partialInfo.getCurrentStep() - 1) * 100 * 90 / partialInfo.getTotalStep() / 100);
        }

        return ret;
    }

    /**
     * Returns what progress percent of one step in the current part is worth on the overall scale:
     * the part's stage share times the step weight times progress. Non-backup mode splits 90
     * evenly over the parts. Backup mode with several parts gives the last part 45 and splits the
     * other 45 equally, so total 3 yields 22.5, 22.5 and 45.
     */
    private static double calculateProgress(int totalStep, int currentStep, double totalStepProgress, double progress, boolean isBackup) {
        double stageProgress = 0.0;
        double stepProgress = 0.0;

        if (isBackup) {
            if (totalStep == 1) {
                stageProgress = 90.0 / totalStep;
                stepProgress = stageProgress * totalStepProgress / 100.0;
            } else {
                if (totalStep == currentStep) {
                    stageProgress = 45.0;
                } else {
                    double stepStart = 0;
                    double base = (double) (totalStep - 1) * 2;

                    stageProgress = 90.0 / (base - stepStart);
                }
                stepProgress = stageProgress * totalStepProgress / 100.0;
            }
        } else {
            stageProgress = 90.0 / totalStep;
            stepProgress = stageProgress * totalStepProgress / 100.0;
        }
        return stepProgress * progress / 100.0;
    }
}
