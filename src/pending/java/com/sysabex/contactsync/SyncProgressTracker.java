/*
 * Tracks the progress and outcome of a sync run in static fields shared by the sync code and any
 * UI listener. reset must run before changes are recorded: it recreates the six change lists that
 * classify appends to, zeroes the item counters and sets the state to INITIAL. updateProgress
 * turns a step and a 0–100 value within that step into an overall percentage, using per-step
 * weights and the page numbers of a ProgressListener, and forwards the rounded result to the
 * StepListener held in ContactSyncConfig.
 */
package com.sysabex.contactsync;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Contact;
import unnamed.ContactRecord;
import com.sysabex.contactsync.util.Log;
import unnamed.ProgressListener;

public class SyncProgressTracker {

    public static int processedItems;
    public static int totalItems;
    public static SyncState state;

    @Deprecated
    public static List<ContactChange> newOnServer;
    @Deprecated
    public static List<ContactChange> updatedOnServer;
    public static List<ContactChange> newOnDevice;
    public static List<ContactChange> updatedOnDevice;
    @Deprecated
    public static List<ContactChange> deletedOnServer;
    public static List<ContactChange> deletedOnDevice;
    public static Long lastLocalTime = 0l;
    public static Long lastServerTime = 0l;
    public static Long lastBackupTime = 0l;

    public static SyncStep currentStep;

    /**
     * Last value sent to the listener, kept only to spot a drop; 0.0 turns the check off, so the
     * first report is never flagged.
     */
    public static double lastProgress = 0.0;

    public enum SyncState {
        INITIAL, SUCCESS, SERVER_ERROR, NETWORK_ERROR, INTERNAL_ERROR, PERMISSION_DENIED, DEPO_ERROR
    }

    public enum SyncStep {
        SYNC_STEP_INITIAL, SYNC_STEP_READ_LOCAL_CONTACTS, SYNC_STEP_VCF, SYNC_STEP_ANALYZE, SYNC_STEP_SERVER_IN_PROGRESS, SYNC_STEP_PROCESSING_RESPONSE, SYNC_STEP_UPLOAD_LOG
    }

    public static class ContactChange {
        public long localTime;
        public long serverTime;
        public String contactId;
        public ChangeType changeType;

        public enum ChangeType {NEW_CONTACT_ON_DEVICE, NEW_CONTACT_ON_SERVER, UPDATED_ON_DEVICE, UPDATED_ON_SERVER, DELETED_ON_DEVICE, DELETED_ON_SERVER}
    }

    /**
     * The lists are null until reset runs, so calling this earlier throws NullPointerException;
     * the deprecated server-side lists are still filled.
     */
    private static void classify(ContactChange contactChange) {
        switch (contactChange.changeType) {
            case DELETED_ON_DEVICE:
                deletedOnDevice.add(contactChange);
                break;
            case DELETED_ON_SERVER:
                deletedOnServer.add(contactChange);
                break;
            case NEW_CONTACT_ON_DEVICE:
                newOnDevice.add(contactChange);
                break;
            case NEW_CONTACT_ON_SERVER:
                newOnServer.add(contactChange);
                break;
            case UPDATED_ON_DEVICE:
                updatedOnDevice.add(contactChange);
                break;
            case UPDATED_ON_SERVER:
                updatedOnServer.add(contactChange);
                break;
        }
    }

    // Progress already covered by the steps that come before the given step.
    private static double cumulativeWeight(ProgressListener progressListener, SyncStep step, Map<SyncStep, Double> weights, boolean backup) {
        // Picks the steps that precede the given one: backup runs INITIAL, READ_LOCAL_CONTACTS,
        // ANALYZE, SERVER_IN_PROGRESS, PROCESSING_RESPONSE, while other operations run INITIAL,
        // VCF, SERVER_IN_PROGRESS, PROCESSING_RESPONSE, ANALYZE.
        SyncStep[] steps = null;

        if (backup) {
            if (step == SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS) {
                steps = new SyncStep[]{SyncStep.SYNC_STEP_INITIAL};
            } else if (step == SyncStep.SYNC_STEP_ANALYZE) {
                steps = new SyncStep[]{SyncStep.SYNC_STEP_INITIAL, SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS};
            } else if (step == SyncStep.SYNC_STEP_SERVER_IN_PROGRESS) {
                steps = new SyncStep[]{SyncStep.SYNC_STEP_INITIAL, SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS, SyncStep.SYNC_STEP_ANALYZE};
            } else if (step == SyncStep.SYNC_STEP_PROCESSING_RESPONSE) {
                steps = new SyncStep[]{SyncStep.SYNC_STEP_INITIAL, SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS, SyncStep.SYNC_STEP_ANALYZE, SyncStep.SYNC_STEP_SERVER_IN_PROGRESS};
            }
        } else {
            if (step == SyncStep.SYNC_STEP_VCF) {
                steps = new SyncStep[]{SyncStep.SYNC_STEP_INITIAL};
            } else if (step == SyncStep.SYNC_STEP_SERVER_IN_PROGRESS) {
                steps = new SyncStep[]{SyncStep.SYNC_STEP_INITIAL, SyncStep.SYNC_STEP_VCF};
            } else if (step == SyncStep.SYNC_STEP_PROCESSING_RESPONSE) {
                steps = new SyncStep[]{SyncStep.SYNC_STEP_INITIAL, SyncStep.SYNC_STEP_VCF, SyncStep.SYNC_STEP_SERVER_IN_PROGRESS};
            } else if (step == SyncStep.SYNC_STEP_ANALYZE) {
                steps = new SyncStep[]{SyncStep.SYNC_STEP_INITIAL, SyncStep.SYNC_STEP_VCF, SyncStep.SYNC_STEP_SERVER_IN_PROGRESS, SyncStep.SYNC_STEP_PROCESSING_RESPONSE};
            }
        }

        double cumulativeWeight = 0;
        for (SyncStep innerStep : steps) {
            double weight;
            // INITIAL counts its raw weight of 5, while each later finished step goes through
            // stepWeight at a full value of 100.
            if (innerStep == SyncStep.SYNC_STEP_INITIAL) {
                weight = weights.get(innerStep);
            } else {
                weight = stepWeight(progressListener.getPageCount(), progressListener.getCurrentPage(), weights.get(innerStep), 100, backup);
            }
            cumulativeWeight += weight;
        }
        double stepWeight;
        if (backup) {
            // With one backup page the earlier steps form the whole offset; otherwise the pages
            // share 45 as (currentPage − 1) × 45 / (pageCount − 1), so page 2 of 3 adds 22.5.
            if (progressListener.getPageCount() == 1) {
                return cumulativeWeight;
            } else {
                stepWeight = ((progressListener.getCurrentPage() - 1) * 100.0 * 90.0 / ((progressListener.getPageCount() - 1) * 2)) / 100.;
            }
        } else {
            // Other operations add (currentPage − 1) × 90 / pageCount, so page 1 adds nothing and
            // page 2 of 2 adds 45.
            stepWeight = ((progressListener.getCurrentPage() - 1) * 9000 / progressListener.getPageCount()) / 100;
        }
        cumulativeWeight += stepWeight;

        return cumulativeWeight;
    }

    /**
     * Returns multiplier × stepWeight / 100 × weight / 100; callers pass the page count as step
     * and the current page as totalPages. Backup uses 90 when step is 1, 45 when step equals
     * totalPages, else 90 / ((step − 1) × 2); other operations use 90 / step. Example: backup
     * READ_LOCAL_CONTACTS, one page, value 50 gives 90 × 20 / 100 × 50 / 100 = 9, plus an offset
     * of 5, so 14 overall.
     */
    private static double stepWeight(int step, int totalPages, double stepWeight, double weight, boolean backup) {
        double multiplier;
        if (backup) {
            if (step == 1) {
                multiplier = 90.0 / step;
            } else if (step == totalPages) {
                multiplier = 45;
            } else {
                multiplier = 90.0 / ((step - 1) * 2. - 0);
            }
        } else {
            multiplier = 90.0 / step;
        }
        return ((multiplier * stepWeight) / 100) * weight / 100;
    }

    /**
     * A null listener makes the call do nothing, and nothing is reported.
     */
    public static void updateProgress(ProgressListener progress, SyncStep step, double value) {
        if (progress != null) {
            double clampedValue = value;
            if (clampedValue > 100.0) {
                clampedValue = 100.0;
            }
            if (clampedValue < 0.0) {
                clampedValue = 0.0;
            }

            // RESTORE, ANALYZE, RESTORE_WITHOUT_UPLOAD and a null operation all get the non-backup
            // weights.
            boolean backup = ContactSyncConfig.getCurrentOperation() == ContactSyncConfig.Operation.BACKUP;

            Map<SyncStep, Double> weights = new LinkedHashMap<>();
            if (backup) {
                weights.put(SyncStep.SYNC_STEP_INITIAL, 5.0);
                weights.put(SyncStep.SYNC_STEP_READ_LOCAL_CONTACTS, 20.0);
                weights.put(SyncStep.SYNC_STEP_ANALYZE, 25.0);
                weights.put(SyncStep.SYNC_STEP_SERVER_IN_PROGRESS, 50.0);
                weights.put(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 5.0);
                weights.put(SyncStep.SYNC_STEP_UPLOAD_LOG, 5.0);
            } else {
                weights.put(SyncStep.SYNC_STEP_INITIAL, 5.0);
                weights.put(SyncStep.SYNC_STEP_VCF, 35.0);
                weights.put(SyncStep.SYNC_STEP_ANALYZE, 35.0);
                weights.put(SyncStep.SYNC_STEP_SERVER_IN_PROGRESS, 25.0);
                weights.put(SyncStep.SYNC_STEP_PROCESSING_RESPONSE, 5.0);
                weights.put(SyncStep.SYNC_STEP_UPLOAD_LOG, 5.0);
            }

            double progressValue = clampedValue;

            switch (step) {
                case SYNC_STEP_INITIAL:
                    // INITIAL maps 0–100 onto 0–5, so 40 becomes 2.
                    progressValue = clampedValue * (weights.get(SyncStep.SYNC_STEP_INITIAL) / 100.0);
                    break;
                case SYNC_STEP_VCF:
                case SYNC_STEP_READ_LOCAL_CONTACTS:
                case SYNC_STEP_ANALYZE:
                case SYNC_STEP_SERVER_IN_PROGRESS:
                case SYNC_STEP_PROCESSING_RESPONSE:
                    // Offset of earlier steps and pages plus this step's share; a non-backup VCF
                    // step on page 1 of 1 at value 100 gives 5 + 90 × 35 / 100 = 36.5.
                    progressValue = cumulativeWeight(progress, step, weights, backup) + stepWeight(progress.getPageCount(), progress.getCurrentPage(), weights.get(step), value, backup);
                    break;
                case SYNC_STEP_UPLOAD_LOG:
                    // Upload log fills the 95–100 band regardless of pages, so 60 becomes 98.
                    progressValue = 95.0 + clampedValue * (weights.get(SyncStep.SYNC_STEP_UPLOAD_LOG) / 100.0);
                    break;
            }
            currentStep = step;

            progressValue = new BigDecimal(progressValue).setScale(2, RoundingMode.HALF_UP).doubleValue();
            // A drop is only logged and the value still goes out; the cap to 100 comes after this
            // check.
            if (lastProgress != 0.0 && lastProgress > progressValue) {
                Log.w("Something went wrong. PROGRESS: " + progressValue + " - " + value + " Step: " + step);
            }
            if (progressValue > 100.0) {
                progressValue = 100.0;
            }
            lastProgress = progressValue;
            Log.d("PROGRESS: " + progressValue + " Step: " + step);
            if (ContactSyncConfig.getStepListener() != null) {
                ContactSyncConfig.getStepListener().onStep(currentStep, progressValue);
            }
        }
    }

    /**
     * The listener hears SYNC_STEP_INITIAL at 0 before the lists are replaced; lastProgress,
     * currentStep and the time fields keep their values.
     */
    static void reset() {
        if (ContactSyncConfig.getStepListener() != null) {
            ContactSyncConfig.getStepListener().onStep(SyncStep.SYNC_STEP_INITIAL, 0);
        }
        newOnServer = new ArrayList<>();
        updatedOnServer = new ArrayList<>();
        newOnDevice = new ArrayList<>();
        updatedOnDevice = new ArrayList<>();
        deletedOnServer = new ArrayList<>();
        deletedOnDevice = new ArrayList<>();
        processedItems = 0;
        totalItems = 0;
        state = SyncState.INITIAL;
    }

    /**
     * Adds number placeholder changes with zero times and no contact id, which only count toward a
     * list's size; zero or less adds nothing.
     */
    static void addChanges(int number, ContactChange.ChangeType changeType) {
        for (int i = 0; i < number; i++) {
            ContactChange contactChange = new ContactChange();
            contactChange.changeType = changeType;
            classify(contactChange);
        }
    }

    /**
     * Copies the contact's local id into localTime, its id into serverTime and its full name into
     * contactId.
     */
    public static void addContactChange(Contact c, ContactChange.ChangeType changeType) {
        ContactChange contactChange = new ContactChange();

        contactChange.localTime = c.getLocalId();
        contactChange.serverTime = c.getId();
        contactChange.contactId = c.getFullName();
        contactChange.changeType = changeType;
        classify(contactChange);
    }

    /**
     * Takes the record's local and server ids but leaves contactId null.
     */
    static void addRecordChange(ContactRecord r, ContactChange.ChangeType changeType) {
        ContactChange contactChange = new ContactChange();

        contactChange.localTime = r.getLocalId();
        contactChange.serverTime = r.getServerId();
        contactChange.changeType = changeType;
        classify(contactChange);
    }
}
