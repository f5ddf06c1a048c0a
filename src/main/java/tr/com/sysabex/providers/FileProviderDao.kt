/*
 * Room DAO over the table named by TABLE_NAME, keyed by _id: reads return the mime type, the _data
 * path, the whole row or a seven-column Cursor for one id.
 */
package tr.com.sysabex.providers

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FileProviderDao {
    @Query("SELECT mime_type FROM $TABLE_NAME WHERE _id = :id")
    fun getMimeType(id: Long): String

    @Query("SELECT _data FROM $TABLE_NAME WHERE _id = :id")
    fun getFilePathById(id: Long): String

    @Query("SELECT * FROM $TABLE_NAME WHERE _id = :id")
    fun getFileProviderDboById(id: Long): FileProviderDbo?

    @Query("SELECT _display_name, _size, _data, _id, mime_type, date_added, datetaken FROM $TABLE_NAME WHERE _id = :id")
    fun getCursorById(id: Long): Cursor

    /**
     * REPLACE removes any row with the same _id before inserting, and the Long returned is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(file: FileProviderDbo): Long
}
