/*
 * Clicks the touched view, then forwards the event to target's root view only if its raw screen
 * point falls inside target's visible rectangle; returns whether it forwarded.
 */
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

internal class InsideTouchDispatcher(
    private val target: View
) : Function2<View, MotionEvent, Boolean> {

    override fun invoke(view: View, event: MotionEvent): Boolean {
        view.performClick()
        val rect = Rect()
        target.getGlobalVisibleRect(rect)
        if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            target.rootView.dispatchTouchEvent(event)
            return true
        }
        return false
    }
}
