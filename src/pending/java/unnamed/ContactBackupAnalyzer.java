/*
 * ContactMerger in backup mode that groups a list of remote contacts by name, runs the inherited
 * duplicate search on the groups and returns its result. Progress for the analyze step is reported
 * as 0 before the work and 100 after it, with nothing in between.
 */
package unnamed;

import com.sysabex.contactsync.util.Log;

import android.content.Context;

import com.sysabex.contactsync.ContactSyncConfig;
import com.sysabex.contactsync.SyncProgressTracker;

import java.util.List;

public class ContactBackupAnalyzer extends ContactMerger {
    @Override
    public ContactSyncConfig.Operation getSyncMode() {
        return ContactSyncConfig.Operation.BACKUP;
    }

    public ContactBackupAnalyzer(Context context, ProgressListener progressListener) {
        // These inherited fields must be set here, because analyze() reports its progress through
        // progressListener.
        this.context = context;
        this.progressListener = progressListener;
    }

    public List<Contact> analyze(List<Contact> _Remote_Contacts_Original) {
        Log.d("startAnalyze");
        SyncProgressTracker.SyncStep syncStep = SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE;
        SyncProgressTracker.updateProgress(this.progressListener, syncStep, 0.0d);
        List<Contact> findDuplicates = findDuplicates(groupByName(_Remote_Contacts_Original), true);
        SyncProgressTracker.updateProgress(this.progressListener, syncStep, 100.0d);
        return findDuplicates;
    }
}
