package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a short hint under a view (the hint buttons of the profile and auto sync screens) in a popup: a touch outside
 * closes it, a touch on it too unless dismissOnTouch is false, and it closes with the screen's lifecycle.
 */
object TooltipHelper {

    /**
     * Returns the popup so a caller can close it early. Any dismissal, by touch, by the caller or
     * on destroy, removes the lifecycle observer.
     */
    fun showTooltip(
        context: Context,
        text: String,
        lifecycleOwner: LifecycleOwner,
        anchorView: View,
        @ColorRes backgroundColorRes: Int,
        @ColorRes textColorRes: Int,
        horizontalOffset: Float = 0f,
        dismissOnTouch: Boolean = true,
        animationType: AnimationType = AnimationType.FADE,
    ): PopupWindow {
        // This is 12 dp in pixels, truncated: a density of 2.75 gives 33 px on every side.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val textView = TextView(context).apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, textColorRes))
            setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
            setPadding(padding, padding, padding, padding)
        }
        // False makes the popup unfocusable, so the screen under it keeps key focus.
        val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popup.isOutsideTouchable = true
        if (animationType == AnimationType.FADE) {
            popup.animationStyle = android.R.style.Animation_Toast
        }
        if (dismissOnTouch) {
            textView.setOnClickListener { popup.dismiss() }
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) popup.dismiss()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        popup.setOnDismissListener { lifecycleOwner.lifecycle.removeObserver(observer) }
        // The offset is truncated toward zero: 4.7f becomes 4 px and -4.7f becomes -4.
        popup.showAsDropDown(anchorView, horizontalOffset.toInt(), 0)
        return popup
    }
}
