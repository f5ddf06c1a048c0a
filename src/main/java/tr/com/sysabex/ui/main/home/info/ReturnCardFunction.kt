/*
 * Ignores the emitted file item and returns the captured card, so the chain carries on with the
 * card once the item arrives.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.CardVo

internal class ReturnCardFunction(private val cardVo: CardVo) : Function<FileItemVo, CardVo> {
    override fun apply(it: FileItemVo): CardVo {
        return cardVo
    }
}
