package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Provides that [ViewPager] adapts itself to its tallest page (or initial size).
 *
 */
class WrapContentViewPager : ViewPager {

    /**
     * Instantiates a new instance that adapts to current size of pages.
     */
    constructor(context: Context) : super(context)

    /**
     * Instantiates a new instance that adapts to current size of pages.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Measures [ViewPager] according to tallest page.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0

        var i = 0
        val childCount = childCount
        while (i < childCount) {
            val child = getChildAt(i)

            // Each page is measured with an unspecified height so it reports its natural height
            // rather than being clipped by the pager's own height limit.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            val h = child.measuredHeight
            if (h > height) height = h
            i++
        }

        // When no page has a height (for example with no pages yet), the caller's original height
        // spec is kept instead of forcing zero.
        super.onMeasure(widthMeasureSpec, if (height != 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) else heightMeasureSpec)
    }
}
