package tr.com.sysabex.util.android.activity

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Soft keyboard, screen size and permission helpers for screens.
 */
object ActivityUtils {

    /**
     * Hides the soft keyboard from the activity's focused view (or its window); a null activity
     * is ignored.
     */
    @JvmStatic
    fun closeKeyboard(activity: Activity?) {
        if (activity == null) return
        // Falls back to the decor view when nothing has focus; its window token still names the
        // window.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        closeKeyboard(view)
    }

    /**
     * Hides the soft keyboard from the window the view is attached to.
     */
    @JvmStatic
    fun closeKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A detached view has no window token, and the keyboard is left as it is.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the view and shows the soft keyboard for it.
     */
    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        // Focus comes first, because the keyboard is shown for the view that has input focus.
        view.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // An implicit request, which the system may decline.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showKeyboardForView(view: View) {
        showKeyboard(view.context, view)
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Height of the system navigation bar at the bottom of the screen, 0 when the device has none.
     */
    @JvmStatic
    fun getBottomInset(context: Context): Int {
        // Reads the platform's dimension resource, not the window insets, so it does not tell
        // whether the bar is showing.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id != 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
