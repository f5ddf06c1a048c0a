/*
 * Arranges media items into a grid of rows grouped by timeframe bucket, with each bucket shown as
 * its own row followed by rows of at most groupSize thumbnails. Rows are built lazily from an
 * ordered query cursor by loadRows and loadSequentialRow, and are kept up to date one item at a
 * time by insertItem, removeItem, updateItem and updateThumbnail. All of these work on the shared
 * data object, a ChronologicalSourceViewData, and take its monitor while they change it. The
 * cursor in items and the lastBucket field are state that carries over between successive loadRows
 * calls. setUIParams must run before rows are loaded, because it supplies groupSize and the
 * thumbnail sizes and also clears the data.
 */
package com.gallavio.client.controller;

import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.GallavioMediaSyncSource;
import com.gallavio.client.source.MediaOrderedView;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.view.ChronologicalSourceViewItem;
import com.gallavio.client.ui.view.FullSourceView;
import com.gallavio.client.ui.view.FullSourceViewItem;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The controller for the source view.
 *
 */
public class ChronologicalSourceViewController extends FullSourceViewController {

    private static final String TAG_LOG = ChronologicalSourceViewController.class.getSimpleName();

    /**
     * NUMBER_ROWS and START_ROW define the reload that removeItem triggers after it drops an
     * emptied bucket: up to 100 rows are loaded, starting again from row 0.
     */
    private static final int NUMBER_ROWS = 100;

    private static final int START_ROW = 0;

    /**
     * This is the maximum number of thumbnails in one thumbnail row. Only setUIParams assigns it,
     * and that method also passes the same value to the data when it clears it.
     */
    private int groupSize;

    private int thumbPadding;

    private int thumbSize;

    /// Last bucket added to the model
    private TimeframeBucket lastBucket = null;

    /**
     * When true, insertItemIntoBucket runs bucketSanityCheck both before and after each insertion.
     * The check only writes errors to the log and never changes the data.
     */
    private boolean sanityCheckOnInsert = false;

    /**
     * This flag is only stored and returned by its getter and setter. The cloud and device mark
     * getters below read the configuration instead.
     */
    private boolean marksLayerOverThumbnailsEnabled = true;

    public ChronologicalSourceViewController(FullSourceView sourceView, SourcePlugin sourcePlugin,
                                             Localization localization, Customization customization,
                                             DisplayManager displayManager, Controller controller) {
        super(sourceView, sourcePlugin, localization, customization, displayManager, controller);
    }

    /**
     * Returns an array with one empty string for each bucket the data holds. The bucket count is
     * read under the data lock so that it matches the array length.
     */
    public String[] getTimeframeBuckets() {
        synchronized(data) {
            int numBuckets = getData().getBucketsCount();
            String[] res = new String[numBuckets];
            for(int i=0;i<numBuckets;++i) {
                res[i] = "";
            }
            return res;
        }
    }

    /**
     * Reads the id and order_date columns and delegates to insertItem(Long, Long).
     * getColIndexOrThrow fails if either column is missing. An undefined order_date becomes null,
     * and the delegate then throws IllegalStateException.
     */
    @Override
    protected void insertItem(Tuple item) {
        synchronized (data) {

            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "insertItem");
            }

            Long id = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("id"));
            Long orderDate = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("order_date"));

            insertItem(id, orderDate);
        }
    }

    /**
     * Inserts the id into the bucket that its order date falls in. If that bucket has no items
     * yet, a header row is first created and registered through insertNewBucket, and then
     * insertItemIntoBucket places the item. The whole operation runs under the data lock, so the
     * header row and its first item appear together.
     */
    protected void insertItem(Long id, Long orderDate) {
        synchronized (data) {

            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "insertItem");
            }

            if(orderDate == null) {
                throw new IllegalStateException("Order date is null");
            }

            // Find the bucket the orderDate belongs to
            TimeframeBucket bucket = getData().findBucket(orderDate);
            int count = bucket.getCount();
            if (count == 0) {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Inserting into empty bucket that needs to be created");
                }
                // The bucket's own row gets type 1, the same type that loadSequentialRow uses for
                // bucket rows. It also gets the current thumbnail size and padding and a link back
                // to the bucket.
                ChronologicalSourceViewItem bucketView = createViewItem();
                bucketView.setType(1);
                bucketView.setThumbSize(thumbSize);
                bucketView.setThumbPadding(thumbPadding);
                bucketView.setTimeframeBucket(bucket);
                ChronologicalSourceViewData.ChronologicalRow bucketRow = getData().createRow();
                bucketRow.setView(bucketView);
                getData().insertNewBucket(bucket, bucketRow);
            }
            // insert the id in the bucket
            insertItemIntoBucket(id, orderDate, bucket);
        }
    }

    /**
     * Only items whose thumbnail is currently shown in a row with a view are handled; any other
     * item is ignored. A changed date means removal and reinsertion, because the date decides the
     * bucket and the position in it. Unlike updateThumbnail, this method does not wait on
     * initSemaphore.
     */
    @Override
    protected void updateItem(Tuple item) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "updateItem");
        }

        Long id = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("id"));
        Long orderDate = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("order_date"));

        int rowIdx = getData().findItemRowById(id);
        ThumbnailView tv = findThumbnailView(id, rowIdx);
        if (tv != null) {
            Tuple origTuple = tv.getItem();
            Long origOrderDate = origTuple.getLongField(origTuple.getColIndexOrThrow("order_date"));
            // A null new order date counts as unchanged. For example, a stored date of 1000 with a
            // new date of 2000 moves the item, while a null new date falls through to the
            // thumbnail check.
            if ((orderDate != null) && (orderDate.longValue() != origOrderDate.longValue())) {
                // Ok, we have to move it!!
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Order date changed, need to find a new position");
                }
                removeItem(id);
                insertItem(item);
                dataChangedUIThread(true);
            } else if (tv.isThumbnailUpdated(item)) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Thumbnail view must be updated");
                }
                // The stored date is passed on, so updateChronologicalItem only rewrites the row
                // metadata if it disagrees with the date in the view's tuple. Either way the row
                // is repainted.
                updateChronologicalItem(id, origOrderDate, rowIdx);
                dataChangedUIThread(true);
            } else {
               if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Nothing to update");
                }
            }
        }

    }

    /**
     * Removes the id from its row, closes the gap by shifting items from the rows below within the
     * same bucket, and drops any row left empty. If the bucket ends up empty it is removed and
     * rows are reloaded. A row or bucket that cannot be found is only logged.
     */
    @Override
    protected void removeItem(Long id) {
        synchronized (data) {

            int rowIdx = data.findItemRowById(id);
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Thumbnail to remove is at row " + rowIdx);
            }
            if(rowIdx >= 0) {
                TimeframeBucket bucket = getData().findBucketByRow(rowIdx);
                if (bucket != null) {
                    ChronologicalSourceViewData.ChronologicalRowMetadata shiftedMetadata = null;
                    // Walks backwards from the bucket's last row up to the item's row. The
                    // metadata returned by each shiftLeftById call is passed into the call for the
                    // row above, so an item carried out of a lower row moves into the row above
                    // it.
                    for(int r=getData().getBucketLastRow(bucket);r>=rowIdx;--r) {
                        ChronologicalSourceViewData.ChronologicalRow rowToShift = getData().getChronologicalRow(r);
                        shiftedMetadata = rowToShift.shiftLeftById(shiftedMetadata, id);

                        // Removing row r is safe inside this loop because it runs downwards, and
                        // the rows still to visit have lower indices that the removal does not
                        // change.
                        if (rowToShift.size() == 0) {
                            if (Log.isLoggable(Log.TRACE)) {
                               Log.trace(TAG_LOG, "The row is empty, need to remove it");
                            }
                            // We have a row that needs to be removed from the rows
                            getData().removeRow(r);
                        } else {
                            rowToShift.invalidateView();
                        }
                    }
                    // The bucket count is updated only after the rows have been shifted. When the
                    // count reaches zero, the bucket is dropped and rows are reloaded from row 0
                    // in one batch of NUMBER_ROWS with change notification on.
                    bucket.removeThumbnail();

                    if (bucket.getCount() == 0) {
                        if (Log.isLoggable(Log.TRACE)) {
                           Log.trace(TAG_LOG, "The bucket is empty, need to remove it");
                        }
                        getData().removeBucket(bucket);
                        // We want the grid to be filled up as much as possible, so we
                        // load some more rows
                        this.loadRows(START_ROW, NUMBER_ROWS, false, true);
                    }
                } else {
                    Log.error(TAG_LOG, "Cannot find bucket containing row " + rowIdx + ", the item cannot be removed");
                }
            } else {
                Log.error(TAG_LOG, "Cannot find row for item " + id.longValue() + ", the item cannot be removed");
            }
            // selectedItems is checked even when the row was not found, so a selection of a
            // missing item is still cleared. The clearing is posted to the UI thread.
            if (selectedItems.contains(id)) {
                view.runOnUIThread(new Runnable() {
                    public void run() {
                        // this will cause the view item to be repainted.
                        unselectItem(id);
                    }
                });
            }
        }
    }

    /**
     * Only the date held in the row metadata can change here, and the item keeps its position even
     * when the date differs, with an error logged. A row index out of range is logged. An id
     * missing from the row only causes a repaint.
     */
    private void updateChronologicalItem(Long id, long date, int rowIdx) {

        synchronized (data) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Item belongs to row " + rowIdx);
            }
            if (rowIdx >=0 && rowIdx < getData().getRowsCount() ) {
               ChronologicalSourceViewData.ChronologicalRow row = getData().getChronologicalRow(rowIdx);
               int itemIdx = row.getIndex(id);
                if(itemIdx >= 0) {
                    long oldDate = row.get(itemIdx).getDate();
                    if(oldDate != date) {
                        // The object has changed date and we need to move the thumbnail
                        Log.error(TAG_LOG, "Real updates from server to client not supported yet");
                        // TODO verify if we must support modifications from server, for now
                        // lets only update the date and leave it in the same position
                        row.set(id, date, itemIdx);
                    }
                }
                // Invalidate the view of the row to force it to be repainted
                row.invalidateView();
            } else {
                Log.error(TAG_LOG, "Cannot find row for updated item " + id);
            }
        }
    }

    /**
     * Scans the buckets in order and returns the index of the first one whose row range contains
     * rowIdx. For example, with buckets at rows 0-3 and 4-6, row 5 gives 1. A row in no bucket, or
     * a lookup that throws, also gives 0, which cannot be told apart from bucket 0.
     */
    public int getBucketFromRow(int rowIdx) {
        synchronized (data) {
            try {
                for (int i = 0; i < getData().getBucketsCount(); ++i) {
                    TimeframeBucket bucket = getData().getBucket(i);
                    if (rowIdx >= getData().getBucketFirstRow(bucket) && rowIdx <= getData().getBucketLastRow(bucket)) {
                        return i;
                    }
                }
            } catch(Exception e) {
                Log.error(TAG_LOG, "Cannot find bucket for row " + rowIdx, e);
            }

            return 0;
        }
    }

    /**
     * Returns the first row of the bucket at bucketIdx, or 0 if the lookup throws.
     */
    public int getBucketFirstRow(int bucketIdx) {
        synchronized (data) {
            try {
                TimeframeBucket bucket = getData().getBucket(bucketIdx);
                return getData().getBucketFirstRow(bucket);
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot find bucket first row", e);
            }

            return 0;
        }
    }

    /**
     * Opens the cursor lazily from a MediaOrderedView over the metadata table and clears the data
     * whenever a new cursor is opened. Rows are then appended starting at start, which must equal
     * the current row count, or loadSequentialRow throws and the exception is logged here. The
     * result counts every row loaded, bucket rows included.
     */
    @Override
    public int loadRows(int start, int numRows, boolean init, boolean notifyDataChanged) {
        int loadedRows = 0;
        try
        {
            synchronized(data) {
                // it can happen that a user leaves the view before this method is called.
                // TODO Check if there is a better way to interrupt threads
                if (view == null) {
                    if (items != null) {
                        items.close();
                        items = null;
                    }
                    return 0;
                }

                if(items == null ) {
                    Table table = getMetadataTable();
                    items = new MediaOrderedView(table).getItems(false);
                    getData().clear(groupSize);
                    size = 0;
                }

                // The loop stops at the first null row (no more items passed the filter), once
                // numRows rows are loaded, or when the view is cleared. With notifyDataChanged
                // set, each loaded row posts its own dataChangedUIThread call.
                for (int r=start; ;++r) {
                    ChronologicalSourceViewData.ChronologicalRow row = loadSequentialRow(r, items);
                    if (row != null) {
                        ++size;
                        if (notifyDataChanged) {
                            if (view != null) {
                                view.runOnUIThread(new Runnable() {
                                    public void run() {
                                        synchronized (data) {
                                            dataChangedUIThread(false);
                                        }
                                    }
                                });
                            }
                        }
                        ++loadedRows;
                    }

                    if ((row == null) || (loadedRows >= numRows) || (view == null)) {
                        break;
                    }
                }

                // Within this context we could load all the rows or not. In this case we
                // want to load everything we have
                if (!init || (loadedRows < numRows) || (view == null))  {
                    items.close();
                    items = null;
                }
            } // end sync block
        } catch (Exception e) {
            Log.error(TAG_LOG, "Failed to load rows", e);
        } finally {
           if (Log.isLoggable(Log.DEBUG)) {
               Log.debug(TAG_LOG, "loadRows done " + loadedRows);
           }
        }
        return loadedRows;
    }

    /**
     * Rebuilds allItems from the ids of every row, top to bottom and left to right. Rows with no
     * items add nothing. This runs without holding the data lock.
     */
    @Override
    public void reloadAllItems() {
        allItems.clear();
        for (int i=0; i < getData().getRowsCount(); i++) {
            ChronologicalSourceViewData.ChronologicalRow row = getData().getChronologicalRow(i);
            for (int j=0; j < row.size(); j++) {
                Long itemId = row.get(j).getId();
                allItems.add(itemId);
            }
        }
    }

    /**
     * Waits on initSemaphore before taking the data lock, then applies the same three cases as
     * updateItem, except that it reinserts by id and new date. The semaphore is released in
     * finally.
     */
    protected void updateThumbnail(Long id, String thumbPath, Long orderDate, Tuple item) {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Update thumbnail with order date: " + orderDate);
        }
        try {
            initSemaphore.acquire();
            synchronized (data) {

                int rowIdx = data.findItemRowById(id);
                if(Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Item belongs to row " + rowIdx);
                }
                ThumbnailView tv = findThumbnailView(id,rowIdx);
                if (tv != null) {
                    Tuple origTuple = tv.getItem();
                    Long origOrderDate = origTuple.getLongField(origTuple.getColIndexOrThrow("order_date"));
                    if(orderDate != null && orderDate.longValue() != origOrderDate.longValue()) {
                        // Ok, we have to move it!!
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Order date changed, need to find a new position");
                        }
                        removeItem(id);
                        insertItem(id, orderDate);
                        dataChangedUIThread(true);
                    } else if (tv.isThumbnailUpdated(item)) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Thumbnail view must be updated");
                        }
                        updateChronologicalItem(id, origOrderDate, rowIdx);
                        dataChangedUIThread(true);
                    } else {
                       if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Nothing to update");
                        }
                    }
                }
            }
        }  catch (InterruptedException ie) {
            Log.error(TAG_LOG, "Interrupted while waiting on semaphore", ie);
        } finally {
            initSemaphore.release();
        }
    }

    /**
     * Builds at most one row from the cursor. rowIdx must equal the current row count. The result
     * is a bucket row (registered through insertNewBucket), a thumbnail row (appended), or null
     * when no item that passes the filter is left.
     */
    private ChronologicalSourceViewData.ChronologicalRow loadSequentialRow(int rowIdx, QueryResult items_query_res) throws IOException {
        synchronized(data) {
            if(rowIdx != data.getRowsCount()) {
                throw new IllegalStateException("Internal error " + rowIdx + " != " + data.getRowsCount());
            }

            ChronologicalSourceViewData.ChronologicalRow newRow = null;
            boolean addRow = false;
            int i;
            // i counts only the items added to the row, filtered out items are skipped
            for (i=0; i<groupSize; ) {

                if(items_query_res.hasMoreElements() == false) {
                    // No more items
                    break;
                }

                Tuple item = items_query_res.nextElement();
                ItemForFilter itemForFilter = new ItemForFilter(item);
                if (itemForFilter.canPassThrough(getData().getFilterConstraint()) == false) {
                    continue;
                }

                Long id = itemForFilter.getId();
                Long orderDate = item.getLongField(item.getColIndexOrThrow("order_date"));

                TimeframeBucket bucket = getData().findBucket(orderDate);
                // Buckets are compared by reference, so items share a row only when findBucket
                // returns the same object. lastBucket keeps its value between calls, which lets
                // the next call continue the bucket opened before it.
                if(bucket == lastBucket) {
                    // we add it into the currently opened row
                    if(newRow == null) {
                        newRow = getData().createRow();
                        addRow = true;
                    }
                    newRow.add(id, orderDate);
                    bucket.addThumbnail();
                    ++i;
                } else {
                    // For example, with groupSize 3 and items a1-a4 in bucket A followed by b1 in
                    // bucket B, the calls return: the bucket row for A; [a1,a2,a3]; [a4], closed
                    // when b1 arrives; the bucket row for B; and then [b1].
                    if( (newRow != null) &&
                        ((newRow.getView() == null)
                          || (newRow.getView() != null && newRow.getChronologicalView().getType() == 0))) {
                        if(Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "Closing existing bucket");
                        }
                        // We simply close the last bucket added
                        addRow = true;
                    } else {
                        // We have to create a new bucket
                        lastBucket = bucket;
                        newRow = getData().createRow();
                        ChronologicalSourceViewItem sep = createViewItem();
                        sep.setType(1);
                        sep.setFirstLastDates(bucket.getStart(), bucket.getEnd());
                        sep.setTimeframeBucket(bucket);
                        newRow.setView(sep);
                        bucket.setItemRow(sep);
                        // We have to also add this bucket to the list of buckets
                        getData().insertNewBucket(bucket, newRow);
                        addRow = false;
                    }
                    // Since this item belongs to another bucket we have to close this row
                    items_query_res.previousElement();
                    break;
                }
            }

            // Bucket rows are placed by insertNewBucket, so appendRow runs only for thumbnail
            // rows, where addRow is true.
            if(addRow) {
                // Add the row to the view
                data.appendRow(newRow);
            }
            return newRow;
        }
    }

    /**
     * Checks if the item is already present and inserts it
     *
     *  All of this must be done under a synchronized block
     **/
    private void insertItemIntoBucket(Long id, long date, TimeframeBucket bucket) {

        synchronized (data)
        {
            // Works on the bucket's row range: it first returns early if the id is a duplicate,
            // then places the item by comparing its date with each row's last date, and only after
            // that counts the item in the bucket.
            int firstRow = getData().getBucketFirstRow(bucket);
            int lastRow = getData().getBucketLastRow(bucket);
            int count = bucket.getCount();
            if(sanityCheckOnInsert) {
                bucketSanityCheck(bucket);
            }

            if (count == 0) {
                // This is an empty bucket called to compute the row number for it
                // we simply insert a row and add the view. We don't need to
                // create a separator view for the bucket being full
                ChronologicalSourceViewData.ChronologicalRow newRow = getData().createRow();
                newRow.add(id, date);
                data.insertRow(newRow, firstRow);
            } else {
                // The cases in which we have to insert into a row different than the
                // last one are:
                // 1) We insert an element in this bucket which is older than the
                //    older element in it
                // 2) The new element is newer that the newest element in the bucket.
                ChronologicalSourceViewData.ChronologicalRow lr = getData().getChronologicalRow(lastRow);
                if(lr.getIndex(id) != -1) {
                    // The item is already in the view and we don't have to do anything
                    return;
                }
                // Duplicates are only looked for in the last row unless the date is greater than
                // that row's last date. An id that sits in an earlier row with an older date is not
                // detected.
                if (date > lr.getLastDate()) {
                    // For example, with groupSize 3 and rows [30,20,10],[5], inserting 25 stops at
                    // row 0, since 25 > 10. That row is full, so items are shifted through the
                    // rows below it.
                    for(int r=firstRow;r<=lastRow;++r) {
                        ChronologicalSourceViewData.ChronologicalRow row = getData().getChronologicalRow(r);
                        if(row.getIndex(id) != -1) {
                            // The item is already present
                            return;
                        }
                        if(date > row.getLastDate() )
                        {
                            // A row with room takes the item directly. Otherwise the item carried
                            // out of each row by shiftRight goes into the next row, and whatever
                            // is still carried after the bucket's last row becomes a new row at
                            // lastRow+1.
                            if (row.size() < groupSize) {
                                row.insert(id, date);
                            } else {
                                // We need to push all the elements to the right starting with the
                                // last element in this row, so we keep going to insert in the row
                                // below the last element of this one.
                                ChronologicalSourceViewData.ChronologicalRowMetadata rotated = row.createRowMetadata(id, date);
                                for(int j=r; j<=lastRow; ++j) {
                                    ChronologicalSourceViewData.ChronologicalRow rowToShift = getData().getChronologicalRow(j);
                                    rotated = rowToShift.shiftRight(rotated, date);
                                    rowToShift.invalidateView();
                                }
                                if (rotated !=null) {
                                    // We need to add a new row at the end of this bucket
                                    ChronologicalSourceViewData.ChronologicalRow newRow = getData().createRow();
                                    newRow.insert(rotated.getId(), rotated.getDate());
                                    data.insertRow(newRow, lastRow+1);
                                }
                                // After the shift, the id and date are written again at whatever
                                // index the id now has in this row.
                                row.set(id, date, row.getIndex(id));
                            }
                            row.invalidateView();
                            break;
                        }
                    }
                } else {
                    // Dates that do not exceed the last row's last date go at the end of the
                    // bucket. For example, with groupSize 3 and rows [30,20,10],[5,3,1], inserting
                    // 2 finds the last row full and creates the row [2] at lastRow+1.
                    if (lr.size() < groupSize) {
                        // Nothing to change in the data structure, just insert
                        lr.add(id,date);
                        lr.invalidateView();
                    } else {
                        // The last row is full, add a new row at the end of this bucket
                        ChronologicalSourceViewData.ChronologicalRow newRow = getData().createRow();
                        newRow.add(id, date);
                        data.insertRow(newRow, lastRow + 1);
                    }
                }
            }
            // Reached only after a placement, so the early duplicate returns never raise the
            // bucket count.
            bucket.addThumbnail();
            if(sanityCheckOnInsert) {
                bucketSanityCheck(bucket);
            }
        } // end sync block
    }

    /**
     * Checks one bucket against its rows and only logs. An empty bucket must have first == last. A
     * non-empty one must lie within the row count, the item counts of its rows must add up to the
     * bucket count, and no id may appear twice, which is checked with a Hashtable.
     */
    private void bucketSanityCheck(TimeframeBucket bucket) {
        int firstRow = getData().getBucketFirstRow(bucket);
        int lastRow  = getData().getBucketLastRow(bucket);
        if(bucket.getCount() == 0) {
            if(firstRow != lastRow) {
                Log.error(TAG_LOG, "Sanity check failure: The bucket should be empty but first != last");
            }
        } else {
            if(firstRow >= data.getRowsCount() || lastRow >= data.getRowsCount() ) {
                Log.error(TAG_LOG, "Sanity check failure: the bucket first row or last row are beyond data size");
                Log.error(TAG_LOG, "firstRow = " + firstRow);
                Log.error(TAG_LOG, "lastRow = " + lastRow);
                Log.error(TAG_LOG, "size = " + data.getRowsCount());
            }
            int r, i;
            int size = 0;
            for(r=firstRow;r<=lastRow; ++r) {
                ChronologicalSourceViewData.ChronologicalRow row = getData().getChronologicalRow(r);
                size += row.size();
            }
            if(size != bucket.getCount()) {
                Log.error(TAG_LOG, "---------- Size mismatch " + size + "," + bucket.getCount());
            }

            // Make sure there are no duplicated items
            Hashtable hash = new Hashtable();
            for(r=firstRow;r<=lastRow; ++r) {
                ChronologicalSourceViewData.ChronologicalRow row = getData().getChronologicalRow(r);
                for(i=0;i<row.size(); ++i) {
                    ChronologicalSourceViewData.ChronologicalRowMetadata meta = row.get(i);
                    if(hash.get(meta.getId()) != null) {
                        Log.error(TAG_LOG, "Found a duplicated item!!" + meta.getId() );
                    }
                    hash.put(meta.getId(),meta);
                }
            }
        }
    }

    /**
     * groupSize is passed as it stands when the data is created.
     */
    @Override
    protected FullSourceViewData createFullSourceViewData() {
        return new ChronologicalSourceViewData(localization, customization, groupSize);
    }

    /**
     * Returns the thumbnail that represents the given item if present in the view, null instead.
     * @param itemId
     */
    @Override
    protected ThumbnailView findThumbnailView(Long itemId) {
        int rowIdx = data.findItemRowById(itemId);
        return findThumbnailView(itemId, rowIdx);
    }

    /**
     * Looks for a thumbnail whose tuple id equals itemId in the view of the given row. The result
     * is null when the index is out of range, when the row has no view yet, or when no thumbnail
     * matches.
     */
    private ThumbnailView findThumbnailView(Long itemId, int rowIdx) {
        if (rowIdx >=0 && rowIdx < data.getRowsCount() ) {
            ChronologicalSourceViewData.ChronologicalRow row = getData().getChronologicalRow(rowIdx);
            ChronologicalSourceViewItem rowView = row.getChronologicalView();
            if (rowView != null) {
                for(int i=0; i<rowView.getCount(); ++i) {
                    ThumbnailView _tv = rowView.getThumbnailAtPosition(i);
                    if (_tv != null) {
                        Tuple tuple = _tv.getItem();
                        if (tuple != null) {
                            Long tupleId = tuple.getLongField(tuple.getColIndexOrThrow("id"));
                            if (tupleId.longValue() == itemId.longValue()) {
                                return _tv;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Creates a type 0 thumbnail row item without thumbnail size or padding;
     * createAndInitFullSourceViewItem is the variant that sets them.
     */
    @Override
    protected FullSourceViewItem createFullSourceViewItem() {
        ChronologicalSourceViewItem item = createViewItem();
        item.setType(0);
        return item;
    }

    /**
     * Creates the type 0 view for a row, attaches it, and fills it with one thumbnail for each id
     * in the row, in row order, by querying the metadata table per id. Ids with no tuple are
     * skipped. The table is closed in finally.
     */
    @Override
    protected FullSourceViewItem createAndInitFullSourceViewItem(int rowIdx) throws IOException {
        ChronologicalSourceViewItem item = createViewItem();
        item.setType(0);
        item.setThumbSize(thumbSize);
        item.setThumbPadding(thumbPadding);
        ChronologicalSourceViewData.ChronologicalRow row = getData().getChronologicalRow(rowIdx);
        row.setView(item);
        Table table = getMetadataTable();
        try {
            table.open();
            for (int i=0; i<row.size(); ++i) {
                ChronologicalSourceViewData.ChronologicalRowMetadata meta = row.get(i);
                // if row is already present, we need to update the thumbnails iteratively
                Long id = meta.getId();
                QueryFilter filter = table.createQueryFilter(id);
                QueryResult qr = table.query(filter);
                Tuple tuple = qr.nextElement();
                if(tuple != null) {
                    // Locally missing files are restored for the tuple only when the sync source
                    // is a GallavioMediaSyncSource, and this happens before its thumbnail is
                    // added.
                    if (sourcePlugin.getSyncSource() instanceof GallavioMediaSyncSource) {
                        GallavioMediaSyncSource syncSource = (GallavioMediaSyncSource)sourcePlugin.getSyncSource();
                        syncSource.restoreLocallyMissingFiles(tuple);
                    }
                    ThumbnailView tv = item.addThumbnail(tuple);
                    // Thumbnails of selected ids are shown as selected, and listeners are notified
                    // once for each such thumbnail.
                    if (selectedItems.contains(id) && tv != null) {
                        tv.setSelected(true);
                        selectedItemsChanged();
                    }
                }
                qr.close();
            }
        } finally {
            table.close();
        }
        return item;
    }

    /**
     * Set the UI parameters necessary for the layout of the row items: the group size
     * (number of thumbnails per row), the thumb size and thumb padding (in pixels)
     * @param groupSize
     * @param thumbSize
     * @param thumbPadding
     */
    public void setUIParams(int groupSize, int thumbSize, int thumbPadding) {
        // Layout changes make every built row invalid, so the data is cleared with the new
        // groupSize and the cursor is closed. The next loadRows then queries again from the start.
        synchronized (data) {
            this.groupSize = groupSize;
            this.thumbSize = thumbSize;
            this.thumbPadding = thumbPadding;
            // reset the view data
            getData().clear(groupSize);
            if (items != null) {
                items.close();
            }
            items = null;
            size = 0;
        }
    }

    /**
     * The cast succeeds for data built by createFullSourceViewData above.
     */
    public ChronologicalSourceViewData getData() {
        return (ChronologicalSourceViewData)data;
    }

    /**
     * Asks the plugin for a view item and throws IllegalArgumentException if it is not a
     * ChronologicalSourceViewItem.
     */
    private ChronologicalSourceViewItem createViewItem() {
        FullSourceViewItem item = sourcePlugin.createFullSourceViewItem(view, this);
        if (item instanceof ChronologicalSourceViewItem) {
            return (ChronologicalSourceViewItem)item;
        } else {
            throw new IllegalArgumentException("view item is not a " + ChronologicalSourceViewItem.class.getSimpleName());
        }
    }

    public boolean isMarksLayerOverThumbnailsEnabled() {
        return marksLayerOverThumbnailsEnabled;
    }

    public void setMarksLayerOverThumbnailsEnabled(boolean marksLayerOverThumbnailsEnabled) {
        this.marksLayerOverThumbnailsEnabled = marksLayerOverThumbnailsEnabled;
    }

    /**
     * Both mark flags are read from the controller configuration on every call rather than stored
     * here.
     */
    public boolean isCloudMarkOverThumbnailsEnabled() {
        return controller.getConfiguration().isCloudMarkDisplayed();
    }

    public boolean isDeviceMarkOverThumbnailsEnabled() {
        return controller.getConfiguration().isDeviceMarkDisplayed();
    }

    /**
     * Re-initializes the view on the calling thread and posts the action bar title update to the
     * UI thread.
     */
    @Override
    protected void updateViewAfterFilterChange() {
        view.initialize();
        view.runOnUIThread(new Runnable() {
            public void run() {
                updateActionBarTitle();
            }
        });
    }

    /**
     * Exposes only the item id to the filters, read from the tuple once when the wrapper is built.
     */
    private class ItemForFilter implements Filter.FilterableItem {

        private Long id;

        protected ItemForFilter(Tuple item) {
            id = item.getLongField(item.getColIndexOrThrow("id"));
        }

        protected Long getId() {
            return id;
        }

        /**
         * Chooses the overload from the filter's runtime type. A LabelFilter checks the id, a
         * CompoundFilter asks allows with this wrapper, and a SearchFilter throws
         * UnsupportedOperationException. A null filter lets every item through, and any other type
         * rejects it.
         */
        public boolean canPassThrough(Filter constraint) {
            return  (constraint instanceof SearchFilter  ? canPassThrough((SearchFilter)constraint) :
                     constraint instanceof LabelFilter   ? canPassThrough((LabelFilter)constraint) :
                     constraint instanceof CompoundFilter? canPassThrough((CompoundFilter)constraint) :
                     constraint == null);
        }

        private boolean canPassThrough(CompoundFilter constraint) {
            return constraint.allows(this);
        }

        private boolean canPassThrough(SearchFilter constraint) {
            throw new UnsupportedOperationException("Only LabelFilter is currently supported");
        }

        private boolean canPassThrough(LabelFilter constraint) {
            return constraint.allows(getId());
        }
    }

}
