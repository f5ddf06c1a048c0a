/*
 * Picks a factory for each server card entity through CardFactoryProvider and returns the card
 * view object it creates. This one is public, unlike MovieCardVoMapper.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.ui.cards.factory.CardFactoryProvider

object ServerCardVoMapper : Function<CardEntity, CardVo> {
    override fun apply(it: CardEntity): CardVo {
        return CardFactoryProvider.getCardFactory(it).newCardVo()
    }
}
