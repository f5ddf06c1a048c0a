package tr.com.sysabex.ui.preview

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import jp.co.cyberagent.android.gpuimage.GPUImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.MediaJobSupport
import tr.com.sysabex.ui.Screens
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.album.AlbumFragment
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment
import tr.com.sysabex.ui.photoedit.PhotoEditActivity
import tr.com.sysabex.util.constants.SortType

/**
 * Preview job: a photo tapped on the files tab's all files list opens full screen under its name,
 * drawn from the server's bytes, with its options bar; a swipe shows the folder's next photo, and
 * the bar's Edit opens that photo in the photo editor. The toolbar's more sheet puts the photo in a
 * server album through the album picker, and back on the photo, shows its file info. A video
 * opens on its video page, with its player and its options; Delete, confirmed, moves the video to
 * the trash on the server.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewJobTest : SignedInJobTest() {

    @Test
    fun aPhotoOpensFromTheFilesListASwipeShowsTheNextAndEditOpensIt() {
        upload("orman.png", "image/png", MediaJobSupport.png(640, 480, Color.GREEN))
        upload("bogaz.png", "image/png", MediaJobSupport.png(640, 480, Color.BLUE))
        // The swipe below expects orman.png as the page after bogaz.png.
        val preview = openFromAllFiles("bogaz.png")
        val window = preview.window.decorView
        val pager = AppDriver.view(preview, R.id.vp_preview) as ViewPager2

        seesPhoto(preview, pager, "bogaz.png", Color.BLUE)
        val options = AppDriver.view(preview, R.id.rv_option) as RecyclerView
        // The options bar for a photo holds three rows.
        Screens.await("the options bar", window) { options.childCount == 3 }
        assertEquals(emptyList<String>(), AppDriver.unreachableControls(window))
        AppDriver.save(preview, "preview-bogaz")

        // a finger drawn leftwards across most of the photo
        val seen = Rect().also { pager.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        // Eleven events: a down at step 0, moves at steps 1 to 9, and an up at step 10. x runs
        // from 90% to 10% of the pager's width at its vertical centre, 10 ms apart, giving an 80%
        // leftward drag over 100 ms.
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + 10L * step, action,
                seen.width() * (0.9f - 0.08f * step), seen.exactCenterY(), 0)
            window.dispatchTouchEvent(event)
            // Each obtained event goes back to the pool once dispatched.
            event.recycle()
        }
        seesPhoto(preview, pager, "orman.png", Color.GREEN)
        AppDriver.save(preview, "preview-orman")

        // Edit opens the photo editor with the photo on show (its GPUImageView asks for OpenGL ES 2.0).
        shadowOf(preview.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        AppDriver.click(Screens.tappable(Screens.row(options, "Edit")!!))
        val editor = AppDriver.next() as PhotoEditActivity
        val image = AppDriver.view(editor, R.id.gpu_image_view) as GPUImageView
        // A green pixel shows the editor got the page swiped to, orman.png, and not bogaz.png.
        Screens.await("the photo in the editor", editor.window.decorView) {
            (ReflectionHelpers.getField<Bitmap?>(image.gpuImage, "currentBitmap"))?.getPixel(4, 3) == Color.GREEN
        }
    }

    @Test
    fun aVideoOpensFromTheFilesListAndDeleteTrashesIt() {
        // 64 zero bytes are enough here: the test looks for the player view and the options, not
        // for playback.
        upload("tatil.mp4", "video/mp4", ByteArray(64))
        val preview = openFromAllFiles("tatil.mp4")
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
            // The wait ends only once this listing holds exactly tatil.mp4.
            server.getListFiles(null, "name", "ASC", 0, 100, true).blockingGet().fileList!!.map { it.name } == listOf("tatil.mp4")
        }
    }

    @Test
    fun theMoreSheetPutsThePhotoInAnAlbumAndShowsItsInfo() {
        val photo = upload("galata.png", "image/png", MediaJobSupport.png(640, 480, Color.RED))
        val albums = KoinJavaComponent.get(AlbumModel::class.java)
        // One sort id serves both the album list and the album's photo list.
        val sort = R.id.menu_sort_type_name_a_z
        // The album exists on the server before the preview opens, so the picker lists it.
        Screens.value(albums.createAlbum("Istanbul"))
        val istanbul = Screens.value(albums.getListAlbum(0, 20, SortType.getSortByIdAlbum(sort), SortType.getOrderById(sort)))
            .single { it.label == "Istanbul" }.uuid!!
        val preview = openFromAllFiles("galata.png")
        val window = preview.window.decorView
        val pager = AppDriver.view(preview, R.id.vp_preview) as ViewPager2
        seesPhoto(preview, pager, "galata.png", Color.RED)

        // Add to album: the picker opens over the preview with the server's album; a tap on it puts
        // the photo in the album, and the preview comes back
        more(preview, "Add to album")
        val rows = Screens.fragment(preview, AlbumFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_album)!!
        Screens.await("the album Istanbul", window) { Screens.row(rows, "Istanbul") != null }
        AppDriver.save(preview, "preview-album-picker")
        AppDriver.click(Screens.tappable(Screens.row(rows, "Istanbul")!!))
        AppDriver.waitUntil("galata.png in Istanbul") {
            // The album must hold exactly the uploaded photo, by uuid.
            Screens.value(albums.getListPhoto(istanbul, 0, 20, SortType.getSortByIdAlbum(sort), SortType.getOrderById(sort)))
                .fileList.orEmpty().map { it.uuid } == listOf(photo)
        }
        // After the pick, the preview is back on the same photo.
        seesPhoto(preview, pager, "galata.png", Color.RED)

        // Info: the page's file info sheet, with the file's name (the name field holds it without its extension)
        more(preview, "Info")
        val name = AppDriver.view(preview, R.id.name_input) as EditText
        // getGlobalVisibleRect is true only if some part of the field is on screen.
        Screens.await("the file info", window) { name.isShown && name.text.toString() == "galata" && name.getGlobalVisibleRect(Rect()) }
        AppDriver.save(preview, "preview-info")
    }

    /** Taps the toolbar's more button, then the sheet's row with this word. */
    private fun more(preview: PreviewActivity, option: String) {
        AppDriver.click(AppDriver.view(preview, R.id.iv_more))
        // The wait ends once a dialog shows the option's text; the tap then goes to that text in
        // the newest dialog.
        Screens.await("the more sheet", preview.window.decorView) { AppDriver.dialogShows(option) }
        AppDriver.click(Screens.withText(ShadowDialog.getLatestDialog().window!!.decorView, option)!!)
    }

    /** Taps the file's row on the files tab's all files list: the preview that opens. */
    private fun openFromAllFiles(name: String): PreviewActivity {
        val main = mainScreen()
        FilesScreen.open(main, 0)
        // The all files tab's list is read from the fragment's binding once the fragment exists.
        val files = AppDriver.fragment(main, AllFilesTabFragment::class.java).binding.rvFiles
        AppDriver.click(Screens.tappable(FilesScreen.row(files, name)))
        return AppDriver.next() as PreviewActivity
    }

    /** The pager's shown page draws the photo with its colour, with room in the window, under its name. */
    private fun seesPhoto(preview: PreviewActivity, pager: ViewPager2, name: String, color: Int) {
        val window = preview.window.decorView
        // ViewPager2's first child is its internal RecyclerView, which holds one view holder per
        // page.
        val pages = pager.getChildAt(0) as RecyclerView
        var photo: ImageView? = null
        Screens.await("$name drawn", window) {
            // Looked up again on every poll, because the page's holder can be bound or replaced
            // while loading.
            photo = pages.findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById(R.id.photo)
            // The drawable is scaled to 8×6 and its centre pixel (4, 3) compared. A 640×480 source
            // keeps its 4:3 shape, since 640 / 8 = 80 = 480 / 6.
            AppDriver.shows(preview, name) && photo?.drawable?.toBitmap(8, 6)?.getPixel(4, 3) == color
        }
        val room = Rect()
        // More than half the window's height: the photo fills the screen rather than showing as a
        // thumbnail.
        assertTrue(photo!!.getGlobalVisibleRect(room) && room.height() > window.height / 2)
    }
}
