/*
 * Binds a Spotify import status card value object and its listener into the
 * item_card_spotify_import_status layout. The constructor is private, so the companion's inflate
 * is the only entry point, and it passes false as the base class's second argument; setCardVo
 * fills the binding on each bind.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo
import tr.com.sysabex.ui.cards.CardListener

/**
 * Spotify import status view holder
 */
class SpotifyImportStatusViewHolder private constructor(binding: SpotifyImportStatusCardItemBinding) :
    BaseCardViewHolder<SpotifyImportStatusCardItemBinding, SpotifyImportStatusCardVo>(binding, false) {

    /**
     * The layout's expressions read both binding variables.
     */
    override fun setCardVo(cardVo: SpotifyImportStatusCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        /**
         * attachToRoot is false, so the parent only supplies layout params.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SpotifyImportStatusViewHolder {
            return SpotifyImportStatusViewHolder(DataBindingUtil.inflate(inflater,
                R.layout.item_card_spotify_import_status, parent, false)) }
    }
}
