/*
 * Runs one raw SQL query on the contact sync database in the background and hands the Cursor to a
 * listener on the main thread. The listener is held through a WeakReference. If the listener is
 * gone or was never set, onPostExecute closes the cursor itself; otherwise the listener owns the
 * cursor and must close it. Any exception during the query yields a null cursor.
 */
package com.sysabex.contactsync;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class QueryHandler extends AsyncTask<Object, Void, Cursor> {
		private Context mContext;
		private String mQuery;
		private String[] mArgs;
		private WeakReference<AsyncQueryListener> mListener;

		public QueryHandler(Context context, String query, String[] args) {
			this.mContext = context;
			this.mQuery = query;
			this.mArgs = args;
		}

		public void setQueryListener(AsyncQueryListener listener) {
			this.mListener = new WeakReference<AsyncQueryListener>(listener);
		}

		@Override
		protected Cursor doInBackground(Object... params) {
			try {
				ContactSyncDatabaseHelper dbHelper = new ContactSyncDatabaseHelper(mContext);
				return dbHelper.getReadableDatabase().rawQuery(mQuery, mArgs);
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Cursor cursor) {

			AsyncQueryListener listener = mListener != null ? mListener.get() : null;
			if (listener != null) {
				listener.onQueryComplete(cursor);
			} else if (cursor != null) {
				cursor.close();
			}
		}

		public static interface AsyncQueryListener {
			public void onQueryComplete(Cursor cursor);
		}
	}
