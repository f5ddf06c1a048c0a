package tr.com.sysabex.ui.main.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.SignedInJobTest

/**
 * Search: the search screen finds the account's files by name through the server's unified search
 * (/api/search/unified), and a word that no file has finds nothing.
 */
class SearchJobTest : SignedInJobTest() {

    private fun foundNames(): List<String?> =
        (lastArguments("updateAdapter")!![0] as List<*>).filterIsInstance<FileItemVo>().map { it.name }

    @Test
    fun findsFilesByName() {
        upload("holiday beach.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("invoice.pdf", "application/pdf", byteArrayOf(4, 5))

        val presenter = SearchPresenter()
        presenter.attachView(recordingView(SearchMvpView::class.java))
        presenter.sendSearch("beach", 0, 20)
        assertNotNull(calls.toString(), lastArguments("updateAdapter"))
        assertEquals(listOf("holiday beach.jpg"), foundNames())

        presenter.sendSearch("mountain", 0, 20)
        assertEquals(emptyList<String>(), foundNames())
    }
}
