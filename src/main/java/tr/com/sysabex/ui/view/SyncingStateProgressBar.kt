package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The small spinner on a photo or video cell while the item is being synced; the cell binds its
 * visibility.
 */
class SyncingStateProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleSmall
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        // The spinner shows no amount; it only spins while the cell keeps it visible.
        isIndeterminate = true
    }
}
