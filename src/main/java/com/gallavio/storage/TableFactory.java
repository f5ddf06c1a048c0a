package com.gallavio.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** Makes the Tables of the sync core; they all live in one database file of the app. */
public class TableFactory {
    private static final String DB_NAME = "gallavio.db";
    private static TableFactory instance;

    /**
     * Held statically, so all factories and Tables share one connection; while it is open, it is
     * returned for whatever file is passed.
     */
    private static SQLiteDatabase database;

    private final File dbFile;

    private TableFactory(File dbFile) {
        this.dbFile = dbFile;
    }

    public static synchronized TableFactory getInstance() {
        if (instance == null) {
            // The database path is fixed on the first call, and later calls reuse this instance.
            instance = new TableFactory(currentApplication().getDatabasePath(DB_NAME));
        }
        return instance;
    }

    /**
     * A table with the given columns (types Table.TYPE_*); keyIdx is the key column, given its
     * values by the database when autoIncrement is set.
     */
    public Table getStringTable(String name, String[] colNames, int[] colTypes, int keyIdx, boolean autoIncrement) {
        return new Table(dbFile, name, colNames, colTypes, keyIdx, autoIncrement);
    }

    File getDbFile() {
        return dbFile;
    }

    /** The one connection to the tables' database file, opened on first use and kept open. */
    static synchronized SQLiteDatabase openDatabase(File dbFile) {
        // Reopened when a caller has closed it, so a closed handle is never handed out.
        if (database == null || !database.isOpen()) {
            File dir = dbFile.getParentFile();
            // The parent directory is made first, as the database file cannot be created in a
            // missing folder.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        return database;
    }

    /** The callers take the factory without a context, so the process's application is used. */
    private static Context currentApplication() {
        try {
            // ActivityThread is reached by reflection; its currentApplication gives null when no
            // application is attached, hence the check.
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("No application is running");
            }
            return app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
