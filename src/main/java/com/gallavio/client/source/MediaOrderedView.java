package com.gallavio.client.source;

import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.IOException;

/**
 * This class represents an ordered view of the media items. All items are
 * stored in a table and ordered by order_date.
 */
public class MediaOrderedView {

    private final static int NO_POSITION = -1;
    private static final String TAG_LOG = MediaOrderedView.class.getSimpleName();

    /** Identifier used to specify an invalid id in this set */
    public static final Long NO_ID = new Long(NO_POSITION);

    private Table table;
    private QueryResult items = null;

    public MediaOrderedView(Table table) {
        this.table = table;
    }

    /**
     * This method will create the set returning all medias in
     * a certain order
     */
    public QueryResult getItems(boolean ascending) throws IOException{
        // The table is opened on every query call and left open for the returned result; callers
        // release it through close().
        table.open();
        // Deleted rows are always filtered out. The result is kept in the field, so each call
        // replaces the previous reference without closing it.
        items = table.query(excludingDeleted(), table.getColIndexOrThrow("order_date"), ascending);
        return items;
    }

    /**
     * This method will return an iterator, that fetch a certain number of
     * items
     *
     * here the filter is used also to add a seek condition
     * The condition tell to start the fetch only after (for ascending order)
     * or before (for descending order) the required timestamp
     */
    public QueryResult getItems(long timestamp, boolean ascending, int numberOfItems) throws IOException {
        // Same opening rule as getItems(boolean): the table stays open until close() is called.
        table.open();

        QueryFilter queryFilter = excludingDeleted();

        // The operator code is paired with the sort direction so the fetch moves away from the
        // timestamp in the order of iteration. The same pairing appears in getNextOrPrevious,
        // reversed.
        int seekCondition;
        if (ascending) {
            seekCondition = 2;
        } else {
            seekCondition = 4;
        }
        // This seek condition is added to the same filter as the deleted check, so both must hold.
        // numberOfItems then caps how many rows come back.
        queryFilter.setValueFilter(table.getColIndexOrThrow("order_date"), true, seekCondition, new Long(timestamp));
        items = table.query(queryFilter, table.getColIndexOrThrow("order_date"), ascending, numberOfItems);

        return items;
    }

    /**
     * This closes the shared table, so any QueryResult still being read from this view is
     * affected.
     */
    public void close() throws IOException {
        table.close();
    }

    /**
     * Shortcut for getItems(false)
     */
    public QueryResult getItems() throws IOException {
        return getItems(false);
    }

    /**
     * Return the position of the given media item in the ordered view.
     *
     * @param key the key for the media item
     * @return the position of the item as an integer.
     * @throws IOException
     */
    public int getItemPosition(Long key) throws IOException {
        // Both results are declared outside the try so the finally block can close whichever was
        // actually opened, even when a query throws.
        QueryResult item = null;
        QueryResult allItems = null;
        try {
            table.open();
            // This first looks up the item by key, ignoring the deleted flag, to read its
            // order_date.
            QueryFilter filterId = table.createQueryFilter(key);
            item = table.query(filterId);

            if (item.hasMoreElements()) {
                Tuple t = item.nextElement();
                int colIndexOrderDate = t.getColIndexOrThrow("order_date");
                Long value = t.getLongField(colIndexOrderDate);
                QueryFilter filterMoreRecent = excludingDeleted();
                // The position is the number of non-deleted rows matching this operator against
                // the item's own order_date. Rows sharing that order_date are counted only as the
                // operator allows.
                filterMoreRecent.setValueFilter(colIndexOrderDate, true, 2, value);
                allItems = table.query(filterMoreRecent);
                return allItems.getCount();
            } else {
                // An unknown key gives NO_POSITION (-1) rather than an exception.
                return NO_POSITION;
            }
        } finally {
            if (item != null) {
                item.close();
            }
            if (allItems != null) {
                allItems.close();
            }
        }
    }

    /**
     * Get the first (or most recent) element in the ordered view.
     *
     * @return the key of the most recent item.
     * @throws IOException
     */
    public Long getFirst() throws IOException {
        // "First" is the most recent item, so getEnd sorts descending (ascending = !first).
        return getEnd(true);
    }

    /**
     * Get the last (or least recent) element in the ordered view.
     *
     * @return the key of the least recent item.
     * @throws IOException
     */
    public Long getLast() throws IOException {
        return getEnd(false);
    }

    /**
     * This method return the first or the last element in the queryResult
     *
     * @param first whether we want the first or the last element.
     * @return the requested item id.
     */
    private Long getEnd(boolean first) throws IOException {
        QueryResult items = null;
        try {
            table.open();
            QueryFilter filter = excludingDeleted();
            // Only the head of the sorted result is read. The result is closed in finally, so it
            // does not outlive this call.
            items = table.query(filter, table.getColIndexOrThrow("order_date"), !first);
            if (items.hasMoreElements()) {
                Tuple objTuple = items.nextElement();
                return objTuple.getLongField(objTuple.getColIndexOrThrow("id"));
            } else {
                // An empty or all-deleted table yields NO_ID (-1).
                return NO_ID;
            }
        } finally {
            if (items != null) {
                items.close();
            }
        }
    }

    /**
     * This method return the next/previous element from the given timestamp
     *
     * @param next next or previous item
     * @param fromTimestamp from which timestamp
     * @return the element or NO_ID, if it's not found
     */
    private Long getNextOrPrevious(boolean next, Long fromTimestamp) throws IOException {
        // The defaults describe "previous": operator 2 with ascending sort. "next" flips both, so
        // the first row returned is always the one nearest fromTimestamp on the requested side.
        String dir = "previous";
        int operation = 2;
        boolean ascending = true;
        if (next) {
            dir = "next";
            operation = 4;
            ascending = false;
        }
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG, "Getting " + dir + " item from timestamp " + fromTimestamp);
        }
        // The null check comes after logging, so a null request is still traced.
        if (fromTimestamp == null) {
            // if the parameter is null, return NO_ID
            return NO_ID;
        } else {
            QueryResult items = null;
            try {
                table.open();
                QueryFilter filter = excludingDeleted();
                filter.setValueFilter(table.getColIndexOrThrow("order_date"), true, operation, fromTimestamp);

                // get the first element of the set beyond the given timestamp
                items = table.query(filter, table.getColIndexOrThrow("order_date"), ascending);
                if (items.hasMoreElements()) {
                    Tuple objTuple = items.nextElement();
                    Long resultItem = objTuple.getLongField(objTuple.getColIndexOrThrow("id"));
                    if (Log.isLoggable(3)) {
                        Log.trace(TAG_LOG, "The " + dir + " item is " + resultItem + " at " +
                                objTuple.getLongField(objTuple.getColIndexOrThrow("order_date")));
                    }
                    return resultItem;
                } else {
                    return NO_ID;
                }
            } finally {
                if (items != null) {
                    items.close();
                }
            }
        }
    }


    public Long getNext(Long fromTimestamp) throws IOException {
        return getNextOrPrevious(true, fromTimestamp);
    }

    public Long getPrevious(Long timestamp) throws IOException {
        return getNextOrPrevious(false, timestamp);
    }

    /**
     * This utility method return a query filter that excludes to return
     * deleted items
     */
    private QueryFilter excludingDeleted() {
        // A fresh filter is built on each call, so callers can add their own conditions without
        // affecting other queries. Only rows whose deleted column equals 0 pass.
        QueryFilter fv = table.createQueryFilter();
        fv.setValueFilter(table.getColIndexOrThrow("deleted"), true, 0, new Long(0));
        return fv;
    }
}
