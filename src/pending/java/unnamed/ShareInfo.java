/*
 * Declares a source that holds InvocationContext items and can get, add, check, remove and delete
 * them, and lists its Matcher2 entries.
 */
package unnamed;

import java.util.List;

public interface ShareInfo extends Source {
    InvocationContext getItem();

    void addItem(InvocationContext invocationContext);

    boolean containsItem(InvocationContext invocationContext);

    boolean removeItem(InvocationContext invocationContext);

    List<Matcher2> getItems();

    boolean deleteItem(InvocationContext invocationContext);
}
