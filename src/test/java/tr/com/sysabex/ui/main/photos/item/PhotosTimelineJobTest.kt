package tr.com.sysabex.ui.main.photos.item

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.ActionBarContextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.service.PhotosAndVideosCachingService
import tr.com.sysabex.start.AppDriver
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
        // With nothing cached yet, the first call asks the view to start caching instead of
        // showing items.
        assertNotNull(calls.toString(), lastCall("startPhotosAndVideosCaching"))

        // The next line checks the finished flag right after startCommand, so caching must be
        // complete when it returns.
        Robolectric.buildService(PhotosAndVideosCachingService::class.java,
            PhotosAndVideosCachingService.createIntent(context)).create().startCommand(0, 1)
        assertEquals(true, storage.isPhotosAndVideosCachingFinished())

        // The second call reads what the service put in the cache.
        presenter.getAllPhotosAndVideosFromCacheAndUpdate(1, 100, 1, false)
        val shown = lastArguments("updateAdapterForRange")
        assertNotNull(calls.toString(), shown)
        val items = (shown!![0] as List<*>).map { it as BaseSelectableItemVo }
        // Sorted, because the grid orders by date; the PDF must not appear among the data items.
        assertEquals(listOf("harbour.jpg", "sunset.jpg"),
            items.filter { it.isDataItem }.map { (it as MediaItemVo).name }.sorted())
        // The first item is a month header named in "LLLL yyyy" form, the standalone month name
        // and year of the photo after it.
        assertEquals(true, items.first().isHeader)
        assertEquals(SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(items[1].imageDateTime), items.first().name)
    }

    /**
     * Touches the cell's centre; a gesture's events must share the same down time.
     */
    private fun touch(grid: RecyclerView, cell: View, action: Int, down: Long) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0)
        grid.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Selection mode on the main screen's photos tab: a long press on a photo starts it with one
     * photo selected, a tap selects another, the count shows in the action bar; the options bar's
     * delete, confirmed, moves both to the trash on the server and ends the selection.
     */
    @Test
    @Config(qualifiers = "h1000dp") // room for the grid's photo rows under the cards, the action bar and the options bar
    fun selectedPhotosGoToTheTrash() {
        upload("sunset.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("harbour.jpg", "image/jpeg", byteArrayOf(4, 5, 6))
        Robolectric.buildService(PhotosAndVideosCachingService::class.java,
            PhotosAndVideosCachingService.createIntent(context)).create().startCommand(0, 1)

        val main = mainScreen()
        AppDriver.click(main.findViewById<TabLayout>(R.id.tl_main_tab)!!.getTabAt(1)!!.customView!!)
        // Collects fragments recursively, since the photos page sits inside child fragment
        // managers.
        fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }
        var photos: PhotosFragment? = null
        waitUntil("the photos page") {
            photos = fragments(main.supportFragmentManager.fragments).filterIsInstance<PhotosFragment>()
                .firstOrNull { it.isResumed && it.requireArguments().getInt("ARG_CONTENT_TYPE") == 1 }
            photos != null
        }
        val grid = photos!!.binding.rvContainerPhoto
        // the photos page slides in as the tab is picked
        fun cells() = (0 until grid.childCount).map { grid.getChildAt(it) }
            .filter { photos!!.listAll[grid.getChildLayoutPosition(it)].isDataItem }
        waitUntil("the photos in the grid") {
            // More than two children (a header and the photos), the grid on screen, and every
            // photo cell's thumbnail drawn.
            grid.childCount > 2 && grid.getGlobalVisibleRect(Rect())
                && cells().all { it.findViewById<android.widget.ImageView>(R.id.iv_thumbnail)?.drawable != null }
        }
        val cells = cells()

        // a long press and a tap, on photos a person sees
        AppDriver.reach(cells[0])
        val down = SystemClock.uptimeMillis()
        touch(grid, cells[0], MotionEvent.ACTION_DOWN, down)
        // Holding the press for a second passes the long-press timeout; the move and the up end
        // the gesture at the same point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(grid, cells[0], MotionEvent.ACTION_MOVE, down)
        touch(grid, cells[0], MotionEvent.ACTION_UP, down)
        val bar = main.findViewById<ActionBarContextView>(androidx.appcompat.R.id.action_mode_bar)!!
        assertEquals(main.getString(R.string.selected_count, 1), bar.title)
        // The selection mode's layout settles here. cells() is called again because the grid may
        // rebind after the mode starts.
        shadowOf(Looper.getMainLooper()).idle()
        AppDriver.reach(cells()[1])
        val tap = SystemClock.uptimeMillis()
        touch(grid, cells()[1], MotionEvent.ACTION_DOWN, tap)
        touch(grid, cells()[1], MotionEvent.ACTION_UP, tap)
        assertEquals(main.getString(R.string.selected_count, 2), bar.title)

        val options = main.findViewById<RecyclerView>(R.id.rv_option)!!
        // The options bar has five entries, and the fifth is delete.
        waitUntil("the options bar") { options.childCount == 5 }
        AppDriver.click(options.getChildAt(4))
        val confirm = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        // A button with zero width has not been laid out yet and cannot take the click.
        waitUntil("the delete dialog") { confirm.width > 0 }
        AppDriver.click(confirm)
        val files = KoinJavaComponent.get(FileSystemModel::class.java)
        waitUntil("the trash") {
            // The trash listing (last argument true) must hold both files, and the normal listing
            // must be empty.
            files.getListFiles(null, "name", "ASC", 0, 100, true).blockingGet().fileList!!.size == 2
        }
        assertEquals(emptyList<String>(), files.getListFiles(null, "name", "ASC", 0, 100, false).blockingGet().fileList!!.map { it.name })
        // The options bar is hidden, which means the selection has ended.
        assertEquals(false, main.isOptionsBarShown())
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }
}
