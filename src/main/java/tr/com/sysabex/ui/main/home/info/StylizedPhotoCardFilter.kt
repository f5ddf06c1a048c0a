/*
 * Keeps cards whose type string is exactly STYLIZED_PHOTO. A null type simply fails the test,
 * because the literal sits on the left of ==.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Predicate
import tr.com.sysabex.data.ui.cards.CardVo

internal object StylizedPhotoCardFilter : Predicate<CardVo> {
    override fun test(it: CardVo): Boolean {
        return "STYLIZED_PHOTO" == it.type
    }
}
