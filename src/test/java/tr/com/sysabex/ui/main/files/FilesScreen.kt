package tr.com.sysabex.ui.main.files

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.io.File
import net.gotev.uploadservice.UploadService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.main.MainActivity

/**
 * The main screen's files tab as a person uses it: its inner tabs, the rows of a file list, a
 * row's actions menu and the confirmations the actions ask for.
 */
object FilesScreen {

    /** Taps the main screen's files tab, then its inner tab at [position] (0 all files, 1 shared, 2 documents, 5 trash). */
    fun open(main: MainActivity, position: Int): ContainerFilesFragment {
        // The files tab is at index 4 of the main tab bar.
        AppDriver.click(main.findViewById<TabLayout>(R.id.tl_main_tab)!!.getTabAt(4)!!.customView!!)
        val container = AppDriver.fragment(main, ContainerFilesFragment::class.java)
        // Position 0 is skipped because the container opens on that tab.
        if (position != 0) {
            tab(main, position)
        }
        return container
    }

    /** Taps the files tab's inner tab at [position] (the shared tab's own view answers the tap itself). */
    fun tab(main: MainActivity, position: Int) {
        val tab = main.findViewById<TabLayout>(R.id.tl_container_files_tab)!!.getTabAt(position)!!
        AppDriver.click(if (tab.customView!!.hasOnClickListeners()) tab.customView!! else tab.view)
    }

    /** The names the list shows on its file rows, scrolled through from the top as a person reads them. */
    fun names(list: RecyclerView): List<String> {
        list.scrollToPosition(0)
        AppDriver.idle()
        // The LinkedHashSet keeps first-seen order and drops rows read twice, since half-page
        // scrolls overlap.
        val seen = LinkedHashSet<String>()
        while (true) {
            // each file row's first text (headers and footers have no file icon)
            (0 until list.childCount).map { list.getChildAt(it) }
                .filter { it.isShown && it.findViewById<View>(R.id.iv_type_file) != null }
                .mapNotNullTo(seen) { texts(it).firstOrNull { t -> t.isNotBlank() } }
            val before = list.computeVerticalScrollOffset()
            if (list.canScrollVertically(1)) {
                // Scrolling half a page at a time leaves no row unread between two reads.
                list.scrollBy(0, list.height / 2)
                AppDriver.idle()
            }
            // An unchanged offset means the list could not scroll further: the bottom is reached.
            if (list.computeVerticalScrollOffset() == before) return seen.toList()
        }
    }

    /** The list's row that shows this name, once it shows. */
    fun row(list: RecyclerView, name: String): View {
        try {
            // the list is scrolled down as a person looks for the row, and from the top again
            AppDriver.waitUntil("a row $name") {
                // false.also scrolls as a side effect and keeps the wait going; at the bottom it
                // jumps back to the top and searches again.
                rowOrNull(list, name) != null || false.also {
                    if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2) else list.scrollToPosition(0)
                }
            }
        } catch (e: AssertionError) {
            // The rethrown error records the list's size, item count and shown texts, to tell what
            // was on screen.
            throw AssertionError("no row $name: the list (${list.width}x${list.height}, shown ${list.isShown}) holds "
                + "${list.adapter?.itemCount} items, lays out ${list.childCount}: ${(0 until list.childCount).map { texts(list.getChildAt(it)) }}", e)
        }
        return rowOrNull(list, name)!!
    }

    private fun rowOrNull(list: RecyclerView, name: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.isShown && name in texts(it) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row's actions button, then the action with this id in the menu that opens. */
    fun action(row: View, itemId: Int) {
        AppDriver.click(row.findViewById<View>(R.id.iv_item_menu))
        choose(itemId)
    }

    /** Taps the item with this id in the menu that is open, as a row of the menu's list. */
    fun choose(itemId: Int) {
        val popup: PopupMenu? = ShadowPopupMenu.getLatestPopupMenu()
        // A missing or hidden platform popup means the open menu is appcompat's, which Robolectric
        // doesn't track.
        if (popup == null || !shadowOf(popup).isShowing) {
            // appcompat's popup menu (Robolectric keeps only the platform's): its list, in the newest window
            var menu: ListView? = null
            AppDriver.waitUntil("a menu's rows") { menu = newestMenuList(); menu != null }
            choose(menu!!, itemId)
            return
        }
        // The platform PopupMenu's private helper is reached by reflection to get the list it
        // shows.
        val helper = PopupMenu::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(popup)
        val shown = helper.javaClass.getMethod("getPopup").invoke(helper)
        val list = shown.javaClass.getMethod("getListView").invoke(shown) as ListView?
        if (list == null) {
            // the menu is open but its list is not laid out under Robolectric: its item, as shown
            val item = popup.menu.findItem(itemId)
            // The item must be visible, enabled and titled, as a person would see it, before its
            // action runs.
            check(item != null && item.isVisible && item.isEnabled && !item.title.isNullOrBlank()) {
                "the menu shows no such item: ${(0 until popup.menu.size()).map { popup.menu.getItem(it).title }}"
            }
            popup.menu.performIdentifierAction(itemId, 0)
            AppDriver.idle()
            return
        }
        AppDriver.waitUntil("the menu's rows") { list.childCount > 0 }
        choose(list, itemId)
    }

    private fun choose(list: ListView, itemId: Int) {
        val position = (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
            ?: error("the menu shows no such item: ${(0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title }}")
        // setSelection scrolls the row into view before it is clicked.
        list.setSelection(position) // scrolled to, as a person does
        AppDriver.idle()
        AppDriver.clickItem(list, position)
    }

    /** The laid-out list of menu items in the newest window, or null. */
    private fun newestMenuList(): ListView? {
        // WindowManagerGlobal's mViews holds the root view of each window, with the newest last.
        val windows: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        fun listIn(view: View): ListView? = when (view) {
            is ListView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
            else -> null
        }
        // The adapter must hold MenuItems, so another list in the newest window isn't taken for
        // the menu.
        return listIn(windows.last())?.takeIf { it.childCount > 0 && it.adapter.getItem(0) is MenuItem }
    }

    /**
     * The main screen's plus button and its upload button; the picker the app starts is answered with
     * this file, and the upload service the upload asks for runs (Android starts it; under Robolectric
     * this does).
     */
    fun uploadWithPlusButton(main: MainActivity, picked: File) {
        plusButton(main, R.id.ll_upload, null)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker is answered with a file uri, as a document picker would return.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        runUploadService(main)
    }

    /**
     * The main screen's plus button, then the button [row] of those it fans out, once it shows; the
     * fanned-out buttons are saved as [screen] first when it is given.
     */
    fun plusButton(main: MainActivity, row: Int, screen: String?) {
        AppDriver.click(main, R.id.fab)
        val button = main.findViewById<View>(row)!!
        // Alpha 1 means the fan-out animation has finished, so the button can be tapped.
        AppDriver.waitUntil("the plus button's fanned-out button") { button.alpha == 1f }
        if (screen != null) AppDriver.save(main, screen)
        AppDriver.click(button)
    }

    /** The upload service the app asked for runs (Android starts it; under Robolectric this does). */
    fun runUploadService(main: Activity) {
        val app = main.application
        var service: Intent? = null
        AppDriver.waitUntil("the upload service started") {
            // Started services are drained until the upload service appears; others are dropped.
            service = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == UploadService::class.java.name }
            service != null
        }
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(UploadService::class.java, service).create().startCommand(0, 1)
    }

    /** Taps the confirmation dialog's OK. */
    fun confirm() {
        AppDriver.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }
}
