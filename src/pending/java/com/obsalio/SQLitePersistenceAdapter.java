/*
 * Stores StorageObject instances as rows of one SQLite table, each row holding the String that
 * gson.a produces from the object plus the object's class name, so the row can be rebuilt as that
 * class. The public fetch, save and remove calls only queue work on a single-thread executor, so
 * database access runs off the caller's thread and in the order of the calls, and the fetch result
 * reaches the listener on that worker thread. A row's autoincrement id becomes the object's
 * storage id, which later removals use to find the row. An object whose storage id is not -1 is
 * not inserted again. Saving an object that lists contained ids also deletes those rows in the
 * same transaction.
 */
package com.obsalio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.f;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * A {@link PersistenceAdapter} implementation based on SQLite database.
 */
@Singleton
class SQLitePersistenceAdapter implements PersistenceAdapter {
    /**
     * Opened in the constructor; every later read and write on it runs inside a task on
     * executorService.
     */
    private final SQLiteDatabase database;
    private final ExecutorService executorService;
    private final com.google.gson.f gson;

    @Inject
    SQLitePersistenceAdapter(Context context, @Named("gsonForStorage") com.google.gson.f gson) {
        SQLiteHelper dbHelper = new SQLiteHelper(context);
        database = dbHelper.getWritableDatabase();

        // One worker thread runs the tasks in submission order, so a remove queued after a save of
        // the same object runs after the insert has set that object's storage id.
        executorService = Executors.newSingleThreadExecutor();

        this.gson = gson;
    }

    @Override
    public void fetchObjects(final OnFetchCompletedListener listener) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // This is null when the query fails, and the listener receives whatever comes
                // back.
                List<StorageObject> objects = fetchObjectsInDatabase();
                listener.onFetchCompleted(objects);
            }
        };
        executorService.execute(task);
    }

    @Override
    public void saveObject(final StorageObject object) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                insertObjectToDatabase(object);
            }
        };
        executorService.execute(task);
    }

    @Override
    public void removeObject(final StorageObject object) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                removeObjectFromDatabase(object);
            }
        };
        executorService.execute(task);
    }

    private List<StorageObject> fetchObjectsInDatabase() {
        try {
            List<StorageObject> objects = new ArrayList<>();
            // Passing null columns returns every column of every row; the code then reads by
            // index, with 0 as _id, 1 as data and 2 as class_name, following the order in the
            // create statement.
            Cursor cursor = database.query(SQLiteHelper.TABLE_REQUESTS, null, null, null, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String className = cursor.getString(2);

                try {
                    // The class named in the row is loaded and passed to gson.a together with the
                    // stored text. An Exception here skips the row but leaves it in the table,
                    // while an Error deletes the row.
                    StorageObject object = (StorageObject) gson.a(cursor.getString(1), Class.forName(className));
                    // Restores the row id so that a later removeObject call can target this row.
                    object.setStorageId(cursor.getInt(0));
                    objects.add(object);
                } catch (Exception e) {
                } catch (Error e) {
                    // Drop rows that can no longer be deserialized
                    removeObjectFromDatabase(cursor.getInt(0));
                    Obsalio.logger()
                            .d("Fetch \"" + className + "\" object failed with data \n" + cursor.getString(1));
                }

                cursor.moveToNext();
            }
            cursor.close();

            return objects;
        } catch (Exception e) {
            Obsalio.logger().d("Fetch query failed.");
            return null;
        } catch (Error e) {
            Obsalio.logger().d("GSON.fromJson() error occured!! Reason :: Android OS.");
            return null;
        }
    }

    private boolean insertObjectToDatabase(StorageObject object) {
        // -1 marks an object with no row yet; an object that already holds a row id is left alone
        // and false is returned.
        if (object.getStorageId() != -1L) {
            return false;
        }

        try {
            String data = gson.a(object);

            // The insert and the deletion of contained rows share this transaction, so they commit
            // or roll back together.
            database.beginTransactionNonExclusive();

            ContentValues values = new ContentValues(2);
            values.put(SQLiteHelper.COLUMN_DATA, data);
            values.put(SQLiteHelper.COLUMN_CLASS_NAME, object.getClass().getName());

            long id = database.insert(SQLiteHelper.TABLE_REQUESTS, null, values);
            // insert returns -1 on failure, and the transaction then ends without being marked
            // successful.
            if (id == -1) {
                database.endTransaction();
                return false;
            } else {
                object.setStorageId(id);
                List<Long> containedIds = object.getContainedIds();
                if (containedIds != null && containedIds.size() > 0) {
                    // The transaction commits only when every listed id deleted a row. For
                    // example, ids [4, 9] must delete exactly two rows, and [4, 4] deletes one row
                    // against a size of two. Otherwise endTransaction rolls back the new row as
                    // well.
                    if (removeObjectsFromDatabaseViaIdList(containedIds)) {
                        database.setTransactionSuccessful();
                    }
                } else {
                    database.setTransactionSuccessful();
                }

                database.endTransaction();
            }
        } catch (Exception e) {
            Obsalio.logger().d("Insert object failed.");
        } catch (Error e) {
            Obsalio.logger().d("Insert object failed.");
        }

        return true;
    }

    /**
     * This overload is used while fetching, where only the cursor's int id is available.
     */
    private boolean removeObjectFromDatabase(Integer storageId) {
        try {
            // The id is concatenated into the clause, so 12 gives _id=12; the method returns true
            // when at least one row was deleted.
            String whereClause = SQLiteHelper.COLUMN_ID + '=' + storageId;
            return database.delete(SQLiteHelper.TABLE_REQUESTS, whereClause, null) > 0;
        } catch (Exception e) {
            Obsalio.logger().d("Delete object failed.");
        }
        return false;
    }

    private boolean removeObjectFromDatabase(StorageObject object) {
        try {
            String whereClause = SQLiteHelper.COLUMN_ID + '=' + object.getStorageId();
            return database.delete(SQLiteHelper.TABLE_REQUESTS, whereClause, null) > 0;
        } catch (Exception e) {
            Obsalio.logger().d("Delete object failed.");
        }
        return false;
    }

    /**
     * Builds an SQL IN list. For [3, 7] the loop writes "(3,7," and setLength drops the trailing
     * comma to give "(3,7)". A null or empty list gives "()".
     */
    String prepareIdSet(List<Long> list) {
        if (list == null || list.size() == 0) {
            return "()";
        }

        StringBuilder builder = new StringBuilder();
        builder.append('(');
        for (Long id : list) {
            builder.append(id).append(',');
        }
        builder.setLength(builder.length() - 1);
        builder.append(')');

        return builder.toString();
    }

    private boolean removeObjectsFromDatabaseViaIdList(List<Long> idList) {
        try {
            String set = prepareIdSet(idList);
            String whereClause = SQLiteHelper.COLUMN_ID + " IN " + set;
            // Succeeds only if the number of deleted rows equals the list size, so missing or
            // repeated ids count as failure.
            return database.delete(SQLiteHelper.TABLE_REQUESTS, whereClause, null) == idList.size();
        } catch (Exception e) {
            Obsalio.logger().d("Delete object list failed.");
        }
        return false;
    }

    private static class SQLiteHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "obsalio.db";
        private static final int DATABASE_VERSION = 1;

        public static final String TABLE_REQUESTS = "requests";
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_DATA = "data";
        public static final String COLUMN_CLASS_NAME = "class_name";

        /**
         * AUTOINCREMENT keeps SQLite from reusing an _id, so a stored storage id never comes to
         * point at a different, later row.
         */
        private static final String DATABASE_CREATE =
                "create table " + TABLE_REQUESTS + " (" +
                COLUMN_ID + " integer primary key autoincrement, " +
                COLUMN_DATA + " text not null, " + COLUMN_CLASS_NAME + " text not null" +
                ");";

        public SQLiteHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public SQLiteDatabase getWritableDatabase() {
            SQLiteDatabase db;
            try {
                db = super.getWritableDatabase();
            } catch (Exception e) {
                Obsalio.logger().d("Open database failed.");
                db = super.getReadableDatabase();
            }

            return db;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DATABASE_CREATE);
        }

        /**
         * The schema is created only at version 1, and upgrades leave the existing table as it is.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { /* no-op */ }
    }
}
