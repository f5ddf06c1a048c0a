/*
 * Shows a stylized photo card using the FilterCardBinding generated for item_card_filter. inflate
 * creates the binding and wraps it in a holder, and setCardVo later sets the card value and
 * listener on that binding for the layout expressions to read. The constructor is private, so
 * inflate is the only way to build one.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.main.home.info.FilterCardBinding

class StylizedPhotoCardViewHolder private constructor(binding: FilterCardBinding) : BaseCardViewHolder<FilterCardBinding, StylizedPhotoCardVo>(binding) {

    override fun setCardVo(cardVo: StylizedPhotoCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): StylizedPhotoCardViewHolder {
            val binding = DataBindingUtil.inflate<FilterCardBinding>(inflater, R.layout.item_card_filter, parent, false)
            return StylizedPhotoCardViewHolder(binding)
        }
    }

}
