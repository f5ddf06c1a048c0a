/*
 * Wraps one inflated song row binding for the adapter: inflate builds the holder from the item
 * layout, and setVo pushes a song item and its click listener into that binding and applies them
 * at once.
 */
package tr.com.sysabex.ui.spotify.songs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener

class SpotifySongViewHolder private constructor(val binding: SpotifySongItemBinding) :
    BaseViewHolder<SpotifySongItemVo>(binding) {

    fun setVo(vo: SpotifySongItemVo, listener: SelectableItemClickListener<SpotifySongItemVo>?) {
        // The base class gets a null listener; the listener reaches the row only through the
        // binding.
        super.setVo(vo, null)
        binding.spotifySongItemVo = vo
        binding.listener = listener
        try {
            // Applies the bound values to the views now, so a recycled row does not briefly show
            // the previous song; a failure is only logged as a warning.
            binding.executePendingBindings()
        } catch (e: Exception) {
            Timber.w(e)
        }

    }


    companion object {

        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?
        ): SpotifySongViewHolder {

            val binding =
                DataBindingUtil.inflate<SpotifySongItemBinding>(
                    inflater,
                    R.layout.item_spotify_song, parent, false
                )
            return SpotifySongViewHolder(binding)
        }
    }
}
