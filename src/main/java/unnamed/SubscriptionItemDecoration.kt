/*
 * Adds a fixed bottom gap under each RecyclerView row whose adapter position lies inside the
 * bounds of the supplied item list; any other row gets no offset.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.SubscriptionItemVo

class SubscriptionItemDecoration(
    private val items: List<SubscriptionItemVo>,
    private val itemSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val adapterPosition = lp.viewAdapterPosition
        val layoutManager = parent.layoutManager!!
        val lastPosition = layoutManager.itemCount - 1
        // A row reporting a negative position, such as RecyclerView.NO_POSITION (-1), fails this
        // check; with 3 items, positions 0, 1 and 2 each get itemSpacing below them.
        if (adapterPosition in 0 until items.size) {
            outRect.bottom = itemSpacing
        }
    }
}
