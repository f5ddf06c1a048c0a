/*
 * Runs the hide and unhide round trip end to end on the signed-in test account. The caching
 * service is started directly over two uploaded JPEGs. The photos grid is then driven by synthetic
 * long presses and its options bar, and after each step the account's listing, read through the
 * file system model from Koin, is checked. The hidden bin activity is reached through the last
 * entry of the photos tab's collection strip. Its own options bar and dialog undo the hide, and
 * then the files tab is checked.
 */
package tr.com.sysabex.ui.hidden

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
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
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment
import tr.com.sysabex.ui.main.photos.item.PhotosFragment

/**
 * Hidden bin: a photo hidden from the photos tab (selected, the options bar's hide, confirmed)
 * leaves the account's listing; the photos tab's hidden bin entry opens the hidden bin, which lists
 * it; unhidden there (selected, the options bar's unhide, confirmed), the files tab lists it again.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class HiddenBinJobTest : SignedInJobTest() {

    /**
     * Fetches the first 100 entries sorted by name ascending and blocks for the reply, so the
     * assertions compare names in alphabetical order; entries past 100 are not seen.
     */
    private fun names(): List<String?> = KoinJavaComponent.get(FileSystemModel::class.java)
        .getListFiles(null, "name", "ASC", 0, 100).blockingGet().fileList!!.map { it.name }

    /** A long press on the list's cell, as a finger does (the cell is on the screen). */
    private fun longPress(list: RecyclerView, cell: View) {
        AppDriver.reach(cell)
        // Every event reuses this down time, so together they form one gesture.
        val down = SystemClock.uptimeMillis()
        // The coordinates are the cell's centre in the RecyclerView's own space, because left and
        // top are relative to the list. Each event is sent to the list, not the cell, so the
        // list's own touch handling sees it, and the event is recycled once dispatched.
        fun touch(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN)
        // Holding the finger down for one idle second is longer than the platform's long-press
        // timeout, so the long press fires before the move and the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(MotionEvent.ACTION_MOVE)
        touch(MotionEvent.ACTION_UP)
        AppDriver.idle()
    }

    /** The list's cell of the photo with this name, once it shows its thumbnail. */
    private fun cell(list: RecyclerView, items: List<BaseSelectableItemVo>, name: String): View {
        // Matches visible children to items through their layout position in the given list; a
        // position beyond the list, or an item that is not a MediaItemVo, matches nothing.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { (items.getOrNull(list.getChildLayoutPosition(it)) as? MediaItemVo)?.name == name }
        // Waiting for a thumbnail drawable means the cell is bound and its image loaded, not just
        // laid out.
        AppDriver.waitUntil("the cell of $name") { find()?.findViewById<ImageView>(R.id.iv_thumbnail)?.drawable != null }
        return find()!!
    }

    @Test
    fun hiddenPhotoIsInTheHiddenBinUntilUnhidden() {
        upload("secret.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("beach.jpg", "image/jpeg", byteArrayOf(4, 5))
        Robolectric.buildService(PhotosAndVideosCachingService::class.java,
            PhotosAndVideosCachingService.createIntent(context)).create().startCommand(0, 1)

        val main = mainScreen()
        AppDriver.click(main.findViewById<TabLayout>(R.id.tl_main_tab)!!.getTabAt(1)!!.customView!!)
        val photos = AppDriver.fragment(main, PhotosFragment::class.java)
        val grid = photos.binding.rvContainerPhoto
        longPress(grid, cell(grid, photos.listAll, "secret.jpg"))
        val options = main.findViewById<RecyclerView>(R.id.rv_option)!!
        // Waits for exactly five options, so the click by index below lands on a laid-out child.
        AppDriver.waitUntil("the options bar") { options.childCount == 5 }
        AppDriver.click(options.getChildAt(3)) // hide
        FilesScreen.confirm()
        // Hidden means gone from the account's listing: only beach.jpg is left.
        AppDriver.waitUntil("the photo hidden") { names() == listOf("beach.jpg") }

        // The photos tab's strip of collections ends with the hidden bin's entry.
        val strip = photos.childFragmentManager.findFragmentById(R.id.fl_my_stream)!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_album)!!
        // The strip fills asynchronously. Its last position is scrolled to and then waited on
        // until its holder exists, because findViewHolderForAdapterPosition returns null for
        // positions that are not laid out.
        AppDriver.waitUntil("the hidden bin entry") { strip.adapter!!.itemCount > 0 }
        strip.scrollToPosition(strip.adapter!!.itemCount - 1)
        AppDriver.waitUntil("the hidden bin entry laid out") { strip.findViewHolderForAdapterPosition(strip.adapter!!.itemCount - 1) != null }
        AppDriver.click(strip.findViewHolderForAdapterPosition(strip.adapter!!.itemCount - 1)!!.itemView)
        val bin = AppDriver.next() as HiddenBinActivity
        val hidden = AppDriver.fragment(bin, HiddenBinFragment::class.java)
        val list = hidden.requireView().findViewById<RecyclerView>(R.id.rv_files)!!
        val cell = cell(list, hidden.listAll, "secret.jpg")
        // Keeps only data items before casting to MediaItemVo, so other entries in listAll are
        // left out of the comparison.
        assertEquals(listOf("secret.jpg"), hidden.listAll.filter { it.isDataItem }.map { (it as MediaItemVo).name })

        longPress(list, cell)
        val binOptions = bin.findViewById<RecyclerView>(R.id.rv_option)!!
        AppDriver.waitUntil("the hidden bin's options bar") { binOptions.childCount == 2 }
        AppDriver.click(binOptions.getChildAt(0)) // unhide
        // This confirmation is taken as the latest platform AlertDialog, and its positive button
        // is clicked.
        AppDriver.click((ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Because the listing is sorted, secret.jpg comes back after beach.jpg.
        AppDriver.waitUntil("the photo listed again") { names() == listOf("beach.jpg", "secret.jpg") }
        // The bin's own list must drop the photo as well, not just the server listing.
        AppDriver.waitUntil("the hidden bin emptied") { hidden.listAll.none { it.isDataItem } }

        // Finishing the bin activity returns to the main screen, where the files tab opened with
        // index 0 must show a row for secret.jpg.
        bin.finish()
        FilesScreen.open(main, 0)
        FilesScreen.row(AppDriver.fragment(main, AllFilesTabFragment::class.java).binding.rvFiles, "secret.jpg")
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }
}
