package tr.com.sysabex.ui.main.photos.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.SignedInJobTest

/**
 * Photos timeline: the account's photos on the server come into the photos grid (through the
 * app's cache, with date headers), and a document does not.
 */
class PhotosTimelineJobTest : SignedInJobTest() {

    @Test
    fun serverPhotosAreShownInTheTimeline() {
        upload("sunset.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("harbour.jpg", "image/jpeg", byteArrayOf(4, 5, 6))
        upload("report.pdf", "application/pdf", byteArrayOf(7))
        storage.setPhotosAndVideosCachingFinished(true)

        val presenter = PhotosPresenter()
        presenter.attachView(recordingView(PhotosMvpView::class.java))
        // Photos (content type 1), server items only (sync type 1), no gallery permission.
        presenter.getAllPhotosAndVideosFromCacheAndUpdate(1, 100, 1, false)

        val shown = lastArguments("updateAdapterForRange")
        assertNotNull(calls.toString(), shown)
        val items = (shown!![0] as List<*>).map { it as BaseSelectableItemVo }
        assertEquals(listOf("harbour.jpg", "sunset.jpg"),
            items.filter { it.isDataItem }.map { (it as MediaItemVo).name }.sorted())
        assertEquals(true, items.first().isHeader)
    }
}
