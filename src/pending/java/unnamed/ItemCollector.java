/*
 * Walks the given items in order. For each item it takes the models of the item's container and
 * collects the invocation context of every model that is not selected. An empty input list gives
 * an empty LinkedList.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.lang.Deprecated;

@Deprecated
public class ItemCollector {

    public List<InvocationContext> collectItems(List<?> data) {
        List<InvocationContext> invocationContexts = new LinkedList<>();

        for (Object item : data) {
            for (SelectionModel updateableModel : ManagedChecker.containerOf(item).getModels()) {
                if (!updateableModel.isSelected()) {
                    invocationContexts.add(updateableModel.getInvocationContext());
                }
            }
        }

        return invocationContexts;
    }
}
