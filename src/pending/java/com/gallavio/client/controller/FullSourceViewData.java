package com.gallavio.client.controller;

import com.gallavio.client.ui.view.FullSourceViewItem;

import java.util.Set;

/**
 * This interface provides information about all data in the list
 *
 */
public interface FullSourceViewData extends Previewer.Previewables {

    /** get count of the items in the list */
	public int getRowsCount();

    /**
     * Get row for the specified position
     *
     * @param position
     * @return the row at the position
     */
	Row getRow(int position);

    /**
     * Find row position for the specified item id
     *
     * @param itemId
     * @return the row position
     */
	int findItemRowById(Long itemId);

    /**
     * Insert new row at the specified positon
     * @param row
     * @param position
     */
	void insertRow(Row row, int position);

    /**
     * Append new row to the end
     *
     * @param row
     */
	void appendRow(Row row);

    /**
     * Return information about supported filter types
     *
     * @return the supported filter classes
     */
	Set<Class<? extends Filter>> getSupportedFilters();

    /**
     * Row of the item.
     *
     * Row can have different views (basic and details)
     */
	public interface Row {
        /**
         * Get correct view for this item
         * @return Correct view
         */
		FullSourceViewItem getView();

        /**
         * Set correct view for this item
         * @param view
         */
		void setView(FullSourceViewItem view);

        /**
         * Invalidate item's view
         */
		void invalidateView();
    }
}
