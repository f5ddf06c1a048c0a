package com.gallavio.client.controller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A filter that puts together more than one filter to form a compound condition
 *
 */
public class CompoundFilter extends Filter {

    private final static String TAG_LOG = CompoundFilter.class.getSimpleName();

    /**
     * The filters composing this compound one
     */
    private List<Filter> filters = new ArrayList<Filter>();

    /**
     * Create a Compound filter starting with the given filter, if not null
     */
    public CompoundFilter(Filter filter) {
        if (filter != null) {
            filters.add(filter);
        }
    }

    public CompoundFilter combineWith(Filter filter) {
        if (filter != null) {
            filters.add(filter);
        }
        return this;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    /**
     * Tells if this filter allows the given media item to pass through it
     *
     * @param item
     * @return
     */
    public boolean allows(FilterableItem item) {
        // Logical AND over all sub-filters, in insertion order. An empty compound filter lets
        // every item through.
        for (int i = 0; i < filters.size(); ++i) {
            Filter f = filters.get(i);
            if (!item.canPassThrough(f)) {
                return false;
            }
        }
        return true;
    }

    public boolean isSubfilterOf(Filter filter) {
        // First we check whether or not the passed filter is of the
        // right type: compound
        if (filter instanceof CompoundFilter) {
            // Only compound filters made of the same number of filters
            // are compared.
            List<Filter> previousFilters = ((CompoundFilter) filter).getFilters();
            List<Filter> myFilters = getFilters();

            // Filters are compared pairwise by position, so both lists need the same size and
            // matching order. The same filters in another order do not match.
            if (previousFilters.size() != myFilters.size()) {
                return false;
            }
            // Two compound filters are both made by the sames amount of
            // internal filters so we need to check if each filter
            // inside the compound filter is a subfilter of its correspondant
            // within the new compound filter
            Iterator<Filter> myFiltersIterator    = myFilters.iterator();
            Iterator<Filter> theFilter = previousFilters.iterator();
            while(theFilter.hasNext()) {
                Filter f1 = theFilter.next();
                Filter f2 = myFiltersIterator.next();
                // Asks whether each of this filter's parts is a subfilter of the matching part of
                // the given filter.
                if (!f2.isSubfilterOf(f1)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
