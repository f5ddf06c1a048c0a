package com.gallavio.client.controller;

/**
 * this represents collection of the items which could be filtered by using specified filtering
 * logic. The filter itself is instance of Filter.
 *
 */
public interface FilterableSourceViewData {
    /**
     * Filter current data
     * @param filter
     */
    void filter(Filter filter);

    /**
     * Cancel current filter and restore original data
     */
    void cancelFilter();

    /**
     * Check if current data is filtered
     * @return true if the data is filtered
     */
    boolean isFiltered();

    /**
     * Get Filter object for the current constraint
     * @return Current filter or null if data isn't filtered yet
     */
    Filter getFilterConstraint();
}
