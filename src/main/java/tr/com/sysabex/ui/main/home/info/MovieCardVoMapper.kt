/*
 * Asks CardFactoryProvider for the factory matching each entity and returns the card view object
 * that factory makes. The logic is the same as ServerCardVoMapper.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.ui.cards.factory.CardFactoryProvider

internal object MovieCardVoMapper : Function<CardEntity, CardVo> {
    override fun apply(it: CardEntity): CardVo {
        return CardFactoryProvider.getCardFactory(it).newCardVo()
    }
}
