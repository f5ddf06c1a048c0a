/*
 * Makes a view inside a CoordinatorLayout act as a vertical sheet that rests hidden below the
 * parent, at a collapsed top or at an expanded top a quarter of the way down. onLayoutChild
 * derives the three offsets, places the sheet for its resting state and stores the view, its first
 * nested-scrolling descendant and a ViewDragHelper, so a layout must happen before most other
 * members run. Direct drags go through onInterceptTouchEvent, onTouchEvent and the drag callback,
 * while drags inside the scrolling child arrive as nested pre-scroll and stop calls. Both paths
 * end by sliding to an offset and settling the state frame by frame through SettleRunnable. Every
 * state change goes through setStateInternal, which notifies the listener, the host context and
 * the EventBus.
 */
package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import java.lang.ref.WeakReference
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.preview.UpdatePreviewBottomSheetStateEvent
import unnamed.BottomSheetHost
import tr.com.sysabex.util.annotations.BottomSheetStateDef as BottomSheetState
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.ui.preview.SwipeViewPagerEnableListener

/**
 * Members that use viewRef, scrollingChildRef or dragHelper with !! throw until onLayoutChild has
 * run once.
 */
open class PreviewBottomSheetBehaviour<V : View> : CoordinatorLayout.Behavior<V> {
    constructor() : super()
    /**
     * Only this constructor makes the sheet hideable, so an instance built with the no-argument
     * constructor keeps hideable false and every release or fling toward hidden is redirected to
     * the expanded offset.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        hideable = true

        val configuration = ViewConfiguration.get(context)
        minimumFlingVelocity = configuration.scaledMinimumFlingVelocity.toFloat()

        val attr = context.obtainStyledAttributes(attrs, R.styleable.PreviewBottomSheet, 0, 0)
        // Reads the first attribute of the PreviewBottomSheet styleable, defaulting to true; when
        // false onInterceptTouchEvent never takes the gesture.
        touchEnabled = attr.getBoolean(0, true)
        attr.recycle()
    }

    /**
     * Only changed through applyState, which setStateInternal and requestState call.
     */
    @BottomSheetState
    var state: Int = STATE_HIDDEN
        private set
    private var stateListener: OnStateChangedListener? = null
    private var hideable: Boolean = false
    private var expandedOffset: Int = 0
    /**
     * With a 2000 px parent the expanded top is 500 px.
     */
    private val expandedRatio = 0.25f
    private var collapsedOffset: Int = 0
    private var hiddenOffset: Int = 0
    private var minimumFlingVelocity: Float = 0.0f
    private var activePointerId: Int = 0
    private var initialX: Int = 0
    private var initialY: Int = 0
    /**
     * Starts true, so tryCaptureView refuses until an up or cancel has passed through
     * onInterceptTouchEvent and cleared it.
     */
    private var touchingScrollChild: Boolean = true
    private var scrollingChildRef: WeakReference<View>? = null
    private var viewRef: WeakReference<V>? = null
    private var dragHelper: ViewDragHelper? = null
    private var ignoreTouch: Boolean = false
    private var nestedScrolled: Boolean = false
    private var parentHeight: Int = 0
    /**
     * The state the current gesture is heading for; onNestedPreScroll, onStopNestedScroll and
     * onTouchEvent read it to choose where the sheet should end up.
     */
    private var targetState: Int = STATE_HIDDEN
    /**
     * Fed by nested pre-scroll deltas and reset on each intercepted down; positive velocity means
     * the sheet is moving up.
     */
    private val velocityTracker = VelocityTracker()
    private var touchEnabled = true

    private val dragCallback = object : ViewDragHelper.Callback() {

        // Refuses while already dragging or while the down landed on the scrolling child or
        // happened in the expanded state, so those drags are left to nested scrolling; a collapsed
        // sheet also yields to content that can still scroll up.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if (state == STATE_DRAGGING) {
                return false
            }
            if (touchingScrollChild) {
                return false
            }
            if (state == STATE_COLLAPSED && activePointerId == pointerId) {
                val scroll = scrollingChildRef!!.get()
                if (scroll != null && scroll.canScrollVertically(-1)) {
                    // Let the content scroll up
                    return false
                }
            }

            return viewRef?.get() == child
        }

        override fun onViewDragStateChanged(ignore: Int) {
            if (ignore == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING)
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // No-op
        }

        // Picks a resting offset from the release velocity: an upward fling expands only when the
        // top lies strictly between expanded and hidden, otherwise collapses, a downward fling
        // hides, and a release without velocity is decided by position.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var top: Int
            var target: Int
            if (yvel < 0) {
                val currentTop = releasedChild.top
                if (currentTop < hiddenOffset && currentTop > expandedOffset) {
                    top = expandedOffset
                    target = STATE_EXPANDED
                } else {
                    top = collapsedOffset
                    target = STATE_COLLAPSED
                }
            } else if (yvel == 0f) {
                val currentTop = releasedChild.top
                val currentTopDouble = currentTop.toDouble()
                // The bound is the midpoint of expanded and hidden; with expanded 500 and hidden
                // 2000 it is 1250, so top 1400 hides, top 900 expands (above 250) and top 200
                // collapses.
                if (currentTop < hiddenOffset && currentTopDouble > hiddenOffset - (hiddenOffset - expandedOffset) * 0.5) {
                    top = hiddenOffset
                    target = STATE_HIDDEN
                } else {
                    if (currentTopDouble <= hiddenOffset - (hiddenOffset - expandedOffset) * 0.5 && currentTopDouble > expandedOffset - expandedOffset * 0.5) {
                        top = expandedOffset
                        target = STATE_EXPANDED
                    } else {
                        top = collapsedOffset
                        target = STATE_COLLAPSED
                    }
                }
            } else {
                top = hiddenOffset
                target = STATE_HIDDEN
            }

            if (!hideable && target == STATE_HIDDEN) {
                // Not hideable: settle at the expanded offset instead
                top = expandedOffset
                target = STATE_EXPANDED
            }

            targetState = target
            // settleCapturedViewAt returns false when the view is already at the target, in which
            // case the final state is applied at once instead of animating.
            if (dragHelper!!.settleCapturedViewAt(releasedChild.left, top)) {
                setStateInternal(STATE_SETTLING)

                ViewCompat.postOnAnimation(releasedChild, SettleRunnable(releasedChild, target))
            } else {
                setStateInternal(target)
            }
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return child.left
        }

        // The sheet can never be dragged above the collapsed offset or below the hidden one.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return clamp(top, collapsedOffset, hiddenOffset)
        }

        // A non-zero range lets the drag helper treat the sheet as vertically draggable.
        override fun getViewVerticalDragRange(child: View): Int {
            return hiddenOffset - collapsedOffset
        }

        private fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) return min
            return if (value > max) max else value
        }
    }

    /**
     * Reposted on every animation frame while continueSettling reports motion left; settleState is
     * applied only when the slide has finished or the helper is gone.
     */
    private inner class SettleRunnable(private val view: View, @BottomSheetState private val settleState: Int) : Runnable {

        override fun run() {
            // Keep settling until the drag helper is done, then apply the final state
            if (dragHelper != null && dragHelper!!.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                setStateInternal(settleState)
            }
        }
    }

    /**
     * A sheet that is already hidden asks the host context to close the preview; any other state
     * only starts the slide to hidden.
     */
    fun onClosedOrSettle() {
        if (state == STATE_HIDDEN)
            (viewRef?.get() as? ViewGroup)?.context.let { context ->
                (context as? BottomSheetHost)?.closePreview()
            }
        else
            settleToHidden()
    }

    /**
     * Any state other than hidden is recorded as expanded; this only updates the recorded state,
     * listener and host visibility, and neither moves the view nor posts the EventBus event.
     */
    fun requestState(@BottomSheetState state: Int) {
        if (this.state != state)
            applyState(if (state == STATE_HIDDEN) state else STATE_EXPANDED)
    }

    /**
     * Throws if no layout has stored the sheet yet or the view has been collected.
     */
    fun currentViewTop() = viewRef!!.get()!!.top

    /**
     * Repeated states are ignored. The sheet must be a ViewGroup: its first child is made
     * invisible when hidden and visible otherwise before the state is applied and dispatched.
     */
    private fun setStateInternal(@BottomSheetState state: Int) {
        if (this.state != state) {
            (viewRef?.get() as ViewGroup).getChildAt(0).visibility = if (state == STATE_HIDDEN) View.INVISIBLE else View.VISIBLE
            applyState(state)

            if (viewRef?.get() != null) {
                dispatchStateChange(state)
            }
        }
    }

    /**
     * The host context, when it is a BottomSheetHost, is told the preview is visible for every
     * state except hidden.
     */
    private fun applyState(newState: Int) {
        state = newState
        stateListener?.onStateChanged(state)
        (viewRef?.get() as? ViewGroup)?.context.let { context ->
            (context as? BottomSheetHost)?.setPreviewVisible(newState != STATE_HIDDEN)
        }
    }

    /**
     * Posts every state on the default EventBus, including dragging and settling.
     */
    private fun dispatchStateChange(@BottomSheetState state: Int) {
        EventBus.getDefault().post(UpdatePreviewBottomSheetStateEvent(state))
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN -> {
                // A new layout lets onLayoutChild re-place the sheet at the offset of the resting
                // state it has just reached.
                viewRef!!.get()!!.requestLayout()
            }
        }
    }

    private fun reset() {
        activePointerId = ViewDragHelper.INVALID_POINTER
    }

    /**
     * Depth-first search returning the first NestedScrollingChild, which may be the view itself,
     * or null when there is none.
     */
    private fun findScrollingChild(view: View): View? {
        if (view is NestedScrollingChild) {
            return view
        }
        if (view is ViewGroup) {
            val childCount = view.getChildCount()
            var i = 0
            val count = childCount
            while (i < count) {
                val scrollingChild = findScrollingChild(view.getChildAt(i))
                if (scrollingChild != null) {
                    return scrollingChild
                }
                i++
            }
        }
        return null
    }

    /**
     * When the sheet already sits at the hidden offset, smoothSlideViewTo returns false and
     * neither the state nor the view changes.
     */
    private fun settleToHidden() {
        val top = hiddenOffset
        val child = viewRef!!.get()!!
        if (dragHelper!!.smoothSlideViewTo(child, child.left, top)) {
            setStateInternal(STATE_SETTLING)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, STATE_HIDDEN))
        }
    }

    /**
     * Unlike settleToHidden, the state becomes expanded when the slide starts rather than
     * settling, so listeners see expanded before the motion ends.
     */
    fun settleToExpanded() {
        val top = expandedOffset
        val child = viewRef!!.get()!!
        if (dragHelper!!.smoothSlideViewTo(child, child.left, top)) {
            setStateInternal(STATE_EXPANDED)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, STATE_EXPANDED))
        }
    }

    /**
     * Jumps without animation; collapsed is treated like expanded and both move the top to the
     * expanded offset, while values other than these and hidden are ignored.
     */
    fun setState(@BottomSheetState state: Int) {
        if (state == this.state) {
            return
        }

        if (viewRef?.get() == null) {
            return
        }

        val view = viewRef!!.get()!!
        if (state == STATE_EXPANDED || state == STATE_COLLAPSED) {
            val top = expandedOffset
            ViewCompat.offsetTopAndBottom(view, top - view.top)
            setStateInternal(STATE_EXPANDED)
            targetState = STATE_EXPANDED
        } else if (state == STATE_HIDDEN) {
            val top = hiddenOffset
            ViewCompat.offsetTopAndBottom(view, top - view.top)
            setStateInternal(STATE_HIDDEN)
            targetState = STATE_HIDDEN
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        stateListener = listener
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    /**
     * Estimates speed from only the most recent delta, in pixels per second.
     */
    private class VelocityTracker {
        private var timestamp: Long = 0
        private val scale: Int = 1000
        var velocity: Float = 0.0f
            private set

        fun reset() {
            timestamp = 0
            velocity = 0f
        }

        /**
         * The first delta after reset only stores the time; a later delta of 30 px arriving 10 ms
         * after the previous one gives 30 / 10 × 1000 = 3000 px/s.
         */
        fun addDelta(delta: Int) {
            val time = System.currentTimeMillis()
            if (timestamp != 0L) {
                val d = (time - timestamp).toFloat()
                velocity = delta.toFloat() / d * scale
            }
            timestamp = time
        }
    }

    interface OnStateChangedListener {

        fun onStateChanged(@BottomSheetState newState: Int)
    }

    /**
     * Records the down position that onTouchEvent later compares against, so both handlers must
     * see the same gesture in this order.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!touchEnabled)
            return false

        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            reset()
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                velocityTracker.reset()
                initialX = event.x.toInt()
                initialY = event.y.toInt()
                // In the expanded state, or when the down lands on the scrolling child, the
                // pointer is claimed and the drag helper is kept from capturing, so movement flows
                // through nested scrolling.
                if (state == STATE_EXPANDED) {
                    activePointerId = event.getPointerId(event.actionIndex)
                    touchingScrollChild = true
                } else {
                    val scroll = scrollingChildRef!!.get()
                    if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                        activePointerId = event.getPointerId(event.actionIndex)
                        touchingScrollChild = true
                    }
                }
                // A down that claimed no pointer and lies outside the sheet is ignored until the
                // matching up or cancel.
                ignoreTouch = activePointerId == ViewDragHelper.INVALID_POINTER && !parent.isPointInChildBounds(child, initialX, initialY)
            }
            // An ignored gesture ends here without reaching the drag helper, and the flag is
            // cleared for the next one.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touchingScrollChild = false
                activePointerId = ViewDragHelper.INVALID_POINTER
                // Reset the ignore flag
                if (ignoreTouch) {
                    ignoreTouch = false
                    return false
                }
            }
        }
        // The drag helper decides first whether its own slop and capture rules call for taking the
        // gesture.
        if (!ignoreTouch && dragHelper!!.shouldInterceptTouchEvent(event)) {
            return true
        }

        val scroll = scrollingChildRef!!.get()
        // Otherwise a vertical move beyond touch slop that is outside the scrolling child is
        // taken, unless a drag is already running.
        return (action == MotionEvent.ACTION_MOVE && scroll != null && state != STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt()) && !parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt())
                && Math.abs(initialY - event.y) > dragHelper!!.touchSlop)
    }

    /**
     * During a drag or settle the parent layout is skipped so the sheet keeps its current
     * position.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (state != STATE_DRAGGING && state != STATE_SETTLING) {
            if (parent.fitsSystemWindows && !child.fitsSystemWindows) {
                child.fitsSystemWindows = true
            }
            parent.onLayoutChild(child, layoutDirection)
        }
        // Offset the bottom sheet
        parentHeight = parent.height
        // With parent 2000 and child 1200 this gives expanded 500, collapsed 800 and hidden 2000;
        // a child taller than the parent makes collapsed 0.
        expandedOffset = (parent.height * expandedRatio).toInt()
        collapsedOffset = Math.max(0, parentHeight - child.height)
        hiddenOffset = Math.max(parentHeight, collapsedOffset)

        // The offset is added to the position the parent layout has just given the child; dragging
        // and settling states add nothing.
        if (state == STATE_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, expandedOffset)
        } else if (state == STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset)
        } else if (state == STATE_HIDDEN) {
            ViewCompat.offsetTopAndBottom(child, hiddenOffset)
        }
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        // Both references are refreshed on every layout, so a replaced child or scrolling
        // descendant is picked up; scrollingChildRef may hold null.
        viewRef = WeakReference(child)
        scrollingChildRef = WeakReference(findScrollingChild(child))
        return true
    }

    /**
     * Flings from the scrolling child are consumed in every state except collapsed, where the base
     * behavior decides.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return target === scrollingChildRef!!.get() && (state != STATE_COLLAPSED || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY))
    }

    /**
     * Moves the sheet ahead of the scrolling child so it consumes the scroll before the content
     * does.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val scroll = scrollingChildRef!!.get()
        if (target !== scroll) {
            return
        }
        velocityTracker.addDelta(dy)

        val top = child.top
        val newTop = top - dy

        // Passing the expanded offset on the way up from hidden, or on the way down from
        // collapsed, retargets the gesture to expanded.
        if (targetState == STATE_HIDDEN && newTop < expandedOffset || targetState == STATE_COLLAPSED && newTop > expandedOffset) {
            targetState = STATE_EXPANDED
        }

        // Upward scroll raises the sheet until its top reaches the collapsed offset; only the part
        // needed to get there is consumed and the rest goes to the content.
        if (dy > 0) {
            // Yukarı scroll
            if (newTop < collapsedOffset) {
                // With top 850, collapsed 800 and dy 100, 50 px are consumed and the sheet stops
                // exactly at 800.
                consumed[1] = top - collapsedOffset
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                setStateInternal(STATE_COLLAPSED)
            } else {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                setStateInternal(STATE_DRAGGING)
            }
        } else if (dy < 0) {
            // Aşağı scroll
            if (!target.canScrollVertically(-1)) {
                // Reached only when the content is already at its top; past the hidden offset the
                // sheet is pinned at hidden and the state becomes hidden.
                if (newTop <= hiddenOffset) {
                    // A non-hideable sheet follows downward scroll only while the new top is at or
                    // above the expanded offset.
                    if (hideable || expandedOffset - newTop >= 0) {
                        consumed[1] = dy
                        ViewCompat.offsetTopAndBottom(child, -dy)
                        setStateInternal(STATE_DRAGGING)
                    }
                } else {
                    consumed[1] = top - hiddenOffset
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    setStateInternal(STATE_HIDDEN)
                }
            }
        }

        // Marks that this nested scroll reached the scrolling child, even when nothing was
        // consumed.
        nestedScrolled = true
    }

    /**
     * Accepts every vertical nested scroll and clears the marker that onStopNestedScroll checks.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        nestedScrolled = false
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    /**
     * A sheet resting exactly on the collapsed offset becomes collapsed regardless of which view
     * was scrolling.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (child.top == collapsedOffset) {
            setStateInternal(STATE_COLLAPSED)
            targetState = STATE_COLLAPSED
            return
        }

        val scroll = scrollingChildRef!!.get()
        // Only a scroll from the scrolling child that actually passed through onNestedPreScroll is
        // settled here.
        if (target !== scroll || !nestedScrolled) {
            return
        }

        val top: Int
        // This local shadows the field, which is reached through this.targetState in the branches
        // below.
        val targetState: Int
        // A fast upward movement collapses unless the gesture was heading for hidden, which
        // expands; a fast downward movement hides a hideable sheet unless it was heading for
        // collapsed.
        if (velocityTracker.velocity > minimumFlingVelocity) {
            if (this.targetState == STATE_EXPANDED) {
                top = collapsedOffset
                targetState = STATE_COLLAPSED
            } else if (this.targetState != STATE_HIDDEN) {
                top = collapsedOffset
                targetState = STATE_COLLAPSED
            } else {
                top = expandedOffset
                targetState = STATE_EXPANDED
            }
        } else if (velocityTracker.velocity < -minimumFlingVelocity) {
            if (this.targetState == STATE_COLLAPSED) {
                top = expandedOffset
                targetState = STATE_EXPANDED
            } else if (!hideable) {
                top = expandedOffset
                targetState = STATE_EXPANDED
            } else if (this.targetState == STATE_EXPANDED) {
                top = hiddenOffset
                targetState = STATE_HIDDEN
            } else {
                top = hiddenOffset
                targetState = STATE_HIDDEN
            }
        } else {
            // Without a fling the position decides; with expanded 500, a top of 700 hides (above
            // 625), 200 collapses (below 250) and 550 expands.
            val currentTop = child.top
            if (currentTop.toDouble() > expandedOffset * 1.25 && hideable) {
                top = hiddenOffset
                targetState = STATE_HIDDEN
            } else if (currentTop < expandedOffset * 0.5) {
                top = collapsedOffset
                targetState = STATE_COLLAPSED
            } else {
                top = expandedOffset
                targetState = STATE_EXPANDED
            }
        }
        // Stored so the next nested scroll or touch starts from the chosen target.
        this.targetState = targetState
        if (dragHelper!!.smoothSlideViewTo(child, child.left, top)) {
            setStateInternal(STATE_SETTLING)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, targetState))
        } else {
            setStateInternal(targetState)
        }
        nestedScrolled = false
    }

    /**
     * Zero means no move has been seen since the last down.
     */
    private var lastEventY = 0f

    /**
     * Besides the drag helper, this moves the sheet directly by the change in y between moves and
     * toggles the pager's swiping.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        val action = event.actionMasked

        // Runs before the visibility check so pager swiping is re-enabled on every up.
        if (action == MotionEvent.ACTION_UP)
            swipeViewPagerEnableListener.setSwipeViewPagerEnable(true)

        if (!child.isShown)
            return false

        // A new down during a running drag is consumed without being passed to the drag helper.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true
        }
        // Not hideable: downward drags are ignored while the sheet targets the expanded state
        if (targetState == STATE_EXPANDED && action == MotionEvent.ACTION_MOVE && event.y > initialY && !hideable) {
            reset()
            return false
        }

        // Created here too because touch events can arrive before the first layout.
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        dragHelper!!.processTouchEvent(event)

        // Reset after processTouchEvent so the drag helper still sees the down with the previous
        // pointer state.
        if (action == MotionEvent.ACTION_DOWN) {
            reset()
            lastEventY = 0f
        }

        // ACTION_MOVE etkinlikleri işlendiğinde touch sürüklemesi başlatılır.
        if (action == MotionEvent.ACTION_MOVE) {
            // On the first move, a gesture that has travelled further vertically than horizontally
            // from the down point turns pager swiping off.
            if (lastEventY == 0f && Math.abs(initialY - event.y) > Math.abs(initialX - event.x))
                swipeViewPagerEnableListener.setSwipeViewPagerEnable(false)

            // Later moves shift the sheet by the y difference only if the resulting top stays
            // between the collapsed and hidden offsets; the child is captured first so the helper
            // treats it as dragged.
            if (lastEventY != 0f && child.top + event.y - lastEventY >= collapsedOffset && child.top + event.y - lastEventY <= hiddenOffset) {
                dragHelper!!.captureChildView(child, event.getPointerId(event.actionIndex))
                ViewCompat.offsetTopAndBottom(child, (event.y - lastEventY).toInt())
            }
        }

        // Up and cancel also store their y, which the next down clears.
        if (action != MotionEvent.ACTION_DOWN)
            lastEventY = event.y

        // Ignored gestures are not consumed.
        return !ignoreTouch
    }

    companion object {

        /**
         * Throws if the view's layout params are not CoordinatorLayout ones or its behavior is
         * missing or of another class; V itself is not checked.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): PreviewBottomSheetBehaviour<V> {
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            return behavior as PreviewBottomSheetBehaviour<V>
        }
    }

    /**
     * Must be set before an up or a vertical move reaches onTouchEvent, otherwise accessing it
     * throws.
     */
    lateinit var swipeViewPagerEnableListener: SwipeViewPagerEnableListener
}
