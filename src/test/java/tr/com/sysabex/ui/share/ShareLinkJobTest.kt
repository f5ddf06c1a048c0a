package tr.com.sysabex.ui.share

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.search.SearchMvpView
import tr.com.sysabex.ui.main.search.SearchPresenter

/**
 * Share a link: the file actions make a public link to a file of the account (the search screen's
 * actions here); the link shows that file to anyone who opens it, without signing in.
 */
class ShareLinkJobTest : SignedInJobTest() {

    @Test
    fun publicLinkShowsTheSharedFile() {
        val uuid = upload("trip.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("private.txt", "text/plain", "x".toByteArray())
        val item = FileItemVo().apply { this.uuid = uuid; name = "trip.jpg"; contentType = "image/jpeg" }

        val presenter = SearchPresenter()
        presenter.attachView(recordingView(SearchMvpView::class.java))
        presenter.shareViaPublicLink(listOf(item))

        val shared = lastArguments("shareActionFinished")
        assertNotNull(calls.toString(), shared)
        val link = shared!![0] as String
        assertEquals(listOf("image/jpeg"), shared[1])
        assertTrue(link, link.startsWith(server.url("/").toString()))

        val page = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("trip.jpg"))
        assertTrue(page, !page.contains("private.txt"))
    }
}
