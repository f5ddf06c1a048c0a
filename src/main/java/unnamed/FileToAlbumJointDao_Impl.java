/*
 * Room-style DAO that adds and removes rows of the FileToAlbumJointDbo table, each pairing a file
 * id with an album uuid. The constructor builds one insert adapter whose INSERT OR REPLACE
 * statement lets a row that breaks a unique constraint overwrite the existing row. insert passes
 * the whole list to that adapter inside one blocking call. deleteFromAlbum builds its SQL with one
 * placeholder per file id, then binds the ids followed by the album uuid in that order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tr.com.sysabex.data.database.FileToAlbumJointDbo;

public final class FileToAlbumJointDao_Impl implements FileToAlbumJointDao {
  private final RoomDatabase database;

  private final EntityInsertAdapter<FileToAlbumJointDbo> insertAdapter;

  public FileToAlbumJointDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<FileToAlbumJointDbo>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FileToAlbumJointDbo entity) {
        // Bind positions follow the column list in createQuery: 1 is fileId and 2 is albumUuid,
        // and a null uuid is stored as SQL NULL.
        statement.bindLong(1, entity.getFileIdValue());
        if (entity.getAlbumUuidText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAlbumUuidText());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FileToAlbumJointDbo` (`fileId`,`albumUuid`) VALUES (?,?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both columns bind as plain long and text values.
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<FileToAlbumJointDbo> joints) {
    // In Room the two flags mark the work as a write rather than read-only and as run in a
    // transaction, so the whole list is written together.
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      this.insertAdapter.insert(_connection, joints);
      return null;
    });
  }

  @Override
  public void deleteFromAlbum(final List<Long> removedFromAlbumServerIds, final String albumUuid) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // For ids [5, 9] the text becomes "DELETE FROM filetoalbumjointdbo WHERE fileId IN (?,?) AND
    // albumUuid=? ", so the number of placeholders always equals the list size.
    _stringBuilder.append("DELETE FROM filetoalbumjointdbo WHERE fileId IN (");
    final int _inputSize = removedFromAlbumServerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND albumUuid=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(this.database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : removedFromAlbumServerIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The uuid placeholder comes after every id placeholder, so its index is size + 1, which
        // is 3 for two ids.
        _argIndex = 1 + _inputSize;
        if (albumUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, albumUuid);
        }
        // The statement runs once and is closed in finally even if binding or stepping throws.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
