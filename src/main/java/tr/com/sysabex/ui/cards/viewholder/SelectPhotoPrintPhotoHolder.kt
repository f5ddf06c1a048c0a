package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.SelectPhotoPrintPhotoCardVo
import tr.com.sysabex.ui.cards.CardListener
import unnamed.PrintPhotoCardBinding

/**
 * The photo print screen's card: the selected/total count and the continue button. Like the
 * collage's select card it can't be swiped away.
 */
class SelectPhotoPrintPhotoHolder private constructor(binding: PrintPhotoCardBinding) : BaseCardViewHolder<PrintPhotoCardBinding, SelectPhotoPrintPhotoCardVo>(binding, false) {

    /**
     * The listener goes in as the layout's cardState variable.
     */
    override fun setCardVo(cardVo: SelectPhotoPrintPhotoCardVo, listener: CardListener) {
        binding.setPhotoCardVo(cardVo)
        binding.setCardState(listener)
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SelectPhotoPrintPhotoHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = DataBindingUtil.inflate<PrintPhotoCardBinding>(inflater, R.layout.print_photo_card, parent, false)
            return SelectPhotoPrintPhotoHolder(binding)
        }
    }
}
