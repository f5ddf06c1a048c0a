/*
 * Builds a footer row for view type 20 and a playlist row for 21, and onCreateViewHolder throws
 * for any other type. Binding casts both the holder and the item to the pair for that type. An
 * item whose type id disagrees with its class therefore fails with a cast exception.
 */
package tr.com.sysabex.ui.spotify.playlists

import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.FooterViewHolder

class SpotifyPlaylistsAdapter(
        private val listener: SelectionItemClickListener<SpotifyPlaylistItemVo>,
        private val showSelection: Boolean = true
) : BaseSelectableAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseViewHolder<*> {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // footer
            20 -> FooterViewHolder.inflate(inflater, parent)

            // spotify playlist
            21 -> SpotifyPlaylistViewHolder.inflate(inflater, parent)

            else -> throw RuntimeException("Unknown type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        val vo = items[position]

        // Type ids without a branch here leave the holder unbound.
        when (getItemViewType(position)) {
            // footer
            20 -> {
                val footerHolder = holder as FooterViewHolder
                footerHolder.setVo(vo as FooterVo, null)
            }

            // spotify playlist
            21 -> {
                // Every playlist row gets the adapter's current selectable mode on each bind,
                // before its data is set.
                holder.setSelectableMode(isInSelectableMode())

                val playlistHolder = holder as SpotifyPlaylistViewHolder
                playlistHolder.setVo(vo as SpotifyPlaylistItemVo, listener, showSelection)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the item's type, so it must be one that
        // onCreateViewHolder handles.
        return items[position].type.typeId
    }
}
