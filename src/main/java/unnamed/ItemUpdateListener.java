/*
 * Callback taking an item index and a flag marking the item as removed.
 */
package unnamed;

public interface ItemUpdateListener {
    void onItemUpdated(int index,boolean removed);
}
