/*
 * Keeps card entities whose id equals the captured card's id. Kotlin == compares with equals, so
 * two null ids also match.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Predicate
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo

internal class CardIdMatcher(private val cardVo: CardVo) : Predicate<CardEntity> {
    override fun test(it: CardEntity): Boolean {
        return it.id == cardVo.id
    }
}
