/*
 * Turns an HTTP connection into a one-item stream that carries the response body through four
 * stages, named for decoding, stylizing, saving a temp file and setting the card file, and ends
 * with the stylized photo card.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.net.HttpURLConnection
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo

internal class BitmapFromUrlFunction(
    val presenter: HomeInfoPresenter,
    val imageName: String,
    val cardVo: StylizedPhotoCardVo
) : Function<HttpURLConnection, ObservableSource<out StylizedPhotoCardVo>> {
    override fun apply(connection: HttpURLConnection): ObservableSource<out StylizedPhotoCardVo> {
        // Input has to be enabled before connect(); reading inputStream then throws IOException if
        // the request fails, and flatMap turns that into a stream error.
        connection.doInput = true
        connection.connect()
        // doOnTerminate disconnects after both completion and error, but not when the stream is
        // disposed.
        return Observable.just(connection.inputStream)
            .map(HomeInfoPresenterDecodeBitmap)
            .map(HomeInfoPresenterStylizePhoto)
            .map(HomeInfoPresenterSaveTempFile(this))
            .flatMap(HomeInfoPresenterSetCardFile(this))
            .doOnTerminate(HomeInfoPresenterDisconnect(connection))
    }
}
