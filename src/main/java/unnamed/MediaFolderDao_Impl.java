/*
 * Stores and reads MediaFolderDbo rows, each with three text columns (id, displayName, path),
 * through Room's SQLite connection API. The writes (bulk insert, delete by a list of paths, delete
 * all) run synchronously on the calling thread inside a write transaction via
 * DBUtil.performBlocking. getAll reads the same way but without a transaction. observeAll wraps
 * the same SELECT in an RxJava Observable that Room re-runs whenever the MediaFolderDbo table
 * changes. Every statement is prepared on the connection it runs on and closed in a finally block.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tr.com.sysabex.data.database.MediaFolderDbo;
import io.reactivex.Observable;

public final class MediaFolderDao_Impl implements MediaFolderDao {
   private final RoomDatabase database;

   /**
    * Built once per DAO and reused by insertAll. Its query uses INSERT OR REPLACE, so a row that
    * breaks a primary-key or unique constraint replaces the stored row instead of failing the
    * insert.
    */
   private final EntityInsertAdapter<MediaFolderDbo> insertAdapter;

   public MediaFolderDao_Impl(@NonNull final RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new EntityInsertAdapter<MediaFolderDbo>() {
         @Override
         @NonNull
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `MediaFolderDbo` (`id`,`displayName`,`path`) VALUES (?,?,?)";
         }

         // Placeholders are bound by 1-based position in the column order of createQuery: id 1,
         // displayName 2, path 3. A null property is stored as SQL NULL.
         @Override
         protected void bind(@NonNull final SQLiteStatement statement, @NonNull final MediaFolderDbo entity) {
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.id);
            }

            if (entity.getDisplayName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getDisplayName());
            }

            if (entity.getPath() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getPath());
            }

         }
      };
   }

   /**
    * Empty because every column maps straight to text, so no type converter is involved.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * The flags passed to performBlocking mean not read-only and inside a transaction, so an
    * exception part-way through the list leaves no partial insert.
    */
   @Override
   public void insertAll(final List<? extends MediaFolderDbo> list) {
      DBUtil.performBlocking(this.database, false, true, (_connection) -> {
         return this.insertItems(list, _connection);
      });
   }

   /**
    * Returns null only because the performBlocking lambda must produce a value.
    */
   private Object insertItems(List list, SQLiteConnection _connection) {
      insertAdapter.insert(_connection, list);
      return null;
   }

   @Override
   public Observable<List<MediaFolderDbo>> observeAll() {
      // The table-name array tells Room which table to watch. Each change re-runs this lambda and
      // emits a fresh list, outside a transaction.
      return RxRoom.createObservable(this.database, false, new String[]{"MediaFolderDbo"}, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM MediaFolderDbo");

         List _result = null;
         try {
            // getColumnIndexOrThrow fails at once if the result lacks an expected column, instead
            // of reading a wrong index later.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");

            Object _item;
            // The step() condition advances to the next row and turns false when rows run out. The
            // item is added in the update clause after its fields are filled, so an empty table
            // yields an empty list, never null.
            for(_result = new ArrayList(); _stmt.step(); _result.add(_item)) {
               _item = new MediaFolderDbo();
               if (_stmt.isNull(_columnIndexOfId)) {
                  ((MediaFolderDbo)_item).id = null;
               } else {
                  ((MediaFolderDbo)_item).id = _stmt.getText(_columnIndexOfId);
               }

               if (_stmt.isNull(_columnIndexOfDisplayName)) {
                  ((MediaFolderDbo)_item).setDisplayName(null);
               } else {
                  ((MediaFolderDbo)_item).setDisplayName(_stmt.getText(_columnIndexOfDisplayName));
               }

               if (_stmt.isNull(_columnIndexOfPath)) {
                  ((MediaFolderDbo)_item).setPath(null);
               } else {
                  ((MediaFolderDbo)_item).setPath(_stmt.getText(_columnIndexOfPath));
               }
            }
         } finally {
            // Closing in finally releases the statement even when a column lookup or read throws.
            _stmt.close();
         }

         return _result;
      });
   }

   @Override
   public void deleteByPaths(final List<String> path) {
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("DELETE FROM MediaFolderDbo WHERE path IN (");
      // Emits one placeholder per element: three paths give DELETE FROM MediaFolderDbo WHERE path
      // IN (?,?,?).
      StringUtil.appendPlaceholders(_stringBuilder, path.size());
      _stringBuilder.append(") ");
      final String _sql = _stringBuilder.toString();
      DBUtil.performBlocking(this.database, false, true, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);

         try {
            // Binding starts at index 1 and follows the list's iteration order, matching the
            // placeholder count taken from path.size().
            int _argIndex = 1;
            Iterator _iterator = path.iterator();

            while(_iterator.hasNext()) {
               String _item = (String)_iterator.next();
               // A null element is bound as SQL NULL rather than as text.
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindText(_argIndex, _item);
               }

               ++_argIndex;
            }

            // One step executes the DELETE, which produces no rows.
            _stmt.step();
         } finally {
            _stmt.close();
         }

         return null;
      });
   }

   /**
    * Removes every row of the table in a single write transaction.
    */
   @Override
   public void deleteAll() {
      DBUtil.performBlocking(this.database, false, true, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare("DELETE FROM MediaFolderDbo");

         try {
            _stmt.step();
         } finally {
            _stmt.close();
         }

         return null;
      });
   }

   @Override
   public List<MediaFolderDbo> getAll() {
      // Read-only and outside a transaction, unlike the write methods. The row mapping matches
      // observeAll, but the list is returned once to the caller.
      return DBUtil.performBlocking(this.database, true, false, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM MediaFolderDbo");

         List _result = null;
         try {
            // As in observeAll, a missing column throws here rather than yielding a wrong index.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");

            Object _item;
            for(_result = new ArrayList(); _stmt.step(); _result.add(_item)) {
               _item = new MediaFolderDbo();
               if (_stmt.isNull(_columnIndexOfId)) {
                  ((MediaFolderDbo)_item).id = null;
               } else {
                  ((MediaFolderDbo)_item).id = _stmt.getText(_columnIndexOfId);
               }

               if (_stmt.isNull(_columnIndexOfDisplayName)) {
                  ((MediaFolderDbo)_item).setDisplayName(null);
               } else {
                  ((MediaFolderDbo)_item).setDisplayName(_stmt.getText(_columnIndexOfDisplayName));
               }

               if (_stmt.isNull(_columnIndexOfPath)) {
                  ((MediaFolderDbo)_item).setPath(null);
               } else {
                  ((MediaFolderDbo)_item).setPath(_stmt.getText(_columnIndexOfPath));
               }
            }
         } finally {
            _stmt.close();
         }

         return _result;
      });
   }
}
