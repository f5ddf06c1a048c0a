/*
 * Room's implementation of FilesProviderDatabase, backed by one file-provider table at schema
 * version 1. When the database opens, Room uses createOpenDelegate() to create the tables, record
 * the identity hash, check the live schema against the expected columns and start invalidation
 * tracking. getFileDao() hands out a single DAO instance created on first use. No auto-migrations,
 * shadow tables or views are declared, so the related methods return empty collections.
 */
package tr.com.sysabex.providers;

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


@SuppressWarnings({"unchecked", "deprecation"})
public final class FilesProviderDatabase_Impl extends FilesProviderDatabase {
  // volatile makes the unlocked read in getFileDao see a fully published instance.
  private volatile FileProviderDao _fileProviderDao;

  @Override
  public void clearAllTables() {
    // Clears the only table this database owns.
    super.performClear(false, "lifebox_file_provider");
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the table has no FTS shadow tables and no views depend on it.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "lifebox_file_provider");
  }

  @Override
  public FileProviderDao getFileDao() {
    // Fast path without locking; the null check is repeated inside the lock so two threads
    // arriving together still create only one DAO.
    if (_fileProviderDao != null) {
      return _fileProviderDao;
    } else {
      synchronized(this) {
        if(_fileProviderDao == null) {
          _fileProviderDao = new unnamed.FileProviderDao(this);
        }
        return _fileProviderDao;
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
    // Registers the converters the DAO needs under its interface class.
    map.put(FileProviderDao.class, unnamed.FileProviderDao.getRequiredConverters());
    return map;
  }

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; the first hash is the same one written into room_master_table below, so
    // the identity check matches after createAllTables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "fc12e591afab732b14efb395f2448437", "211645dab5057eb0f978bcfcbbf11979") {

      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is NOT NULL, and _id is an autoincrementing primary key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `lifebox_file_provider` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_size` INTEGER NOT NULL, `_data` TEXT NOT NULL, `date_added` INTEGER NOT NULL, `datetaken` INTEGER NOT NULL, `_display_name` TEXT NOT NULL, `mime_type` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc12e591afab732b14efb395f2448437')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the data table is dropped; room_master_table is kept.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lifebox_file_provider`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts invalidation tracking on each open connection so observers of the table are
        // notified of changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column takes name, SQL type, NOT NULL flag and primary-key position; _id is
        // position 1 and the others 0, matching the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsLifeboxFileProvider = new HashMap<String, TableInfo.Column>(7);
        _columnsLifeboxFileProvider.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeboxFileProvider.put("_size", new TableInfo.Column("_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeboxFileProvider.put("_data", new TableInfo.Column("_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeboxFileProvider.put("date_added", new TableInfo.Column("date_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeboxFileProvider.put("datetaken", new TableInfo.Column("datetaken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeboxFileProvider.put("_display_name", new TableInfo.Column("_display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeboxFileProvider.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifeboxFileProvider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifeboxFileProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifeboxFileProvider = new TableInfo("lifebox_file_provider", _columnsLifeboxFileProvider, _foreignKeysLifeboxFileProvider, _indicesLifeboxFileProvider);
        // Reads the live table's schema from the connection to compare with the expected one.
        final TableInfo _existingLifeboxFileProvider = TableInfo.read(connection, "lifebox_file_provider");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both schemas.
        if (!_infoLifeboxFileProvider.equals(_existingLifeboxFileProvider)) {
          return new RoomOpenDelegate.ValidationResult(false, "lifebox_file_provider(tr.com.sysabex.providers.FileProviderDbo).\n"
                  + " Expected:\n" + _infoLifeboxFileProvider + "\n"
                  + " Found:\n" + _existingLifeboxFileProvider);
        }
        // The schema matches, so the database may be used.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }
}
