/*
 * Reports emptiness and returns all, selected or unselected items as arrays.
 */
package unnamed;

public interface ItemArrayHolder<T> {
    boolean isEmpty();

    T[] getItems();

    T[] getSelectedItems();

    T[] getUnselectedItems();
}
