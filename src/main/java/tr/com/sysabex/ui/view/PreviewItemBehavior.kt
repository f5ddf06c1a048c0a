/*
 * Moves a CoordinatorLayout child upward to follow a PreviewNestedScrollView whose behavior is
 * PreviewBottomSheetBehaviour, or to follow the offsets that view reports. Each path sets the y to
 * the offset minus a header height when that is negative, and to 0 otherwise; headerHeight, once
 * set by onAppBarOffsetChanged, replaces the fallback heights.
 */
package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import tr.com.sysabex.ui.preview.OffsetNestedScrollListener

class PreviewItemBehavior<V : View> : CoordinatorLayout.Behavior<V>, OffsetNestedScrollListener {

    constructor()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var offset = 0
    private var headerHeight: Int = 0
    /**
     * Filled by layoutDependsOn; offsetChanged dereferences it with !!, so layoutDependsOn must
     * run first and the child must still be alive.
     */
    private var childRef: WeakReference<V>? = null

    override fun offsetChanged(verticalOffset: Int, appBarSize: Int) {
        val appBarHeight = if (headerHeight != 0) headerHeight else appBarSize
        // For example, a verticalOffset of 100 and a height of 300 give -200, so the child sits
        // 200 px above its top.
        offset = verticalOffset - appBarHeight
        if (offset < 0) {
            childRef!!.get()!!.y = offset.toFloat()
        } else {
            childRef!!.get()!!.y = 0F
        }
    }

    fun onAppBarOffsetChanged(
        appBar: AppBarLayout,
        verticalOffset: Int,
        appBarHeight: Float,
    ) {
        headerHeight = appBarHeight.toInt()
        offset = (verticalOffset - appBarHeight).toInt()
        if (offset < 0) {
            appBar.y = offset.toFloat()
        } else {
            appBar.y = 0F
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (childRef?.get() == null)
            childRef = WeakReference(child)

        // Registering as the offset listener is what makes the scroll view call offsetChanged.
        return if (dependency is PreviewNestedScrollView) {
            dependency.offsetListener = this
            ((dependency.layoutParams) as CoordinatorLayout.LayoutParams).behavior is PreviewBottomSheetBehaviour
        } else {
            false
        }
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View,
    ): Boolean {
        val previousOffset = offset
        // With no headerHeight yet, the parent's height is the reference: a dependency.y of 500 in
        // a parent 800 tall gives -300.
        val appBarHeight = if (headerHeight == 0) parent.height else headerHeight
        offset = (dependency.y - appBarHeight).toInt()

        if (offset < 0) {
            child.y = offset.toFloat()
        } else {
            child.y = 0F
        }

        return previousOffset == offset
    }
}
