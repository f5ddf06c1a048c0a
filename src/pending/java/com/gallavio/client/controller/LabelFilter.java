/*
 * Filter that admits an item id only if the label membership table holds a row linking that item
 * to the given label. The constructor reads all such rows once into a set of ids, so later changes
 * to the table are not seen, and allows is a plain set lookup.
 */
package com.gallavio.client.controller;

import com.gallavio.client.source.Label;
import com.gallavio.client.source.LabelMembership;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Filter that accepts only items associated at least once to a specific label.
 */
public class LabelFilter extends Filter {
    
    private static final String TAG_LOG = LabelFilter.class.getSimpleName();
    
    private Set<Long> itemIds;

    /**
     * @param label the target label
     * @param membership the label membership being used
     */
    public LabelFilter(Label label, LabelMembership membership) {
        itemIds = new HashSet<Long>();
        Table table = membership.getTable();
        int labelIdx = table.getColIndexOrThrow("label_id");
        int itemIdx = table.getColIndexOrThrow("item_id");
        Long labelId = label.getId();
        
        QueryResult res = null;
        try {
            table.open();
            QueryFilter qf = table.createQueryFilter();
            // select the memberships of the given label
            qf.setValueFilter(labelIdx, true, 0, labelId);
            res = table.query(qf);
            if (res != null) {
                while (res.hasMoreElements()) {
                    Tuple t = (Tuple)res.nextElement();
                    // Duplicate memberships collapse in the set, so getItemNumber counts distinct
                    // items.
                    itemIds.add(t.getLongField(itemIdx));
                }           
            }
        } catch (IOException ioe) {
            // On a query error the set keeps only the ids read so far, possibly none, and every
            // other item is then rejected.
            Log.error(TAG_LOG, "Cannot query the membership table", ioe);
        } finally {
            try {
                // Errors while closing are swallowed, so cleanup never makes the constructor
                // throw.
                table.close();
                if (res != null) {
                    res.close();
                }
            } catch (Exception e) {
            }
        }
    }
    
    public boolean allows(Long key) {
        return itemIds.contains(key);
    }

    @Override
    public boolean isSubfilterOf(Filter f) {
        // Only a filter equal to this one counts as a subfilter.
        return equals(f);
    }

    public long getItemNumber() {
        return itemIds.size();
    }

}
