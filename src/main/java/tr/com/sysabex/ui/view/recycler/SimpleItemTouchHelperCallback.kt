/*
 * Passes ItemTouchHelper's drag events to the adapter. Only rows that implement
 * ItemTouchHelperViewHolder get drag flags or accept drops. Each move over another such row goes
 * to onItemMove, and the row hears onItemSelected when it is picked up and onItemClear when its
 * drag view is cleared.
 */
package tr.com.sysabex.ui.view.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Lets the rows that are ItemTouchHelperViewHolders be dragged in any direction; the adapter
 * moves them. Drags start when the adapter asks (OnStartDragListener), not on a long press of the
 * helper itself; rows are not swiped away.
 */
class SimpleItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Zero flags keep any other row from being dragged at all.
        if (viewHolder !is ItemTouchHelperViewHolder) return 0
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, 0)
    }

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder,
                             target: RecyclerView.ViewHolder): Boolean = target is ItemTouchHelperViewHolder

    /**
     * The adapter's answer tells the helper whether the move took place; false means it was
     * refused.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean =
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The idle state arrives on release, with a null holder, so only a pick-up notifies here.
        // The release reaches the row through clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? ItemTouchHelperViewHolder)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The base class resets the dragged view first, and then the row restores its own look.
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchHelperViewHolder)?.onItemClear()
    }
}
