package tr.com.sysabex.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo

/**
 * A line under each playlist row of [items] (the adapter's list), inset by [startPadding] so it
 * starts under the row's text; none under the last playlist or the footer.
 */
class ItemDecoratorSpotifyPlaylist(
    private val items: List<BaseSelectableItemVo>,
    private val startPadding: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = 0x1F000000
        strokeWidth = 2f
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // This bound also keeps items[position + 1] inside the list.
            if (position == RecyclerView.NO_POSITION || position >= items.size - 1) continue
            // A line is drawn only between two playlist rows, so there is none above the footer or
            // under the last playlist.
            if (items[position] !is SpotifyPlaylistItemVo || items[position + 1] !is SpotifyPlaylistItemVo) continue
            val y = child.bottom.toFloat()
            canvas.drawLine((child.left + startPadding).toFloat(), y, child.right.toFloat(), y, paint)
        }
    }
}
