/*
 * Holds process-wide static state for a duplicate-contact analysis: the current step, status,
 * overall progress percentage, and two action lists split by type. The add methods each build an
 * AnalyzeAction, from a bare count, a Contact or a ContactRecord, and route it through
 * enqueueAction into the list for its type. reset must run before any add method, because the
 * lists are only created there.
 */
package com.sysabex.contactsync;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactRecord;
import unnamed.Contact;

public class AnalyzeState {

    /**
     * Declaration order matters: ContactAnalyzer.notifyProgress gives each ordinal a third of the
     * overall percentage and leaves one constant out of the count, so ANALYZE_STEP_INITAL must
     * stay last.
     */
    public enum AnalyzeStep {
        ANALYZE_STEP_FIND_DUPLICATES,
        ANALYZE_STEP_PROCESS_DUPLICATES,
        ANALYZE_STEP_CLEAR_DUPLICATES,
        ANALYZE_STEP_INITAL,
    }

    public enum AnalyzeStatus {
        INITIAL,
        ANALYZE,
        CANCELLED,
        SUCCESS,
        INTERNAL_ERROR,
    }

    public static class AnalyzeAction {

        public enum ActionType {
            MERGE_CONTACTS,
            DELETE_CONTACTS,
        }

        public long contactId;
        public String key;
        public ActionType actionType;

    }

    public static AnalyzeStep step;
    public static AnalyzeStatus status;
    public static double progress;
    public static List<AnalyzeAction> mergeActions;
    public static List<AnalyzeAction> deleteActions;

    /**
     * Adds callCount actions that carry only a type, with no contact id or key; zero or a negative
     * count adds nothing.
     */
    static void addActions(int callCount, AnalyzeAction.ActionType type) {
        for (int i = 0; i < callCount; i++) {
            AnalyzeAction action = new AnalyzeAction();
            action.actionType = type;
            enqueueAction(action);
        }
    }

    static void addContactAction(Contact contact, AnalyzeAction.ActionType type) {
        AnalyzeAction action = new AnalyzeAction();
        action.contactId = contact.getLocalId();
        action.key = contact.getFullName();
        action.actionType = type;
        enqueueAction(action);
    }

    static void addRecordAction(ContactRecord record, AnalyzeAction.ActionType type) {
        AnalyzeAction action = new AnalyzeAction();
        action.contactId = record.getContactId();
        action.actionType = type;
        enqueueAction(action);
    }

    /**
     * Throws NullPointerException if reset has not yet created the lists.
     */
    private static void enqueueAction(AnalyzeAction action) { // sorts the action into its list by type
        switch (action.actionType) {
            case MERGE_CONTACTS:
                AnalyzeState.mergeActions.add(action);
                break;
            case DELETE_CONTACTS:
                AnalyzeState.deleteActions.add(action);
                break;

        }
    }

    /**
     * Notifies the listener first, with the initial step at 0; step and progress themselves are
     * left unchanged.
     */
    static void reset() {

        if (ContactSyncConfig.getContactProgressListener() != null) {
            ContactSyncConfig.getContactProgressListener().onProgress(AnalyzeState.AnalyzeStep.ANALYZE_STEP_INITAL, 0);
        }
        mergeActions = new ArrayList<>();
        deleteActions = new ArrayList<>();

        status = AnalyzeStatus.INITIAL;
    }

}
