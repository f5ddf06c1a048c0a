/*
 * Holds the analysis state as static fields that callers read: the result, the current step,
 * overall progress, and two lists of AnalyzeInfo entries for contacts to merge and delete. reset
 * notifies the progress callback with the initial step, creates fresh lists and sets the result to
 * INITIAL. The saveAnalyzeInfo overloads add entries to those lists, so reset must run first or
 * addItem meets null lists.
 */
package com.sysabex.contactsync;

import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.SyncRecord;

import java.util.ArrayList;
import java.util.List;

public class AnalyzeStatus {
    public enum Result {
        INITIAL, ANALYZE, CANCELLED, SUCCESS, INTERNAL_ERROR
    }

    public enum Step {
        /**
         * ANALYZE_STEP_INITAL comes last, so AnalyzeHelper leaves it out when dividing progress
         * across steps.
         */
        ANALYZE_STEP_FIND_DUPLICATES, ANALYZE_STEP_PROCESS_DUPLICATES, ANALYZE_STEP_CLEAR_DUPLICATES, ANALYZE_STEP_INITAL
    }

    public static Result status;
    public static Step step;
    public static List<AnalyzeInfo> mergeContacts;
    public static List<AnalyzeInfo> deleteContacts;
    public static double progress;

    /**
     * Adds count entries with only the state set, leaving id and name unset.
     */
    static void saveAnalyzeInfo(int count, AnalyzeInfo.State state) {
        for (int i = 0; i < count; i++) {
            AnalyzeInfo info = new AnalyzeInfo();
            info.state = state;
            addItem(info);
        }
    }

    static void saveAnalyzeInfo(Contact contact, AnalyzeInfo.State state) {
        AnalyzeInfo info = new AnalyzeInfo();
        info.localId = contact.getId();
        info.name = contact.getDisplayName();
        info.state = state;
        addItem(info);
    }

    /**
     * From a sync record only the id is kept, so the name stays null.
     */
    static void saveAnalyzeInfo(SyncRecord syncRecord, AnalyzeInfo.State state) {
        AnalyzeInfo info = new AnalyzeInfo();
        info.localId = syncRecord.getId();
        info.state = state;
        addItem(info);
    }

    private static void addItem(AnalyzeInfo info) {
        switch (info.state) {
            case MERGE_CONTACTS: {
                mergeContacts.add(info);
                break;
            }
            case DELETE_CONTACTS: {
                deleteContacts.add(info);
                break;
            }
        }
    }

    public static class AnalyzeInfo {
        public enum State {
            MERGE_CONTACTS, DELETE_CONTACTS
        }

        public long localId;
        public String name;
        public State state;
    }

    static void reset() {
        if (SyncSettings.getAnalyzeProgressCallback() != null) {
            SyncSettings.getAnalyzeProgressCallback().notifyProgress(Step.ANALYZE_STEP_INITAL, 0);
        }

        mergeContacts = new ArrayList<>();
        deleteContacts = new ArrayList<>();

        status = Result.INITIAL;
    }
}
