/*
 * Wraps a flag in a premium banner card: it builds a placeholder entity, stores the flag in
 * details, and lets the matching factory create the card.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.ui.cards.factory.CardFactoryProvider

internal object PremiumCardMapper : Function<Boolean, PremiumCardVo> {
    override fun apply(it: Boolean): PremiumCardVo {
        val cardEntity = CardEntity("PREMIUM_BANNER")
        cardEntity.details = it
        // The cast throws ClassCastException if the factory chosen for PREMIUM_BANNER returns
        // anything other than a PremiumCardVo.
        return CardFactoryProvider.getCardFactory(cardEntity).newCardVo() as PremiumCardVo
    }
}
