/*
 * Wires a RecyclerView to a CardAdapter and keeps its cards in step: cards are found by type and
 * id in the adapter's allItems, changed in place, then redrawn through refreshItems. initialize
 * must run first, because every other method reaches the adapter through the recycler view.
 * Swiping a swipable card calls dismissCard, which hides the card and tells the listener.
 */
package tr.com.sysabex.ui.cards

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.ui.cards.viewholder.BaseCardViewHolder
import tr.com.sysabex.util.annotations.CardTypeDef

class CardsManager {
    companion object {
        /**
         * Fraction of the card's width it must be dragged before ItemTouchHelper counts a swipe;
         * 1f means the full width.
         */
        private const val SWIPE_THRESHOLD = 1f
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var listener: CardListener

    /**
     * Read on every access, so it fails if initialize has not yet set recyclerView.
     */
    private val cardAdapter: CardAdapter
        get() = this.recyclerView.adapter as CardAdapter

    /**
     * True when no entry of items has isVisible set, and also when items is empty.
     */
    val isAllCardsInvisible: Boolean
        get() = !this.cardAdapter.items.any { card -> card.isVisible }

    fun initialize(recyclerView: RecyclerView, listener: CardListener) {
        this.listener = listener
        this.recyclerView = recyclerView
        val context = this.recyclerView.context
        val layoutManager = LinearLayoutManager(context)
        this.recyclerView.layoutManager = layoutManager
        val adapter = CardAdapter(listener)
        this.recyclerView.adapter = adapter

        val callback = CardTouchHelperCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    fun addCards(cardVoList: MutableList<CardVo>) {
        // A stored card with the same type and id keeps its instance and takes only the incoming
        // isSaved. It is removed from allItems so that adding the list back does not hold it
        // twice. Example: a stored hidden card A/7 and an incoming A/7 with isSaved true leave one
        // hidden A/7 with isSaved true.
        for (index in cardVoList.indices) {
            val cardVo = cardVoList[index]
            val savedCard = getCard(cardVo.type, cardVo.id)
            if (savedCard != null) {
                savedCard.isSaved = cardVo.isSaved
                cardVoList[index] = savedCard
                removeCard(savedCard)
            }
        }

        cardAdapter.addCards(cardVoList)
    }

    fun updateCard(cardVo: CardVo) {
        val card = getCard(cardVo.type, cardVo.id)
        val allItems = cardAdapter.allItems
        // The new object goes in at the stored card's own index, so the card keeps its place.
        val indexOf = allItems.indexOf(card)
        allItems[indexOf] = cardVo
        cardAdapter.refreshItems()
    }

    fun isCardVisible(@CardTypeDef cardType: String): Boolean {
        // Checks only the type, over items; this loop does not read isVisible.
        for (card in cardAdapter.items) {
            if (card.type == cardType) {
                return true
            }
        }

        return false
    }

    fun getCardPosition(@CardTypeDef cardType: String): Int {
        val cards = cardAdapter.items
        for (card in cards.indices) {
            if (cards[card].type == cardType) {
                return card
            }
        }

        return -1
    }

    fun getCard(@CardTypeDef cardType: String, cardId: Long?): CardVo? {
        // The id must equal cardId exactly, so a null cardId matches only a card whose id is null.
        val cards = cardAdapter.allItems.filter { card -> card.type == cardType }
        for (card in cards) {
            if (card.id == cardId) {
                return card
            }
        }

        return null
    }

    fun getCard(@CardTypeDef cardType: String): CardVo? {
        return getCard(cardType, null)
    }

    fun removeServerCards() {
        // Everything except the locally managed card types is removed
        cardAdapter.allItems
            .asSequence()
            .filterNot { card -> card.type == "SYNC_AND_UPLOAD" }
            .filterNot { card -> card.type == "AUTO_SYNC_WAITING_FOR_WIFI" }
            .filterNot { card -> card.type == "FREE_UP_SPACE" }
            .filterNot { card -> card.type == "AUTO_SYNC_OFF" }
            .filterNot { card -> card.type == "PHOTO_VIDEO_CACHING" }
            .toList()
            .let { cardAdapter.allItems.removeAll(it) }

        cardAdapter.refreshItems()
    }

    private fun removeCard(cardVo: CardVo) {
        cardAdapter.allItems.remove(cardVo)
    }

    fun setCardVisibility(@CardTypeDef cardType: String, visible: Boolean) {
        // Refreshes only when the flag actually changes; a type with no null-id card is ignored.
        val card = getCard(cardType, null)
        card?.let {
            if (it.isVisible != visible) {
                it.isVisible = visible
                cardAdapter.refreshItems()
            }
        }
    }

    fun dismissCard(cardVo: CardVo) {
        // The card stays in the list and is only hidden; the listener is told after the refresh.
        cardVo.isVisible = false
        cardAdapter.refreshItems()
        listener.onCardDismiss(cardVo)
    }

    private fun unswipableViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return (viewHolder as BaseCardViewHolder<*, *>).isSwipable.not()
    }

    private inner class CardTouchHelperCallback(private val cardsAdapter: CardAdapter)
        : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Returning 0 turns swiping off for this holder, and other holders get LEFT and RIGHT
            // from the constructor; every holder is assumed to be a BaseCardViewHolder.
            return if (unswipableViewHolder(viewHolder)) {
                0
            } else {
                super.getSwipeDirs(recyclerView, viewHolder)
            }
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
            return SWIPE_THRESHOLD
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
            val adapterPosition = viewHolder.adapterPosition
            val card = cardsAdapter.items[adapterPosition]
            dismissCard(card)
        }
    }
}
