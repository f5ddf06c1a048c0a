/*
 * Stores per-contact sync bookkeeping (local id, remote id, last version, hash and remote update
 * date) in the contact_sync SQLite table. Every row is scoped to the msisdn value held in
 * ContactSyncConfig.getOverrideUrl(). Each public operation takes the instance lock, opens the
 * writable database through the helper, does its work and closes the helper in finally, so calls
 * on one instance never overlap and no connection stays open between calls. The find methods all
 * go through queryRecords with an extra WHERE fragment. Database errors are printed and swallowed:
 * reads then return what they had so far, and writes simply stop.
 */
package com.sysabex.contactsync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Contact;
import unnamed.ContactSyncDbHelper;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;
import unnamed.SyncRecord;

public class ContactSyncDao {
	public static final String TABLE_NAME = "contact_sync";

	public static final String ID_COLUMN = "_id";

	public static final String MSISDN_COLUMN = "msisdn";

	public static final String REMOTE_ID_COLUMN = "remote_id";

	public static final String REMOTE_UPDATE_DATE_COLUMN = "remote_update_date";

	public static final String LAST_VERSION_COLUMN = "last_version";

	public static final String LAST_HASH_COLUMN = "last_hash";

	private SQLiteDatabase db;

	private ContactSyncDbHelper dbHelper;

	/**
	 * Guards db, which each operation reassigns. The lock belongs to one instance, so two DAO
	 * objects do not exclude each other.
	 */
	private Object lock = new Object();

	/**
	 * Reads columns by name, so the cursor must include _id, last_version, last_hash, remote_id
	 * and remote_update_date. msisdn is fetched by getColumns but is not copied into the record.
	 */
	private SyncRecord readRecord(Cursor cursor) {
		SyncRecord contactSync = new SyncRecord();
		contactSync.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		contactSync.setLastVersion(cursor.getInt(cursor.getColumnIndex("last_version")));
		contactSync.setLastHash(cursor.getString(cursor.getColumnIndex("last_hash")));
		contactSync.setRemoteId(cursor.getLong(cursor.getColumnIndex("remote_id")));
		contactSync.setRemoteUpdateDate(cursor.getLong(cursor.getColumnIndex("remote_update_date")));
		return contactSync;
	}

	public static String[] getColumns() {
		return new String[]{"_id", "msisdn", "remote_id", "remote_update_date", "last_version", "last_hash"};
	}

	private void openWritable() throws SQLException {
		db = dbHelper.getWritableDatabase();
	}

	private void closeHelper() {
		dbHelper.close();
	}

	public ContactSyncDao(Context context) {
		dbHelper = new ContactSyncDbHelper(context);
	}

	/**
	 * extra is pasted into the WHERE clause inside parentheses, so "remote_id=7" gives msisdn=?
	 * AND (remote_id=7), and null gives msisdn=? alone. Any exception, including one from a bad
	 * fragment, is printed, and the rows read so far are returned, which may be none.
	 */
	public List<SyncRecord> queryRecords(Context context, String extra) {
		List<SyncRecord> records = new ArrayList<>();

		synchronized (lock) {
			try {
				openWritable();
				String where = "msisdn=? " + (extra == null ? "" : (" AND (" + extra + ")"));
				Log.d("where : " + where);
				Cursor cursor = db.query(TABLE_NAME, getColumns(), where, new String[]{ContactSyncConfig.getOverrideUrl()}, null, null, null);
				// On an empty cursor isAfterLast is already true, so the loop body never runs and
				// the list stays empty.
				cursor.moveToFirst();

				while (!cursor.isAfterLast()) {
					SyncRecord record = readRecord(cursor);
					records.add(record);
					cursor.moveToNext();
				}

				cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeHelper();
			}
		}

		return records;
	}

	/**
	 * Takes the first matching row and copies its remote id into contact. With no match, the
	 * contact is left unchanged and null is returned.
	 */
	public SyncRecord findByLocalId(Context context, Contact contact) {
		List<SyncRecord> records = queryRecords(context, "_id=" + contact.getLocalId());

		if (records == null || records.size() == 0) {
			return null;
		} else {
			SyncRecord sync = records.get(0);
			contact.setId(sync.getRemoteId());
			return sync;
		}
	}

	public SyncRecord findByRemoteId(Context context, long remoteId) {
		List<SyncRecord> records = queryRecords(context, "remote_id=" + remoteId);

		if (records == null || records.size() == 0) {
			return null;
		} else {
			return records.get(0);
		}
	}

	/**
	 * Keys the map by local id in the order the rows were read. Returns null, not an empty map,
	 * when nothing matches. Rows that share an _id collapse to the last one read.
	 */
	public Map<Long, SyncRecord> findByIds(Context context, long[] ids) {
		List<SyncRecord> records = queryRecords(context, "_id IN (" + Utils.longToString(ids) + ")");

		if (records == null || records.size() == 0) {
			return null;
		} else {
			Map<Long, SyncRecord> contactSyncs = new LinkedHashMap<>();

			for (SyncRecord record : records) {

				if (record == null)
					continue;

				contactSyncs.put(record.getId(), record);
			}

			return contactSyncs;
		}
	}

	public boolean existsRemoteId(Context context, long remoteId) {
		List<SyncRecord> records = queryRecords(context, "remote_id=" + remoteId);
		return records != null && records.size() != 0;
	}

	/**
	 * Compares only the version number and never looks at the stored hash. record must not be
	 * null.
	 */
	public boolean isChanged(Context context, Contact c, SyncRecord record) {
		int newVersion = c.getVersion();
		return record.getLastVersion() != newVersion;
	}

	/**
	 * Like queries and saves, the delete methods take `lock`, so they do not interleave with
	 * them.
	 */
	public void deleteById(Long id) {

		synchronized (lock) {
			try {
				openWritable();

				int i = db.delete(TABLE_NAME, MSISDN_COLUMN + "= ? AND " + ID_COLUMN + " = ?", new String[]{ContactSyncConfig.getOverrideUrl(), String.valueOf(id)});

				Log.d("DELETE : " + MSISDN_COLUMN + "= ? AND " + ID_COLUMN + " = ? " + ContactSyncConfig.getOverrideUrl() + " " + id + " " + i);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeHelper();
			}
		}

	}

	/**
	 * Runs one delete per id with no transaction, so an exception partway leaves the earlier
	 * deletes in place. An empty list deletes nothing.
	 */
	public void deleteByRemoteIds(List<Long> remoteIds) {
		synchronized (lock) {
			try {
				openWritable();

				for (Long id : remoteIds) {
					int i = db.delete(TABLE_NAME, MSISDN_COLUMN + "= ? AND " + REMOTE_ID_COLUMN + " = ?", new String[]{ContactSyncConfig.getOverrideUrl(), String.valueOf(id)});
					Log.d("DELETE : " + MSISDN_COLUMN + "= ? AND " + REMOTE_ID_COLUMN + " = ? " + ContactSyncConfig.getOverrideUrl() + " " + id + " " + i);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeHelper();
			}
		}

	}

	public void deleteByIds(long[] localIds) {
		synchronized (lock) {
			try {
				openWritable();

				// The ids are numeric, so the joined list goes into the clause itself; a single "?" would bind it as one string
				int i = db.delete(TABLE_NAME, MSISDN_COLUMN + "= ? AND " + ID_COLUMN + " IN (" + Utils.longToString(localIds) + ")", new String[]{ContactSyncConfig.getOverrideUrl()});

				Log.d("DELETE : " + MSISDN_COLUMN + "= ? AND " + ID_COLUMN + " IN (?) " + ContactSyncConfig.getOverrideUrl() + " " + Utils.longToString(localIds) + " " + i);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeHelper();
			}
		}
	}

	/**
	 * Logs every row of the current msisdn, for debugging only.
	 */
	public void logRecords(Context context) {
		List<SyncRecord> records = queryRecords(context, null);
		Log.d("Records : " + records.size());

		for (SyncRecord contactSync : records) {
			Log.d("DB Record : " + contactSync.getId() + " " + contactSync.getRemoteId() + " " + contactSync.getLastVersion() + " " + contactSync.getRemoteUpdateDate());
		}
	}

	/**
	 * The existence check needs msisdn, _id and remote_id to all match. A row with the same _id
	 * but another remote_id counts as new, and a second row is inserted for it (_id is not unique
	 * in contact_sync). A failed insert returns -1, which becomes the record's id.
	 */
	public SyncRecord save(Context context, SyncRecord contactSync) {
		ContentValues cv = new ContentValues();

		// An id of 0 or less is left out of the row. The existence check below still queries with
		// that id, for example _id=0.
		if (contactSync.getId() > 0) {
			cv.put("_id", contactSync.getId());
		}

		cv.put("msisdn", ContactSyncConfig.getOverrideUrl());

		cv.put("last_version", contactSync.getLastVersion());
		cv.put("last_hash", contactSync.getLastHash());
		cv.put("remote_id", contactSync.getRemoteId());
		cv.put("remote_update_date", contactSync.getRemoteUpdateDate());

		synchronized (lock) {
			try {
				openWritable();

				Cursor cursor = db.query(TABLE_NAME, new String[]{ID_COLUMN}, MSISDN_COLUMN + "=? AND " + ID_COLUMN + "=? AND " + REMOTE_ID_COLUMN + "=?", new String[]{ContactSyncConfig.getOverrideUrl(), String.valueOf(contactSync.getId()), String.valueOf(contactSync.getRemoteId())}, null, null, null);

				boolean mustCreate = cursor.getCount() == 0;
				cursor.close();

				try {
					db.beginTransaction();

					// The update matches on _id alone, so every row with that id is overwritten
					// with cv, whatever its msisdn or remote id.
					if (mustCreate) {
						contactSync.setId(db.insert(TABLE_NAME, null, cv));
					} else {
						int i = db.update(TABLE_NAME, cv, ID_COLUMN + "=?", new String[]{String.valueOf(contactSync.getId())});
						Log.d("Updated " + i + " rows");
					}

					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeHelper();
			}
		}

		return contactSync;
	}

	/**
	 * Follows the same per-record rules as save. All existence checks run first, outside the
	 * transaction; then every insert or update runs in one transaction, so an exception rolls back
	 * the whole batch.
	 */
	public void saveAll(Context context, List<SyncRecord> contactSyncs) {
		List<ContentValues> cvs = new ArrayList<>();

		for (SyncRecord contactSync : contactSyncs) {
			ContentValues cv = new ContentValues();

			if (contactSync.getId() > 0) {
				cv.put("_id", contactSync.getId());
			}

			cv.put("msisdn", ContactSyncConfig.getOverrideUrl());

			cv.put("last_version", contactSync.getLastVersion());
			cv.put("last_hash", contactSync.getLastHash());
			cv.put("remote_id", contactSync.getRemoteId());
			cv.put("remote_update_date", contactSync.getRemoteUpdateDate());

			cvs.add(cv);
		}

		synchronized (lock) {
			try {
				openWritable();

				List<Boolean> mustCreateList = new ArrayList<>();

				for (SyncRecord contactSync : contactSyncs) {
					Cursor cursor = db.query(TABLE_NAME, new String[]{ID_COLUMN}, MSISDN_COLUMN + "=? AND " + ID_COLUMN + "=? AND " + REMOTE_ID_COLUMN + "=?", new String[]{ContactSyncConfig.getOverrideUrl(), String.valueOf(contactSync.getId()), String.valueOf(contactSync.getRemoteId())}, null, null, null);

					boolean mustCreate = cursor.getCount() == 0;
					cursor.close();

					mustCreateList.add(mustCreate);
				}

				try {
					db.beginTransaction();

					int i = 0;

					for (SyncRecord contactSync : contactSyncs) {
						// cvs, mustCreateList and contactSyncs are walked together by index i, so
						// all three must stay the same length and order.
						boolean mustCreate = mustCreateList.get(i);

						if (mustCreate) {
							contactSync.setId(db.insert(TABLE_NAME, null, cvs.get(i)));
						} else {
							int count = db.update(TABLE_NAME, cvs.get(i), ID_COLUMN + "=?", new String[]{String.valueOf(contactSync.getId())});
							Log.d("Updated " + count + " rows");
						}

						i++;
					}

					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeHelper();
			}
		}

	}
}
