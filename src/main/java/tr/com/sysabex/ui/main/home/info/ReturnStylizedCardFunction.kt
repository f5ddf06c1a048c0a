/*
 * Discards the emitted Uri and yields the captured stylized card. Only the Uri's arrival matters,
 * not its value.
 */
package tr.com.sysabex.ui.main.home.info

import android.net.Uri
import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo

internal class ReturnStylizedCardFunction(private val cardVo: StylizedPhotoCardVo) : Function<Uri, StylizedPhotoCardVo> {
    override fun apply(it: Uri): StylizedPhotoCardVo {
        return cardVo
    }
}
