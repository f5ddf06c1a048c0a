/*
 * Sets a selector drawable as the background of each RecyclerView row whose adapter position is
 * below the last index of the given list. The offsets stay as the superclass leaves them, so only
 * the row's look changes, not its spacing.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R

class SeparatorDecoration(items: List<FaqItem>) : RecyclerView.ItemDecoration() {
    private val items: List<FaqItem>
    fun getItems(): List<FaqItem> {
        return items
    }

    override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The position is checked against items, not the adapter, so the two must hold the same
        // rows for the last one to be skipped. With an empty list the bound is -1, so no row gets
        // the drawable.
        val layoutParams: RecyclerView.LayoutParams = view.getLayoutParams() as RecyclerView.LayoutParams
        // Every item except the last one gets the separator background
        if (layoutParams.viewAdapterPosition < items.size - 1) {
            view.background = ContextCompat.getDrawable(view.context, R.drawable.internal_openchat_descriptionview_info_selector)
        }
    }

    init {
        this.items = items
    }
}
