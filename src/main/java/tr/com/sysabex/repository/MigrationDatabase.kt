package tr.com.sysabex.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import tr.com.sysabex.data.database.MigrationSyncItemDbo

/**
 * The sync table of the app's earlier storage ("akillidepo"), read once to carry over which files
 * were synced and deleted. Built by MigrationDatabase_Impl.
 */
@Database(entities = [MigrationSyncItemDbo::class], version = 1, exportSchema = false)
abstract class MigrationDatabase : RoomDatabase() {

    /**
     * The accessor is generated. MigrationDatabase_Impl creates one DAO on first use and returns
     * that same DAO afterwards.
     */
    abstract val migrationDao: MigrationDao
}
