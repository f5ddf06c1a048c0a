/*
 * Stores each emitted file item on the captured card. The card must be a FileCardVo, or the cast
 * throws ClassCastException, which errors the stream.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Consumer
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.FileCardVo

internal class CardFileItemSetter(private val cardVo: CardVo) : Consumer<FileItemVo> {
    override fun accept(fileItemVo: FileItemVo?) {
        (cardVo as FileCardVo).fileItemVo = fileItemVo
    }
}
