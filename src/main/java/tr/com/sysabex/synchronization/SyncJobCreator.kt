/*
 * Maps a tag to a new SyncJob when it equals SyncJob.TAG, otherwise null.
 */
package tr.com.sysabex.synchronization

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

class SyncJobCreator : JobCreator {

    override fun create(tag: String): Job? {
        return when (tag) {
            SyncJob.TAG -> SyncJob()
            else -> null
        }
    }
}
