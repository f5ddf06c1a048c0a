package com.gallavio.storage;

import android.database.Cursor;

/** The rows a Table query returned, walked forward (and one step back) as Tuples. */
public class QueryResult {
    private final Table table;
    private final Cursor cursor;

    QueryResult(Table table, Cursor cursor) {
        this.table = table;
        this.cursor = cursor;
    }

    public boolean hasMoreElements() {
        // The cursor starts at -1, before the first row, so with 3 rows this is true at positions
        // -1, 0 and 1.
        return cursor.getPosition() + 1 < cursor.getCount();
    }

    /** The next row, or null when there is none. */
    public Tuple nextElement() {
        // At the end, the cursor is left past the last row.
        return cursor.moveToNext() ? table.toTuple(cursor) : null;
    }

    /** Steps back one row, so that the next nextElement returns the current row again. */
    public Tuple previousElement() {
        return cursor.moveToPrevious() ? table.toTuple(cursor) : null;
    }

    public int getCount() {
        return cursor.getCount();
    }

    /**
     * The cursor holds database resources until this is called.
     */
    public void close() {
        cursor.close();
    }
}
