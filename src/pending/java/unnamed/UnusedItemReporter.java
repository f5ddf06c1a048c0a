/*
 * Reports the items whose isUsed is false, either as one numbered message sent to a Logger or as a
 * list of their invocation contexts passed to ErrorReporter.reportUnused; both methods read the
 * same stored collection.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class UnusedItemReporter {

    private final Collection<? extends SelectionModel> items;

    UnusedItemReporter(Collection<? extends SelectionModel> items) {
        this.items = items;
    }

    /**
     * Numbers only the unused items, from 1, so the numbers stay consecutive when used items are
     * skipped.
     */
    void logUnused(String label, Logger logger) {
        // An empty collection logs nothing, but a non-empty one where every item is used still
        // logs the label alone.
        if (items.isEmpty()) {
            return;
        }
        MessageBuilder message = new MessageBuilder(label);
        int idx = 1;
        for (SelectionModel qs : items) {
            if (!qs.isUsed()) {
                message.append(idx++, ". Unused ", qs.getInvocationContext().getSource());
            }
        }
        logger.log(message.toString());
    }

    /**
     * Reports the invocation context of every unused item.
     */
    void dispatchAll() {
        if (items.isEmpty()) {
            return;
        }
        List<InvocationContext> used = new LinkedList<InvocationContext>();
        for (SelectionModel qs : items) {
            if (!qs.isUsed()) {
                used.add(qs.getInvocationContext());
            }
        }
        // Unlike logUnused, nothing is reported when every item is used, since the list stays
        // empty.
        if (!used.isEmpty()) {
            ErrorReporter.reportUnused(used);
        }
    }

    public int getSize() {
        return items.size();
    }
    @Override
    public String toString() {
        return items.toString();
    }

}
