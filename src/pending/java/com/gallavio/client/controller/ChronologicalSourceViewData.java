package com.gallavio.client.controller;

import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.view.ChronologicalSourceViewItem;
import com.gallavio.client.ui.view.FullSourceViewItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A data model for chronological views. Such views must provide tha capability
 * to organize the rows of media items by date.
 *
 */
public class ChronologicalSourceViewData implements FullSourceViewData, FilterableSourceViewData {

    // supported filters
    private static final Set<Class<? extends Filter>> supportedFilters = new HashSet<Class<? extends Filter>>();
    static {
        //Here you add support for the filters contained in the com.gallavio.client.controller package
        supportedFilters.add(LabelFilter.class);
    }
    // A filter to hide items from the source view
    private Filter filterConstraint;
    
    /**
     * Row list for the whole view, kept newest bucket first. Each bucket is one header row
     * followed by its item rows, so row indices are derived from bucket order and each bucket's
     * row count.
     */
    private final List<FullSourceViewData.Row> rows = new ArrayList<FullSourceViewData.Row>();
    /**
     * Buckets sorted by start time, newest first. insertNewBucket keeps this order and
     * getBucketFirstRow relies on it.
     */
    private final List<TimeframeBucket> buckets = new ArrayList<TimeframeBucket>();

    private final Localization localization;
    private final Customization customization;

    /**
     * Fixed size of every ChronologicalRow items array. Rows built before clear() changes it keep
     * their old length.
     */
    private int itemsPerRow = 0;

    public ChronologicalSourceViewData(Localization localization,
                                       Customization customization,
                                       int itemsPerRow) {
        this.localization = localization;
        this.customization = customization;
        
        this.itemsPerRow = itemsPerRow;
    }

    /**
     * Return a list containing all the previewable items in the whole view data
     * @return
     */
    public List<Previewer.Previewable> getPreviewables() {
        List<Previewer.Previewable> previewables = new ArrayList<Previewer.Previewable>();

        // Rows are walked rather than buckets, so header rows, which hold no items, add nothing,
        // and the result is in row order.
        for (int i = 0; i < rows.size(); ++i) {
            ChronologicalRow row = (ChronologicalRow) rows.get(i);
            for (int j = 0; j < row.size(); ++j) {
                previewables.add(row.get(j));
            }
        }
        return previewables;
    }

    /**
     * Return the number of previewable items in the whole view data
     * @return
     */
    public int getPreviewablesCount() {
        int count = 0;
        // Sums bucket counts instead of scanning rows, so it can differ from
        // getPreviewables().size() if buckets and rows fall out of step.
        for (int i = 0; i < buckets.size(); ++i) {
            TimeframeBucket bucket = buckets.get(i);
            count += bucket.getCount();
        }
        return count;
    }

    /**
     * Clear the view data.
     *
     * @param itemsPerRow
     */
    public void clear(int itemsPerRow) {
        // Set before any new row is created, because ChronologicalRow sizes its array from this
        // field at construction.
        this.itemsPerRow = itemsPerRow;

        rows.clear();
        buckets.clear();
    }

    /**
     * Removes the given bucket
     *
     * @param bucket
     */
    public void removeBucket(TimeframeBucket bucket) {
        // Only an empty bucket can go, since just its single header row is removed below and item
        // rows would be left orphaned.
        if (bucket.getCount() > 0) {
            throw new IllegalArgumentException("Bucket is not empty, cannot remove it");
        }
        // Computed before the bucket leaves the list, because getBucketFirstRow walks the list.
        // The header sits one row above the first item row.
        int bucketRow = getBucketFirstRow(bucket) - 1;

        buckets.remove(bucket);

        removeRow(bucketRow);
    }

    /**
     * Returns the number of the first row of the given bucket
     *
     * @param bucket
     * @return
     */
    public int getBucketFirstRow(TimeframeBucket bucket) {
        // Example: with itemsPerRow 4, a first bucket of 9 items takes 3 rows, so the second
        // bucket's items start at 1 + 3 + 1 = 5. A bucket not in the list gets the index just past
        // all buckets.
        int idx = 1; // the first bucket header is row 0, so its items start at row 1
        for (int i = 0; i < buckets.size(); ++i) {
            TimeframeBucket b = buckets.get(i);
            if (b == bucket) {
                break;
            }
            idx += b.getRowsCount(itemsPerRow) + 1; // rows of items + 1 row for bucket title
        }
        return idx;
    }

    /**
     * Returns the number of the last row of the given bucket
     *
     * @param bucket
     * @return
     */
    public int getBucketLastRow(TimeframeBucket bucket) {
        int firstRow = getBucketFirstRow(bucket);
        int rowsCount = bucket.getRowsCount(itemsPerRow);
        // An empty bucket has no item rows, so its last row is reported as its first row, not
        // firstRow - 1.
        if (rowsCount > 0) {
            firstRow = firstRow + rowsCount -1;
        }
        return firstRow;
    }

    /**
     * Find in which bucket an item with the given timestamp should be
     *
     * @param timestamp
     * @return
     */
    public TimeframeBucket findBucket(long timestamp) {
        for (int i = 0; i < buckets.size(); ++i) {
            TimeframeBucket bucket = buckets.get(i);
            // Both bounds are inclusive. If ranges overlap, the earlier, newer bucket wins.
            if (bucket.getStart() <= timestamp && timestamp <= bucket.getEnd()) {
                return bucket;
            }
        }
        // Ok, the bucket does not exist yet, it's a new one
        TimeframeBucket bucket = new TimeframeBucket(localization, customization, timestamp);
        return bucket;
    }

    /**
     * Find from which bucket is the given row index
     *
     * @param rowIdx
     * @return
     */
    public TimeframeBucket findBucketByRow(int rowIdx) {
        for (int i = 0; i < buckets.size(); ++i) {
            TimeframeBucket bucket = buckets.get(i);
            // Each call rescans the buckets, so this lookup is quadratic in the bucket count. An
            // empty bucket matches its header-position index too.
            if (getBucketFirstRow(bucket) <= rowIdx && rowIdx <= getBucketLastRow(bucket)) {
                return bucket;
            }
        }
        // Header rows of non-empty buckets fall outside every range and return null.
        return null;
    }

    /**
     * Returns the amount of buckets
     *
     * @return
     */
    public int getBucketsCount() {
        return buckets.size();
    }

    /**
     * Returns the bucket at the given index
     *
     * @param idx
     * @return
     */
    public TimeframeBucket getBucket(int idx) {
        return buckets.get(idx);
    }

    /**
     * Insert a new bucket in the source view data and return the index of the row that
     * serve as bucket row.
     *
     * @param bucket
     * @return the index of the bucket row
     */
    public int insertNewBucket(TimeframeBucket bucket, ChronologicalRow bucketRow) {
        TimeframeBucket previousBucket = null;
        int i;
        // Stops at the first bucket older than the new one. Equal starts go after the existing
        // bucket, so i is the list insertion point that keeps newest first.
        for (i = 0; i < buckets.size(); ++i) {
            TimeframeBucket b = buckets.get(i);
            // We assume newest buckets are the first ones
            if (bucket.getStart() > b.getStart()) {
                break;
            }
            previousBucket = b;
        }
        // Index 0 is used when the new bucket is the newest or the list is empty.
        int bucketRowIdx = 0;
        if (previousBucket != null) {
            if (previousBucket.getCount() == 0) {
                // Empty bucket means that only the header row has been added
                // and therefore the insertion point of the new bucket is where
                // the previous bucket's items should be inserted.
                bucketRowIdx = getBucketLastRow(previousBucket);
            } else {
                // The header goes right after the previous bucket's last item row.
                bucketRowIdx = getBucketLastRow(previousBucket) + 1;
            }
        }
        // Added only after getBucketLastRow ran on the old list, so the new bucket does not shift
        // the previous bucket's computed rows.
        buckets.add(i, bucket);

        insertRow(bucketRow, bucketRowIdx);
        return bucketRowIdx;
    }

    /**
     * Returns the row at the given index
     *
     * @param idx
     * @return
     */
    public Row getRow(int idx) {
        return getChronologicalRow(idx);
    }

    public ChronologicalRow getChronologicalRow(int idx) {
        return (ChronologicalRow)rows.get(idx);
    }

    /**
     * Returns the number of rows in the view data
     *
     * @return
     */
    public int getRowsCount() {
        return rows.size();
    }

    /**
     * Append a new row at the end of the view data
     *
     * @param row
     */
    public void appendRow(Row row) {
        // First of all we check that the passed row is a ChronologicalRow
        checkRowClass(row);
        rows.add(row);
    }

    /**
     * Insert a new row in the given position in the view data
     *
     * @param row
     * @param idx
     */
    public void insertRow(Row row, int idx) {
        checkRowClass(row);
        // An index past the end is padded with empty rows, so the row still lands at exactly idx
        // instead of List.add throwing.
        if (idx > rows.size()) {
            for(int i=rows.size(); i<idx; i++) {
                ChronologicalRow tempRow = new ChronologicalRow();
                rows.add(i, tempRow);
            }
        }
        rows.add(idx, row);
    }

    /**
     * Remove the row at the given index
     *
     * @param idx
     */
    public void removeRow(int idx) {
        rows.remove(idx);
    }

    /**
     * Returns a new row suitable for use in the ChronologicalSourceViewData.
     *
     * @return
     */
    public ChronologicalRow createRow() {
        ChronologicalRow row = new ChronologicalRow();
        return row;
    }


    /**
     *
     * @param date
     * @return
     */
    public int findItemRow(long date) {
        // An empty view gives right = -1, and the search returns -1 at once.
        return findRowForDateInternal(date, 0, rows.size()-1);
    }

    /**
     * Implements a binary search to find the row for the given date.
     *
     * @param date
     * @param left
     * @param right
     * @return
     */
    private int findRowForDateInternal(long date, int left, int right) {

        if (left > right) {
            return -1;
        }
        // Header and empty rows hold no dates, so the search bounds are narrowed to rows that have
        // items. Either side may be -1 if none is found.
        int first  = findThumbnailsRow(left, true);
        int last   = findThumbnailsRow(right, false);
        if (first == -1 || first > last) {
            return -1;
        }
        // Example: first 2 and last 9 give middle 5, then moved forward to the next row with
        // items.
        int middle = (first + last) / 2;
        middle = findThumbnailsRow(middle, true);
        if (middle == -1) {
            middle = findThumbnailsRow(middle, false);
        }
        ChronologicalRow middleRow = (ChronologicalRow) getRow(middle);
        // Rows are in newest-first order. A row matches when firstDate >= date >= lastDate, and a
        // row whose last item is still newer than date sends the search to later rows.
        if (middleRow.getFirstDate() < date || middleRow.getLastDate() > date) {
            if (middleRow.getLastDate() > date) {
                return findRowForDateInternal(date, middle+1, last);
            } else {
                return findRowForDateInternal(date, first, middle-1);
            }
        }
        return middle;
    }

    /**
     * Return the index of the first row with thumbnails starting with the row
     * at index idx and searching in the given direction.
     *
     * Returns -1 if no thumbnails are found.
     *
     * @param idx
     * @param forward
     */
    private int findThumbnailsRow(int idx, boolean forward) {
        ChronologicalRow row = (ChronologicalRow) getRow(idx);
        // The row at the starting idx is read before any bounds check, so idx must already be a
        // valid row index.
        while (row.size() == 0) {
            if (forward) {
                idx++;
            } else {
                idx--;
            }
            if (idx < 0 || idx >= getRowsCount()) {
                return -1;
            }
            row = (ChronologicalRow) getRow(idx);
        }
        return idx;
    }

    /**
     * Looks for a media item with the given ID among all the media items that are in
     * the data to see in which row it is located.
     *
     * @param id
     * @return
     */
    public int findItemRowById(Long id) {
        if (id != null) {
            // Use a classic linear search to find the row
            for (int i=0; i<rows.size(); ++i) {
                ChronologicalRow row = getChronologicalRow(i);
                for (int j=0; j<row.size(); ++j) {
                    ChronologicalRowMetadata meta = row.get(j);
                    if (id.equals(meta.getId())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }


    private void checkRowClass(Row row) throws IllegalArgumentException {
        // First of all we check that the passed item is a ChronologicalRow
        if (row != null && !(row instanceof ChronologicalRow)) {
            throw new IllegalArgumentException("item must be a " + ChronologicalRow.class.getSimpleName() );
        }
    }

    /**
     * Override this method to apply a filter on the source view
     * @param constraint
     */
    public void filter(Filter constraint) {
        // Clearing drops all rows and buckets, so the caller must rebuild the data under the new
        // constraint.
        filterConstraint = constraint;
        clear(itemsPerRow);
    }

    /**
     * Override this method to cancel a filter from the source view
     *
     */
    public void cancelFilter() {
        filterConstraint = null;
        clear(itemsPerRow);
    }

    /**
     * Override this method to know wether or not the source view is filtered
     * @return
     */
    public boolean isFiltered() {
        return filterConstraint != null;
    }

    public Filter getFilterConstraint() {
        return filterConstraint;
    }

    /**
     * Returnd the filters this view data class supports
     * @return
     */
    public Set<Class<? extends Filter>> getSupportedFilters() {
        // The shared static set is returned, so any change made by a caller affects every
        // instance.
        return supportedFilters;
    }


    /**
     * A previewable entry of a row of media items. Such items are only the
     * metadata about the real media items.
     * The only things this class stores are ID and the date of the item.
     */
    public static class ChronologicalRowMetadata implements Previewer.Previewable {
        private Long id;
        private long date;

        public ChronologicalRowMetadata(Long id, long date) {
            this.id = id;
            this.date = date;
        }

        public Long getId() {
            return id;
        }

        public long getDate() {
            return date;
        }
    }


    /**
     * A row made of media items. The maximum number of items in a row is determined by
     * the ChronologicalSourceViewData outer class. A row may or may not have a view attached to it
     * to enable display functionalities.
     *
     * As for the ChronologicalRowMetadata class, each row item only store ID and date.
     *
     */
    public class ChronologicalRow implements Row {
        private ChronologicalSourceViewItem view;
        /**
         * Sized from the outer itemsPerRow at construction time. Filled slots are packed from
         * index 0, and the first null ends the row, as size() shows.
         */
        private final ChronologicalRowMetadata[] items = new ChronologicalRowMetadata[itemsPerRow];

        public ChronologicalRow() {
            for (int i = 0; i < items.length; ++i) {
                items[i] = null;
            }
        }

        /**
         * Add the given item to the row in the first free slot
         * @param id
         * @param date
         */
        public void add(Long id, long date) {
            ChronologicalRowMetadata meta = new ChronologicalRowMetadata(id, date);
            int idx = 0;
            // Because we add the row using a date-sorted order we take the first unused spot
            while (items[idx] != null) {++idx;}
            items[idx] = meta;
        }

        public ChronologicalRowMetadata createRowMetadata(Long id, long date) {
            return new ChronologicalRowMetadata(id, date);
        }


        /**
         * Insert the metadata of the new item at the correct position based on its date,
         * shifting the following items one position to the right.
         * 
         * @param id
         * @param date
         */
        public void insert(Long id, long date) {
            ChronologicalRowMetadata meta = new ChronologicalRowMetadata(id, date);
            int idx = 0;
            // Because we add the row using a date-sorted order we have to find the right position for the new media item
            while (items[idx] != null && items[idx].getDate() > date) {++idx;}

            // Moves items one slot right to open idx. A full row makes items[size()] out of
            // bounds.
            for (int shiftIdx = size() - 1; shiftIdx >= idx; --shiftIdx) {
                items[shiftIdx + 1] = items[shiftIdx];
            }
            items[idx] = meta;
        }

        /**
         * Change the item at the given index with the new one
         *
         * @param id
         * @param index
         */
        public void set(Long id, long date, int index) {
            ChronologicalRowMetadata meta = new ChronologicalRowMetadata(id, date);
            // Does not keep date order or packing. The caller must choose an index that preserves
            // both.
            items[index] = meta;
        }


        /**
         * Returns the index of the item with the given id
         * @param id
         * @return
         */
        public int getIndex(Long id) {
            for (int i = 0; i < items.length; ++i) {
                if (items[i] != null) {
                    if (items[i].getId().equals(id)) {
                        return i;
                    }
                }
            }
            return -1;
        }

        /**
         * Returns the view associated with this row
         *
         * @return
         */
        public FullSourceViewItem getView() {
            return view;
        }

        /**
         * Return the chronological view for this row
         * @return
         */
        public ChronologicalSourceViewItem getChronologicalView() {
            return view;
        }

        /**
         * Remove the view of this row if it is not related to a bucket
         *
         */
        public void invalidateView() {
            if (getView() != null)  {
                ChronologicalSourceViewItem view = getChronologicalView();
                // Type 0 is an item row, whose view can be dropped. Other types, such as the type
                // 1 bucket header, keep their view.
                if (view.getType() == 0) {
                    setView(null);
                }
            }
        }

        /**
         * Set the view for this row
         *
         * @param view
         */
        public void setView(FullSourceViewItem view) {
            if (view instanceof ChronologicalSourceViewItem || view == null) {
                this.view = (ChronologicalSourceViewItem) view;
            } else {
                throw new IllegalArgumentException("item must be a " + ChronologicalSourceViewItem.class.getSimpleName());
            }
        }

        /**
         * Returns the item at the given position in the row
         *
         * @param index
         * @return
         */
        public ChronologicalRowMetadata get(int index) {
            return items[index];
        }

        public long getFirstDate() {
            if (items[0] != null) {
                // If we have thumbs we just get the information
                return items[0].getDate();
            }

            // If we have not items the only chance we still have info
            // about this row is if the view is describing a bucket
            ChronologicalSourceViewItem item = getChronologicalView();
            if (item != null) {
                // Only a type 1 view carries a date for a row without items. In every other case
                // -1 is returned.
                if (item.getType() == 1) {
                    return item.getFirstDate();
                }
            }
            return -1;
        }

        public long getLastDate() {
            int s = size();
            // Returns -1 for an empty row, the same sentinel getFirstDate uses.
            return (s == 0 ? -1 : items[s - 1].getDate());
        }

        /**
         * Count how many media items are present in the row
         *
         * @return
         */
        public int size() {
            int size = 0;
            while (size < items.length && items[size] != null ) {
                ++size;
            }
            return size;
        }
        
        /**
         * Return TRUE if the row is full
         *
         * @return
         */
        public boolean isFull() {
            return size() == itemsPerRow;
        }
        
        /**
         * Shift to the left all the items of the row starting from the item whose ID
         * is passed to this method and put the new item at the end of the row.
         *
         * The ID to this method may be something that does not exist as a media item so,
         * in that case, the new item is simply inserted at the end of the row after shifting
         * and in any case we kick out the first item in the row since the one pointed by
         * the id is not there anymore.
         *
         * @param shiftin
         * @param id
         * @return
         */
        public ChronologicalRowMetadata shiftLeftById(ChronologicalRowMetadata shiftin, Long id) {
            int origSize = size();
            int i = 0;
            boolean found = false;
            // If id is found at i, that slot is dropped and nothing is returned. If it is not
            // found, slot 0 is evicted and returned.
            for (; i < origSize; ++i) {
                ChronologicalRowMetadata meta = items[i];
                if (meta.getId().equals(id)) {
                    found = true;
                    break;
                }
            }
            int pos = i;
            ChronologicalRowMetadata kicked = null;
            if (!found) {
                pos = 0;
                kicked = items[pos];
            }
            items[pos] = null;
            for (i = pos; i < origSize -1; ++i) {
                items[i] = items[i+1];
            }
            // Writing at origSize - 1 assumes the row had at least one item. With an empty row the
            // index is -1 and this throws.
            items[origSize - 1] = shiftin;
            return kicked;
        }

        /**
         * Shift to the right all the items from the given date and insert the new item
         * at the given position.
         *
         * If there is no item with an older date we do nothing, otherwise we push the last
         * item outside the array.
         *
         *
         * @param rotated
         * @param date
         * @return
         */
        public ChronologicalRowMetadata shiftRight(ChronologicalRowMetadata rotated, long date) {
            ChronologicalRowMetadata kicked = null;
            int origSize = size();
            int i = 0;
            int pos = -1;
            for (; i < origSize; ++i) {
                ChronologicalRowMetadata meta = items[i];
                // Finds the first item older than date, so in newest-first order rotated lands
                // where it keeps the row sorted.
                if (meta != null && date > meta.getDate()) {
                    pos = i; break;
                }
            }
            if (pos >= 0) {
                for (i = origSize - 1; i >= pos; --i) {
                    // Only a full row drops its last item, which is returned. Otherwise everything
                    // shifts into the free slot and null is returned.
                    if (i == items.length - 1) {
                        kicked = items[i];
                    } else {
                        items[i + 1] = items[i];
                    }
                }
                items[pos] = rotated;
            }
            return kicked;
        }
    }
}
