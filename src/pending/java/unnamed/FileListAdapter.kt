/*
 * Shows a mixed list of header, music and footer rows, choosing a view holder by the AlbumType id
 * stored on each item. getItemViewType reads that id from the item, and both onCreateViewHolder
 * and onBindViewHolder branch on the same three ids, so they must be changed together. Any other
 * id makes onCreateViewHolder throw IllegalArgumentException.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.MusicItemVo
import tr.com.sysabex.data.ui.SelectableItemVo

class FileListAdapter(
    private val context: Context,
    private val listener: SortableListListener<MusicItemVo>
) : BaseFileAdapter<BaseFileItemVo>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return when (viewType) {
            AlbumType.HEADER_TYPE.typeId -> {
                HeaderViewHolder2.create(LayoutInflater.from(context), parent)
            }

            AlbumType.MUSIC_TYPE.typeId -> {
                MusicViewHolder.inflate(LayoutInflater.from(context), parent)
            }

            AlbumType.FOOTER_TYPE.typeId -> {
                FooterViewHolder.create(LayoutInflater.from(context), parent)
            }

            else -> throw IllegalArgumentException("Unknown type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return items!![position].type.typeId
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        // The item's class must match its type id (HEADER_TYPE a HeaderVo, MUSIC_TYPE a
        // MusicItemVo, FOOTER_TYPE a FooterVo), or the casts below throw ClassCastException.
        val file: SelectableItemVo = items!![position]
        val viewType = getItemViewType(position)
        // Only header and music holders get the adapter's viewMode, and only music rows receive
        // the listener; header and footer bind with null.
        if (viewType == AlbumType.HEADER_TYPE.typeId) {
            holder.setViewMode(viewMode)
            (holder as HeaderViewHolder2).bind(file as HeaderVo, null)
        } else if (viewType == AlbumType.MUSIC_TYPE.typeId) {
            holder.setViewMode(viewMode)
            (holder as MusicViewHolder).bind(file as MusicItemVo, listener)
        } else if (viewType == AlbumType.FOOTER_TYPE.typeId) {
            (holder as FooterViewHolder).bind(file as FooterVo, null)
        }
    }
}
