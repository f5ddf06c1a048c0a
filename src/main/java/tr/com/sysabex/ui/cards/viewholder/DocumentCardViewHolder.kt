/*
 * Binds a document card by building a grid of tiles inside it, SPAN_COUNT columns wide. The card's
 * own items come first, then an optional tile showing how many images are not listed, then empty
 * tiles as padding. The grid is filled before the card value and listener go to the data binding.
 * Clicking any tile reports the card to the listener with action 27. Holders come from inflate,
 * which creates the binding without attaching it to the parent.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseDocumentCardItemVo
import tr.com.sysabex.data.ui.DocumentCardEmptyItemVo
import tr.com.sysabex.data.ui.DocumentCardRemainingCountItemVo
import tr.com.sysabex.data.ui.cards.DocumentCardVo
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.DocumentCardAdapter
import tr.com.sysabex.ui.main.home.info.DocumentCardBinding

class DocumentCardViewHolder(binding: DocumentCardBinding)
    : BaseCardViewHolder<DocumentCardBinding, DocumentCardVo>(binding) {

    @SuppressLint("ClickableViewAccessibility")
    override fun setCardVo(cardVo: DocumentCardVo, listener: CardListener) {
        val context = binding.root.context

        // A fresh layout manager and adapter are built on each bind, so a recycled holder never
        // shows the tiles of an earlier card.
        binding.rvDocumentCard.layoutManager = GridLayoutManager(context, SPAN_COUNT)

        val adapter = DocumentCardAdapter(View.OnClickListener {
            // 27 is the card action code for opening the documents
            listener.onCardActionClick(cardVo, 27)
        })
        cardVo.items?.let { adapter.items.addAll(it) }
        // Images beyond the listed items become one remainder tile: imagesCount 10 with 3 items
        // gives 7. A null imagesCount yields zero or less, so no tile is added.
        val count = (cardVo.imagesCount ?: 0) - (cardVo.items?.size ?: 0)
        if (count > 0) {
            adapter.items.add(DocumentCardRemainingCountItemVo(count))
        }
        // Pads the grid to at least one full row: a single item gets three empty tiles, and five
        // items get none.
        while (adapter.items.size < SPAN_COUNT) {
            adapter.items.add(DocumentCardEmptyItemVo())
        }
        binding.rvDocumentCard.adapter = adapter

        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        private const val SPAN_COUNT = 4

        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): DocumentCardViewHolder {
            val binding: DocumentCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_card_document, parent, false)
            return DocumentCardViewHolder(binding)
        }
    }

}
