/*
 * Hands a saved file to the presenter so it is set on the card held by the enclosing
 * BitmapFromUrlFunction.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo

internal class HomeInfoPresenterSetCardFile(
        private val outer: BitmapFromUrlFunction
) : Function<File, ObservableSource<out StylizedPhotoCardVo>> {
    /**
     * The ObservableSource result lets this be used as a flatMap step that emits the updated card.
     */
    override fun apply(it: File): ObservableSource<out StylizedPhotoCardVo> =
            outer.presenter.setStylizedPhotoFileToCard(it, outer.cardVo)
}
