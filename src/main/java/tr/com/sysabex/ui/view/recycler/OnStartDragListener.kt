package tr.com.sysabex.ui.view.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Asked by an adapter to start dragging a row (the host hands it to its ItemTouchHelper).
 */
interface OnStartDragListener {
    /**
     * Called for the row to drag; the callback disables long-press drags, so every drag starts
     * here.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
