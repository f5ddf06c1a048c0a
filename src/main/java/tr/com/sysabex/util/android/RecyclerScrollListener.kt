/*
 * Turns RecyclerView scroll-state changes into one boolean callback: true when the user starts
 * dragging, false once motion is settling or idle.
 */
package tr.com.sysabex.util.android

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener(
    private val isScrolling: (Boolean) -> Unit

) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        when (newState) {

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                isScrolling(true)
            }

            // Settling counts as not scrolling, so false is reported as soon as the drag ends,
            // while any fling is still moving.
            RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING -> {
                isScrolling(false)
            }
        }
    }

}
