/*
 * Binds one imported Spotify playlist and its click listener into a data-binding layout. The
 * constructor is private, so inflate is the only way to build one.
 */
package tr.com.sysabex.ui.spotify.importedplaylists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener
import timber.log.Timber

class SpotifyImportedPlaylistViewHolder private constructor(val binding: SpotifyImportedPlaylistItemBinding) : BaseViewHolder<SpotifyPlaylistItemVo>(binding) {

    fun setVo(vo: SpotifyPlaylistItemVo, listener: SelectableItemClickListener<SpotifyPlaylistItemVo>?) {
        // The base class gets no listener; the listener goes to the binding instead.
        super.setVo(vo, null)
        binding.spotifyPlaylistsItemVo = vo
        binding.listener = listener

        try {
            // Binding right away keeps a recycled row from showing the previous item; a failure
            // only logs a warning.
            binding.executePendingBindings()
        } catch (e: Exception) {
            Timber.w(e)
        }

    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SpotifyImportedPlaylistViewHolder {
            // Not attached to parent, because RecyclerView attaches rows itself.
            val binding = DataBindingUtil.inflate<SpotifyImportedPlaylistItemBinding>(inflater, R.layout.item_spotify_imported_playlist, parent, false)
            return SpotifyImportedPlaylistViewHolder(binding)
        }

    }

}
