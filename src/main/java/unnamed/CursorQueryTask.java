/*
 * Runs a raw SQL query on a background thread and hands the resulting Cursor to a callback on the
 * main thread. Call setCallback before execute. The callback is held weakly, so if it has been
 * collected, the cursor is closed here instead.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import com.android.server.voiceinteraction.DatabaseHelper;

public class CursorQueryTask extends AsyncTask<Object, Void, Cursor> {
private WeakReference<Callback> callbackRef;
private Context context;
private String sql;
private String[] selectionArgs;

public interface Callback {
    void onCursorLoaded(Cursor cursor);
}

public CursorQueryTask(Context context, String sql, String[] selectionArgs) {
    this.context = context;
    this.sql = sql;
    this.selectionArgs = selectionArgs;
}

@Override
protected Cursor doInBackground(Object... params) {
    try {
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(sql, selectionArgs);
    } catch (Exception e) {
        return null;
    }
}

@Override
protected void onPostExecute(Cursor cursor) {
    // Once delivered, the cursor belongs to the callback, which must close it.
    Callback callback = callbackRef.get();
    if (callback != null) {
        callback.onCursorLoaded(cursor);
    } else if (cursor != null) {
        cursor.close(); // 防止内存泄漏
    }
}

public void setCallback(Callback callback) {
    this.callbackRef = new WeakReference<>(callback);
}
}
