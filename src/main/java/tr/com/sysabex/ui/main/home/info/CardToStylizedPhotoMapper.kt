/*
 * The input must already be a StylizedPhotoCardVo instance. Any other card makes the cast throw
 * ClassCastException, which errors the stream.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo

internal object CardToStylizedPhotoMapper : Function<CardVo, StylizedPhotoCardVo> {
    override fun apply(it: CardVo): StylizedPhotoCardVo {
        return it as StylizedPhotoCardVo
    }
}
