package com.gallavio.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * A table of Tuples kept in an SQLite database file. Columns have a type (TYPE_LONG, or a string
 * type) and one of them is the key. Writes go to the database as they are made; open() must
 * come before any access and close() ends it.
 */
public class Table {
    /**
     * TYPE_STRING and TYPE_TEXT both become TEXT columns, and only TYPE_LONG is read back as a
     * Long.
     */
    public static final int TYPE_STRING = 0;
    public static final int TYPE_LONG = 1;
    public static final int TYPE_TEXT = 2;

    public static final int CONSTRAINT_NONE = 0;
    public static final int CONSTRAINT_UNIQUE = 1;

    public static final int BULK_INSERT = 0;
    public static final int BULK_UPDATE = 1;
    public static final int BULK_DELETE = 2;

    /** A write that would break a constraint of the table (e.g. a duplicate unique value). */
    public static class ConstraintViolationException extends IOException {
        public ConstraintViolationException(String message) {
            super(message);
        }
    }

    /** A bulk operation stopped: the first getNumSuccess operations were applied. */
    public static class BulkOperationException extends Exception {
        /**
         * This is the index of the failing operation, e.g. a failure at the third operation gives
         * 2. Earlier operations stay written, because no transaction wraps them.
         */
        private final int numSuccess;
        private final Exception rootException;

        public BulkOperationException(int numSuccess, Exception rootException) {
            super(rootException);
            this.numSuccess = numSuccess;
            this.rootException = rootException;
        }

        public int getNumSuccess() {
            return numSuccess;
        }

        public Exception getRootException() {
            return rootException;
        }
    }

    /** An insert (BULK_INSERT), update (BULK_UPDATE) or delete (BULK_DELETE) of one tuple. */
    public class BulkOperation {
        private final int type;
        private final Tuple tuple;

        public BulkOperation(int type, Tuple tuple) {
            this.type = type;
            this.tuple = tuple;
        }

        public int getType() {
            return type;
        }

        public Tuple getTuple() {
            return tuple;
        }
    }

    private final String name;
    private String[] colNames;
    private int[] colTypes;
    /**
     * A null array means no column has a constraint.
     */
    private int[] colConstraints;
    private final int keyIdx;
    private final boolean autoIncrement;
    private final File dbFile;
    private SQLiteDatabase db;

    Table(File dbFile, String name, String[] colNames, int[] colTypes, int keyIdx, boolean autoIncrement) {
        this.dbFile = dbFile;
        this.name = name;
        this.colNames = colNames;
        this.colTypes = colTypes;
        this.keyIdx = keyIdx;
        this.autoIncrement = autoIncrement;
    }

    /**
     * A table in the tables' database whose columns a subclass gives with setColumns (in its
     * constructor, before the table is used).
     */
    protected Table(String name, int keyIdx, boolean autoIncrement) {
        // The column arrays stay null until setColumns, so any column access before it fails.
        this(TableFactory.getInstance().getDbFile(), name, null, null, keyIdx, autoIncrement);
    }

    /** Sets the columns: names, types (TYPE_*) and constraints (CONSTRAINT_*, or null for none). */
    protected void setColumns(String[] colNames, int[] colTypes, int[] colConstraints) {
        this.colNames = colNames;
        this.colTypes = colTypes;
        this.colConstraints = colConstraints;
    }

    public String getName() {
        return name;
    }

    int getColumnCount() {
        return colNames.length;
    }

    String getColumnName(int idx) {
        return colNames[idx];
    }

    int getKeyIndex() {
        return keyIdx;
    }

    public int getColIndexOrThrow(String colName) {
        for (int i = 0; i < colNames.length; i++) {
            // Names are matched exactly, with case kept.
            if (colNames[i].equals(colName)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column " + colName + " not in table " + name);
    }

    /** Opens the table (creating it if it is new) on the database all tables share. */
    public synchronized void open() throws IOException {
        if (db != null) {
            return;
        }
        try {
            SQLiteDatabase database = TableFactory.openDatabase(dbFile);
            // IF NOT EXISTS keeps an existing table and its data as they are, even when the
            // columns given here differ.
            database.execSQL(createStatement());
            // db is set only after the table exists, so a failed open leaves the table closed.
            db = database;
        } catch (SQLException e) {
            throw new IOException("Cannot open table " + name, e);
        }
    }

    /** Ends this table's access; the shared database stays open for the other tables. */
    public synchronized void close() throws IOException {
        // After this, every access throws "not open" until open() is called again.
        db = null;
    }

    /** Writes are stored as they are made, so there is nothing left to write here. */
    public void save() throws IOException {
        // This still throws when the table is not open.
        database();
    }

    /** Removes every row. */
    public void reset() throws IOException {
        try {
            // With AUTOINCREMENT, SQLite still does not reuse keys of the deleted rows.
            database().delete(name, null, null);
        } catch (SQLException e) {
            throw new IOException("Cannot reset table " + name, e);
        }
    }

    public long getSize() throws IOException {
        Cursor c = database().rawQuery("SELECT COUNT(*) FROM " + name, null);
        try {
            // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
            return c.moveToFirst() ? c.getLong(0) : 0;
        } finally {
            c.close();
        }
    }

    public Tuple createNewRow() {
        return new Tuple(this);
    }

    public Tuple createNewRow(Object key) {
        Tuple tuple = new Tuple(this);
        tuple.setField(keyIdx, key);
        return tuple;
    }

    /** Inserts the tuple; with an auto-increment key left undefined, the new key is set on it. */
    public void insert(Tuple tuple) throws IOException {
        // An undefined auto-increment key is left out of the values, so SQLite assigns the key.
        ContentValues values = toValues(tuple, true);
        try {
            // For an INTEGER PRIMARY KEY, the row ID returned is the key itself.
            long rowId = database().insertOrThrow(name, null, values);
            if (autoIncrement && tuple.isUndefined(keyIdx)) {
                tuple.setField(keyIdx, Long.valueOf(rowId));
            }
        } catch (SQLiteConstraintException e) {
            throw new ConstraintViolationException(e.getMessage());
        } catch (SQLException e) {
            throw new IOException("Cannot insert into " + name, e);
        }
    }

    /** Writes the tuple's defined fields to the row with its key. */
    public void update(Tuple tuple) throws IOException {
        // The key is excluded, so an update never changes a row's key. Undefined fields keep their
        // stored values.
        ContentValues values = toValues(tuple, false);
        if (values.size() == 0) {
            return;
        }
        try {
            // The key is bound as a string, and the INTEGER column's affinity compares it as a
            // number. No matching row is not an error.
            database().update(name, values, colNames[keyIdx] + " = ?",
                    new String[]{String.valueOf(tuple.getKey())});
        } catch (SQLiteConstraintException e) {
            throw new ConstraintViolationException(e.getMessage());
        } catch (SQLException e) {
            throw new IOException("Cannot update " + name, e);
        }
    }

    public void delete(Object key) throws IOException {
        try {
            // Deleting a key that is not there changes nothing and does not throw.
            database().delete(name, colNames[keyIdx] + " = ?", new String[]{String.valueOf(key)});
        } catch (SQLException e) {
            throw new IOException("Cannot delete from " + name, e);
        }
    }

    /**
     * Applies the operations in order. The first failure stops the run with a
     * BulkOperationException telling how many were applied and why it stopped.
     */
    public void bulkOperations(Vector<BulkOperation> operations) throws IOException, BulkOperationException {
        for (int i = 0; i < operations.size(); i++) {
            BulkOperation op = operations.elementAt(i);
            try {
                switch (op.getType()) {
                    case BULK_INSERT:
                        insert(op.getTuple());
                        break;
                    case BULK_UPDATE:
                        update(op.getTuple());
                        break;
                    case BULK_DELETE:
                        delete(op.getTuple().getKey());
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown bulk operation " + op.getType());
                }
            } catch (IOException | RuntimeException e) {
                throw new BulkOperationException(i, e);
            }
        }
    }

    public QueryFilter createQueryFilter() {
        return new QueryFilter(this);
    }

    /** A filter selecting the row with the given key. */
    public QueryFilter createQueryFilter(Object key) {
        QueryFilter filter = new QueryFilter(this);
        // A null key selects the rows whose key IS NULL.
        filter.setValueFilter(keyIdx, true, QueryFilter.EQUAL, key);
        return filter;
    }

    /** Every row. */
    public QueryResult query() throws IOException {
        return query(null);
    }

    public QueryResult query(QueryFilter filter) throws IOException {
        return query(filter, -1, true, -1);
    }

    public QueryResult query(QueryFilter filter, int orderCol, boolean ascending) throws IOException {
        return query(filter, orderCol, ascending, -1);
    }

    /** The matching rows, ordered by orderCol (when >= 0), at most limit of them (when > 0). */
    public QueryResult query(QueryFilter filter, int orderCol, boolean ascending, int limit) throws IOException {
        // orderCol -1 means no ordering, and a limit of 0 or less means no limit.
        String orderBy = orderCol >= 0 ? colNames[orderCol] + (ascending ? " ASC" : " DESC") : null;
        return select(false, colNames, filter == null ? null : filter.getSelection(),
                filter == null ? null : filter.getSelectionArgs(), null, null, orderBy,
                limit > 0 ? String.valueOf(limit) : null);
    }

    /**
     * A query with SQL clauses: extraTables are added to the FROM list and joinCondition is
     * AND-ed with the selection; null clauses are left out.
     */
    public QueryResult rawQuery(String[] columns, String[] extraTables, String selection, String[] selectionArgs,
                                String groupBy, String having, String joinCondition, String orderBy, String limit,
                                boolean distinct) throws IOException {
        String from = name;
        if (extraTables != null) {
            for (String t : extraTables) {
                // Extra tables are cross-joined, so joinCondition must link them or every pairing
                // is returned.
                from += ", " + t;
            }
        }
        String where = selection;
        if (joinCondition != null) {
            where = where == null ? joinCondition : "(" + where + ") AND (" + joinCondition + ")";
        }
        try {
            Cursor c = database().query(distinct, from, columns, where, selectionArgs, groupBy, having,
                    orderBy, limit);
            // Rows are mapped back by this table's column names, so columns that were not selected
            // stay undefined in the tuples.
            return new QueryResult(this, c);
        } catch (SQLException e) {
            throw new IOException("Cannot query " + name, e);
        }
    }

    private QueryResult select(boolean distinct, String[] columns, String selection, String[] args,
                               String groupBy, String having, String orderBy, String limit) throws IOException {
        return rawQuery(columns, null, selection, args, groupBy, having, null, orderBy, limit, distinct);
    }

    Tuple toTuple(Cursor c) {
        Tuple tuple = new Tuple(this);
        for (int i = 0; i < colNames.length; i++) {
            int ci = c.getColumnIndex(colNames[i]);
            // A missing or NULL column leaves the field undefined instead of setting it to null.
            if (ci < 0 || c.isNull(ci)) {
                continue;
            }
            tuple.setField(i, colTypes[i] == TYPE_LONG ? (Object) Long.valueOf(c.getLong(ci)) : c.getString(ci));
        }
        return tuple;
    }

    private ContentValues toValues(Tuple tuple, boolean withKey) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < colNames.length; i++) {
            if (tuple.isUndefined(i) || (i == keyIdx && !withKey)) {
                continue;
            }
            Object v = tuple.getField(i);
            if (v instanceof Long) {
                values.put(colNames[i], (Long) v);
            } else {
                // Anything but a Long is stored as its string, e.g. Integer 5 as "5" and Boolean
                // true as "true".
                values.put(colNames[i], String.valueOf(v));
            }
        }
        return values;
    }

    private String createStatement() {
        // This builds statements such as "CREATE TABLE IF NOT EXISTS t (id INTEGER PRIMARY KEY
        // AUTOINCREMENT, name TEXT UNIQUE)".
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        for (int i = 0; i < colNames.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(colNames[i]).append(colTypes[i] == TYPE_LONG ? " INTEGER" : " TEXT");
            if (colConstraints != null && colConstraints[i] == CONSTRAINT_UNIQUE) {
                sb.append(" UNIQUE");
            }
            if (i == keyIdx) {
                sb.append(" PRIMARY KEY");
                // SQLite allows AUTOINCREMENT only on an INTEGER PRIMARY KEY, hence the type
                // check.
                if (autoIncrement && colTypes[i] == TYPE_LONG) {
                    sb.append(" AUTOINCREMENT");
                }
            }
        }
        return sb.append(')').toString();
    }

    /**
     * This locks on the same monitor as open and close, so it sees the latest db.
     */
    private synchronized SQLiteDatabase database() throws IOException {
        if (db == null) {
            throw new IOException("Table " + name + " is not open");
        }
        return db;
    }
}
