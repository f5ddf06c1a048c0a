package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge padding: a view gets the system bars' insets as its padding (plus an extra bottom
 * margin in dp), re-applied whenever the window insets change.
 */
object InsetsUtils {

    @JvmStatic
    @JvmOverloads
    fun applyInsets(view: View, extraBottomDp: Int = 0) {
        // dp to px, truncated. For example, 8 dp at density 2.75 gives 22 px.
        val extraBottom = (extraBottomDp * view.resources.displayMetrics.density).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This replaces any padding the view had of its own.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom + extraBottom)
            // The insets are returned unconsumed, so they still reach the view's children.
            insets
        }
        // Asks for an insets pass now, so the padding is set before the next change.
        ViewCompat.requestApplyInsets(view)
    }

    /** Applies the insets again with another extra bottom margin. */
    @JvmStatic
    fun updateInsets(view: View, extraBottomDp: Int) = applyInsets(view, extraBottomDp)

    @JvmStatic
    fun apply(view: View) = applyInsets(view)
}
