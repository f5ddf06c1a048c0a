/*
 * Contract for a component that binds a listener, pauses, resets, tears down, and exposes its
 * ItemEntry items.
 */
package unnamed;

import java.util.List;

public interface Resettable {

    void pause();

    void bindListener(Matcher2<?> listener);

    void unbind();

    void dispose();

    void detach();

    List<ItemEntry> getItems();

    void reset();
}
