/*
 * Holder for the document card's remaining-count item. setVo stores its value object on the
 * binding and makes the whole flContainer clickable through the caller's listener.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.DocumentCardRemainingCountItemBinding
import tr.com.sysabex.data.ui.DocumentCardRemainingCountItemVo

class DocumentCardRemainingCountItemViewHolder private constructor(
    private val binding: DocumentCardRemainingCountItemBinding
) : BaseDocumentCardItemViewHolder(binding.root) {

    fun setVo(itemVo: DocumentCardRemainingCountItemVo, listener: View.OnClickListener) {
        binding.remainingCountItemVo = itemVo
        // The listener goes on flContainer rather than a child view, matching the empty holder.
        // Calling setVo again on a recycled holder replaces both the value and the listener.
        binding.flContainer.setOnClickListener(listener)
    }

    companion object {
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): DocumentCardRemainingCountItemViewHolder {
            val binding = DataBindingUtil.inflate<DocumentCardRemainingCountItemBinding>(
                layoutInflater,
                R.layout.item_document_card_remaining_count,
                parent,
                false
            )
            return DocumentCardRemainingCountItemViewHolder(binding)
        }
    }
}
