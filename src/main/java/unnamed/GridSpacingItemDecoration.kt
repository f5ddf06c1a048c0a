/*
 * Gives every item a left gap of `spacing` pixels and no top or bottom gap. The last item also
 * gets a right gap of the same size, so the row ends with padding after its final cell.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        val size = parent.layoutManager!!.itemCount - 1
        // viewAdapterPosition is RecyclerView.NO_POSITION (-1) for a view being removed, so such
        // views keep their existing offsets.
        if (position >= 0 && position < parent.layoutManager!!.itemCount) {
            // With 5 items, size is 4, so only position 4 gets both left and right spacing.
            if (position == size) {
                outRect.top = 0
                outRect.right = spacing
                outRect.left = spacing
                outRect.bottom = 0
            }else {
                outRect.top = 0
                outRect.left = spacing
                outRect.right = 0
                outRect.bottom = 0
            }
        }
    }
}
