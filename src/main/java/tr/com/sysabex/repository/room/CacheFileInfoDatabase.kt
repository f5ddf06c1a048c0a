/*
 * Room builds the database from this declaration, creating a table for each of the three listed
 * entities and one DAO per accessor below.
 */
package tr.com.sysabex.repository.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.database.FileToAlbumJointDbo
import tr.com.sysabex.data.database.MediaFolderDbo
import unnamed.FileToAlbumJointDao
import unnamed.MediaFolderDao

/**
 * The per-account cache of server files, device media folders and album membership. Schema 10,
 * built by CacheFileInfoDatabase_Impl.
 */
@Database(
    entities = [FileInfoDbo::class, MediaFolderDbo::class, FileToAlbumJointDbo::class],
    version = 10,
    exportSchema = false
)
/**
 * Registered on the database, so its conversions apply to every entity and DAO in it.
 */
@TypeConverters(RoomListToStringConverter::class)
abstract class CacheFileInfoDatabase : RoomDatabase() {

    abstract fun fileInfoDao(): CacheFileInfoDao

    abstract fun mediaFolderDao(): MediaFolderDao

    abstract fun fileToAlbumJointDao(): FileToAlbumJointDao
}
