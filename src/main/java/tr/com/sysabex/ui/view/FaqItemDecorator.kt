/*
 * Draws over the list a 2 px line along the bottom edge of each visible row, using the row's
 * adapter position to find its place in the subject list.
 */
package tr.com.sysabex.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.ui.authentication.faq.FaqItemVo

/** A thin line between the FAQ popup's subjects (none under the last of [items]). */
class FaqItemDecorator(private val items: List<FaqItemVo>) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = 0x1F000000
        strokeWidth = 2f
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips rows with no adapter position and the last subject. With 3 items, only
            // positions 0 and 1 get a line; an empty or one-item list gets none.
            if (position == RecyclerView.NO_POSITION || position >= items.size - 1) continue
            val y = child.bottom.toFloat()
            canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
        }
    }
}
