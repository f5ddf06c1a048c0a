/*
 * Implements the Room database that caches file records, media folders and file-to-album links in
 * SQLite. Each of the three DAO accessors creates its DAO once on first use, through a volatile
 * field and double-checked locking, and every DAO works against this database. The open delegate
 * creates the tables and indices on a fresh database. On every open it turns on foreign-key
 * enforcement and starts invalidation tracking. Before an existing file is accepted, it compares
 * each table's columns, keys and indices with the expected layout and stops at the first mismatch.
 * clearAllTables and the invalidation tracker both name the same three tables.
 */
package tr.com.sysabex.repository.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FileToAlbumJointDao;
import unnamed.FileToAlbumJointDao_Impl;
import unnamed.MediaFolderDao;
import unnamed.MediaFolderDao_Impl;

public final class CacheFileInfoDatabase_Impl extends CacheFileInfoDatabase {
    /**
     * Null until the first fileInfoDao() call. It is volatile so that a thread reading it outside
     * the lock sees a fully built instance; the other two DAO fields follow the same rule.
     */
    private volatile CacheFileInfoDao fileInfoDao;
    private volatile MediaFolderDao mediaFolderDao;
    private volatile FileToAlbumJointDao fileToAlbumJointDao;

    @Override
    public void clearAllTables() {
        // The true flag tells Room the schema has foreign keys (FileToAlbumJointDbo references
        // FileInfoDbo), so clearing has to respect those constraints.
        super.performClear(true, "FileInfoDbo", "MediaFolderDbo", "FileToAlbumJointDbo");
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views. Only the three tables
        // named below are observed, so a new table left out of this list would not notify
        // observers.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "FileInfoDbo", "MediaFolderDbo", "FileToAlbumJointDbo");
    }

    @Override
    public CacheFileInfoDao fileInfoDao() {
        CacheFileInfoDao fileInfoDao;
        // Fast path without a lock once the DAO exists.
        if (this.fileInfoDao != null) {
            return this.fileInfoDao;
        }
        synchronized (this) {
            // Rechecks inside the lock so that two threads that both passed the first check still
            // create only one CacheFileInfoDao_Impl. The value is then read into a local, which is
            // returned after the lock is released.
            if (this.fileInfoDao == null) {
                this.fileInfoDao = new CacheFileInfoDao_Impl(this);
            }
            fileInfoDao = this.fileInfoDao;
        }
        return fileInfoDao;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared for this schema, which is why
        // getRequiredAutoMigrationSpecs returns an empty set as well.
        return new ArrayList<>();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check that every needed type converter has been supplied to the builder.
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(CacheFileInfoDao.class, CacheFileInfoDao_Impl.getRequiredConverters());
        map.put(MediaFolderDao.class, MediaFolderDao_Impl.getRequiredConverters());
        map.put(FileToAlbumJointDao.class, FileToAlbumJointDao_Impl.getRequiredConverters());
        return map;
    }

    @Override
    public MediaFolderDao mediaFolderDao() {
        MediaFolderDao mediaFolderDao;
        if (this.mediaFolderDao != null) {
            return this.mediaFolderDao;
        }
        synchronized (this) {
            if (this.mediaFolderDao == null) {
                this.mediaFolderDao = new MediaFolderDao_Impl(this);
            }
            mediaFolderDao = this.mediaFolderDao;
        }
        return mediaFolderDao;
    }

    @Override
    public FileToAlbumJointDao fileToAlbumJointDao() {
        FileToAlbumJointDao fileToAlbumJointDao;
        if (this.fileToAlbumJointDao != null) {
            return this.fileToAlbumJointDao;
        }
        synchronized (this) {
            if (this.fileToAlbumJointDao == null) {
                this.fileToAlbumJointDao = new FileToAlbumJointDao_Impl(this);
            }
            fileToAlbumJointDao = this.fileToAlbumJointDao;
        }
        return fileToAlbumJointDao;
    }

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // Passes the schema version 10 together with two identity hashes. Room compares the stored
        // identity hash with these to tell whether the on-disk schema matches this code.
        return new RoomOpenDelegate(10, "0ec7e9cfcbfced48f5231e3776ff3d0b", "62717967d806734a0cd16385a06547ff") {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // id is the only primary-key column. Columns without NOT NULL, such as name, hash
                // and isStory, accept nulls, and onValidateSchema expects exactly this
                // nullability.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FileInfoDbo` (`createdDate` INTEGER NOT NULL, `name` TEXT, `bytes` INTEGER NOT NULL, `contentType` TEXT, `downloadURL` TEXT, `localFileId` INTEGER, `description` TEXT, `thumbnailSmall` TEXT, `thumbnailMedium` TEXT, `thumbnailLarge` TEXT, `isFavourite` INTEGER NOT NULL, `duration` REAL NOT NULL, `videoPreview` TEXT, `albums` TEXT, `isOptionsAvailable` INTEGER NOT NULL, `isStory` INTEGER, `fileType` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `mediaFolderId` TEXT, `mediaFolderName` TEXT, `cacheVersion` INTEGER NOT NULL, `uploadedDate` INTEGER NOT NULL, `imageDateTime` INTEGER NOT NULL, `id` INTEGER NOT NULL, `hash` TEXT, `uuid` TEXT, `isLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Five non-unique indices. The composite ones lead with isLocal, so filters on
                // isLocal plus fileType plus isHidden or isDeleted, or on isLocal plus hash, can
                // use them. The names and column order must match those checked in
                // onValidateSchema.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FileInfoDbo_hash` ON `FileInfoDbo` (`hash`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FileInfoDbo_imageDateTime` ON `FileInfoDbo` (`imageDateTime`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FileInfoDbo_isLocal_fileType_isHidden` ON `FileInfoDbo` (`isLocal`, `fileType`, `isHidden`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FileInfoDbo_isLocal_fileType_isDeleted` ON `FileInfoDbo` (`isLocal`, `fileType`, `isDeleted`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FileInfoDbo_isLocal_hash` ON `FileInfoDbo` (`isLocal`, `hash`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MediaFolderDbo` (`id` TEXT NOT NULL, `displayName` TEXT, `path` TEXT, PRIMARY KEY(`id`))");
                // The composite primary key lets a file link to a given album at most once. ON
                // DELETE CASCADE removes a file's links when its FileInfoDbo row is deleted, but
                // only on connections where foreign keys are enabled, which onOpen does.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FileToAlbumJointDbo` (`fileId` INTEGER NOT NULL, `albumUuid` TEXT NOT NULL, PRIMARY KEY(`fileId`, `albumUuid`), FOREIGN KEY(`fileId`) REFERENCES `FileInfoDbo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // INSERT OR REPLACE on a fixed id keeps a single row holding the identity hash, so
                // later opens can compare it.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ec7e9cfcbfced48f5231e3776ff3d0b')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Only the three entity tables are dropped; room_master_table is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FileInfoDbo`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MediaFolderDbo`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FileToAlbumJointDbo`");
            }

            // No seed data is written after creation.
            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                CacheFileInfoDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // Removes FTS sync triggers before a migration. None of the tables created here is
                // an FTS table.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Each Column gives the name, the SQL type, whether it is NOT NULL and its
                // position in the primary key, where 0 means it is not part of the key. For
                // example, id here has position 1, while in FileToAlbumJointDbo fileId is 1 and
                // albumUuid is 2.
                Map<String, TableInfo.Column> map = new HashMap<>(28);
                map.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
                map.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                map.put("bytes", new TableInfo.Column("bytes", "INTEGER", true, 0, null, 1));
                map.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
                map.put("downloadURL", new TableInfo.Column("downloadURL", "TEXT", false, 0, null, 1));
                map.put("localFileId", new TableInfo.Column("localFileId", "INTEGER", false, 0, null, 1));
                map.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                map.put("thumbnailSmall", new TableInfo.Column("thumbnailSmall", "TEXT", false, 0, null, 1));
                map.put("thumbnailMedium", new TableInfo.Column("thumbnailMedium", "TEXT", false, 0, null, 1));
                map.put("thumbnailLarge", new TableInfo.Column("thumbnailLarge", "TEXT", false, 0, null, 1));
                map.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
                map.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, 1));
                map.put("videoPreview", new TableInfo.Column("videoPreview", "TEXT", false, 0, null, 1));
                map.put("albums", new TableInfo.Column("albums", "TEXT", false, 0, null, 1));
                map.put("isOptionsAvailable", new TableInfo.Column("isOptionsAvailable", "INTEGER", true, 0, null, 1));
                map.put("isStory", new TableInfo.Column("isStory", "INTEGER", false, 0, null, 1));
                map.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, 1));
                map.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
                map.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
                map.put("mediaFolderId", new TableInfo.Column("mediaFolderId", "TEXT", false, 0, null, 1));
                map.put("mediaFolderName", new TableInfo.Column("mediaFolderName", "TEXT", false, 0, null, 1));
                map.put("cacheVersion", new TableInfo.Column("cacheVersion", "INTEGER", true, 0, null, 1));
                map.put("uploadedDate", new TableInfo.Column("uploadedDate", "INTEGER", true, 0, null, 1));
                map.put("imageDateTime", new TableInfo.Column("imageDateTime", "INTEGER", true, 0, null, 1));
                map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, 1));
                map.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                map.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, 1));
                // FileInfoDbo declares no foreign keys of its own; it is only the target of one.
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                Set<TableInfo.Index> indices = new HashSet<>(5);
                // Every index is non-unique and ascending, matching the CREATE INDEX statements.
                indices.add(new TableInfo.Index("index_FileInfoDbo_hash", false, Arrays.asList("hash"), Arrays.asList("ASC")));
                indices.add(new TableInfo.Index("index_FileInfoDbo_imageDateTime", false, Arrays.asList("imageDateTime"), Arrays.asList("ASC")));
                indices.add(new TableInfo.Index("index_FileInfoDbo_isLocal_fileType_isHidden", false, Arrays.asList("isLocal", "fileType", "isHidden"), Arrays.asList("ASC", "ASC", "ASC")));
                indices.add(new TableInfo.Index("index_FileInfoDbo_isLocal_fileType_isDeleted", false, Arrays.asList("isLocal", "fileType", "isDeleted"), Arrays.asList("ASC", "ASC", "ASC")));
                indices.add(new TableInfo.Index("index_FileInfoDbo_isLocal_hash", false, Arrays.asList("isLocal", "hash"), Arrays.asList("ASC", "ASC")));
                TableInfo infoFileInfoDbo = new TableInfo("FileInfoDbo", map, foreignKeys, indices);
                // Reads the live table's layout from the connection. equals compares the name,
                // columns, foreign keys and indices. On a mismatch the method returns at once with
                // a message listing expected and found, and the later tables are not checked.
                TableInfo existingFileInfoDbo = TableInfo.read(connection, "FileInfoDbo");
                if (!infoFileInfoDbo.equals(existingFileInfoDbo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "FileInfoDbo(tr.com.sysabex.data.database.FileInfoDbo).\n Expected:\n" + infoFileInfoDbo + "\n Found:\n" + existingFileInfoDbo);
                }
                Map<String, TableInfo.Column> map2 = new HashMap<>(3);
                // Here id is TEXT rather than INTEGER, so folder ids are strings.
                map2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                map2.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
                map2.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(0);
                // MediaFolderDbo has no indices or foreign keys; an extra index on disk would fail
                // this check.
                HashSet<TableInfo.Index> indices2 = new HashSet<>(0);
                TableInfo infoMediaFolderDbo = new TableInfo("MediaFolderDbo", map2, foreignKeys2, indices2);
                TableInfo existingMediaFolderDbo = TableInfo.read(connection, "MediaFolderDbo");
                if (!infoMediaFolderDbo.equals(existingMediaFolderDbo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "MediaFolderDbo(tr.com.sysabex.data.database.MediaFolderDbo).\n Expected:\n" + infoMediaFolderDbo + "\n Found:\n" + existingMediaFolderDbo);
                }
                Map<String, TableInfo.Column> map3 = new HashMap<>(2);
                map3.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 1, null, 1));
                // Position 2 makes albumUuid the second column of the composite key (fileId,
                // albumUuid).
                map3.put("albumUuid", new TableInfo.Column("albumUuid", "TEXT", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys3 = new HashSet<>(1);
                // Arguments are the referenced table, the on-delete action, the on-update action,
                // the local columns and the referenced columns. They must match the FOREIGN KEY
                // clause in createAllTables, or validation fails on a freshly created database.
                foreignKeys3.add(new TableInfo.ForeignKey("FileInfoDbo", "CASCADE", "NO ACTION", Arrays.asList("fileId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> indices3 = new HashSet<>(0);
                TableInfo infoFileToAlbumJointDbo = new TableInfo("FileToAlbumJointDbo", map3, foreignKeys3, indices3);
                TableInfo existingFileToAlbumJointDbo = TableInfo.read(connection, "FileToAlbumJointDbo");
                if (!infoFileToAlbumJointDbo.equals(existingFileToAlbumJointDbo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "FileToAlbumJointDbo(tr.com.sysabex.data.database.FileToAlbumJointDbo).\n Expected:\n" + infoFileToAlbumJointDbo + "\n Found:\n" + existingFileToAlbumJointDbo);
                }
                // Reached only when all three tables match, which lets Room accept the database.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }
}
