/*
 * Uploads a PDF, a JPEG and a text file to the signed-in account, then opens the main screen's
 * documents tab. It checks that the list shows only the two files that are not pictures, and that
 * every control on the screen can be reached.
 */
package tr.com.sysabex.ui.main.document

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.files.FilesScreen

/**
 * Documents: the main screen's files tab, its documents tab, lists the account's documents, not
 * its pictures or folders.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class DocumentsJobTest : SignedInJobTest() {

    @Test
    fun documentsAreListedWithoutPictures() {
        upload("report.pdf", "application/pdf", byteArrayOf(1, 2))
        upload("trip.jpg", "image/jpeg", byteArrayOf(3, 4))
        upload("notes.txt", "text/plain", "milk".toByteArray())

        val main = mainScreen()
        FilesScreen.open(main, 2)
        val list = AppDriver.fragment(main, DocumentsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_documents)!!
        // Waits for the report's row, so the list has loaded before its names are read.
        FilesScreen.row(list, "report.pdf")
        // The names are sorted because the list's own order is not asserted; trip.jpg must be
        // absent.
        assertEquals(listOf("notes.txt", "report.pdf"), FilesScreen.names(list).sorted())
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }
}
