package tr.com.sysabex.ui.main.photos.item

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.service.PhotosAndVideosCachingService
import tr.com.sysabex.ui.SignedInJobTest

/**
 * Photos timeline: on first opening the photos screen asks for the caching service; the service
 * brings the account's photos from the server into the app's cache, and then the photos grid shows
 * them with date headers, and a document not.
 */
class PhotosTimelineJobTest : SignedInJobTest() {

    @Test
    fun serverPhotosAreShownInTheTimeline() {
        upload("sunset.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("harbour.jpg", "image/jpeg", byteArrayOf(4, 5, 6))
        upload("report.pdf", "application/pdf", byteArrayOf(7))

        val presenter = PhotosPresenter()
        presenter.attachView(recordingView(PhotosMvpView::class.java))
        // Photos (content type 1), server items only (sync type 1), no gallery permission.
        presenter.getAllPhotosAndVideosFromCacheAndUpdate(1, 100, 1, false)
        assertNotNull(calls.toString(), lastCall("startPhotosAndVideosCaching"))

        Robolectric.buildService(PhotosAndVideosCachingService::class.java,
            PhotosAndVideosCachingService.createIntent(context)).create().startCommand(0, 1)
        assertEquals(true, storage.isPhotosAndVideosCachingFinished())

        presenter.getAllPhotosAndVideosFromCacheAndUpdate(1, 100, 1, false)
        val shown = lastArguments("updateAdapterForRange")
        assertNotNull(calls.toString(), shown)
        val items = (shown!![0] as List<*>).map { it as BaseSelectableItemVo }
        assertEquals(listOf("harbour.jpg", "sunset.jpg"),
            items.filter { it.isDataItem }.map { (it as MediaItemVo).name }.sorted())
        assertEquals(true, items.first().isHeader)
    }
}
