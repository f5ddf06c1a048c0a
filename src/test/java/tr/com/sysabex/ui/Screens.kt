package tr.com.sysabex.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver

/** What the screen tests of the media jobs look for on a screen, as a person looks for it: by its words. */
object Screens {

    /** Taps the main screen's tab at this position (its icon). */
    fun tab(main: Activity, position: Int) {
        // The tab is not a view itself, so its custom view takes the tap.
        AppDriver.click(main.findViewById<TabLayout>(R.id.tl_main_tab)!!.getTabAt(position)!!.customView!!)
    }

    /** The laid-out row (a direct child) of the list that shows this text, or null. */
    fun row(list: ViewGroup, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { showsText(it, text) }

    /** The shown TextView inside the view that holds exactly this text, or null. */
    fun withText(view: View, text: String): TextView? {
        // A hidden view and everything under it are skipped, so text on a page that isn't shown
        // never matches.
        if (!view.isShown) return null
        // contentEquals compares characters, so styled text matches its plain words.
        if (view is TextView && text.contentEquals(view.text)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                withText(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    /** True when the view or a view inside it is a shown TextView holding exactly this text. */
    fun showsText(view: View, text: String): Boolean = view.isShown && when (view) {
        is TextView -> text.contentEquals(view.text)
        is ViewGroup -> (0 until view.childCount).any { showsText(view.getChildAt(it), text) }
        else -> false
    }

    /** The first view of this type inside the view (itself included), or null. */
    fun <T : View> find(view: View, type: Class<T>): T? {
        // The search is depth-first in child order, and the first shown match wins.
        if (type.isInstance(view) && view.isShown) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }

    /** Runs the main looper until the condition holds; a timeout names what the screen shows. */
    fun await(what: String, screen: View, condition: () -> Boolean) {
        try {
            AppDriver.waitUntil(what) { condition() }
        } catch (e: AssertionError) {
            // The original message is kept and the view tree is appended, so a timeout shows what
            // was on screen.
            throw AssertionError("${e.message}; the screen shows:${describe(screen, "")}")
        }
    }

    /** The fragment of this type once it shows ([AppDriver.fragment]); a timeout names what the screen shows. */
    fun <F : androidx.fragment.app.Fragment> fragment(activity: androidx.fragment.app.FragmentActivity, type: Class<F>): F = try {
        AppDriver.fragment(activity, type)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; the screen shows:${describe(activity.window.decorView, "")}")
    }

    /** The shown views under the view with their ids, words and sizes, for a failure's message. */
    fun describe(view: View, indent: String): String {
        if (!view.isShown) return ""
        // A view with no id prints none. A name that can't be looked up prints nothing instead of
        // breaking the message.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = if (view is TextView && view.text.isNotEmpty()) " \"${view.text}\"" else ""
        val out = StringBuilder("\n$indent${view.javaClass.simpleName}$id$text ${view.width}x${view.height}")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) out.append(describe(view.getChildAt(i), "$indent  "))
        }
        return out.toString()
    }

    /** Taps the item with this id in the popup menu that is open, as a row of the menu's list. */
    fun choose(itemId: Int) {
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        // PopupMenu keeps its shown list behind the mPopup helper and its getPopup(). Reflection
        // reaches the ListView whose rows take taps.
        val helper = android.widget.PopupMenu::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(popup)
        val shown = helper.javaClass.getMethod("getPopup").invoke(helper)
        val list = shown.javaClass.getMethod("getListView").invoke(shown) as android.widget.ListView
        // Rows exist only once the list is laid out, which takes turns of the main looper.
        AppDriver.waitUntil("the menu's rows") { list.childCount > 0 }
        // The position is found through the adapter's MenuItems by id. first() throws when no item
        // has that id.
        AppDriver.clickItem(list, (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == itemId })
    }

    /** Taps the positive button of the dialog that is open. */
    fun confirm() {
        AppDriver.click((org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE))
    }

    /** Presses on the view for a second, as a person starts a selection. */
    fun longPress(list: ViewGroup, cell: View) {
        // Both events share this down time, so they form one gesture.
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int) {
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(android.view.MotionEvent.ACTION_DOWN)
        // A second of looper time passes the long-press timeout before the finger lifts.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        touch(android.view.MotionEvent.ACTION_UP)
        AppDriver.idle()
    }

    /** The app's answer (its models answer on the main looper, which runs meanwhile). */
    fun <T : Any> value(answer: io.reactivex.Single<T>): T {
        // test() subscribes now. The answer may come on another thread, so the looper runs until a
        // value or an error is seen.
        val seen = answer.test()
        AppDriver.waitUntil("the server's answer") { seen.valueCount() + seen.errorCount() > 0 }
        seen.assertNoErrors()
        // Only the first value is returned.
        return seen.values()[0]
    }

    /** The part of a list's row that takes a tap, once its picture (or placeholder) shows. */
    fun tappableShown(row: View): View {
        val target = tappable(row)
        // An ImageView waits for its drawable, so the tap doesn't land before the picture or
        // placeholder is set.
        if (target is android.widget.ImageView) AppDriver.waitUntil("the picture of a row") { target.drawable != null }
        return target
    }

    /** The part of a list's row that takes a tap (the row itself or a view in it that answers taps). */
    fun tappable(row: View): View {
        // The row wins when it has its own listener. Otherwise the first child subtree holding a
        // listener wins, and with none anywhere the row itself is returned.
        if (row.hasOnClickListeners()) return row
        if (row is ViewGroup) {
            for (i in 0 until row.childCount) {
                val inner = tappable(row.getChildAt(i))
                if (inner.hasOnClickListeners()) return inner
            }
        }
        return row
    }

    /** The screen's first text field. */
    fun field(activity: Activity): EditText = find(activity.window.decorView, EditText::class.java)
        ?: throw AssertionError("no text field on ${activity.javaClass.simpleName}")
}
