package tr.com.sysabex.ui.view.recycler

/**
 * A row that shows when it is picked up for a drag and when it is let go.
 */
interface ItemTouchHelperViewHolder {
    /**
     * Called when a drag picks the row up; onItemClear when it's let go.
     */
    fun onItemSelected()
    fun onItemClear()
}
