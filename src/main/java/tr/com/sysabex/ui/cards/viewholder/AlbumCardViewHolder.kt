/*
 * Shows an album card in a RecyclerView by handing its value object and listener to a data-binding
 * layout; the private constructor leaves inflate as the only way to build one.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.AlbumCardVo
import tr.com.sysabex.ui.cards.CardListener

class AlbumCardViewHolder private constructor(binding: AlbumCardItemBinding) : BaseCardViewHolder<AlbumCardItemBinding, AlbumCardVo>(binding) {

    override fun setCardVo(cardVo: AlbumCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AlbumCardViewHolder {
            // attachToParent is false because the RecyclerView adds the view itself; parent only
            // supplies layout params.
            val binding = DataBindingUtil.inflate<AlbumCardItemBinding>(inflater, R.layout.item_card_album, parent, false)
            return AlbumCardViewHolder(binding)
        }
    }

}
