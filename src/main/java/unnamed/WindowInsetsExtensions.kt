package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads the view's top by the status bar height, so content of an edge-to-edge screen starts below
 * the status bar; the padding follows inset changes.
 */
fun View.applyStatusBarInsets() {
    // The padding is read once, so each inset pass adds to the original: 8 px plus a 24 px bar
    // stays 32.
    val initialTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(top = initialTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
