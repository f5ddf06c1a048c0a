/*
 * Creates the SQLite database holding the contact_sync table. Each row ties a local contact _id
 * and msisdn to a remote_id, with its update date, a last hash and a version. onCreate builds the
 * table and indexes both _id and remote_id for lookups in either direction.
 */
package com.sysabex.contactsync;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ContactSyncDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "sysabex_contact_sync_200120.db";
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_CREATE = "" +
            "create table " +
            "contact_sync" +
            "(" +
            "_id integer, " +
            "msisdn string not null, " +
            "remote_id integer, " +
            "remote_update_date integer default 0, " +
            "last_hash string not null, " +
            "last_version integer default 0 " +
            ");";

    public ContactSyncDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
        // Neither index is unique, so the same _id may appear in several rows.
        database.execSQL("CREATE INDEX local_id_idx ON contact_sync (_id);");
        database.execSQL("CREATE INDEX remote_id_idx ON contact_sync (remote_id);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
