/*
 * Callbacks the card adapter passes to each holder for card actions and dismissals.
 */
package tr.com.sysabex.ui.cards

import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.util.annotations.CardActionDef

interface CardListener {
    fun onCardActionClick(cardVo: CardVo, @CardActionDef cardAction: Int)
    fun onCardDismiss(cardVo: CardVo)
}
