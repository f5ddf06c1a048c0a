package tr.com.sysabex.ui.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller

/**
 * The photo grid that the fast scroller drives. Headers take a whole row and items one column, so
 * rows differ in height: the scroll offset and range the scroller reads are computed from the
 * measured height of each row (rows not laid out yet count as the average), kept by the position
 * that starts the row. The list is shared with the adapter; [clearMap] drops the heights when its
 * contents are replaced. The scroller is handed in by the callers; it reads the values through the
 * RecyclerView.
 */
class FastScrollLayoutManager(
    context: Context,
    fastScroller: FastScroller,
    spanCount: Int,
    private val items: List<BaseSelectableItemVo>
) : GridLayoutManager(context, spanCount) {

    private val rowHeights = HashMap<Int, Int>()

    fun clearMap() {
        rowHeights.clear()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // A set gives a quick lookup for each attached child.
        val starts = rowStarts().toHashSet()
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val position = getPosition(child)
            // Only a row's first view is measured, and its height stands for the whole row.
            if (position in starts) rowHeights[position] = getDecoratedMeasuredHeight(child)
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        val first = getChildAt(0)
        // Until a row has been measured, the default estimates are used.
        if (first == null || rowHeights.isEmpty()) return super.computeVerticalScrollOffset(state)
        val firstPosition = getPosition(first)
        val starts = rowStarts()
        var offset = 0
        for (k in starts.indices) {
            val rowEnd = if (k + 1 < starts.size) starts[k + 1] else itemCount
            // Add up the rows that end at or before the first attached child, i.e. the rows wholly
            // above its row.
            if (rowEnd > firstPosition) break
            offset += rowHeight(starts[k])
        }
        // Add the part of the first child's row that is scrolled above the top. For example, rows
        // of 300 and 200 above it and a decorated top of -50 give 550.
        return offset + paddingTop - getDecoratedTop(first)
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        if (rowHeights.isEmpty()) return super.computeVerticalScrollRange(state)
        return rowStarts().sumOf { rowHeight(it) } + paddingTop + paddingBottom
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        if (rowHeights.isEmpty()) return super.computeVerticalScrollExtent(state)
        // The extent is the view's height, in the same pixel units as the range.
        return height
    }

    /**
     * Unmeasured rows count as the average. Callers reach this only with a non-empty map, so the
     * average is defined.
     */
    private fun rowHeight(start: Int): Int = rowHeights[start] ?: rowHeights.values.average().toInt()

    /** The adapter positions that start a row: each header, and every spanCount-th item after one. */
    private fun rowStarts(): List<Int> {
        val starts = ArrayList<Int>()
        var column = 0
        for (position in 0 until itemCount) {
            // Positions past the list's end count as full rows.
            val fullRow = position >= items.size || !items[position].isDataItem
            // Example with spanCount 3: a header, five items and a header give starts at 0, 1, 4
            // and 6.
            if (fullRow || column == 0 || column >= spanCount) {
                starts.add(position)
                column = 0
            }
            // A header fills the row, so the next item opens a new one.
            column += if (fullRow) spanCount else 1
        }
        return starts
    }
}
