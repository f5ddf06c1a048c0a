package tr.com.sysabex.ui.main.document

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.SignedInJobTest

/** Documents: the documents screen lists the account's documents, not its pictures or folders. */
class DocumentsJobTest : SignedInJobTest() {

    @Test
    fun documentsAreListedWithoutPictures() {
        upload("report.pdf", "application/pdf", byteArrayOf(1, 2))
        upload("trip.jpg", "image/jpeg", byteArrayOf(3, 4))
        upload("notes.txt", "text/plain", "milk".toByteArray())

        val presenter = DocumentsPresenter()
        presenter.attachView(recordingView(DocumentsMvpView::class.java))
        presenter.getDocuments(R.id.menu_sort_type_name_a_z, 0, 20)

        val listed = lastArguments("updateAdapter")
        assertNotNull(calls.toString(), listed)
        assertEquals(listOf("notes.txt", "report.pdf"), (listed!![0] as List<*>).map { (it as FileItemVo).name })
    }
}
