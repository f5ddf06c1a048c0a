/*
 * Read-only contract describing an item: where it came from, how it is laid out and titled,
 * related tags and files, enabled and selectable state, and an arbitrary payload.
 */
package unnamed;

import java.util.Collection;

public interface ItemDescriptor {

    Invocation<?> getSource();

    Collection<SelectionModel> getTags();

    @LoggedMarker
    SerializableFunction getLayout();

    String getTitle();

    Collection<InvocationContext> getFiles();

    boolean isEnabled();

    boolean isSelectable();

    Object getPayload();
}
