/*
 * Callback contract for reporting that the item at a position was removed and for asking whether a
 * selection spanning from one position to another is allowed.
 */
package unnamed;

public interface ItemEventListener {

  void onItemRemoved(int position);

  boolean canSelect(int from, int to);
}
