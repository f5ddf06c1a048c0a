/*
 * Implements CacheFileInfoDao on a RoomDatabase over one FileInfoDbo table that holds both server
 * rows (isLocal = 0) and on-device rows (isLocal = 1). Writes use three kinds of statement:
 * insertion and deletion adapters for whole entities, reusable SharedSQLiteStatement holders built
 * in the constructor and acquired and released on each call, and statements compiled per call when
 * a list must become IN placeholders. Each write runs in a transaction, and most blocking calls
 * first assert they are not inside a suspending transaction. Reads bind arguments by position into
 * a pooled RoomSQLiteQuery, map each cursor row into a new object by column name, and close the
 * cursor and release the query in finally. Most list queries order by imageDateTime DESC then id
 * DESC, the same pair the keyset range queries use as a cursor.
 */
package tr.com.sysabex.repository.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.network.LocalItemPathMigrationEntity;
import tr.com.sysabex.data.ui.LocalFileShortEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheFileInfoDao_Impl implements CacheFileInfoDao {
  // Every adapter, shared statement, per-call query and transaction in this class goes through
  // this one database. The constructor binds all statement holders to it, so one instance of this
  // class serves exactly the database it was built with.
  private final RoomDatabase __db;

  // Writes a complete FileInfoDbo row, all 28 columns, with INSERT OR REPLACE. It is only used by
  // createOrUpdate, which hands it the whole list inside a single transaction.
  private final EntityInsertionAdapter<FileInfoDbo> __insertionAdapterOfFileInfoDbo;

  // Removes stored rows by id alone. It is only used by delete, so the other fields of the objects
  // passed in play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<FileInfoDbo> __deletionAdapterOfFileInfoDbo;

  // One converter instance is shared by the insert binding and by every row mapping below. It
  // turns the albums list into the single albums text column and back, so a change to its format
  // affects both the write path and every read path at once.
  private final RoomListToStringConverter __roomListToStringConverter = new RoomListToStringConverter();

  // Backs deleteAll(boolean, int). The suffixes _1 and _2 on the next two fields follow the order
  // of the deleteAll overloads: _1 backs deleteAll(boolean) and _2 backs deleteAll().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs deleteAll(boolean). It matches on isLocal only, so it removes rows of every fileType for
  // one origin.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Backs deleteAll(). The SQL has no WHERE and no placeholder, so nothing is bound before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_2;

  // Backs clearLocalFileIdFieldForSyncedItems. One compiled UPDATE is reused across calls and
  // re-bound with the fileType each time.
  private final SharedSQLiteStatement __preparedStmtOfClearLocalFileIdFieldForSyncedItems;

  // Backs setLocalFileIdToServerItem. In its SQL the SET value comes before the WHERE id, which
  // decides the order in which that method binds its arguments.
  private final SharedSQLiteStatement __preparedStmtOfSetLocalFileIdToServerItem;

  // Backs updatePathAndUuidById. Its UPDATE has six placeholders: four path-like columns, then
  // uuid, then id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePathAndUuidById;

  // Backs the suspending incrementCacheVersionById. It is the only shared statement executed
  // through CoroutinesRoom rather than on the calling thread.
  private final SharedSQLiteStatement __preparedStmtOfIncrementCacheVersionById;

  // Builds every reusable statement holder up front. A createQuery string is compiled only when
  // its statement is first acquired, so a typo in one of these SQL texts shows up as an exception
  // at the first call of the method that uses it, not here.
  public CacheFileInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the per-entity binding. The adapter compiles the
    // SQL once and calls bind for each entity it inserts.
    this.__insertionAdapterOfFileInfoDbo = new EntityInsertionAdapter<FileInfoDbo>(__db) {
      @Override
      public String createQuery() {
        // Column names and placeholders match by position: bind fills 1 with createdDate through
        // 28 with uploadedDate. Adding a column means adding its name, one more placeholder and a
        // bind call at the same index. OR REPLACE removes any stored row that would break a
        // uniqueness constraint and writes this one in its place, so saving the same list twice
        // replaces rows instead of failing.
        return "INSERT OR REPLACE INTO `FileInfoDbo` (`createdDate`,`id`,`hash`,`name`,`uuid`,`bytes`,`contentType`,`downloadURL`,`isLocal`,`localFileId`,`thumbnailSmall`,`thumbnailMedium`,`thumbnailLarge`,`isFavourite`,`imageDateTime`,`duration`,`videoPreview`,`albums`,`isOptionsAvailable`,`isStory`,`fileType`,`isHidden`,`mediaFolderId`,`mediaFolderName`,`cacheVersion`,`description`,`isDeleted`,`uploadedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInfoDbo value) {
        // Primitive getters such as createdDate, id and bytes cannot be null and are bound
        // directly. Only reference-typed values need the null branch used below.
        stmt.bindLong(1, value.getCreatedDate());
        stmt.bindLong(2, value.getId());
        // Nullable text fields are bound with bindNull when absent, because bindString does not
        // accept a null value. The same two-branch pattern repeats for every text column in this
        // method.
        if (value.getHash() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHash());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
        // bytes is a primitive long, so it is bound unconditionally. A file with no size
        // information is stored as whatever number the entity holds, such as 0.
        stmt.bindLong(6, value.getBytes());
        if (value.getContentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentType());
        }
        if (value.getDownloadURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadURL());
        }
        final int _tmp;
        // SQLite has no boolean type, so isLocal is stored as 1 or 0. Every query in this class
        // that tests isLocal = 0 or isLocal = 1 relies on exactly these two values.
        _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // localFileId is a boxed Long, so NULL means the row has no linked local file.
        // clearLocalFileIdFieldForSyncedItems and the two reset methods write NULL back into this
        // column, and setLocalFileIdToServerItem fills it.
        if (value.getLocalFileId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocalFileId());
        }
        if (value.getThumbnailSmall() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailSmall());
        }
        if (value.getThumbnailMedium() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnailMedium());
        }
        if (value.getThumbnailLarge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnailLarge());
        }
        final int _tmp_1;
        _tmp_1 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // imageDateTime is the main sort key of the listing queries and half of the keyset cursor
        // (imageDateTime, id) used by the range methods. A wrong value here moves the row to
        // another place in every timeline.
        stmt.bindLong(15, value.getImageDateTime());
        // duration is the only column stored as a floating-point value, and it is read back with
        // getDouble.
        stmt.bindDouble(16, value.getDuration());
        if (value.getVideoPreview() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideoPreview());
        }
        // The albums list is flattened to one string by the shared converter. When the converter
        // returns null, the column is stored as NULL instead of being passed to bindString.
        final String _tmp_2 = __roomListToStringConverter.fromArrayList(value.getAlbums());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isOptionsAvailable() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        // isStory is a nullable Boolean, so it has three stored states: NULL when the getter
        // returns null, 1 for true and 0 for false. The intermediate Integer keeps null apart from
        // false; unboxing straight to int would throw on null.
        final Integer _tmp_4;
        if (value.isStory() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isStory() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        // fileType is the integer every listing query filters on. The same number must be passed
        // to the read methods to get these rows back.
        stmt.bindLong(21, value.getFileType());
        final int _tmp_5;
        _tmp_5 = value.isHidden() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        if (value.getMediaFolderId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMediaFolderId());
        }
        if (value.getMediaFolderName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMediaFolderName());
        }
        // cacheVersion is written as given here, and afterwards it is raised in place by
        // incrementCacheVersionById and read by getCacheVersionById.
        stmt.bindLong(25, value.getCacheVersion());
        if (value.getDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDescription());
        }
        final int _tmp_6;
        _tmp_6 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        // uploadedDate fills the 28th and last placeholder. The bind index count must stay equal
        // to the placeholder count in createQuery.
        stmt.bindLong(28, value.getUploadedDate());
      }
    };
    // The deletion adapter shares the same database. It compiles its single-row DELETE once and
    // reuses it for each entity passed to delete.
    this.__deletionAdapterOfFileInfoDbo = new EntityDeletionOrUpdateAdapter<FileInfoDbo>(__db) {
      @Override
      public String createQuery() {
        // Only id matters. A FileInfoDbo whose other fields are stale still deletes the stored row
        // with the same id, and one whose id is not stored deletes nothing without any error.
        return "DELETE FROM `FileInfoDbo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInfoDbo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The three deleteAll holders differ only in how many WHERE conditions they bind: two, one or
    // none.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows of one origin and one fileType. For example, isLocal false and fileType 2
        // bind 0 and 2, which removes only server rows of type 2 and leaves local rows and other
        // types untouched.
        final String _query = "DELETE FROM FileInfoDbo WHERE isLocal = ? AND fileType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all rows of one origin, whatever their fileType.
        final String _query = "DELETE FROM FileInfoDbo WHERE isLocal = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties FileInfoDbo of both server and local rows. MediaFolderDbo, which the listing
        // queries consult, is not touched.
        final String _query = "DELETE FROM FileInfoDbo";
        return _query;
      }
    };
    this.__preparedStmtOfClearLocalFileIdFieldForSyncedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nulls localFileId on server rows of one fileType. Local rows (isLocal = 1) keep their
        // value. The IS NOT NULL test limits the update to rows that actually hold a link, so rows
        // already NULL are not rewritten.
        final String _query = "\n"
                + "        UPDATE\n"
                + "            FileInfoDbo\n"
                + "        SET\n"
                + "            localFileId = null\n"
                + "        WHERE\n"
                + "            localFileId IS NOT NULL\n"
                + "            AND isLocal = 0\n"
                + "            AND fileType = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfSetLocalFileIdToServerItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new localFileId and the second is the row id.
        // setLocalFileIdToServerItem binds its arguments in this SQL order, not in the order of
        // its own parameters.
        final String _query = "UPDATE FileInfoDbo SET localFileId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePathAndUuidById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updatePathAndUuidById binds the same path into the first four placeholders. After a
        // call, thumbnailSmall, thumbnailMedium, thumbnailLarge and downloadURL all hold that one
        // value; uuid is set from the fifth placeholder and the row is chosen by the sixth.
        final String _query = "\n"
                + "        UPDATE\n"
                + "            FileInfoDbo\n"
                + "        SET\n"
                + "            thumbnailSmall = ?,\n"
                + "            thumbnailMedium = ?,\n"
                + "            thumbnailLarge = ?,\n"
                + "            downloadURL = ?,\n"
                + "            uuid = ?\n"
                + "        WHERE\n"
                + "            id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementCacheVersionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment is done inside the UPDATE, so the new value comes from the stored one
        // within one statement instead of a separate read and write. For example, a row at 3
        // becomes 4; an id that is not stored changes nothing.
        final String _query = "\n"
                + "        UPDATE\n"
                + "            FileInfoDbo\n"
                + "        SET\n"
                + "            cacheVersion = cacheVersion + 1\n"
                + "        WHERE\n"
                + "            id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Saves the whole list in one transaction. Either every row is written, or an exception from any
  // insert skips setTransactionSuccessful and endTransaction rolls back all of them. If the caller
  // already holds a transaction, this one nests inside it and the outer one decides the outcome.
  @Override
  public void createOrUpdate(final List<FileInfoDbo> fileInfos) {
    // Throws IllegalStateException when called from inside a coroutine-based Room transaction,
    // where blocking DAO calls are rejected. The suspending incrementCacheVersionById is the
    // method meant for that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert goes through the list, binding each entity with bind above and executing the same
      // compiled statement. An empty list writes nothing but still commits an empty transaction; a
      // null list fails inside the adapter.
      __insertionAdapterOfFileInfoDbo.insert(fileInfos);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths. After setTransactionSuccessful it commits; otherwise it rolls back,
      // and the exception from insert then propagates to the caller.
      __db.endTransaction();
    }
  }

  // Deletes the given entities by id inside one transaction, so either all the deletions take
  // effect or none do.
  @Override
  public void delete(final List<FileInfoDbo> fileInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the single-row DELETE once per entity. Ids with no stored row simply
      // delete nothing, and duplicates in the list are harmless because the second DELETE finds no
      // row.
      __deletionAdapterOfFileInfoDbo.handleMultiple(fileInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside one transaction. Any database writes it
  // makes through this DAO nest inside this transaction and are kept only if it returns without
  // throwing.
  @Override
  public void updateLocalFilePathMigrationItems(final List<LocalItemPathMigrationEntity> items) {
    // Unlike the other blocking writes in this class, no assertNotSuspendingTransaction call comes
    // before this transaction.
    __db.beginTransaction();
    try {
      // CacheFileInfoDao.super calls the interface's default method on this object, so any DAO
      // methods it calls dispatch back to the implementations in this class.
      CacheFileInfoDao.super.updateLocalFilePathMigrationItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds both arguments and then runs the shared DELETE in its own transaction. The int passed as
  // fileType is compared as-is with the stored fileType column.
  @Override
  public void deleteAll(final boolean isLocal, final int fileType) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, compiling it on first use. It must be
    // matched by release in finally, so the statement is reset and can serve the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    // isLocal becomes 1 or 0, the same encoding the insert binding writes, so true matches local
    // rows and false matches server rows.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // fileType goes to the second placeholder, after isLocal, matching the order of the conditions
    // in the SQL.
    _stmt.bindLong(_argIndex, fileType);
    // Binding happens before the transaction begins. Only the execution sits inside it, so a
    // binding error never leaves a transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is returned for
      // reuse even when executeUpdateDelete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same shape as the two-argument overload, but it binds only isLocal and so removes that
  // origin's rows of every fileType.
  @Override
  public void deleteAll(final boolean isLocal) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  // Empties FileInfoDbo in one transaction. No argument is bound, so acquire is followed directly
  // by execution.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_2.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows affected, but this method discards it, so
      // callers cannot tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_2.release(_stmt);
    }
  }

  // Detaches server rows of the given fileType from their local files by clearing localFileId.
  // Rows of other types and all local rows keep their links.
  @Override
  public void clearLocalFileIdFieldForSyncedItems(final int fileType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalFileIdFieldForSyncedItems.acquire();
    int _argIndex = 1;
    // The only placeholder is fileType, which appears inside the AND chain after the fixed
    // localFileId and isLocal tests.
    _stmt.bindLong(_argIndex, fileType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLocalFileIdFieldForSyncedItems.release(_stmt);
    }
  }

  // Links a server row to a local file id. For example, setLocalFileIdToServerItem(40, 7) runs SET
  // localFileId = 7 WHERE id = 40. When no row has id 40 nothing changes and no error is raised,
  // and isLocal is not checked, so a local row with that id would also be updated.
  @Override
  public void setLocalFileIdToServerItem(final long serverItemId, final long localItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocalFileIdToServerItem.acquire();
    int _argIndex = 1;
    // localItemId goes to placeholder 1 (the SET value) and serverItemId to placeholder 2 (the
    // WHERE id). Swapping these two binds would write the server id into the localFileId of
    // whatever row has the local id.
    _stmt.bindLong(_argIndex, localItemId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, serverItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLocalFileIdToServerItem.release(_stmt);
    }
  }

  // Rewrites the locations and uuid of one row by id. For example, id 12 with path p and uuid u
  // leaves row 12 with p in all three thumbnail columns and in downloadURL, and u as uuid. Other
  // columns keep their values.
  @Override
  public void updatePathAndUuidById(final long id, final String path, final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePathAndUuidById.acquire();
    int _argIndex = 1;
    // The same null check repeats for each of the four path placeholders, so a null path writes
    // NULL into all four columns together.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 3;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 4;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // uuid fills the fifth placeholder. It is bound independently of path, so one may be null
    // while the other is not.
    _argIndex = 5;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    _argIndex = 6;
    // id is the sixth and last placeholder. An id with no stored row makes the UPDATE affect
    // nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePathAndUuidById.release(_stmt);
    }
  }

  // Suspending variant: the Continuation parameter and the Object return are how a Kotlin suspend
  // function appears to Java. CoroutinesRoom.execute with inTransaction true runs the callable
  // through Room's transaction handling and resumes the caller with Unit when it finishes.
  @Override
  public Object incrementCacheVersionById(final long id,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in a transaction context. The callable still
    // opens its own transaction around the UPDATE, which nests inside that context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There is no assertNotSuspendingTransaction here, unlike the blocking writes, because
        // this code already runs under the coroutine transaction machinery.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementCacheVersionById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning from inside try still runs finally, so the transaction ends and the shared
          // statement is released before Unit reaches the continuation.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfIncrementCacheVersionById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns rows of one origin whose hash is in the list, in no declared order. For example,
  // hashes [a, b] with isLocal true give WHERE hash IN (?,?) AND isLocal = ?, bound a, b, 1. An
  // empty list yields an empty IN, which SQLite accepts and which matches nothing; a null list
  // throws at size(). Duplicate hashes still return each matching row once.
  @Override
  public List<FileInfoDbo> getAllItemsByHashes(final List<String> hashList, final boolean isLocal) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM FileInfoDbo WHERE hash IN (");
    final int _inputSize = hashList.size();
    // Writes one ? per list element, separated by commas. The SQL text therefore changes with the
    // list size, which is why this query cannot be a shared statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isLocal = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per hash plus one for isLocal. For three hashes the count is 4.
    final int _argCount = 1 + _inputSize;
    // RoomSQLiteQuery.acquire takes a pooled query object with room for argCount bindings. The
    // release in finally returns it to the pool, so skipping the release would leak pool entries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : hashList) {
      // A null element binds NULL. NULL never compares equal under IN, so that element matches no
      // row rather than rows whose hash is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // After the loop, the index is set explicitly to 1 + size, the last placeholder, so isLocal
    // always lands after all the hashes.
    _argIndex = 1 + _inputSize;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly rather than copied into memory first.
    // The null means there is no CancellationSignal, so the query cannot be cancelled once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop, so the SELECT * column order
      // does not matter. getColumnIndexOrThrow throws IllegalArgumentException if any of these 28
      // columns is missing from the table, so a schema change that drops one fails here, not
      // silently.
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // getCount sizes the list to the row count. An empty result skips the loop and returns an
      // empty list, never null.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item_1;
        _item_1 = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item_1.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpHash;
        // Text columns are handed to the setters as getString returns them, so NULL stays null in
        // the entity. This mirrors the bindNull branches of the insert binding.
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item_1.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item_1.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item_1.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item_1.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item_1.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
        // Any nonzero stored integer reads as true. That matches the 1 and 0 written by the insert
        // and by the boolean bindings in the other methods.
        _tmpIsLocal = _tmp_1 != 0;
        _item_1.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        // isNull is checked first because getLong cannot express NULL. A NULL localFileId becomes
        // a null Long, meaning no linked local file, instead of the number 0.
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item_1.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item_1.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item_1.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item_1.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_2 != 0;
        _item_1.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item_1.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item_1.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item_1.setVideoPreview(_tmpVideoPreview);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        // The converter rebuilds the albums list from the stored string. Its result, including
        // whatever it makes of a NULL column, goes straight to setAlbums.
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_3);
        _item_1.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_4 != 0;
        _item_1.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_5;
        // The two-step mapping keeps isStory tri-state: NULL stays null, 0 becomes false and any
        // other value becomes true, the reverse of the insert binding.
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_5 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_5 != 0;
        }
        _item_1.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item_1.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_6 != 0;
        _item_1.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item_1.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item_1.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item_1.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.setDescription(_tmpDescription);
        // isDeleted uses the same nonzero-is-true rule as the other flags, written in one
        // expression instead of through a temporary.
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item_1.setUploadedDate(_tmpUploadedDate);
        _result.add(_item_1);
      }
      // The returned list holds only plain FileInfoDbo objects, with no reference to the cursor,
      // so it stays valid after the finally block closes the cursor.
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, for example from
      // getColumnIndexOrThrow or the converter.
      _cursor.close();
      _statement.release();
    }
  }

  // One page of the mixed timeline for a fileType: visible server rows plus local rows not yet
  // matched on the server, newest imageDateTime first with id DESC breaking ties. LIMIT and OFFSET
  // count rows in that order; for example limit 50 and offset 100 return positions 101 to 150.
  // Rows added or removed between calls shift later pages.
  @Override
  public List<FileInfoDbo> getLimitCachedItemsByType(final int fileType, final int limit,
      final int offset) {
    // A local row is left out when any server row shares its hash, whatever that server row's
    // fileType. It is also left out when its mediaFolderId appears in MediaFolderDbo. Local rows
    // are not filtered on isHidden. With NOT IN, a local row whose hash or mediaFolderId is NULL
    // passes that test only if the subquery returns no rows at all.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            (\n"
            + "                isLocal = 0\n"
            + "                AND fileType = ?\n"
            + "                AND isHidden = 0\n"
            + "            )\n"
            + "            OR (\n"
            + "                isLocal = 1\n"
            + "                AND fileType = ?\n"
            + "                AND hash NOT IN (\n"
            + "                    SELECT\n"
            + "                        hash\n"
            + "                    FROM\n"
            + "                        FileInfoDbo\n"
            + "                    WHERE\n"
            + "                        isLocal = 0\n"
            + "                )\n"
            + "                AND mediaFolderId NOT IN (\n"
            + "                    SELECT\n"
            + "                        MediaFolderDbo.id\n"
            + "                    FROM\n"
            + "                        MediaFolderDbo\n"
            + "                )\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "        LIMIT\n"
            + "            ? OFFSET ?\n"
            + "    ";
    // Four placeholders: fileType twice (once for each branch of the OR), then limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 3;
    // SQLite treats a negative LIMIT as no limit, so passing -1 returns every row from offset
    // onward. A limit of 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // The row mapping below follows the same name-based conversion as getAllItemsByHashes. Only
    // the row set and its order differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // The list keeps the SQL order, so index 0 is the newest row of the page.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The local-only counterpart of getLimitCachedItemsByType: just the local branch of that query,
  // so server rows never appear. Local rows are still not filtered on isHidden.
  @Override
  public List<FileInfoDbo> getLimitCachedLocalItemsByType(final int fileType, final int limit,
      final int offset) {
    // The hash test compares against server rows of every fileType. A local photo whose hash is
    // found on the server stays out of this list even if that server row has another type.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 1\n"
            + "            AND fileType = ?\n"
            + "            AND hash NOT IN (\n"
            + "                SELECT\n"
            + "                    hash\n"
            + "                FROM\n"
            + "                    FileInfoDbo\n"
            + "                WHERE\n"
            + "                    isLocal = 0\n"
            + "            )\n"
            + "            AND mediaFolderId NOT IN (\n"
            + "                SELECT\n"
            + "                    MediaFolderDbo.id\n"
            + "                FROM\n"
            + "                    MediaFolderDbo\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "        LIMIT\n"
            + "            ? OFFSET ?\n"
            + "    ";
    // Three placeholders: fileType, then limit and offset. The two subqueries take no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same mixed page as getLimitCachedItemsByType, but both branches also require imageDateTime
  // <= startDate. startDate therefore acts as the newest time a page may contain. For example,
  // startDate 1000 over rows at 1200, 1000 and 900 returns the 1000 and 900 rows; the bound is
  // inclusive.
  @Override
  public List<FileInfoDbo> getLimitCachedItemsByTypeFromStartDate(final long startDate,
      final int fileType, final int limit, final int offset) {
    // The trailing spaces before the closing newline do not change the SQL. The query has six
    // placeholders in the order server fileType, server date, local fileType, local date, limit,
    // offset.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            (\n"
            + "                isLocal = 0\n"
            + "                AND fileType = ?\n"
            + "                AND isHidden = 0\n"
            + "                AND imageDateTime <= ?\n"
            + "            )\n"
            + "            OR (\n"
            + "                isLocal = 1\n"
            + "                AND fileType = ?\n"
            + "                AND imageDateTime <= ?\n"
            + "                AND hash NOT IN (\n"
            + "                    SELECT\n"
            + "                        hash\n"
            + "                    FROM\n"
            + "                        FileInfoDbo\n"
            + "                    WHERE\n"
            + "                        isLocal = 0\n"
            + "                )\n"
            + "                AND mediaFolderId NOT IN (\n"
            + "                    SELECT\n"
            + "                        MediaFolderDbo.id\n"
            + "                    FROM\n"
            + "                        MediaFolderDbo\n"
            + "                )\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "        LIMIT\n"
            + "            ? OFFSET ?    \n"
            + "    ";
    // fileType and startDate are bound twice because each ? is a separate parameter. Binding a
    // pair only once would leave the other branch's placeholders unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // Rows arrive newest first. OFFSET counts within the rows at or before startDate, not within
      // the whole table.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The server-only branch of getLimitCachedItemsByTypeFromStartDate: visible rows of the type at
  // or before startDate, paged by limit and offset. Local rows never appear, so MediaFolderDbo is
  // not consulted.
  @Override
  public List<FileInfoDbo> getLimitCachedServerItemsByTypeFromStartDate(final long startDate,
      final int fileType, final int limit, final int offset) {
    // The parentheses around the single branch do not change the result. Hidden server rows are
    // excluded by isHidden = 0.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            (\n"
            + "                isLocal = 0\n"
            + "                AND fileType = ?\n"
            + "                AND isHidden = 0\n"
            + "                AND imageDateTime <= ?\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "        LIMIT\n"
            + "            ? OFFSET ?\n"
            + "    ";
    // Four placeholders: fileType, startDate, limit, offset, in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // An empty list means no visible server row of this type lies at or before startDate beyond
      // the offset.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The local-only branch with the same inclusive upper bound imageDateTime <= startDate. It
  // applies the same hash and MediaFolderDbo exclusions as the mixed query.
  @Override
  public List<FileInfoDbo> getLimitCachedLocalItemsByTypeFromStartDate(final long startDate,
      final int fileType, final int limit, final int offset) {
    // The subquery's closing parenthesis is indented differently from the rest, which does not
    // affect the SQL. The placeholders are fileType, startDate, limit and offset.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 1\n"
            + "            AND fileType = ?\n"
            + "            AND imageDateTime <= ?\n"
            + "            AND hash NOT IN (\n"
            + "                SELECT\n"
            + "                    hash\n"
            + "                FROM\n"
            + "                    FileInfoDbo\n"
            + "                WHERE\n"
            + "                    isLocal = 0\n"
            + "                )\n"
            + "            AND mediaFolderId NOT IN (\n"
            + "                SELECT\n"
            + "                    MediaFolderDbo.id\n"
            + "                FROM\n"
            + "                    MediaFolderDbo\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "        LIMIT\n"
            + "            ? OFFSET ?    \n"
            + "    ";
    // Only four placeholders, because the local branch alone needs fileType and startDate once
    // each.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // The list order matches imageDateTime DESC, id DESC, so callers can take the last element's
      // date and id as the next keyset position if they page that way.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every mixed row whose imageDateTime lies in the closed range [startDate, endDate],
  // with no LIMIT. The parameter order is fileType, endDate, startDate, so endDate is the upper
  // bound. For example, endDate 2000 and startDate 1000 keep rows at 1000, 1500 and 2000. A
  // startDate above endDate matches nothing and yields an empty list.
  @Override
  public List<FileInfoDbo> getRangeCachedItemsByType(final int fileType, final long endDate,
      final long startDate) {
    // Each branch tests imageDateTime twice, upper bound first, so the binding order below is
    // endDate then startDate within each branch.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            (\n"
            + "                isLocal = 0\n"
            + "                AND fileType = ?\n"
            + "                AND isHidden = 0\n"
            + "                AND imageDateTime <= ?\n"
            + "                AND imageDateTime >= ?\n"
            + "            )\n"
            + "            OR (\n"
            + "                isLocal = 1\n"
            + "                AND fileType = ?\n"
            + "                AND imageDateTime <= ?\n"
            + "                AND imageDateTime >= ?\n"
            + "                AND hash NOT IN (\n"
            + "                    SELECT\n"
            + "                        hash\n"
            + "                    FROM\n"
            + "                        FileInfoDbo\n"
            + "                    WHERE\n"
            + "                        isLocal = 0\n"
            + "                )\n"
            + "                AND mediaFolderId NOT IN (\n"
            + "                    SELECT\n"
            + "                        MediaFolderDbo.id\n"
            + "                    FROM\n"
            + "                        MediaFolderDbo\n"
            + "                )\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "    ";
    // Six placeholders: fileType, endDate and startDate for the server branch, then the same three
    // again for the local branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // There is no LIMIT, so the list holds the whole range. A wide range on a large table
      // allocates one FileInfoDbo per matching row.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The local-only range read: local rows of the type within [startDate, endDate] that are not
  // matched on the server by hash and whose mediaFolderId is not in MediaFolderDbo.
  @Override
  public List<FileInfoDbo> getRangeCachedLocalItemsByType(final int fileType, final long endDate,
      final long startDate) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 1\n"
            + "            AND fileType = ?\n"
            + "            AND imageDateTime <= ?\n"
            + "            AND imageDateTime >= ?\n"
            + "            AND hash NOT IN (\n"
            + "                SELECT\n"
            + "                    hash\n"
            + "                FROM\n"
            + "                    FileInfoDbo\n"
            + "                WHERE\n"
            + "                    isLocal = 0\n"
            + "            )\n"
            + "            AND mediaFolderId NOT IN (\n"
            + "                SELECT\n"
            + "                    MediaFolderDbo.id\n"
            + "                FROM\n"
            + "                    MediaFolderDbo\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "    ";
    // Three placeholders: fileType, endDate (upper bound), startDate (lower bound).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The server-only range read: visible server rows of the type within [startDate, endDate], both
  // inclusive, newest first.
  @Override
  public List<FileInfoDbo> getRangeCachedServerItemsByType(final int fileType, final long endDate,
      final long startDate) {
    // No subquery is involved, so the result does not depend on MediaFolderDbo or on the local
    // rows.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 0\n"
            + "            AND fileType = ?\n"
            + "            AND isHidden = 0\n"
            + "            AND imageDateTime <= ?\n"
            + "            AND imageDateTime >= ?\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "    ";
    // The bounds are bound in SQL order, endDate then startDate. Swapping them gives an empty list
    // whenever startDate < endDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // Rows with the same imageDateTime appear in descending id order.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One page of visible server rows of a type, newest first, by LIMIT and OFFSET. This matches the
  // first branch of getLimitCachedItemsByType without the local rows.
  @Override
  public List<FileInfoDbo> getLimitCachedServerItemsByType(final int fileType, final int limit,
      final int offset) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 0\n"
            + "            AND fileType = ?\n"
            + "            AND isHidden = 0\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "        LIMIT\n"
            + "            ? OFFSET ?\n"
            + "    ";
    // Three placeholders: fileType, limit, offset. A negative limit removes the cap, as in the
    // other paged reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // Hidden rows are left out by the SQL itself, so every mapped row here reads isHidden as
      // false.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A lightweight projection: only id and mediaFolderId of the local rows of one fileType,
  // unordered, each built through LocalFileShortEntity's two-argument constructor. It returns
  // local rows whether or not a server row shares their hash.
  @Override
  public List<LocalFileShortEntity> getAllLocalCachedShortItems(final int fileType) {
    // Only two columns are selected, which avoids reading the other 26 columns for every local
    // row.
    final String _sql = "SELECT id, mediaFolderId FROM FileInfoDbo WHERE fileType = ? AND isLocal = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the two selected columns exist in this cursor, so only their indexes are looked up;
      // asking for any other name here would throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final List<LocalFileShortEntity> _result = new ArrayList<LocalFileShortEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalFileShortEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        // The constructor receives id first and mediaFolderId second, in the same order as the
        // SELECT list.
        _item = new LocalFileShortEntity(_tmpId,_tmpMediaFolderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns server rows of a type between two keyset positions, both inclusive, newest first.
  // (fromDate, fromId) is the upper end and (toDate, toId) the lower. For example, fromDate 100,
  // fromId 50, toDate 80, toId 10 returns rows at 100 with id <= 50, every row with a date between
  // 81 and 99, and rows at 80 with id >= 10. Hidden rows are not excluded.
  @Override
  public List<FileInfoDbo> getAllServerItemsForUpdate(final int fileType, final long fromDate,
      final long fromId, final long toDate, final long toId) {
    // When fromDate equals toDate, the third clause is empty and the first two are OR-ed: id <=
    // fromId OR id >= toId, which can cover the whole date. getServerItemsWithSameDateForUpdate
    // handles that case with AND instead.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 0\n"
            + "            AND fileType = ?\n"
            + "            AND (\n"
            + "                (\n"
            + "                    imageDateTime = ?\n"
            + "                    AND id <= ?\n"
            + "                )\n"
            + "                OR (\n"
            + "                    imageDateTime = ?\n"
            + "                    AND id >= ?\n"
            + "                )\n"
            + "                OR (\n"
            + "                    imageDateTime < ?\n"
            + "                    AND imageDateTime > ?\n"
            + "                )\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "    ";
    // Seven placeholders: fileType, then fromDate with fromId, toDate with toId, and finally
    // fromDate and toDate again as the strict bounds of the middle clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, toDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, toId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 7;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // The list can be large, since no LIMIT caps it; its size is set by how many rows lie
      // between the two keys.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keyset paging downward from (fromDate, fromId), inclusive, newest first, capped by limit. For
  // example, rows (120,1), (100,9), (100,7), (100,5), (90,4) with fromDate 100, fromId 7 and limit
  // 3 give (100,7), (100,5), (90,4). Because the start row is included, a caller that passes the
  // last row of the previous page gets that row again first.
  @Override
  public List<FileInfoDbo> getServerItemsForRangeBelow(final int fileType, final long fromDate,
      final long fromId, final int limit) {
    // The DESC order is applied before LIMIT, so the rows kept are the ones nearest to the start
    // position. Hidden server rows are not excluded here.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 0\n"
            + "            AND fileType = ?\n"
            + "            AND (\n"
            + "                (\n"
            + "                    imageDateTime = ?\n"
            + "                    AND id <= ?\n"
            + "                )\n"
            + "                OR (\n"
            + "                    imageDateTime < ?\n"
            + "                )\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "        LIMIT\n"
            + "            ?\n"
            + "    ";
    // Five placeholders: fileType, fromDate, fromId, fromDate again for the strictly-older clause,
    // then limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keyset paging upward: rows at toDate with id >= toId, then every newer date. The LIMIT keeps
  // the rows closest to the cursor (oldest first), then they are sorted newest first.
  @Override
  public List<FileInfoDbo> getServerItemsForRangeAbove(final int fileType, final long toDate,
      final long toId, final int limit) {
    // Worked example: rows (100,5), (100,7), (100,9), (120,1), (150,2) with toDate 100, toId 7 and
    // limit 3. The inner query picks (100,7), (100,9), (120,1), and the outer query returns them
    // as (120,1), (100,9), (100,7). The start row is included, and hidden rows are not excluded.
    final String _sql = "\n"
            + "        SELECT * FROM (SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 0\n"
            + "            AND fileType = ?\n"
            + "            AND (\n"
            + "                (\n"
            + "                    imageDateTime = ?\n"
            + "                    AND id >= ?\n"
            + "                )\n"
            + "                OR (\n"
            + "                    imageDateTime > ?\n"
            + "                )\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime ASC,\n"
            + "            id ASC\n"
            + "        LIMIT\n"
            + "            ?\n"
            + "        ) ORDER BY imageDateTime DESC, id DESC\n"
            + "    ";
    // Five placeholders: fileType, toDate, toId, toDate again for the strictly-newer clause, then
    // the inner limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, toDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      // The rows come from the outer ORDER BY, so the list is newest first even though the
      // selection was made oldest first.
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns server rows of one imageDateTime with toId <= id <= fromId, newest id first. For
  // example, imageDateTime 100, fromId 50 and toId 10 give ids 50 down to 10 on that date. If
  // fromId is less than toId, no id satisfies both tests and the list is empty.
  @Override
  public List<FileInfoDbo> getServerItemsWithSameDateForUpdate(final int fileType,
      final long imageDateTime, final long fromId, final long toId) {
    // The AND between the two id tests is what separates this from the same-date case of
    // getAllServerItemsForUpdate, where the two clauses are OR-ed.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            isLocal = 0\n"
            + "            AND fileType = ?\n"
            + "            AND (\n"
            + "                imageDateTime = ?\n"
            + "                AND id <= ?\n"
            + "                AND id >= ?\n"
            + "            )\n"
            + "        ORDER BY\n"
            + "            imageDateTime DESC,\n"
            + "            id DESC\n"
            + "    ";
    // Four placeholders: fileType, imageDateTime, fromId (upper id) and toId (lower id), bound in
    // SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, imageDateTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, toId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfDownloadURL = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadURL");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileId");
      final int _cursorIndexOfThumbnailSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailSmall");
      final int _cursorIndexOfThumbnailMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMedium");
      final int _cursorIndexOfThumbnailLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLarge");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreview");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final int _cursorIndexOfIsOptionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionsAvailable");
      final int _cursorIndexOfIsStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfMediaFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderId");
      final int _cursorIndexOfMediaFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFolderName");
      final int _cursorIndexOfCacheVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheVersion");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUploadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedDate");
      final List<FileInfoDbo> _result = new ArrayList<FileInfoDbo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfoDbo _item;
        _item = new FileInfoDbo();
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        _item.setBytes(_tmpBytes);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpDownloadURL;
        _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
        _item.setDownloadURL(_tmpDownloadURL);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final Long _tmpLocalFileId;
        if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
          _tmpLocalFileId = null;
        } else {
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        }
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpThumbnailSmall;
        _tmpThumbnailSmall = _cursor.getString(_cursorIndexOfThumbnailSmall);
        _item.setThumbnailSmall(_tmpThumbnailSmall);
        final String _tmpThumbnailMedium;
        _tmpThumbnailMedium = _cursor.getString(_cursorIndexOfThumbnailMedium);
        _item.setThumbnailMedium(_tmpThumbnailMedium);
        final String _tmpThumbnailLarge;
        _tmpThumbnailLarge = _cursor.getString(_cursorIndexOfThumbnailLarge);
        _item.setThumbnailLarge(_tmpThumbnailLarge);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final long _tmpImageDateTime;
        _tmpImageDateTime = _cursor.getLong(_cursorIndexOfImageDateTime);
        _item.setImageDateTime(_tmpImageDateTime);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpVideoPreview;
        _tmpVideoPreview = _cursor.getString(_cursorIndexOfVideoPreview);
        _item.setVideoPreview(_tmpVideoPreview);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        final List<String> _tmpAlbums;
        _tmpAlbums = __roomListToStringConverter.fromString(_tmp_2);
        _item.setAlbums(_tmpAlbums);
        final boolean _tmpIsOptionsAvailable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOptionsAvailable);
        _tmpIsOptionsAvailable = _tmp_3 != 0;
        _item.setOptionsAvailable(_tmpIsOptionsAvailable);
        final Boolean _tmpIsStory;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsStory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStory);
        }
        if (_tmp_4 == null) {
          _tmpIsStory = null;
        } else {
          _tmpIsStory = _tmp_4 != 0;
        }
        _item.setStory(_tmpIsStory);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final boolean _tmpIsHidden;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_5 != 0;
        _item.setHidden(_tmpIsHidden);
        final String _tmpMediaFolderId;
        _tmpMediaFolderId = _cursor.getString(_cursorIndexOfMediaFolderId);
        _item.setMediaFolderId(_tmpMediaFolderId);
        final String _tmpMediaFolderName;
        _tmpMediaFolderName = _cursor.getString(_cursorIndexOfMediaFolderName);
        _item.setMediaFolderName(_tmpMediaFolderName);
        final int _tmpCacheVersion;
        _tmpCacheVersion = _cursor.getInt(_cursorIndexOfCacheVersion);
        _item.setCacheVersion(_tmpCacheVersion);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final long _tmpUploadedDate;
        _tmpUploadedDate = _cursor.getLong(_cursorIndexOfUploadedDate);
        _item.setUploadedDate(_tmpUploadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads id, name and bytes of the local rows of one fileType, unordered, for the path migration.
  // The list feeds naturally into updateLocalFilePathMigrationItems, which takes items of the same
  // type.
  @Override
  public List<LocalItemPathMigrationEntity> getAllLocalFilePathMigrationItems(final int fileType) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            id, name, bytes\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            fileType = ?\n"
            + "            AND isLocal = 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      // The cursor holds only the three selected columns, so each item is built through the
      // three-argument constructor instead of setters.
      final List<LocalItemPathMigrationEntity> _result = new ArrayList<LocalItemPathMigrationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalItemPathMigrationEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpBytes;
        _tmpBytes = _cursor.getLong(_cursorIndexOfBytes);
        // The constructor order is id, name, bytes, matching the SELECT list.
        _item = new LocalItemPathMigrationEntity(_tmpId,_tmpName,_tmpBytes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored cacheVersion of one row, or 0 when no row has that id. A caller cannot tell
  // a missing row from a stored 0.
  @Override
  public int getCacheVersionById(final long id) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            cacheVersion\n"
            + "        FROM\n"
            + "            FileInfoDbo\n"
            + "        WHERE\n"
            + "            id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read, and the value is taken from position 0 because cacheVersion is
      // the only selected column.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes rows of one origin whose uuid is in the list, with SQL compiled per call. For example,
  // isLocal false and uuids [u1, u2] give WHERE isLocal = ? AND uuid IN (?,?) bound 0, u1, u2. An
  // empty list deletes nothing, a null element matches no row, and a null list throws at size().
  @Override
  public void deleteItemsByUuids(final boolean isLocal, final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FileInfoDbo WHERE ");
    _stringBuilder.append("isLocal = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // compileStatement builds a fresh statement for this exact SQL, because the number of
    // placeholders varies with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // isLocal took placeholder 1, so the uuids start at 2; with three uuids they fill 2, 3 and 4.
    _argIndex = 2;
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes rows whose id is in the list, both server and local rows, in one transaction. An empty
  // list deletes nothing; a null element matches no row.
  @Override
  public void deleteItemsByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FileInfoDbo WHERE ");
    _stringBuilder.append("id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each Long is unboxed into bindLong when not null. Ids are placed from placeholder 1 upward
    // in list order.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears localFileId on server rows whose uuid is in the list. Local rows with those uuids keep
  // their value.
  @Override
  public void resetLocalFileIdToServerItem(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE FileInfoDbo ");
    _stringBuilder.append("SET localFileId = null WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The isLocal = 0 condition follows the IN list, so it needs no placeholder and the uuids
    // start at index 1.
    _stringBuilder.append(") AND isLocal = 0");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears localFileId on any row, server or local, whose localFileId is in the list. This differs
  // from resetLocalFileIdToServerItem, which selects by uuid and only touches server rows.
  @Override
  public void resetLocalFileIdToServerItemByLocalIds(final List<Long> localFileIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE FileInfoDbo ");
    // Here the list is matched against localFileId itself, not id, so the values must be local
    // file ids.
    _stringBuilder.append("SET localFileId = null WHERE localFileId IN (");
    final int _inputSize = localFileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : localFileIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isFavourite on server rows whose uuid is in the list. For example, uuids [u1] with true
  // bind 1 then u1. Local rows with the same uuid are not changed, and an empty list updates
  // nothing.
  @Override
  public void updateFavouriteForServerItems(final List<String> uuids, final boolean isFavourite) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        UPDATE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            FileInfoDbo");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SET");
    _stringBuilder.append("\n");
    _stringBuilder.append("            isFavourite = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND isLocal = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavourite ? 1 : 0;
    // The flag takes placeholder 1 because it appears in SET before the IN list, which starts at
    // 2.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes mediaFolderId and mediaFolderName onto the local rows whose ids are in the list; server
  // rows with those ids are skipped. Once mediaFolderId names a row in MediaFolderDbo, the local
  // listing queries above stop returning these rows, since they exclude local rows whose folder
  // appears there.
  @Override
  public void applyMigrationData(final List<Long> ids, final String mediaFolderId,
      final String mediaFolderName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        UPDATE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            FileInfoDbo");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SET");
    _stringBuilder.append("\n");
    _stringBuilder.append("            mediaFolderId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(",");
    _stringBuilder.append("\n");
    _stringBuilder.append("            mediaFolderName = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // The isLocal = 1 test is fixed text, so the ids are the last placeholders and no further
    // argument follows them.
    _stringBuilder.append("            AND isLocal = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Both folder values may be null. Null ones are written as NULL, which clears the folder link
    // for the listed rows.
    if (mediaFolderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaFolderId);
    }
    _argIndex = 2;
    if (mediaFolderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaFolderName);
    }
    _argIndex = 3;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: this DAO needs no converter instance supplied from outside, since it
  // creates its own RoomListToStringConverter in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
