/*
 * Points a stylized photo card's file item at a local image whose location is given as a Uri, then
 * returns the same card object so later stages keep working with it.
 */
package tr.com.sysabex.ui.main.home.info

import android.net.Uri
import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo

internal class StylizedPhotoUriApplier(private val cardVo: StylizedPhotoCardVo) : Function<Uri, StylizedPhotoCardVo> {
    override fun apply(it: Uri): StylizedPhotoCardVo {
        val fileItemVo = cardVo.getFileItemVo()
        // The Uri's string form is computed once and written to four fields, so the thumbnails and
        // the download URL all hold identical text.
        val uriPath = it.toString()
        // The item is flagged local before its URL fields are overwritten, so the card ends up
        // with a local flag and local paths together.
        fileItemVo.setLocal(true)
        fileItemVo.setThumbnailLarge(uriPath)
        fileItemVo.setThumbnailMedium(uriPath)
        fileItemVo.setThumbnailSmall(uriPath)
        fileItemVo.setDownloadUrl(uriPath)
        return cardVo
    }
}
