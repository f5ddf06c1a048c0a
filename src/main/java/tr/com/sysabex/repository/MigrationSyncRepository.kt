/*
 * Wraps the migration DAO query so the Single runs on the subscribeOn scheduler and delivers its
 * result on observeOn, both supplied by the caller.
 */
package tr.com.sysabex.repository

import io.reactivex.Scheduler
import io.reactivex.Single

class MigrationSyncRepository(
        private val migrationDatabase: MigrationDatabase, private val subscribeOn: Scheduler,
        private val observeOn: Scheduler
) {

    fun getSyncedAndDeletedFilesHashes(): Single<List<String>> {
        return migrationDatabase.migrationDao.getSyncedAndDeletedFilesHashes()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

}
