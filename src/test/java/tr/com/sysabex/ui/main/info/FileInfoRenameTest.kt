package tr.com.sysabex.ui.main.info

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest

/** File info: saving an empty name sends no rename; the screen closes and the file keeps its name. */
class FileInfoRenameTest : SignedInJobTest() {

    @Test
    fun emptyNameIsNotSent() {
        val uuid = upload("notes.txt", "text/plain", "milk".toByteArray())
        val controller = Robolectric.buildActivity(FileInfoActivity::class.java,
            FileInfoActivity.newIntent(context, uuid, null, true)).setup()
        // Lets the screen's first load finish before the name field is typed into.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        // the save button shows once the name differs; the person then clears the field
        AppDriver.type(activity, "note", R.id.et_name)
        AppDriver.type(activity, "", R.id.et_name)
        AppDriver.click(activity, R.id.iv_setting)
        shadowOf(Looper.getMainLooper()).idle()

        // The screen closes even though no rename was sent.
        assertTrue(activity.isFinishing)
        // The server's root folder (null parent), first 100 files by name; the file must still be
        // called notes.txt.
        val names = KoinJavaComponent.get(FileSystemModel::class.java)
            .getListFiles(null, "name", "ASC", 0, 100).blockingGet().fileList!!.map { it.name }
        assertEquals(listOf("notes.txt"), names)
    }
}
