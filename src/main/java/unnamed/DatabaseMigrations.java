/*
 * Holds the Room migrations that take the SQLite database step by step from schema version 1 to
 * DATABASE_VERSION 10. Each Migration is a static instance whose migrate runs raw SQL: most steps
 * add columns to FileInfoDbo, and others create tables or indexes. The public getters only return
 * these shared instances. When all are registered with Room, it chains consecutive steps, so a
 * version 3 database runs 3→4 through 9→10 in order. Each step relies on the schema left by the
 * step before it.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DatabaseMigrations {
    private static final int VERSION_1 = 1;
    private static final int VERSION_2 = 2;
    private static final int VERSION_3 = 3;
    private static final int VERSION_4 = 4;
    private static final int VERSION_5 = 5;
    private static final int VERSION_6 = 6;
    private static final int VERSION_7 = 7;
    private static final int VERSION_8 = 8;
    private static final int VERSION_9 = 9;
    /**
     * Current schema version and the end version of the last migration, so a new schema step has
     * to start from this value.
     */
    public static final int DATABASE_VERSION = 10;

    @NotNull
    private static final Migration MIGRATION_1_2 = new Migration(VERSION_1, VERSION_2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // SQLite's ALTER TABLE ADD COLUMN rejects a NOT NULL column without a non-null
            // default, so DEFAULT 0 is what lets existing rows receive the column.
            db.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN isHidden INTEGER DEFAULT 0 NOT NULL");
        }
    };

    @NotNull
    private static final Migration MIGRATION_2_3 = new Migration(VERSION_2, VERSION_3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            db.execSQL("CREATE TABLE `MediaFolderDbo` (`id` TEXT NOT NULL, `displayName` TEXT, `path` TEXT, PRIMARY KEY(`id`))");
            // Both new columns are nullable with a NULL default, so existing files get no folder
            // id or name.
            db.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN mediaFolderId TEXT DEFAULT NULL");
            db.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN mediaFolderName TEXT DEFAULT NULL");
        }
    };

    @NotNull
    private static final Migration MIGRATION_3_4 = new Migration(VERSION_3, VERSION_4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // Existing rows start with cacheVersion 0.
            db.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN cacheVersion INTEGER DEFAULT 0 NOT NULL");
        }
    };

    @NotNull
    private static final Migration MIGRATION_4_5 = new Migration(VERSION_4, VERSION_5) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // Nullable column, so existing rows keep a NULL description.
            db.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN description TEXT DEFAULT NULL");
        }
    };

    @NotNull
    private static final Migration MIGRATION_5_6 = new Migration(VERSION_5, VERSION_6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // IF NOT EXISTS lets the statement succeed when the index is already there, and the
            // index_<table>_<column> names follow Room's default naming so its schema check can
            // match them.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_FileInfoDbo_hash ON FileInfoDbo (hash)");
            db.execSQL("CREATE INDEX IF NOT EXISTS index_FileInfoDbo_imageDateTime ON FileInfoDbo (imageDateTime)");
        }
    };

    @NotNull
    private static final Migration MIGRATION_6_7 = new Migration(VERSION_6, VERSION_7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // Every existing row gets isDeleted 0.
            db.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN isDeleted INTEGER DEFAULT 0 NOT NULL");
        }
    };

    @NotNull
    private static final Migration MIGRATION_7_8 = new Migration(VERSION_7, VERSION_8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // The composite key stops the same file from being linked to the same album twice. ON
            // DELETE CASCADE removes links when their FileInfoDbo row is deleted, which SQLite
            // enforces only while foreign keys are enabled.
            db.execSQL("CREATE TABLE IF NOT EXISTS `FileToAlbumJointDbo` (\n    `fileId` INTEGER NOT NULL,\n    `albumUuid` TEXT NOT NULL,\n    PRIMARY KEY(`fileId`, `albumUuid`),\n    FOREIGN KEY(`fileId`) REFERENCES `FileInfoDbo`(`id`) ON DELETE CASCADE\n)");
        }
    };

    @NotNull
    private static final Migration MIGRATION_8_9 = new Migration(VERSION_8, VERSION_9) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // Existing rows get uploadedDate 0.
            db.execSQL("ALTER TABLE FileInfoDbo ADD COLUMN uploadedDate INTEGER DEFAULT 0 NOT NULL");
        }
    };

    @NotNull
    private static final Migration MIGRATION_9_10 = new Migration(VERSION_9, DATABASE_VERSION) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // SQLite can use a multi-column index only through its leftmost columns, so these
            // indexes serve filters on isLocal alone or on isLocal together with the following
            // columns.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_FileInfoDbo_isLocal_fileType_isHidden ON FileInfoDbo (isLocal, fileType, isHidden)");
            db.execSQL("CREATE INDEX IF NOT EXISTS index_FileInfoDbo_isLocal_fileType_isDeleted ON FileInfoDbo (isLocal, fileType, isDeleted)");
            db.execSQL("CREATE INDEX IF NOT EXISTS index_FileInfoDbo_isLocal_hash ON FileInfoDbo (isLocal, hash)");
        }
    };

    /**
     * Every getter returns the same shared Migration object on each call.
     */
    @NotNull
    public static final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    @NotNull
    public static final Migration getMigration2To3() {
        return MIGRATION_2_3;
    }

    @NotNull
    public static final Migration getMigration3To4() {
        return MIGRATION_3_4;
    }

    @NotNull
    public static final Migration getMigration4To5() {
        return MIGRATION_4_5;
    }

    @NotNull
    public static final Migration getMigration5To6() {
        return MIGRATION_5_6;
    }

    @NotNull
    public static final Migration getMigration6To7() {
        return MIGRATION_6_7;
    }

    @NotNull
    public static final Migration getMigration7To8() {
        return MIGRATION_7_8;
    }

    @NotNull
    public static final Migration getMigration8To9() {
        return MIGRATION_8_9;
    }

    @NotNull
    public static final Migration getMigration9To10() {
        return MIGRATION_9_10;
    }
}
