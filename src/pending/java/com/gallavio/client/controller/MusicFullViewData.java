package com.gallavio.client.controller;

import com.gallavio.client.ui.view.FullSourceViewItem;
import com.gallavio.client.ui.view.MusicFullViewItem;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class MusicFullViewData implements FullSourceViewData,
                                          FilterableSourceViewData {

    private static final String TAG_LOG = MusicFullViewData.class.getSimpleName();

    /**
     * Filter types this view can apply; MusicRow.canPassThrough handles exactly these three and
     * rejects any other type.
     */
    private static final Set<Class<? extends Filter>> supportedFilters = new HashSet<Class<? extends Filter>>();
    static {
        supportedFilters.add(LabelFilter.class);
        supportedFilters.add(SearchFilter.class);
        supportedFilters.add(CompoundFilter.class);
    }

    // List of rows without filters' constraint
    private List<MusicRow> originalRows = new ArrayList<MusicRow>();

    // List of rows with filter's constraint applied 
    private List<MusicRow> filteredRows = null;
    
    /**
     * Null means no filter is active; set together with filteredRows under the lock.
     */
    private Filter filterConstraint = null;    

    /**
     * Guards the swap between filtered and original lists; the lists themselves are not
     * synchronized, so callers iterating them may still race with writers.
     */
    private final Object lock = new Object();

    /**
     * Get the total number of visible rows.
     * @return the total number of visible rows.
     */
    public int getRowsCount() {
        return getFilteredRows().size();
    }

    /**
     * get the visible row corresponding to the given position
     * @param idx the position of the row to be returned
     * @return the row data
     */
    public Row getRow(int idx) {
        return (Row) getFilteredRows().get(idx);
    }
    
    /**
     * get the visible row corresponding to the given position
     * @param idx the position of the row to be returned
     * @return a MusicRow
     */
    public MusicRow getMusicRow(int idx) {
        return (MusicRow) getRow(idx);
    }
    
    /**
     * get the row corresponding to the given position, regardless the filter tags if present  
     * @param idx the position of the row to be returned
     * @return a MusicRow
     */
    private MusicRow getOriginalMusicRow(int idx) {
        return (MusicRow) getOriginalRows().get(idx);
    }    

    /**
     * find the row corresponding to the item with the given id
     * @param itemId id to be found
     * @return the corresponding row index or -1 if not found
     */
    public int findItemRowById(Long itemId) {        
        if(itemId != null) {
            // The bound is the visible list, so with a filter active only filtered rows are
            // searched and the returned index is a visible position.
            for(int i = 0; i < getFilteredRows().size(); ++i) {
                MusicRow row = getMusicRow(i);
                if (row != null && itemId.equals(row.getId())) {
                    return i;
                } else if (row == null) {
                    // IMPORTANT: if we have a null row then we are sure that there aren't
                    // more rows in this whole list. If the row is not null ad doesn't match
                    // it is possible that this is a dummy row inserted as a temporary 
                    // placeholder. It is necessary to skip it and go to the next row.
                    return -1;
                }
            }
        }
        return -1;        
    }
    
    /**
     * While no filter is active the visible list is the original list itself, so adding to it
     * changes what is visible.
     */
    private List<MusicRow> getFilteredRows() {
        synchronized(lock) {
            return filteredRows != null ? filteredRows : originalRows;
        }
    }

    private List<MusicRow> getOriginalRows() {
        synchronized(lock) {
            return originalRows;
        }
    }    
    
    /**
     * Appends a row to the rows list
     * @param row the row to be added
     */
    public void appendRow(Row row) {
        checkRowClass(row);
        // With a filter active the new row goes only into the original list and stays hidden until
        // the filter is cancelled or reapplied.
        synchronized(lock) {
            getOriginalRows().add((MusicRow)row);
        }
    }

    /**
     * Inserts a row in the given position
     * @param row the row to be inserted
     * @param idx the position in which to insert the row
     */
    public void insertRow(Row row, int idx) {
        checkRowClass(row);        
        synchronized(lock) {
            // If we need to insert really far away, then insert dummy rows before.
            // We do it as a way to preserve indexes for SourceViev for positional updates
            if (idx > originalRows.size()) {
                for(int i = originalRows.size(); i < idx; ++i) {
                    // Placeholders have id -1 and an empty order field, so they never match a real
                    // id and sort first.
                    MusicRow tempRow = new MusicRow(new Long(-1), "", null);
                    originalRows.add(i, tempRow);
                }
            }
            originalRows.add(idx, (MusicRow)row);
        }
    }

    /**
     * Inserts a row in this list before the first row that sorts after it,
     * so that it and the following one are correcly sorted
     * @param newRow the row to be inserted
     */    
    public void insertRow(MusicRow newRow) {
        synchronized(lock) {
            // Stays sorted only if the list already was; the new row goes before the first row
            // that orders after it, and after equal rows.
            for(int i = 0; i < originalRows.size(); ++i) {
                MusicRow row = (MusicRow)originalRows.get(i);
                //predecessor
                if(row != null && row.compareTo(newRow) > 0) {
                    originalRows.add(i, newRow);
                    return;
                }
            }
    
            originalRows.add(newRow);
        }
    }
    
    /**
     * Drops both lists and the filter, so the view returns to unfiltered and empty.
     */
    public void clear() {
        synchronized(lock) {
            originalRows.clear();
            if (filteredRows != null) {
                filteredRows.clear();
                filteredRows = null;
            }
            filterConstraint = null;
        }
    }        
    
    /**
     * Throws if the given non-null row is not a MusicRow
     * @param row the row to be checked
     */
    private void checkRowClass(Row row) {
        // Null passes this check and can be stored as a row; findItemRowById treats a null row as
        // the end of the list.
        if(row != null && !(row instanceof MusicRow)) {
            throw new IllegalArgumentException("item must be a " + MusicRow.class.getSimpleName());
        }
    }
    
    public MusicRow createRowForItem(Tuple item) {
        Long id = item.getLongField(item.getColIndexOrThrow("id"));
        String title = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("trackTitle"));
        String searchData = getSearchDataFromItem(item);
        return new MusicRow(id, title, searchData);
    }

    private String getSearchDataFromItem(Tuple item) {
        // Title falls back to the file name without its extension when blank; album, artist and
        // genre are added only when defined.
        String title = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("trackTitle"));
        String album = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("trackAlbum"));
        String artist = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("trackArtist"));
        String genre = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("trackGenre"));
        String fileName = StringUtil.removeExtensionFromFilename(item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("name")));
        // Words are space-separated because MusicRow splits the search text on single spaces into
        // keywords.
        StringBuffer searchData = new StringBuffer();

        if (StringUtil.isNotNullNorEmpty(title)) {
            // Use trackTitle if filled
            searchData.append(title).append(' ');
        } else {
            // Use filename if trackTitle is not filled
            searchData.append(fileName).append(' ');
        }
        if (album != null) {
            searchData.append(album).append(' ');
        }
        if (artist != null) {
            searchData.append(artist).append(' ');
        }
        if (genre != null) {
            searchData.append(genre);
        }
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Item to search: " + searchData.toString());
        }
        return searchData.toString();
    }
    
    /**
     * Filter out the all the items that don't satisfy the constraints of the given filter type.
     * @param constraint list of constraint to be applied
     */
    public void filter(Filter constraint) {
        List<MusicRow> rowsToFilterOut;
        Filter previousFilter = filterConstraint;
        
        // By default the filter runs over all rows.
        rowsToFilterOut = originalRows;
        // If this new filter is a restriction of the previous one, we can apply it directly on the filtered items.
        // In this way we will have less items and we will speed up the filtering. 
        if (constraint.isSubfilterOf(previousFilter)) {
            if (Log.isLoggable(3)) {
                Log.trace(TAG_LOG, "current filter is subfilter of previous filter, we can apply it to filtered results");
            } 
            // Assumes the previous filter left filteredRows non-null; cancelFilter sets it to null
            // when a filter removes nothing.
            rowsToFilterOut = filteredRows;
        } else {            
            Log.trace(TAG_LOG, "current filter is not a subfilter of previous filter, we can NOT apply it to filtered results");
        }         

        synchronized(lock) {
            filterConstraint = constraint;
            
            List<MusicRow> filtered = new ArrayList<MusicRow>();
            for(int i = 0; i < rowsToFilterOut.size(); ++i) {
                MusicRow row = rowsToFilterOut.get(i);
                if(row != null && row.canPassThrough(constraint)) {
                    filtered.add(row);
                }
            }
            filteredRows = filtered;
        }

        // If the constraint didn't filter any item we don't keep any filter
        if (filteredRows.size() == originalRows.size()) {
            cancelFilter();
        }
    }
    
    /**
     * cancel the  filtered view and return to the standard one. Let the filtered row to be
     * garbage collected
     */
    public void cancelFilter() {
        synchronized(lock) {
            filterConstraint = null;
            // Clearing before dropping the reference also empties any list a caller got from
            // getPreviewables.
            if(filteredRows != null) {
                filteredRows.clear();
                filteredRows = null;
            }
        }
    }
    
    /**
     * Indicate if the control is in filtered state or not
     * @return true if the control is in filtered state, false otherwise
     */
    public boolean isFiltered() {
        synchronized(lock) {
            return filteredRows != null;
        }
    }

    /**
     * Return the current filter tags
     * @return the current filter tags
     */
    public Filter getFilterConstraint() {
        synchronized(lock) {
            return filterConstraint;
        }
    }    
    
    /**
     * Get selectable items
     *
     * @return items list Selectable items
     */
    public List<MusicRow> getPreviewables() {
        // Returns the live internal list, not a copy.
        return getFilteredRows();
    }    
    
    /**
     * @see com.gallavio.client.controller.FilterableSourceViewData#getSupportedFilters()
     */
    public Set<Class<? extends Filter>> getSupportedFilters() {
        return supportedFilters;
    }    
    
    /**
     * Get the total number of previewable rows.
     * @return the total number of rows.
     */
    public int getPreviewablesCount() {
        return getRowsCount();
    }
    
    /**
     * Removes the items matching the given id in the filtered and in the original
     * item row list
     * 
     * @param id the value to be searched for
     */
    public void removeItemRowById(Long id) {
        // Runs without the lock and can see a stale filteredRows.
        if(filteredRows != null) {
            for(int i = 0; i < filteredRows.size(); ++i) {
                // Search for the item row to be deleted
                if (id.equals(getMusicRow(i).getId())) {
                    // The item has been found, remove it from the list
                    filteredRows.remove(i);
                }
            }
        }
        if(originalRows != null) {
            for(int i = 0; i < originalRows.size(); ++i) {
                // Search for the item row to be deleted
                MusicRow originalRow = getOriginalMusicRow(i);
                if (originalRow != null && id.equals(originalRow.getId())) {
                    // The item has been found, remove it from the list
                    originalRows.remove(i);
                }
            }
        }           
    }    
    
    /**
     * Represents a row item across different platforms
     */
    public static class MusicRow implements Row, Previewer.Previewable, Filter.FilterableItem {

        protected String orderField;
        private final Long id;
        /**
         * the view item for the row (can be null) if the item has not been shown.
         * It is set by the ui to the composed component if the item is about to be shown,
         * it should be invalidated when the ui change view to another screen
         */
        private MusicFullViewItem view;

        // Used to search for items
        private Vector searchKeywords = new Vector();
        
        /**
         * Keywords are the lower-cased search text split on single spaces, so repeated spaces give
         * empty keywords.
         */
        public MusicRow(Long id, String orderField, String searchContent) {
            this.id = id;           
            // A null order field becomes empty so compareTo never dereferences null.
            this.orderField = (orderField != null) ? orderField : "";         
            if(searchContent != null) {
                String[] keywords = searchContent.toLowerCase().split(" "); 
               
                // Add all the keywords normalized
                for (String text : keywords) {
                    searchKeywords.add(text);
                }       
            }
        }
        
        public Long getId() {
            return id;
        }
        
        /**
         * returns true if item matches the given filter
         * @param constraint list of constraint to be checked
         * @return true if item matches the filter's constraints
         */
        public boolean canPassThrough(Filter constraint) {                    
            if (constraint instanceof SearchFilter) {
                return canPassThrough((SearchFilter)constraint);
            } else if (constraint instanceof LabelFilter) {
                return canPassThrough((LabelFilter)constraint);
            } else if (constraint instanceof CompoundFilter) {
                return canPassThrough((CompoundFilter)constraint);
            } else {
                // Unknown filter types reject every row, so such a filter empties the view.
                return false;
            }
        }
        
        private boolean canPassThrough(CompoundFilter constraint) {
            return constraint.allows(this);
        }
        
        private boolean canPassThrough(SearchFilter constraint) {
            return constraint.allows(searchKeywords);
        }
        
        private boolean canPassThrough(LabelFilter constraint) {
            return constraint.allows(this.getId());
        }        
        
        public FullSourceViewItem getView() {
            return view;
        }
        
        public void invalidateView() {
            setView(null);
        }

        /**
         * Only MusicFullViewItem views are accepted; null clears the view so it is rebuilt when
         * shown again.
         */
        public void setView(FullSourceViewItem view) {
            if(view == null) {
                this.view = null;
            } else {
                if(!(view instanceof MusicFullViewItem)) {
                    throw new IllegalArgumentException("item must be a " + MusicFullViewItem.class.getSimpleName());
                }
                this.view = (MusicFullViewItem)view;
            }
        }


        public int compareTo(MusicRow r) {
            // Case-insensitive: "abc" and "ABC" compare equal and keep their insertion order.
            String s = (r.orderField != null) ? r.orderField : "";
            return orderField.compareToIgnoreCase(s);
        }
    }    
    
}
