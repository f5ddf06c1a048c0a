/*
 * Keeps only card entities whose type appears in the presenter's shared allowedCardTypes
 * collection, which is read again on each test.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Predicate
import tr.com.sysabex.data.network.CardEntity

internal object AllowedCardTypeFilter : Predicate<CardEntity> {
    override fun test(it: CardEntity): Boolean {
        return HomeInfoPresenter.allowedCardTypes.contains(it.type)
    }
}
