/*
 * Gives each item inside the list's bounds a left and top gap of spacing, and no right or bottom
 * gap.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BaseInstaPickHistoryItemVo

class InstaPickHistoryItemDecoration(
    historyItemBases: List<BaseInstaPickHistoryItemVo>,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    val items: List<BaseInstaPickHistoryItemVo> = historyItemBases

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewAdapterPosition
        val manager = parent.layoutManager

        manager!!.itemCount

        // Positions outside the list, such as RecyclerView.NO_POSITION (-1), keep the offsets they
        // came with.
        if (position < 0 || position >= items.size) return

        outRect.right = 0
        outRect.left = spacing
        outRect.top = spacing
        outRect.bottom = 0
    }
}
