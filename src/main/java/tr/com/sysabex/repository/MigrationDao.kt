/*
 * Room DAO that returns, as a Single, the clientHash of every sync_table row whose deleted column
 * is 1.
 */
package tr.com.sysabex.repository

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single

@Dao
interface MigrationDao {
    @Query("SELECT clientHash FROM sync_table WHERE deleted = 1")
    fun getSyncedAndDeletedFilesHashes(): Single<List<String>>
}
