package tr.com.sysabex.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last item (a footer such as the recognition provider's logo) at the bottom of the list:
 * while all items fit on the screen, the footer is pushed down to the bottom edge; otherwise it
 * follows the last row at [spacing].
 */
class StickyFooterItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Only the last adapter item gets an offset.
        if (position == RecyclerView.NO_POSITION || position != state.itemCount - 1) {
            return
        }
        val others = (0 until parent.childCount).map { parent.getChildAt(it) }.filter { it !== view }
        // The list is taken to fit on screen if the footer is alone or position 0 is still
        // attached.
        val allVisible = others.isEmpty() || others.any { parent.getChildAdapterPosition(it) == 0 }
        if (!allVisible) {
            outRect.top = spacing
            return
        }
        // On the first pass the footer isn't laid out yet, so it is measured to learn its height.
        if (view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val footerHeight = if (view.height > 0) view.height else view.measuredHeight
        val contentBottom = others.maxOfOrNull { it.bottom } ?: parent.paddingTop
        // For example, a parent of 1000, content ending at 600 and a footer of 100 leave 300 free.
        val free = parent.height - parent.paddingBottom - contentBottom - footerHeight
        // The footer is never closer to the content than spacing.
        outRect.top = maxOf(spacing, free)
    }
}
