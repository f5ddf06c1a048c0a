package tr.com.sysabex.ui.preview

import android.os.Looper
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.Screens
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment

/**
 * Video preview job: a video tapped on the files tab's all files list opens its video page, with
 * its player and its options; Delete, confirmed, moves the video to the trash on the server.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoPreviewJobTest : SignedInJobTest() {

    @Test
    fun aVideoOpensFromTheFilesListAndDeleteTrashesIt() {
        upload("tatil.mp4", "video/mp4", ByteArray(64))
        val main = mainScreen()
        FilesScreen.open(main, 0)
        val files = AppDriver.fragment(main, AllFilesTabFragment::class.java).binding.rvFiles
        AppDriver.click(Screens.tappable(FilesScreen.row(files, "tatil.mp4")))
        val preview = AppDriver.next() as PreviewActivity
        val window = preview.window.decorView

        Screens.await("the player", window) { Screens.find(window, PlayerView::class.java) != null }
        val options = AppDriver.view(preview, R.id.rv_option) as RecyclerView
        Screens.await("the options", window) { Screens.row(options, "Share") != null && Screens.row(options, "Delete") != null }
        // the player's controls fade in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), AppDriver.unreachableControls(window))
        AppDriver.save(preview, "preview-video")

        AppDriver.click(Screens.tappable(Screens.row(options, "Delete")!!))
        FilesScreen.confirm()
        val server = KoinJavaComponent.get(FileSystemModel::class.java)
        AppDriver.waitUntil("tatil.mp4 in the trash") {
            server.getListFiles(null, "name", "ASC", 0, 100, true).blockingGet().fileList!!.map { it.name } == listOf("tatil.mp4")
        }
    }
}
