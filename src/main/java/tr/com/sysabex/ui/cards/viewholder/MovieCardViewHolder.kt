/*
 * Binds a movie card value object and its listener into the item_card_movie data-binding layout.
 * The constructor is private, so the companion's inflate is the only way to build this holder, and
 * setCardVo then fills the binding for each card.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.MovieCardVo
import tr.com.sysabex.ui.cards.CardListener

/**
 * Movie card view holder
 */
class MovieCardViewHolder private constructor(binding: MovieCardItemBinding) :
    BaseCardViewHolder<MovieCardItemBinding,  MovieCardVo>(binding) {

    /**
     * The layout's expressions read these two binding variables.
     */
    override fun setCardVo(cardVo: MovieCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        /**
         * attachToRoot is false, so the inflated view is not added to the parent here.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): MovieCardViewHolder {
            return MovieCardViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.item_card_movie, parent,
                    false
                )
            )
        }
    }
}
