/*
 * Adds a bottom gap of the given size under each subscription card except the last, so cards sit
 * apart while the list ends flush.
 */
package tr.com.sysabex.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.SubscriptionItemVo

/** Package lists: [space] between the subscription cards of [items] (none after the last). */
class SubscriptionItemDecorator(private val items: List<SubscriptionItemVo>, private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 3 items, positions 0 and 1 get the gap. An empty list gets none, and a view without
        // an adapter position is left alone.
        if (position != RecyclerView.NO_POSITION && position < items.size - 1) {
            outRect.bottom = space
        }
    }
}
