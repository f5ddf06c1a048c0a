/*
 * Feeds a mixed list of header, song and footer items into a RecyclerView. getItemViewType reads
 * each item's type id, onCreateViewHolder picks the holder for that id, and onBindViewHolder casts
 * both holder and item by the same id, so an item's type id and its class must agree.
 */
package tr.com.sysabex.ui.spotify.songs

import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.FooterViewHolder
import tr.com.sysabex.ui.main.common.HeaderViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener

class SpotifySongsAdapter(
    private val listener: SelectableItemClickListener<SpotifySongItemVo>
) : BaseSelectableAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // The ids 0, 22 and 20 must match the typeId values carried by the items' types.
        when (viewType) {
            // header
            0 -> {
                return HeaderViewHolder.inflate(inflater, parent)
            }

            // song
            22 -> {
                return SpotifySongViewHolder.inflate(inflater, parent)
            }

            // footer
            20 -> {
                return FooterViewHolder.inflate(inflater, parent, 2)
            }
        }
        // Any other id means an item whose type has no row here.
        throw RuntimeException("Unknown type: $viewType")
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val vo = items[position]
        when (getItemViewType(position)) {
            0 -> {
                holder.setSelectableMode(this.isInSelectableMode)
                val holderHeader = holder as HeaderViewHolder
                holderHeader.setVo(vo as HeaderVo, null)
            }

            22 -> {
                // Header and song rows get the adapter's current selectable mode on each bind; the
                // footer never does.
                holder.setSelectableMode(this.isInSelectableMode)
                val holderSpotifySong = holder as SpotifySongViewHolder
                holderSpotifySong.setVo(vo as SpotifySongItemVo, listener)
            }

            20 -> {
                val holderFooter = holder as FooterViewHolder
                holderFooter.setVo(vo as FooterVo, null)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val o = items[position]
        // Every item must be a BaseSelectableItemVo, otherwise this cast throws.
        return (o as BaseSelectableItemVo).type.typeId
    }
}
