package tr.com.sysabex.repository.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import tr.com.sysabex.data.database.MediaFolderDbo

@Dao
interface MediaFoldersDao {

    @Query("SELECT * FROM MediaFolderDbo")
    fun getAll(): List<MediaFolderDbo>

    @Query("SELECT * FROM MediaFolderDbo")
    fun getAllObservable(): Observable<List<MediaFolderDbo>>

    /**
     * An empty paths list deletes nothing.
     */
    @Query("DELETE FROM MediaFolderDbo WHERE path IN (:paths) ")
    fun deleteItemsByPath(paths: List<String>)

    @Query("DELETE FROM MediaFolderDbo")
    fun deleteAll()

    /**
     * REPLACE overwrites a folder row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(items: List<MediaFolderDbo>)
}
