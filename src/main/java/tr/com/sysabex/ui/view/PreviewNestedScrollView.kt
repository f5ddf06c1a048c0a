package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import tr.com.sysabex.ui.preview.OffsetNestedScrollListener

/**
 * The preview screens' bottom sheet; PreviewItemBehavior lays the preview out against it.
 */
class PreviewNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /** Set by PreviewItemBehavior; told the sheet's visible top whenever its content scrolls. */
    var offsetListener: OffsetNestedScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // y includes translation, and subtracting the scroll gives the content's visible top. If
        // the parent isn't a View, the sheet's own height is passed.
        offsetListener?.offsetChanged(y.toInt() - t, (parent as? View)?.height ?: height)
    }
}
