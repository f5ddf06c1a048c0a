/*
 * Shared base for card holders: it keeps the data binding, exposes the binding's root as the item
 * view and carries a per-holder swipable flag.
 */
package tr.com.sysabex.ui.cards.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.ui.cards.CardListener

abstract class BaseCardViewHolder<T : ViewDataBinding, in V : CardVo>(protected open val binding: T) : RecyclerView.ViewHolder(binding.root) {

    var isSwipable: Boolean = true

    /**
     * The secondary constructor runs the primary one first, then overwrites the default true.
     */
    constructor(binding: T, isSwipable: Boolean) : this(binding) {
        this.isSwipable = isSwipable
    }

    abstract fun setCardVo(cardVo: V, listener: CardListener)
}
