/*
 * Interface exposing a summary InvocationContext, the selected and selectable SelectionModel
 * items, and a PagingState.
 */
package unnamed;

import java.util.Collection;

public interface SessionDataSource {
    InvocationContext getSummary();

    SelectionModel getSelected();

    Collection<SelectionModel> getSelectables();

    PagingState getState();
}
