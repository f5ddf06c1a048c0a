/*
 * Shows header, footer and imported playlist rows in a RecyclerView, picking a view holder by each
 * item's type id. getItemViewType reads that id from the items list inherited from
 * BaseSelectableAdapter, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * casts both holder and item to that type. A type id and its item class must therefore always
 * agree.
 */
package tr.com.sysabex.ui.spotify.importedplaylists

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.FooterViewHolder
import tr.com.sysabex.ui.main.common.HeaderViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener

class SpotifyImportedPlaylistAdapter(private val context: Context, private val listener: SelectableItemClickListener<SpotifyPlaylistItemVo>) : BaseSelectableAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(context)

        // 0 = header, 20 = footer, 21 = imported Spotify playlist
        when (viewType) {
            0 -> return HeaderViewHolder.inflate(inflater, parent)

            20 -> return FooterViewHolder.inflate(
                inflater,
                parent,
                2
            )

            21 -> return SpotifyImportedPlaylistViewHolder.inflate(
                inflater,
                parent
            )

            else -> throw RuntimeException("Unknown type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val vo = items[position]

        when (getItemViewType(position)) {
            0 -> {
                // Header and playlist rows follow the adapter's selectable mode; the footer never
                // gets it.
                holder.setSelectableMode(isInSelectableMode)
                (holder as HeaderViewHolder).setVo(vo as HeaderVo, null)
            }

            20 -> (holder as FooterViewHolder).setVo(vo as FooterVo, null)

            21 -> {
                holder.setSelectableMode(isInSelectableMode)
                (holder as SpotifyImportedPlaylistViewHolder).setVo(vo as SpotifyPlaylistItemVo, listener)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so position-based calls are never made on it.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.typeId
    }

}
