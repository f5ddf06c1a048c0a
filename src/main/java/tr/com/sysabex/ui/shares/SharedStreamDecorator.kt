/*
 * Adds horizontal gaps between RecyclerView items and changes the gap size so that fixed-width
 * items fill viewWidth more evenly.
 */
package tr.com.sysabex.ui.shares

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SharedStreamDecorator(private val viewWidth: Int, private val marginSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        var newMarginSize = marginSize
        val width = layoutParams.width

        var viewCount = 0
        // Stops at the first count whose items plus gaps reach or pass viewWidth; for example,
        // width 230, margin 20 and viewWidth 1000 give 4, because 4 items take 1020.
        while ((viewCount * (width + newMarginSize) + newMarginSize) < viewWidth) {
            ++viewCount
        }
        val result = Math.abs(viewWidth - (viewCount * (width + newMarginSize) + newMarginSize))
        if (result < width / 4) {
            // spread the remaining width over the gaps between items
            val lostWidth = width / 4 - viewWidth + (viewCount * width)
            // Equals (viewWidth - viewCount*width - width/4)/(viewCount+1), so the example gives
            // (1000-920-57)/5 = 4 with integer division.
            newMarginSize = lostWidth / (-(viewCount + 1))
        }
        val position = layoutParams.viewAdapterPosition
        outRect.left = newMarginSize
        // Every item gets a left gap, and only the last adapter item also gets a right gap.
        if ((parent.adapter?.itemCount ?: 0) - position == 1) {
            outRect.right = newMarginSize
        }
    }
}
