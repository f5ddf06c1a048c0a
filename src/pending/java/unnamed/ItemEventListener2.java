/*
 * Callbacks for an item click and for a checked-state toggle, each with its adapter position.
 */
package unnamed;

public interface ItemEventListener2 {

	void onItemClicked(Encoding item, final int adapterPosition);

	void onItemToggled(Encoding item, final int adapterPosition, boolean isChecked);
}
