/*
 * Shows the chosen media items for reordering, with view type 20 rendered as a footer row. Data
 * rows load their image with a preview thumbnail and start a drag on long press through
 * dragStartListener. The drag helper then calls onItemMove, which reorders the passed-in mutable
 * list in place. Anyone holding that same list therefore sees the new order.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.createstory.CreateStoryFooterItemViewHolder
import tr.com.sysabex.ui.view.recycler.ItemTouchHelperAdapter
import tr.com.sysabex.ui.view.recycler.OnStartDragListener
import tr.com.sysabex.util.glide.GlideUtil

class OrderPhotosAdapter(private val context: Context,
                         private val list: MutableList<MediaItemVo>,
                         private val dragStartListener: OnStartDragListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // view type 20 is the footer item
        if (viewType == 20) {
            viewHolder = CreateStoryFooterItemViewHolder.inflate(inflater, parent)
        } else {
            viewHolder = OrderPhotosViewHolder.inflate(inflater, parent)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = list[position]
        // Non-data rows are left unbound, so they get no image and no long-press drag.
        if (vo.isDataItem) {
            val orderPhotosViewHolder = holder as OrderPhotosViewHolder
            orderPhotosViewHolder.setVo(vo)
            GlideUtil.getRequestBuilder(context, vo)
                    .thumbnail(GlideUtil.getPreloadImageRequestBuilder(context, vo))
                    .into(orderPhotosViewHolder.binding.ivPhoto)

            // Reassigned on every bind, so a recycled row always starts a drag for the holder it
            // currently shows.
            orderPhotosViewHolder.binding.root.setOnLongClickListener {
                dragStartListener.onStartDrag(holder)
                true
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type.typeId
    }

    /**
     * Removing first and then inserting at toPosition shifts the items in between. For example,
     * moving from 1 to 3 in [A,B,C,D] gives [A,C,D,B]. Returning true tells the drag helper that
     * the move was accepted.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val item = list[fromPosition]
        list.removeAt(fromPosition)
        list.add(toPosition, item)

        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
    }
}
