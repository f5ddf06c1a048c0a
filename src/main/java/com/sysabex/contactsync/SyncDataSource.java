/*
 * Stores, for each phone number, the link between a local contact id and its server record: remote
 * id, remote update date, last synced version and hash. Every read and write is scoped to
 * SyncSettings.getMsisdn(), which SyncAdapter fills from the X-Msisdn response header, so rows
 * saved under one number are invisible under another. Each method opens the database through the
 * helper and closes it when done, and the put and fetch methods hold dbLock around that cycle.
 * Errors are printed and swallowed, so callers get an empty list, the record as it stands or no
 * delete instead of an exception.
 */
package com.sysabex.contactsync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.SyncRecord;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SyncDataSource {

	public static final String TABLE_CONTACT_SYNC = "contact_sync";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_MSISDN = "msisdn";
	public static final String COLUMN_LAST_VERSION = "last_version";
	public static final String COLUMN_LAST_HASH = "last_hash";
	public static final String COLUMN_REMOTE_ID = "remote_id";
	public static final String COLUMN_REMOTE_UPDATE_DATE = "remote_update_date";

	private ContactSyncDatabaseHelper dbHelper;
	/**
	 * Serialises the open, use and close cycle of putRecordList, putRecord and fetch, since each
	 * one closes the shared helper at its end.
	 */
	private Object dbLock = new Object();

	private SQLiteDatabase database;

	public SyncDataSource(Context context) {
		dbHelper = new ContactSyncDatabaseHelper(context);
	}

	private void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	private void close() {
		dbHelper.close();
	}

	public static String[] getColumns() {
		return new String[] { COLUMN_ID, COLUMN_MSISDN, COLUMN_REMOTE_ID,COLUMN_REMOTE_UPDATE_DATE,COLUMN_LAST_VERSION, COLUMN_LAST_HASH };
	}

	/**
	 * Upserts a batch. ContentValues are built first, then each record is looked up by msisdn, _id
	 * and remote_id together: no match means insert, a match means update by _id. A record with id
	 * 0 carries no _id value, so the database assigns one and setId stores it back. All writes
	 * share one transaction, so an exception part way through rolls back every row.
	 */
	public void putRecordList(Context context, List<SyncRecord> records) {
	
		
		List<ContentValues> vals = new ArrayList<ContentValues>();
		for (SyncRecord record : records) {
			ContentValues values = new ContentValues();
			if (record.getId() > 0) {
				values.put(COLUMN_ID, record.getId());
			}
			values.put(COLUMN_MSISDN, SyncSettings.getMsisdn());
			values.put(COLUMN_LAST_VERSION, record.getLastVersion());
			values.put(COLUMN_LAST_HASH, record.getLastHash());
			values.put(COLUMN_REMOTE_ID, record.getRemoteId());
			values.put(COLUMN_REMOTE_UPDATE_DATE,record.getRemoteUpdateDate());
			vals.add(values);
		}

		synchronized (dbLock) {

			try {
				open();

				// Kept index-aligned with records and vals; the write loop below walks all three
				// with the same counter i.
				List<Boolean> results = new ArrayList<Boolean>();
				for (SyncRecord syncRecord : records) {
					Cursor q = database.query(TABLE_CONTACT_SYNC, new String[] { COLUMN_ID }, COLUMN_MSISDN + "=? AND " + COLUMN_ID + "=? AND " + COLUMN_REMOTE_ID + "=?",new String[] { SyncSettings.getMsisdn(), String.valueOf(syncRecord.getId()),String.valueOf(syncRecord.getRemoteId())}, null, null, null);

					results.add(q.getCount() == 0); //if empty, will be insert
					q.close();
				}

				// try transaction
				try {
					database.beginTransaction();
					int i = 0;

					for (SyncRecord record : records) {

						if (results.get(i)) {
							// insert returns -1 on failure, and that value is then stored as the
							// record id.
							long id = database.insert(TABLE_CONTACT_SYNC, null, vals.get(i));
							record.setId(id);
						} else {
							int result = database.update(TABLE_CONTACT_SYNC, vals.get(i), "_id=?", new String[] { String.valueOf(record.getId()) });
							Log.d("Updated " + result + " rows");
						}

						i++;
					}
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				close();
			}
		}

	}

	/**
	 * Single-record form of putRecordList with the same match rule. It returns the same object,
	 * with its id filled in after an insert.
	 */
	public SyncRecord putRecord(Context context, SyncRecord record) {

		ContentValues values = new ContentValues();
		if (record.getId() > 0) {
			values.put(COLUMN_ID, record.getId());
		}
		values.put(COLUMN_MSISDN, SyncSettings.getMsisdn());
		values.put(COLUMN_LAST_VERSION, record.getLastVersion());
		values.put(COLUMN_LAST_HASH, record.getLastHash());
		values.put(COLUMN_REMOTE_ID, record.getRemoteId());
		values.put(COLUMN_REMOTE_UPDATE_DATE,record.getRemoteUpdateDate());
		
		synchronized (dbLock) {

			try {
				open();
				
			Cursor q = database.query(TABLE_CONTACT_SYNC, new String[] { COLUMN_ID }, COLUMN_MSISDN + "=? AND " + COLUMN_ID + "=? AND " + COLUMN_REMOTE_ID + "=?",new String[] { SyncSettings.getMsisdn(), String.valueOf(record.getId()),String.valueOf(record.getRemoteId()) }, null, null, null);
			
			boolean result = q.getCount() == 0;
			q.close();


				// try transaction
				try {
					database.beginTransaction();
					if (result) {
						long id = database.insert(TABLE_CONTACT_SYNC, null, values);
						record.setId(id);
					} else {
						int _result = database.update(TABLE_CONTACT_SYNC, values, "_id=?", new String[] { String.valueOf(record.getId()) });
						Log.d("Updated " + _result + " rows");
					}
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				close();
			}
		}

		return record;
	}

	/**
	 * remote_id is a long, so it is inlined into the fetch filter. The result is true when any row
	 * under the current msisdn has that id.
	 */
	public boolean hasRemoteId(Context context, long remoteId) {
		List<SyncRecord> fetch = fetch(context, COLUMN_REMOTE_ID + "=" + remoteId);
		return (fetch == null || fetch.size() == 0) ? false: true;
	}

	
	public SyncRecord getRecordFromRemoteId(Context context, long remoteId) {
		List<SyncRecord> fetch = fetch(context, COLUMN_REMOTE_ID + "=" + remoteId);
		return (fetch == null || fetch.size() == 0) ? null: fetch.get(0);
	}
	
	/**
	 * Looks up by local _id and, as a side effect, copies the stored remote id onto the contact.
	 */
	public SyncRecord getRecord(Context context, final Contact contact) {
		List<SyncRecord> fetch = fetch(context, COLUMN_ID + "=" + contact.getId());
		SyncRecord record = (fetch == null || fetch.size() == 0) ? null : fetch.get(0);
		if (record != null) {
			contact.setRemoteId(record.getRemoteId());
		}
		return record;
	}

	/**
	 * Returns null rather than an empty map when none of the ids has a row. Otherwise the rows are
	 * keyed by _id in cursor order.
	 */
	public Map<Long, SyncRecord> getRecordList(Context context, long[] contactIds) {
		List<SyncRecord> fetch = fetch(context, COLUMN_ID + " IN (" + Utils.longToString(contactIds) + ")");
		if (fetch == null || fetch.size() == 0) {
			return null;
		}

		Map<Long, SyncRecord> map = new LinkedHashMap<Long, SyncRecord>();
		for (SyncRecord record : fetch) {
			if (record != null) {
				map.put(record.getId(), record);
			}
		}

		return map;
	}

	/**
	 * Only the stored version is compared: last_version 3 against contact version 4 is dirty. The
	 * hash plays no part.
	 */
	public boolean isDirty(Context context, final Contact contact, SyncRecord record) {
		return record.getLastVersion() != contact.getVersion();
	}
	
	public void printRecords(Context context){
		List<SyncRecord> records = fetch(context, null);
		
		Log.d("Records : " + records.size());
		for (SyncRecord rec : records) {
			Log.d("DB Record : "+rec.getId()+" "+rec.getRemoteId()+" "+rec.getLastVersion()+" "+rec.getRemoteUpdateDate());
		}
	}
	public List<SyncRecord> fetch(Context context, String where) {
		List<SyncRecord> list = new ArrayList<SyncRecord>();

		synchronized (dbLock) {
			try {
				open();

				// The caller's filter is ANDed in parentheses so an OR inside it stays within the
				// msisdn scope; remote_id=5 gives msisdn=? AND (remote_id=5). A null filter
				// returns every row for the current number.
				String selection = "msisdn=? " + ((where == null) ? "" : (" AND (" + where + ")"));

				Log.d("where : " + selection);

				Cursor cursor = database.query(TABLE_CONTACT_SYNC, getColumns(), selection, new String[] { SyncSettings.getMsisdn() }, null, null, null);

				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					SyncRecord record = cursorToObject(cursor);
					list.add(record);
					cursor.moveToNext();
				}
				// Make sure to close the cursor
				cursor.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				close();
			}

		}

		// On any error the list holds the rows read so far, possibly none, and it is never null.
		return list;
	}

	/**
	 * msisdn is not read back, since rows reach here already filtered by it.
	 */
	private SyncRecord cursorToObject(Cursor c) {
		SyncRecord record = new SyncRecord();
		record.setId(c.getLong(c.getColumnIndex(COLUMN_ID)));
		record.setLastVersion(c.getInt(c.getColumnIndex(COLUMN_LAST_VERSION)));
		record.setLastHash(c.getString(c.getColumnIndex(COLUMN_LAST_HASH)));
		record.setRemoteId(c.getLong(c.getColumnIndex(COLUMN_REMOTE_ID)));
		record.setRemoteUpdateDate(c.getLong(c.getColumnIndex(COLUMN_REMOTE_UPDATE_DATE)));
		
		
		return record;
	}

	/**
	 * Deletes by local _id within the current msisdn.
	 */
	public void permanentDelete(Long id) {
		try {
			open();
			int result = database.delete(TABLE_CONTACT_SYNC, COLUMN_MSISDN + "= ? AND " + COLUMN_ID + " = ?", new String[] { SyncSettings.getMsisdn(), String.valueOf(id) });

			Log.d("DELETE : " + COLUMN_MSISDN + "= ? AND " + COLUMN_ID + " = ? " + SyncSettings.getMsisdn() + " " + id + " "+ result);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			close();
		}
	}
	
	public void permanentDeleteList(long[] ids) {
		try {
			open();
			// ids are numeric, so the list is inlined; a single bound "?" would hold the whole list as one value
			int result = database.delete(TABLE_CONTACT_SYNC, COLUMN_MSISDN + "= ? AND " + COLUMN_ID + " IN (" + Utils.longToString(ids) + ")", new String[] { SyncSettings.getMsisdn() });

			Log.d("DELETE : " + COLUMN_MSISDN + "= ? AND " + COLUMN_ID + " IN (?) " + SyncSettings.getMsisdn() + " " + Utils.longToString(ids) + " "+ result);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			close();
		}
	}
	/**
	 * Unlike the Long overload, this deletes by remote_id, one statement per id. An exception
	 * stops the loop and leaves the ids after it in place.
	 */
	public void permanentDelete(List<Long> ids) {
		try {
			open();
			for (Long id : ids) {
				int result = database.delete(TABLE_CONTACT_SYNC, COLUMN_MSISDN + "= ? AND " + COLUMN_REMOTE_ID + " = ?", new String[] { SyncSettings.getMsisdn(), String.valueOf(id) });

				Log.d("DELETE : " + COLUMN_MSISDN + "= ? AND " + COLUMN_REMOTE_ID + " = ? " + SyncSettings.getMsisdn() + " " + id + " "+ result);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			close();
		}
	}

}
