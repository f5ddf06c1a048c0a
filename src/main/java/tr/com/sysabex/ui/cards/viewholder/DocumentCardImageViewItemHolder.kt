/*
 * Holder for an image item inside a document card. setVo places the item value object on the
 * binding and routes thumbnail clicks to the given listener, and inflate is the only way to
 * construct it.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.DocumentCardImageItemBinding
import tr.com.sysabex.data.ui.DocumentCardImageItemVo

class DocumentCardImageViewItemHolder private constructor(
    private val binding: DocumentCardImageItemBinding
) : BaseDocumentCardItemViewHolder(binding.root) {

    fun setVo(itemVo: DocumentCardImageItemVo, listener: View.OnClickListener) {
        binding.documentCardImageItemVo = itemVo
        // Only the thumbnail is clickable through this listener; taps elsewhere in the item are
        // not wired here.
        binding.ivThumbnail.setOnClickListener(listener)
    }

    companion object {
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): DocumentCardImageViewItemHolder {
            val binding = DataBindingUtil.inflate<DocumentCardImageItemBinding>(
                layoutInflater,
                R.layout.item_document_card_image,
                parent,
                false
            )
            return DocumentCardImageViewItemHolder(binding)
        }
    }
}
