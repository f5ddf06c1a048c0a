/*
 * Binds one playlist row through data binding, handing the listener and selection flag to the
 * layout instead of the base holder.
 */
package tr.com.sysabex.ui.spotify.playlists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.main.common.BaseViewHolder

class SpotifyPlaylistViewHolder private constructor(val binding: SpotifyPlaylistItemBinding)
    : BaseViewHolder<SpotifyPlaylistItemVo>(binding) {

    fun setVo(vo: SpotifyPlaylistItemVo,
              listener: SelectionItemClickListener<SpotifyPlaylistItemVo>?,
              showSelection: Boolean) {

        // The base holder gets no listener, so clicks reach listener only through the binding set
        // below.
        super.setVo(vo, null)

        binding.spotifyPlaylistsItemVo = vo
        binding.listener = listener
        binding.showSelection = showSelection

        try {
            // Applies the bindings now so a reused row does not keep the previous item's values;
            // any exception is only logged as a warning.
            binding.executePendingBindings()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    companion object {

        fun inflate(inflater: LayoutInflater,
                    parent: ViewGroup?): SpotifyPlaylistViewHolder {

            val binding = DataBindingUtil
                    .inflate<SpotifyPlaylistItemBinding>(
                            inflater,
                            R.layout.item_spotify_playlist,
                            parent,
                            false)

            return SpotifyPlaylistViewHolder(binding)
        }
    }
}
