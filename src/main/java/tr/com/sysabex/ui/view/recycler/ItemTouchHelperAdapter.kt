package tr.com.sysabex.ui.view.recycler

/**
 * An adapter whose rows can be reordered (and dismissed) through SimpleItemTouchHelperCallback.
 */
interface ItemTouchHelperAdapter {
    /**
     * Called with adapter positions at each step of a drag; returns whether it moved.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDismiss(position: Int)
}
