/*
 * Orders SelectionModel items by their sort keys, handing the key comparison to one
 * ValueComparator.
 */
package unnamed;

import java.util.Comparator;

public class ByKeyComparator implements Comparator<SelectionModel> {
    private final ValueComparator comparator = new ValueComparator();

    @Override
    public int compare(SelectionModel o1, SelectionModel o2) {
        return comparator.compare(o1.getSortKey(), o2.getSortKey());
    }
}
