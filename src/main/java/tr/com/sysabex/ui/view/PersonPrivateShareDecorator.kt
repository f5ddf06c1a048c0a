/*
 * Marks list rows with a divider background instead of using offsets: rows whose items entry has
 * type 0 get the divider drawable, except row 0, and all other rows get no background. The items
 * list is indexed by adapter position, so it must follow the adapter's order.
 */
package tr.com.sysabex.ui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BasePrivateShareVo

class PersonPrivateShareDecorator(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once and shared by every row that shows a divider.
     */
    private var dividerDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.divider_person_private_share)
    var items: List<BasePrivateShareVo>? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Can be -1 for a view being removed, and the range check then leaves its background as it
        // is.
        val position = params.viewAdapterPosition
        if (position >= 0 && position < parent.layoutManager!!.itemCount) {
            // outRect is never changed, so no spacing is added between rows.
            if (items == null || position == 0 || items!![position].type != 0) {
                view.background = null
            } else {
                view.background = dividerDrawable
            }
        }
    }

}
