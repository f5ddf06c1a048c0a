/*
 * Room data-access object over the lifebox_file_provider table, which holds one row per file: id,
 * size, path, two timestamps, display name and MIME type. A single insert adapter, built in the
 * constructor, writes whole FileProviderDbo rows, and every lookup selects by _id. All methods
 * except getCursorById run their statement inside DBUtil.performBlocking and close it before
 * returning, while getCursorById hands back a live Cursor.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;
import tr.com.sysabex.providers.FileProviderDbo;

public final class FileProviderDao implements tr.com.sysabex.providers.FileProviderDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; its bind positions must match the column list
   * in createQuery.
   */
  private final EntityInsertAdapter<FileProviderDbo> __insertAdapterOfFileProviderDbo;

  public FileProviderDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFileProviderDbo = new EntityInsertAdapter<FileProviderDbo>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final FileProviderDbo entity)
          {
        // Positions 1 to 7 follow the column order of the INSERT, so adding a column means
        // changing both in step.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSize());
        // Each nullable text field is bound as SQL NULL instead of passing null to bindText.
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getData());
        }
        statement.bindLong(4, entity.getDateAdded());
        statement.bindLong(5, entity.getDateTaken());
        if (entity.getDisplayName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDisplayName());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMimeType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is never written with
        // key 0; OR REPLACE makes a row that conflicts on a unique constraint be deleted and
        // written again instead of failing.
        return "INSERT OR REPLACE INTO `lifebox_file_provider` (`_id`,`_size`,`_data`,`date_added`,`datetaken`,`_display_name`,`mime_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a long or a String, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public long insertOrUpdate(final FileProviderDbo fileEntity) {
    // The flags ask for a writable connection inside a transaction; the returned long is the id of
    // the inserted row.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfFileProviderDbo.insertAndReturnId(_connection, fileEntity);
    });
  }

  @Override
  public FileProviderDbo getFileProviderDboById(final long id) {
    final String _sql = "SELECT * FROM lifebox_file_provider WHERE _id = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Column positions are resolved by name, so the order of SELECT * does not matter, and a
        // missing column throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_size");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_data");
        final int _columnIndexOfDateAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_added");
        final int _columnIndexOfDateTaken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "datetaken");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_display_name");
        final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mime_type");
        final FileProviderDbo _result;
        // Only the first matching row is read; with no match the method returns null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          final String _tmpData;
          // Each text column is checked with isNull first so that a NULL stays null in the entity;
          // long columns are read directly.
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _stmt.getText(_columnIndexOfData);
          }
          final long _tmpDateAdded;
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded);
          final long _tmpDateTaken;
          _tmpDateTaken = _stmt.getLong(_columnIndexOfDateTaken);
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpMimeType;
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _stmt.getText(_columnIndexOfMimeType);
          }
          _result = new FileProviderDbo(_tmpId,_tmpSize,_tmpData,_tmpDateAdded,_tmpDateTaken,_tmpDisplayName,_tmpMimeType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws.
        _stmt.close();
      }
    });
  }

  @Override
  public String getFilePathById(final long id) {
    final String _sql = "SELECT _data FROM lifebox_file_provider WHERE _id = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        // null comes back both when no row matches and when _data is NULL, so callers cannot tell
        // the two cases apart.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getMimeType(final long id) {
    final String _sql = "SELECT mime_type FROM lifebox_file_provider WHERE _id = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        // As with getFilePathById, null means either that no row matched or that mime_type is
        // NULL.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Cursor getCursorById(final long id) {
    // This column order differs from the table's, so code that reads the cursor by position gets
    // _display_name at 0 and _id at 3.
    final String _sql = "SELECT _display_name, _size, _data, _id, mime_type, date_added, datetaken FROM lifebox_file_provider WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The Cursor is returned open, and the caller must close it.
    return __db.query(_statement);
  }
}
