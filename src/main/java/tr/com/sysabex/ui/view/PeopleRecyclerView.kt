package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.ui.preview.SwipeViewPagerEnableListener

/**
 * The people row of the preview bottom sheet. It scrolls sideways inside the preview pager, so the
 * pager's swiping is turned off while a finger is on the row.
 */
class PeopleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var swipeViewPagerEnableListener: SwipeViewPagerEnableListener? = null

    fun setSwipeViewPagerEnableListener(listener: SwipeViewPagerEnableListener?) {
        swipeViewPagerEnableListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Swiping is turned off on the first touch, before any sideways move reaches the
            // pager.
            MotionEvent.ACTION_DOWN -> swipeViewPagerEnableListener?.setSwipeViewPagerEnable(false)
            // CANCEL also re-enables it; otherwise a gesture taken by a parent would leave the
            // pager locked.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                swipeViewPagerEnableListener?.setSwipeViewPagerEnable(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
