package tr.com.sysabex.repository.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val VERSION_1 = 1

private const val VERSION_2 = 2
private const val VERSION_3 = 3
private const val VERSION_4 = 4

val MIGRATION_1_2 = object : Migration(VERSION_1, VERSION_2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL on an added column needs a default, so existing rows start as not hidden.
        database.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN isHidden INTEGER DEFAULT 0 NOT NULL")
    }
}

val MIGRATION_2_3 = object : Migration(VERSION_2, VERSION_3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Column definitions must match what Room expects for MediaFolderDbo, or schema validation
        // fails on open.
        database.execSQL("CREATE TABLE `MediaFolderDbo` (`id` TEXT NOT NULL, `displayName` TEXT, `path` TEXT, PRIMARY KEY(`id`))")
        database.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN mediaFolderId TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN mediaFolderName TEXT DEFAULT NULL")
    }
}

val MIGRATION_3_4 = object : Migration(VERSION_3, VERSION_4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows start at version 0; incrementCacheVersionById counts up from here.
        database.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN cacheVersion INTEGER DEFAULT 0 NOT NULL")
    }
}
