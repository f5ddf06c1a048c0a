/*
 * Adapts a mixed list of album entries and footers to a RecyclerView, choosing the view holder
 * from each item's AlbumType id. Album rows also receive the adapter's current selection state and
 * the list listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MyStreamItemVo

internal class FileItemAdapter(
    private val context: Context,
    private val listener: SortableListListener<MyStreamItemVo>,
) : BaseFileAdapter<BaseFileItemVo>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(context)
        // Any type id other than album or footer throws here, so every item in the list must carry
        // one of those two types.
        return when (viewType) {
            AlbumType.ALBUM_TYPE.typeId -> {
                AlbumViewHolder.inflate(inflater, parent)
            }
            AlbumType.FOOTER_TYPE.typeId -> {
                FooterViewHolder.factory.create(inflater, parent)
            }
            else -> throw java.lang.IllegalArgumentException("Unknown type: $viewType")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].type.typeId
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        val vo = items[position]
        when (getItemViewType(position)) {
            AlbumType.ALBUM_TYPE.typeId -> {
                // Selection state is bound before the item data, so the holder knows the selection
                // mode when it binds.
                holder.bindSelection(selectionState)
                (holder as AlbumViewHolder).bind(vo as MyStreamItemVo, listener)
            }
            AlbumType.FOOTER_TYPE.typeId -> {
                (holder as FooterViewHolder).bind(vo as FooterVo, null)
            }
        }
    }
}
