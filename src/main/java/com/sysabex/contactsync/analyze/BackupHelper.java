/*
 * Runs the shared analysis in backup mode, which sets the analyze-step bands at 0–50 for grouping
 * and 50–100 for device analysis.
 */
package com.sysabex.contactsync.analyze;

import android.content.Context;

import com.sysabex.contactsync.SyncSettings;
import com.sysabex.contactsync.SyncStatus;
import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.PartialInfo;
import com.sysabex.contactsync.util.Log;

import java.util.List;

public class BackupHelper extends AbstractHelper {

    public BackupHelper(Context context, PartialInfo partialInfo) {
        this.context = context;
        this.partialInfo = partialInfo;
    }

    public List<Contact> startAnalyze(List<Contact> contactList) {
        Log.d("startAnalyze");

        // Explicit reports of 0 and 100 bracket the two passes, so the step starts and ends at its
        // bounds even when the passes' own reports stop short.
        SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, 0);
        List<Contact> analyzedContacts = deviceAnalyze(mergeContacts(contactList), true);
        SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, 100);

        return analyzedContacts;
    }

    @Override
    public SyncSettings.Mode getMode() {
        return SyncSettings.Mode.BACKUP;
    }
}
