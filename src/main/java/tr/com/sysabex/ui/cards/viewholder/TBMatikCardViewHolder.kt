/*
 * Binds a TBMatik card to item_card_tbmatik: inflate builds the binding without attaching it to
 * the parent and wraps it, and setCardVo stores the card value and the listener in the binding
 * variables.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.TBMatikCardVo
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.main.home.info.TBMatikCardBinding

/**
 * The constructor is public and the binding is redeclared public, so callers can build a holder
 * from an existing binding and reach the binding directly.
 */
class TBMatikCardViewHolder (
    public override val binding: TBMatikCardBinding
) : BaseCardViewHolder<TBMatikCardBinding, TBMatikCardVo>(binding) {
    override fun setCardVo(
        cardVo: TBMatikCardVo,
        listener: CardListener
    ) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object{
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): TBMatikCardViewHolder {
            val binding = DataBindingUtil.inflate<TBMatikCardBinding>(inflater, R.layout.item_card_tbmatik, parent, false)
            return TBMatikCardViewHolder(binding)
        }
    }
}
