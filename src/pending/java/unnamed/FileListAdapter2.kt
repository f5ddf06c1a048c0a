/*
 * Drives a RecyclerView list of header, file and footer rows by keying each view type on the
 * item's own `type.typeId`. onCreateViewHolder picks the holder class for that id and
 * onBindViewHolder casts both holder and item back by the same id before binding. The shared-by-me
 * and shared-with-me types reuse the plain file holder. Header and file rows receive the inherited
 * selection mode on every bind, and file rows also get the listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo

class FileListAdapter2(
    items: List<BaseFileItemVo>,
    private val context: Context,
    private val listener: SortableListListener<FileItemVo>,
    private val threeDotsEnabled: Boolean = false
) : BaseFileAdapter<BaseFileItemVo>() {

    init {
        // In the methods below, `items` is the inherited member, not this constructor parameter.
        setItems(items)
    }

    /**
     * An id with no branch throws, so every item type placed in the list must have a holder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> =
        when (viewType) {
            AlbumType.HEADER_TYPE.typeId -> HeaderViewHolder2.create(LayoutInflater.from(context), parent)
            // The three file-like ids share one holder, whose three-dots setting is fixed once at
            // creation from the constructor flag.
            AlbumType.FILE_TYPE.typeId,
            AlbumType.SHARED_BY_ME_TYPE.typeId,
            AlbumType.SHARED_WITH_ME_TYPE.typeId -> FileViewHolder.create(LayoutInflater.from(context), parent, threeDotsEnabled)
            AlbumType.FOOTER_TYPE.typeId -> FooterViewHolder.create(LayoutInflater.from(context), parent)
            else -> throw RuntimeException("Unknown type $viewType")
        }

    override fun getItemCount(): Int = items.size

    /**
     * The create and bind branches both depend on this id, so an item's type decides both its
     * layout and its casts.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.typeId

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        val item = items[position]
        item.threeDotsMenuEnabled = threeDotsMenuEnabled
        val viewType = getItemViewType(position)
        // The casts succeed only because RecyclerView hands back the holder that was created for
        // this same view type.
        when {
            viewType == AlbumType.HEADER_TYPE.typeId -> {
                val viewHolder = holder as HeaderViewHolder2
                viewHolder.setSelectionMode(selectionMode)
                viewHolder.bind(item as HeaderVo, null)
            }

            viewType == AlbumType.FILE_TYPE.typeId || viewType == AlbumType.SHARED_BY_ME_TYPE.typeId || viewType == AlbumType.SHARED_WITH_ME_TYPE.typeId -> {
                val viewHolder = holder as FileViewHolder
                viewHolder.setSelectionMode(selectionMode)
                viewHolder.bind(item as FileItemVo, listener)
            }

            // Footers take neither selection mode nor listener.
            viewType == AlbumType.FOOTER_TYPE.typeId -> {
                val viewHolder = holder as FooterViewHolder
                viewHolder.bind(item as FooterVo, null)
            }
        }
    }
}
