package tr.com.sysabex.providers

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column names follow MediaStore naming so cursors from this table read like media rows.
 */
@Entity(tableName = TABLE_NAME)
data class FileProviderDbo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long,
    @ColumnInfo(name = "_size")
    val size: Long,
    @ColumnInfo(name = "_data")
    val data: String,
    @ColumnInfo(name = "date_added")
    val dateAdded: Long,
    @ColumnInfo(name = "datetaken")
    val dateTaken: Long,
    @ColumnInfo(name = "_display_name")
    val displayName: String,
    @ColumnInfo(name = "mime_type")
    val mimeType: String
)
