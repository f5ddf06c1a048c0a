package tr.com.sysabex.ui.hidden

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.service.PhotosAndVideosCachingService
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.photos.item.PhotosFragment

/**
 * Hidden bin: a photo hidden from the photos tab (selected, the options bar's hide, confirmed)
 * leaves the account's listing; the message that says so leads to the hidden bin, which lists it;
 * unhidden there (selected, the options bar's unhide, confirmed), it is listed again.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class HiddenBinJobTest : SignedInJobTest() {

    private fun names(): List<String?> = KoinJavaComponent.get(FileSystemModel::class.java)
        .getListFiles(null, "name", "ASC", 0, 100).blockingGet().fileList!!.map { it.name }

    /**
     * A long press on the list's cell, as a finger does (the cell is shown; its picture stays blank
     * here, as the stand-in's bytes are no picture).
     */
    private fun longPress(list: RecyclerView, cell: View) {
        check(cell.isShown && cell.getGlobalVisibleRect(android.graphics.Rect())) { "the cell is not on the screen" }
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(MotionEvent.ACTION_MOVE)
        touch(MotionEvent.ACTION_UP)
        AppDriver.idle()
    }

    /** The list's cell of the photo with this name. */
    private fun cell(list: RecyclerView, items: List<BaseSelectableItemVo>, name: String): View {
        AppDriver.waitUntil("the cell of $name") {
            (0 until list.childCount).any { (items.getOrNull(list.getChildLayoutPosition(list.getChildAt(it))) as? MediaItemVo)?.name == name }
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { (items[list.getChildLayoutPosition(it)] as? MediaItemVo)?.name == name }
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString().equals(text, ignoreCase = true) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun hiddenPhotoIsInTheHiddenBinUntilUnhidden() {
        upload("secret.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("beach.jpg", "image/jpeg", byteArrayOf(4, 5))
        Robolectric.buildService(PhotosAndVideosCachingService::class.java,
            PhotosAndVideosCachingService.createIntent(context)).create().startCommand(0, 1)

        val main = mainScreen()
        AppDriver.click(main.findViewById<TabLayout>(R.id.tl_main_tab)!!.getTabAt(1)!!.customView!!)
        fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }
        var photos: PhotosFragment? = null
        AppDriver.waitUntil("the photos page") {
            photos = fragments(main.supportFragmentManager.fragments).filterIsInstance<PhotosFragment>()
                .firstOrNull { it.isResumed && it.requireArguments().getInt("ARG_CONTENT_TYPE") == 1 }
            photos != null
        }
        val grid = photos!!.binding.rvContainerPhoto
        longPress(grid, cell(grid, photos!!.listAll, "secret.jpg"))
        val options = main.findViewById<RecyclerView>(R.id.rv_option)!!
        AppDriver.waitUntil("the options bar") { options.childCount == 5 }
        AppDriver.click(options.getChildAt(3)) // hide
        FilesScreen.confirm()
        AppDriver.waitUntil("the photo hidden") { names() == listOf("beach.jpg") }

        var go: View? = null
        AppDriver.waitUntil("the message's way to the hidden photos") {
            go = textView(main.window.decorView, main.getString(R.string.dialog_hidden_photos)); go != null
        }
        AppDriver.click(go!!)
        // The app asks for its main screen with the hidden bin action; Android hands that intent
        // to the main screen on show (single top), which opens the hidden bin.
        var back: Intent? = null
        AppDriver.waitUntil("the main screen asked for") {
            back = shadowOf(context as Application).nextStartedActivity; back != null
        }
        assertEquals(MainActivity::class.java.name, back!!.component!!.className)
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, back)
        val bin = AppDriver.next() as HiddenBinActivity
        val hidden = AppDriver.fragment(bin, HiddenBinFragment::class.java)
        val list = hidden.requireView().findViewById<RecyclerView>(R.id.rv_files)!!
        val cell = cell(list, hidden.listAll, "secret.jpg")
        assertEquals(listOf("secret.jpg"), hidden.listAll.filter { it.isDataItem }.map { (it as MediaItemVo).name })

        longPress(list, cell)
        val binOptions = bin.findViewById<RecyclerView>(R.id.rv_option)!!
        AppDriver.waitUntil("the hidden bin's options bar") { binOptions.childCount == 2 }
        AppDriver.click(binOptions.getChildAt(0)) // unhide
        FilesScreen.confirm()
        AppDriver.waitUntil("the photo listed again") { names() == listOf("beach.jpg", "secret.jpg") }
    }
}
