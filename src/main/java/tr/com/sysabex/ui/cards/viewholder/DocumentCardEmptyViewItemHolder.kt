/*
 * Holder for the empty item of a document card: it inflates item_document_card_empty and lets the
 * caller attach a click listener to the flContainer view. It binds no value object, only the click
 * handler.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.DocumentCardEmptyItemBinding

class DocumentCardEmptyViewItemHolder private constructor(
    private val binding: DocumentCardEmptyItemBinding
) : BaseDocumentCardItemViewHolder(binding.root) {

    /**
     * Replaces any earlier listener on flContainer, since a view keeps only one click listener.
     */
    fun setListener(listener: View.OnClickListener) {
        binding.flContainer.setOnClickListener(listener)
    }

    companion object {
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): DocumentCardEmptyViewItemHolder {
            val binding = DataBindingUtil.inflate<DocumentCardEmptyItemBinding>(
                layoutInflater,
                R.layout.item_document_card_empty,
                parent,
                false
            )
            return DocumentCardEmptyViewItemHolder(binding)
        }
    }
}
