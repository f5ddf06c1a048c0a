/*
 * Swaps a divider background onto RecyclerView rows while offsets are computed, leaving outRect
 * untouched so no space is reserved.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BasePrivateShareVo
import tr.com.sysabex.akillidepo.R

class PrivateShareDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.line)
    var items: List<BasePrivateShareVo>? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).also {
            it.viewAdapterPosition.also { position ->
                parent.layoutManager!!.also { layoutManager ->
                    layoutManager.itemCount.also { itemCount ->
                        if (position >= 0 && position < parent.layoutManager!!.itemCount) {
                            // Only type-0 entries after the first row get the divider, e.g.
                            // position 3 with type 0; null items, position 0 or a non-zero type
                            // clear it. Items must cover every adapter position.
                            if (items==null || position == 0 || items!![position].type!=0) {
                                view.background = null
                            } else {
                                view.background = divider
                            }
                        }
                    }
                }
            }
        }
    }
}
