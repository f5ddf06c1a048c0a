package com.gallavio.client.controller;

/**
 * This represents a generic filter
 *
 */
public abstract class Filter {

    /**
     * Check if filter is subfilter of this
     * @param filter
     * @return true if it is a subfilter
     */
    public abstract boolean isSubfilterOf(Filter filter);

    /**
     * Each object, which is filtered has to implement this
     */
    interface FilterableItem {

        /**
         * This method check if item can pass filter
         *
         * @param filter
         * @return true if the item passes the filter
         */
        boolean canPassThrough(Filter filter);

    }
}
