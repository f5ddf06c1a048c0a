/*
 * Builds and checks the on-disk schema behind MigrationDatabase. On open, Room uses the delegate
 * from createOpenDelegate. For a new file, createAllTables creates sync_table and writes the
 * identity hash. For an existing file, onValidateSchema compares it column by column. In both
 * cases onOpen then starts change tracking for sync_table. The DAO is created on first use and
 * reused afterwards.
 */
package tr.com.sysabex.repository;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database holding the one table sync_table (MigrationSyncItemDbo), schema version 1.
 */
public final class MigrationDatabase_Impl extends MigrationDatabase {
    /**
     * volatile so that a DAO set inside the lock in getMigrationDao is seen by threads that read
     * it without taking the lock.
     */
    private volatile MigrationDao migrationDao;

    @Override
    public void clearAllTables() {
        // Deletes all rows of sync_table, the only table; the false flag says no foreign keys are
        // involved.
        super.performClear(false, "sync_table");
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only sync_table is tracked; the empty maps mean there are no shadow tables or views to
        // map onto it.
        return new InvalidationTracker(this, shadowTables, viewTables, "sync_table");
    }

    @Override
    @NonNull
    public MigrationDao getMigrationDao() {
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // keeps two racing threads from creating two DAOs.
        if (this.migrationDao != null) {
            return this.migrationDao;
        }
        synchronized (this) {
            if (this.migrationDao == null) {
                this.migrationDao = new MigrationDao_Impl(this);
            }
            return this.migrationDao;
        }
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations, as the schema has only version 1.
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
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(MigrationDao.class, MigrationDao_Impl.getRequiredConverters());
        return map;
    }

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // Version 1; the hash string is the same one createAllTables stores in room_master_table,
        // and Room compares the stored value with it when opening an existing file.
        return new RoomOpenDelegate(1, "24225667395c432a41c7b2a0ad75de63", "24225667395c432a41c7b2a0ad75de63") {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // Column types and nullability here must match the TableInfo built in
                // onValidateSchema, or opening the file fails validation.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_table` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `hash` TEXT NOT NULL, `contentType` TEXT NOT NULL, `clientHash` TEXT NOT NULL, `user` TEXT, `deleted` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24225667395c432a41c7b2a0ad75de63')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_table`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Without this call, changes written to sync_table would not reach observers of
                // the invalidation tracker.
                MigrationDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Expected shape: id is the primary key (position 1); uuid, hash, contentType and
                // clientHash are NOT NULL; user and deleted may be NULL; no column has a default.
                Map<String, TableInfo.Column> columns = new HashMap<>(7);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                columns.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
                columns.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
                columns.put("clientHash", new TableInfo.Column("clientHash", "TEXT", true, 0, null, 1));
                columns.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
                columns.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0, null, 1));
                TableInfo info = new TableInfo("sync_table", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existing = TableInfo.read(connection, "sync_table");
                // Any difference, such as a missing column or another type, fails validation, and
                // the message shows both the expected and the found table.
                if (!info.equals(existing)) {
                    return new RoomOpenDelegate.ValidationResult(false, "sync_table(tr.com.sysabex.data.database.MigrationSyncItemDbo).\n Expected:\n" + info + "\n Found:\n" + existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }
}
