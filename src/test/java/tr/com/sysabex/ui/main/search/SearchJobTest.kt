/*
 * Checks the file search two ways against files uploaded to the signed-in account. The first test
 * drives the search directly: it attaches a recording view to a SearchPresenter and reads the list
 * of files that its updateAdapter receives. The second test works through the screens: it types
 * into the main screen's search dialog, checks the suggestion rows and follows one suggestion to
 * the results list. Each test uploads its files first, so every search runs over a known set of
 * names.
 */
package tr.com.sysabex.ui.main.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.Screens
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment

/**
 * Search: the search screen finds the account's files by name through the server's unified search
 * (/api/search/unified), and a word that no file has finds nothing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchJobTest : SignedInJobTest() {

    /**
     * Reads the first argument of the latest recorded updateAdapter call and keeps only its
     * FileItemVo entries, so it reflects only the most recent search.
     */
    private fun foundNames(): List<String?> =
        (lastArguments("updateAdapter")!![0] as List<*>).filterIsInstance<FileItemVo>().map { it.name }

    @Test
    fun findsFilesByName() {
        upload("holiday beach.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("invoice.pdf", "application/pdf", byteArrayOf(4, 5))

        val presenter = SearchPresenter()
        presenter.attachView(recordingView(SearchMvpView::class.java))
        // Of the two uploads, only "holiday beach.jpg" contains "beach", so invoice.pdf must not
        // be returned.
        presenter.sendSearch("beach", 0, 20)
        // The recorded calls serve as the failure message, which shows what the view did receive
        // if updateAdapter never came.
        assertNotNull(calls.toString(), lastArguments("updateAdapter"))
        assertEquals(listOf("holiday beach.jpg"), foundNames())

        // "mountain" appears in no uploaded name, so the newer updateAdapter call must carry no
        // files.
        presenter.sendSearch("mountain", 0, 20)
        assertEquals(emptyList<String>(), foundNames())
    }

    /**
     * Collects texts depth-first in child order; the suggestion checks below need each row to hold
     * exactly one text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Search with suggestions: the main screen's search, typed into, shows the suggestions the
     * server gives for the text (/api/search/unified/suggest); picking one shows its results.
     */
    @Test
    fun suggestionLeadsToResults() {
        // Both "holiday beach.jpg" and "beacon notes.txt" have a word starting with "bea", and
        // invoice.pdf has none, so typing "bea" should give two suggestions.
        upload("holiday beach.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("beacon notes.txt", "text/plain", byteArrayOf(4))
        upload("invoice.pdf", "application/pdf", byteArrayOf(5))

        val main = mainScreen()
        AppDriver.click(main, R.id.iv_search)
        var dialog: SearchDialogFragment? = null
        waitUntil("the search dialog") {
            // The dialog is looked up by a tag equal to its class name, and the loop waits until
            // its view exists.
            dialog = main.supportFragmentManager.findFragmentByTag(SearchDialogFragment::class.java.name) as SearchDialogFragment?
            dialog?.view != null
        }
        val field = dialog!!.requireView().findViewById<EditText>(R.id.et_search)!!
        // Typing waits for layout, so the text goes into a field that is on screen.
        waitUntil("the search field") { field.isLaidOut }
        AppDriver.type(field, "bea")
        val rows = dialog!!.requireView().findViewById<RecyclerView>(R.id.rv_suggest)!!
        // the header and the two suggestions, laid out
        waitUntil("the suggestions") { rows.adapter!!.itemCount == 3 && rows.childCount == 3 }
        // Positions 1 and 2 skip the header at position 0.
        val shown = (1..2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
        // Sorting makes the check independent of the order the server gives.
        assertEquals(listOf("beach", "beacon"), shown.map { texts(it).single() }.sorted())

        AppDriver.click(shown.single { texts(it).single() == "beach" })
        val window = main.window.decorView
        val results = Screens.fragment(main, SearchFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_search)!!
        // Results come after the click, so the found file's row is awaited rather than read at
        // once.
        Screens.await("the found file's row", window) { Screens.row(results, "holiday beach.jpg") != null }
        AppDriver.reach(Screens.withText(Screens.row(results, "holiday beach.jpg")!!, "holiday beach.jpg")!!)
        AppDriver.save(window, "search-results")
        // An empty list means every control in the window can be reached.
        assertEquals(listOf<String>(), AppDriver.unreachableControls(window))
    }
}
