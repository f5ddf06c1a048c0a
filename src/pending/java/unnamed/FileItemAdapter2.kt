/*
 * Adapts a list of file items for a RecyclerView. It shows album entries and a footer, each with
 * its own view holder. The view type comes from each item's type id, and that id picks both the
 * holder to create and how the item is bound. The selection-mode flag is pushed to every holder on
 * each bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MyStreamItemVo

class FileItemAdapter2(
    private val context: Context,
    private val listener: SortableListListener<MyStreamItemVo>,
    @Marked private val layoutResId: Int
) : BaseFileAdapter<BaseFileItemVo>() {

    override fun getItemCount(): Int = items.size

    /**
     * The ids of AlbumType.ALBUM_TYPE and FOOTER_TYPE must stay distinct, since both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.typeId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            AlbumType.ALBUM_TYPE.typeId -> MyStreamItemViewHolder.create(inflater, parent)
            AlbumType.FOOTER_TYPE.typeId -> FooterViewHolder.inflateWithType(inflater, parent, layoutResId)
            else -> throw IllegalArgumentException("Unknown type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        val item = items[position]
        // Set before binding, so a recycled holder never keeps the selection state of its last
        // item.
        holder.setSelectionMode(isSelectionMode)
        when (getItemViewType(position)) {
            AlbumType.ALBUM_TYPE.typeId -> (holder as MyStreamItemViewHolder).bind(item as MyStreamItemVo, listener)
            // The footer gets no listener, so only album rows report events to the listener.
            AlbumType.FOOTER_TYPE.typeId -> (holder as FooterViewHolder).bind(item as FooterVo, null)
        }
    }
}
