/*
 * Serves contacts URIs from an in-memory SQLite database: source maps each URI to a table or view
 * plus an implied condition, where joins that with the caller's selection, and query, insert,
 * update and delete run on the result. Reads of data go through data_view, so each data row comes
 * with its raw contact's account, deleted flag and display name, while writes go to the base
 * tables. After every write refreshNames recomputes every raw contact's display_name from its
 * structured name row, and delete also drops data rows whose raw contact is gone.
 */
package com.sysabex.contactsync;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

/**
 * The device's contacts for tests: Robolectric has no contacts provider, so this keeps raw contacts
 * and their data rows in SQLite under the real ContactsContract URIs and column names (data joined
 * with its raw contact for reads, phones/emails/postals as mimetype views).
 */
public class FakeContactsProvider extends ContentProvider {

    /**
     * Set in onCreate; the null database name keeps the tables in memory, so each provider
     * instance starts empty.
     */
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                StringBuilder data = new StringBuilder();
                // Fifteen generic columns data1 to data15, where ContactsContract keeps each
                // kind's fields: for a structured name data2 is the given name, data3 the family
                // name and data5 the middle name.
                for (int i = 1; i <= 15; i++) {
                    data.append(", data").append(i).append(" TEXT");
                }
                // contact_id is set equal to _id on insert, making each raw contact its own
                // contact; deleted starts at 0.
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " account_type TEXT, account_name TEXT, aggregation_mode INTEGER, deleted INTEGER DEFAULT 0,"
                        + " version INTEGER DEFAULT 1, display_name TEXT)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                        + " mimetype TEXT, is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0" + data + ")");
                // data.* comes first, so data's _id is exposed both as _id and as data_id,
                // followed by the raw contact's columns under their contract names.
                db.execSQL("CREATE VIEW data_view AS SELECT data.*, data._id AS data_id, raw_contacts.contact_id AS contact_id,"
                        + " raw_contacts.account_type AS account_type, raw_contacts.account_name AS account_name,"
                        + " raw_contacts.deleted AS deleted, raw_contacts.version AS version,"
                        + " raw_contacts.display_name AS display_name FROM data JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id");
                // One contact per undeleted raw contact, with the alternate name equal to the
                // display name.
                db.execSQL("CREATE VIEW contacts_view AS SELECT contact_id AS _id, display_name, display_name AS display_name_alt"
                        + " FROM raw_contacts WHERE deleted = 0");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** Table to read for a URI, and the extra condition it implies. */
    private static String[] source(Uri uri, boolean read) {
        List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? "" : path.get(0);
        if (first.equals("raw_contacts")) {
            // raw_contacts/<id>/entity reads that raw contact's data rows through the joined view.
            if (path.size() == 3 && path.get(2).equals(ContactsContract.RawContacts.Entity.CONTENT_DIRECTORY)) {
                // A non-numeric id throws NumberFormatException here.
                return new String[] { "data_view", "raw_contact_id = " + Long.parseLong(path.get(1)) };
            }
            // raw_contacts/<id> targets one row; raw_contacts alone targets them all.
            return new String[] { "raw_contacts", path.size() == 2 ? "_id = " + Long.parseLong(path.get(1)) : null };
        }
        if (first.equals("data")) {
            // Reads use the joined view and writes the base table, since a plain SQLite view
            // cannot be written.
            String table = read ? "data_view" : "data";
            if (path.size() == 2) {
                // data/phones, data/emails and data/postals filter by mimetype; any other second
                // segment, such as data/17, is an id and gives _id = 17.
                switch (path.get(1)) {
                    case "phones":
                        return new String[] { table, "mimetype = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'" };
                    case "emails":
                        return new String[] { table, "mimetype = '" + ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE + "'" };
                    case "postals":
                        return new String[] { table, "mimetype = '" + ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE + "'" };
                    default:
                        return new String[] { table, "_id = " + Long.parseLong(path.get(1)) };
                }
            }
            // Plain data, or a deeper path, reads or writes the whole table with no implied
            // condition.
            return new String[] { table, null };
        }
        if (first.equals("contacts")) {
            // Every contacts URI reads the whole contacts_view.
            return new String[] { "contacts_view", null };
        }
        // Any other first segment, or a URI with no path at all, is rejected.
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    private static String where(String implied, String selection) {
        // With nothing implied the caller's selection stands as is; null there means all rows.
        if (implied == null) {
            return selection;
        }
        // Both parts are parenthesized so an OR in either cannot reach across the AND: a phones
        // filter plus "display_name = ?" becomes "(mimetype = '...') AND (display_name = ?)".
        return selection == null || selection.isEmpty() ? implied : "(" + implied + ") AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] source = source(uri, true);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(source[0]);
        // selectionArgs only fill the ? marks of the caller's selection, since implied conditions
        // carry literal values; there is no grouping.
        return builder.query(helper.getReadableDatabase(), projection, where(source[1], selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String[] source = source(uri, false);
        SQLiteDatabase db = helper.getWritableDatabase();
        // insertOrThrow raises SQLException on a failed insert instead of returning -1.
        long id = db.insertOrThrow(source[0], null, values);
        if (source[0].equals("raw_contacts")) {
            // Each new raw contact becomes its own contact, so contacts_view lists one row per raw
            // contact.
            db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = " + id);
        }
        // Names are recomputed after every write, so a name row inserted after its raw contact, as
        // in a batch, still reaches display_name.
        refreshNames(db);
        // The new row's id is appended to the insert URI, so raw_contacts gives raw_contacts/<new
        // id>.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] source = source(uri, false);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Update and delete go to base tables but keep the implied condition, so data/phones still
        // touches only phone rows.
        int count = db.update(source[0], values, where(source[1], selection), selectionArgs);
        refreshNames(db);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] source = source(uri, false);
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = db.delete(source[0], where(source[1], selection), selectionArgs);
        // Removes the data rows of raw contacts deleted just now; delete removes rows outright
        // rather than setting deleted to 1.
        db.execSQL("DELETE FROM data WHERE raw_contact_id NOT IN (SELECT _id FROM raw_contacts)");
        refreshNames(db);
        return count;
    }

    /** The display name is the structured name's given, middle and family parts, as the platform composes it. */
    private static void refreshNames(SQLiteDatabase db) {
        // Given Ayse, no middle name and Yilmaz: 'Ayse' || ' ' || '' || ' ' || 'Yilmaz' is 'Ayse
        // Yilmaz', and REPLACE turns the double space into one, giving 'Ayse Yilmaz'. A raw
        // contact with no structured name row gets null, and every raw contact is updated, not
        // only the one written.
        db.execSQL("UPDATE raw_contacts SET display_name = (SELECT REPLACE(TRIM(COALESCE(data2, '') || ' ' || COALESCE(data5, '')"
                + " || ' ' || COALESCE(data3, '')), '  ', ' ') FROM data WHERE data.raw_contact_id = raw_contacts._id AND mimetype = '"
                + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "' LIMIT 1)");
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

}
