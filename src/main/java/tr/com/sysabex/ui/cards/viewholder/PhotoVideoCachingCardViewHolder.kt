/*
 * Binds a photo and video caching card value object and its listener into the
 * item_card_photo_video_caching layout. The constructor is private, so holders come only from the
 * companion's inflate; it also passes false as the base class's second argument.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.PhotoVideoCachingCardVo
import tr.com.sysabex.ui.cards.CardListener

/**
 * Photo video caching card view holder
 */
class PhotoVideoCachingCardViewHolder private constructor(binding: PhotoVideoCachingCardItemBinding) :
    BaseCardViewHolder<PhotoVideoCachingCardItemBinding, PhotoVideoCachingCardVo>(binding, false) {

    /**
     * Assigns the two binding variables that the layout's expressions read.
     */
    override fun setCardVo(cardVo: PhotoVideoCachingCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        /**
         * attachToRoot is false, so the parent only supplies layout params.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoVideoCachingCardViewHolder {
            return PhotoVideoCachingCardViewHolder(DataBindingUtil.inflate(inflater,
                R.layout.item_card_photo_video_caching, parent, false)) }
    }
}
