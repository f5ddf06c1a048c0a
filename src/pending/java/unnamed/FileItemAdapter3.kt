/*
 * Shows a list of album items as header, music or footer rows, choosing each row's holder by the
 * item type's typeId. Holders are inflated with the adapter's own context and then filled from the
 * item at the same position. Only music rows get the listener; header and footer rows are bound
 * with null.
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

class FileItemAdapter3(
    private val context: Context,
    private val listener: SortableListListener<MusicItemVo>) : BaseFileAdapter<BaseFileItemVo>() {

    /**
     * Any typeId other than the three album types throws IllegalArgumentException, so every item
     * must carry one of them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            AlbumType.HEADER_TYPE.typeId -> HeaderViewHolder2.create(inflater, parent)
            AlbumType.MUSIC_TYPE.typeId -> MusicItemViewHolder.inflate(inflater, parent)
            AlbumType.FOOTER_TYPE.typeId -> FooterViewHolder.inflate(inflater, parent)
            else -> throw IllegalArgumentException("Unknown type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.typeId
    }

    /**
     * The item's type picks the casts, so a mismatched holder or item fails with
     * ClassCastException. Header and music rows take the current selection mode before binding,
     * the footer never does, and unknown types bind nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        val vo: SelectableItemVo = items[position]
        when (getItemViewType(position)) {
            AlbumType.HEADER_TYPE.typeId -> {
                holder.setSelectionMode(this.isSelectionMode)
                (holder as HeaderViewHolder2).setVo(vo as HeaderVo, null)
            }
            AlbumType.MUSIC_TYPE.typeId -> {
                holder.setSelectionMode(this.isSelectionMode)
                (holder as MusicItemViewHolder).setVo(vo as MusicItemVo, listener)
            }
            AlbumType.FOOTER_TYPE.typeId -> {
                (holder as FooterViewHolder).bind(vo as FooterVo, null)
            }
        }
    }

}
