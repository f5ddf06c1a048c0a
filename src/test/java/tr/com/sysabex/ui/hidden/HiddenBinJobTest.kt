package tr.com.sysabex.ui.hidden

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.SignedInJobTest

/**
 * Hidden bin: a hidden photo leaves the account's listing and is in the hidden bin; unhidden, it is
 * listed again. Through the hidden bin screen's presenter against the stand-in server.
 */
class HiddenBinJobTest : SignedInJobTest() {

    private fun names(): List<String?> = KoinJavaComponent.get(FileSystemModel::class.java)
        .getListFiles(null, "name", "ASC", 0, 100).blockingGet().fileList!!.map { it.name }

    @Test
    fun hiddenPhotoIsInTheHiddenBinUntilUnhidden() {
        val photo = FileItemVo().apply {
            uuid = upload("secret.jpg", "image/jpeg", byteArrayOf(1, 2, 3)); name = "secret.jpg"; contentType = "image/jpeg"
        }
        upload("beach.jpg", "image/jpeg", byteArrayOf(4, 5))

        val presenter = HiddenBinPresenter()
        presenter.attachView(recordingView(HiddenBinMvpView::class.java))
        presenter.hideFiles(listOf(photo))
        assertNotNull(calls.toString(), lastCall("hideFileActionFinished"))
        assertEquals(listOf("beach.jpg"), names())

        presenter.getListHiddenPhotoAndVideo(0, 20, R.id.menu_sort_type_name_a_z)
        val listed = lastArguments("updateAdapter")
        assertNotNull(calls.toString(), listed)
        assertEquals(listOf("secret.jpg"), (listed!![0] as List<*>).map { (it as MediaItemVo).name })

        presenter.unhideAlbumsAndFiles(emptyList(), listOf(photo))
        assertNotNull(calls.toString(), lastCall("refreshScreen"))
        assertEquals(listOf("beach.jpg", "secret.jpg"), names())
    }
}
