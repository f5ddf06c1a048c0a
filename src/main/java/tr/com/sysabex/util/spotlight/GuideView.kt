/*
 * Dims the activity window, cuts a circular or rounded-rectangle hole over a target view, and
 * shows a message with an arrow above it. The Builder creates the view and applies options, then
 * the caller runs show(), which attaches it to the activity's decor view; dismiss() removes it and
 * notifies the GuideListener. The target's screen bounds are held in rect, captured at
 * construction and recomputed on every global layout, where the message position is also
 * re-resolved. onDraw reads rect, shape and arrow settings to paint the overlay, and onTouchEvent
 * uses rect and dismissType to decide when to close. The context must be an Activity, because
 * show, dismiss and the RECT drawing path cast it.
 */
package tr.com.sysabex.util.spotlight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import kotlin.math.max
import kotlin.math.min

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.extensions.dpToPx

/**
 * Reads the target's screen location in the constructor, so a target that is not laid out yet
 * gives a zero-size rect until the first global layout recomputes it.
 */
@SuppressLint("ViewConstructor")
class GuideView(context: Context, val target: View) : FrameLayout(context) {

    private var guideListener: GuideListener? = null

    private lateinit var messageView: GuideMessageView
    /**
     * Target bounds in screen coordinates from getLocationOnScreen, with the top raised to at
     * least MAX_VIEW_MARGIN in pixels; for RECT, onDraw may also lower its bottom.
     */
    private lateinit var rect: RectF

    private var viewRect: RectF? = null
    private var isShowing: Boolean = false
    /**
     * Stays ROUND unless the Builder sets a shape.
     */
    private var shape: Shape = Shape.ROUND
    private var arrowType: ArrowType = ArrowType.STRAIGHT
    /**
     * Null until setArrowType is called; with no drawable, onDraw draws no arrow.
     */
    private var arrowDrawable: Drawable? = null

    private var dismissType: DismissType? = null
    private var textViewGravity: Gravity? = null

    /**
     * Added to the target's top each time rect is computed, before the MAX_VIEW_MARGIN clamp.
     */
    private var marginTop = 0

    private var messageViewPositionX: Int = 0
    private var messageViewPositionY: Int = 0

    /**
     * emptyPaint copies the offscreen bitmap as is; the CLEAR transfer mode on targetPaint erases
     * pixels instead of painting them, which cuts the hole.
     */
    private val emptyPaint: Paint = Paint()
    private val backgroundPaint: Paint = Paint()
    private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xfermodeClear = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    /**
     * Output buffers reused across draws, one for the visible display frame and one for the arrow
     * bounds.
     */
    private val windowRect = Rect()
    private val arrowRect = Rect()

    init {
        // FrameLayout skips onDraw by default; without this call no overlay would be painted.
        setWillNotDraw(false)
        backgroundPaint.color = BACKGROUND_COLOR.toInt()
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = (location[0] + target.width).toFloat()
        val bottom = (location[1] + target.height).toFloat()
        rect = RectF(left, top, right, bottom)
        // Example: if MAX_VIEW_MARGIN converts to 200 px and the target's top is 50, rect.top
        // becomes 200.
        rect.top = max(MAX_VIEW_MARGIN.dpToPx().toFloat(), rect.top + marginTop)
        messageView = GuideMessageView(getContext())
        val padding = DEFAULT_MESSAGE_VIEW_PADDING.dpToPx()
        messageView.setPadding(padding, padding, padding, padding)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(messageView, params)
        // messageView is not measured yet, so its width and height are 0 here and this position is
        // provisional; the layout listener recomputes it with real sizes.
        setMessageLocation(resolveMessageViewLocation())
        // Runs after every layout pass and re-reads the target location, so a target that moves is
        // followed; the message is placed using the rect from before this update.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                setMessageLocation(resolveMessageViewLocation())
                val location = IntArray(2)
                target.getLocationOnScreen(location)
                rect = RectF(
                    location[0].toFloat(),
                    location[1].toFloat(),
                    (location[0] + target.width).toFloat(),
                    (location[1] + target.height).toFloat()
                )
                rect.top = max(MAX_VIEW_MARGIN.dpToPx().toFloat(), rect.top + marginTop)
                viewRect = RectF(0F, 0F, width.toFloat(), height.toFloat())
            }
        })
    }

    /**
     * Looks up the framework's navigation bar height dimension by name and returns 0 when the
     * identifier is not found.
     */
    private fun getNavigationBarSize(): Int {
        val resources = context.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        return if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else 0
    }

    /**
     * Any orientation other than portrait, including undefined, counts as landscape.
     */
    private fun isLandscape(): Boolean {
        return resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Paints into a fresh full-size bitmap and copies it onto the canvas at the end, so the CLEAR
     * hole erases only the bitmap's dim layer and not the content beneath this view.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(bitmap)
        tempCanvas.drawRect(canvas.clipBounds, backgroundPaint)

        // Y where the arrow band ends: the target's top for RECT, or the top of the circle for
        // ROUND, minus the message padding in both cases.
        val topMargin: Float = if (shape == Shape.RECT) {
            rect.top - DEFAULT_MESSAGE_VIEW_PADDING.dpToPx()
        } else {
            (rect.centerY() - max(rect.width(), rect.height()) / 2 - DEFAULT_MESSAGE_VIEW_PADDING.dpToPx()).toFloat()
        }

        val arrowWidth = if (arrowType == ArrowType.STRAIGHT) {
            ARROW_STRAIGHT_WIDTH.dpToPx()
        } else {
            ARROW_CURVE_WIDTH.dpToPx()
        }

        // For RECT the arrow ends at the target's horizontal center; for ROUND it starts there.
        // Example: left 100, right 300 and a 100 px arrow give x 100 to 200 for RECT and 200 to
        // 300 for ROUND.
        val arrowX = if (this.shape == Shape.RECT) {
            rect.left / 2 + rect.right / 2 - arrowWidth
        } else {
            rect.left / 2 + rect.right / 2
        }.toInt()

        // The arrow spans INDICATOR_HEIGHT above topMargin, and min and max keep top no greater
        // than bottom. Example: topMargin 300 and a 160 px indicator give an arrow from 140 to
        // 300, which is the gap resolveMessageViewLocation leaves between message and target.
        val arrowEnd = (topMargin - INDICATOR_HEIGHT.dpToPx()).toFloat()
        val smallerMargin = min(topMargin, arrowEnd)
        val biggerMargin = max(topMargin, arrowEnd)

        arrowRect.apply {
            left = arrowX
            top = smallerMargin.toInt()
            right = arrowX + arrowWidth
            bottom = biggerMargin.toInt()
        }

        arrowDrawable?.bounds = arrowRect
        arrowDrawable?.draw(tempCanvas)

        targetPaint.xfermode = xfermodeClear
        targetPaint.isAntiAlias = true
        // Half the longer side, so the circle's diameter equals the target's longer side.
        val radius = max(rect.width(), rect.height()) / 2
        if (this.shape == Shape.RECT) {
            (context as Activity).window.decorView.getWindowVisibleDisplayFrame(windowRect)
            // Clips the hole's bottom to the visible window frame minus SCREEN_BOTTOM_MARGIN; this
            // changes rect itself, which touch checks also use until the next layout recomputes
            // it.
            rect.bottom = min(
                rect.bottom, (windowRect.bottom - SCREEN_BOTTOM_MARGIN.dpToPx()).toFloat()
            )
            tempCanvas.drawRoundRect(this.rect, RECT_CORNERS_RADIUS, RECT_CORNERS_RADIUS, targetPaint)
        } else {
            tempCanvas.drawCircle(rect.centerX(), rect.centerY(), radius, targetPaint)
        }
        canvas.drawBitmap(bitmap, 0F, 0F, emptyPaint)
    }

    /**
     * Fades out, detaches from the decor view, marks the guide hidden and then passes the target
     * to the listener.
     */
    fun dismiss() {
        val endAnim = AlphaAnimation(START_ANIMATION_ALPHA, END_ANIMATION_ALPHA)
        endAnim.duration = ANIMATION_DURATION.toLong()
        endAnim.fillAfter = true
        startAnimation(endAnim)

        val parent = (context as Activity).window.decorView as ViewGroup
        parent.removeView(this)
        isShowing = false
        guideListener?.onDismiss(target)
    }

    /**
     * Returns true for every ACTION_DOWN, even when nothing closes, so presses do not reach the
     * views under the overlay; other actions return false. OUTSIDE closes on a press outside the
     * message, ANYWHERE on any press, and TARGET_VIEW only on a press inside rect, where it first
     * clicks the target.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dismissType?.let { dismissType ->
                    when (dismissType) {
                        DismissType.OUTSIDE -> {
                            if (!isViewContains(messageView, touchX, touchY)) {
                                dismiss()
                            }
                        }
                        DismissType.ANYWHERE -> dismiss()
                        DismissType.TARGET_VIEW -> {
                            if (rect.contains(touchX, touchY)) {
                                target.performClick()
                                dismiss()
                            }
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Compares the point with the view's screen location and size; points on the edges count as
     * inside.
     */
    private fun isViewContains(view: View, rx: Float, ry: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val w = view.width
        val h = view.height

        return !(rx < x || rx > x + w || ry < y || ry > y + h)
    }

    private fun setMessageLocation(point: Point) {
        messageView.x = point.x.toFloat()
        messageView.y = point.y.toFloat()
        requestLayout()
    }

    /**
     * CENTER centers the message on the target's horizontal middle, while AUTO aligns its right
     * edge with the target's right edge. X moves left by the navigation bar height in landscape,
     * then is clamped to fit this view; a message wider than the view ends at 0. Y puts the
     * message's bottom INDICATOR_HEIGHT above the target top (RECT) or circle top (ROUND), clamped
     * at 0. Example: RECT top 500, message height 100 and a 160 px indicator give y 240.
     */
    private fun resolveMessageViewLocation(): Point {
        messageViewPositionX = if (textViewGravity == Gravity.CENTER) {
            (rect.left - messageView.width / 2 + target.width / 2).toInt()
        } else {
            // AUTO
            rect.right.toInt() - messageView.width
        }

        if (isLandscape()) {
            messageViewPositionX -= getNavigationBarSize()
        }

        if (messageViewPositionX + messageView.width > width) {
            messageViewPositionX = width - messageView.width
        }

        if (messageViewPositionX < 0) {
            messageViewPositionX = 0
        }

        val radius = max(rect.width(), rect.height()) / 2

        messageViewPositionY = if (shape == Shape.RECT) {
            (rect.top - messageView.height - INDICATOR_HEIGHT.dpToPx()).toInt()
        } else {
            (rect.centerY() - radius - messageView.height - INDICATOR_HEIGHT.dpToPx()).toInt()
        }

        if (messageViewPositionY < 0) {
            messageViewPositionY = 0
        }

        return Point(messageViewPositionX, messageViewPositionY)
    }

    /**
     * Attaches full-size to the activity's decor view and fades in from END_ANIMATION_ALPHA (0) to
     * START_ANIMATION_ALPHA (1).
     */
    fun show() {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.layoutParams = params
        isClickable = false

        val parent = (context as Activity).window.decorView as ViewGroup
        parent.addView(this)

        val startAnim = AlphaAnimation(END_ANIMATION_ALPHA, START_ANIMATION_ALPHA)
        startAnim.duration = ANIMATION_DURATION.toLong()
        startAnim.fillAfter = true
        startAnimation(startAnim)
        isShowing = true
    }

    fun setContentText(text: String) {
        messageView.setContentText(text)
    }

    fun setContentSpan(span: Spannable) {
        messageView.setContentSpan(span)
    }

    fun setMarginTop(marginTop: Int) {
        this.marginTop = marginTop
    }

    /**
     * Loads the matching vector arrow; the type also decides the arrow width used in onDraw.
     */
    fun setArrowType(arrowType: ArrowType) {
        this.arrowType = arrowType
        this.arrowDrawable = if (arrowType == ArrowType.STRAIGHT) {
            VectorDrawableCompat.create(context.resources, R.drawable.walkthrough_arrow_straight, null)
        } else {
            VectorDrawableCompat.create(context.resources, R.drawable.walkthrough_arrow_curve, null)
        }
    }

    fun setContentTextSize(size: Int) {
        messageView.setContentTextSize(size)
    }

    enum class Shape {
        ROUND,
        RECT
    }

    /**
     * Checked in onTouchEvent on each press.
     */
    enum class DismissType {
        OUTSIDE,
        ANYWHERE,
        TARGET_VIEW
    }

    enum class Gravity {
        AUTO,
        CENTER
    }

    enum class ArrowType {
        STRAIGHT,
        CURVE
    }

    /**
     * Called from dismiss with the guide's target.
     */
    interface GuideListener {
        fun onDismiss(view: View?)
    }

    /**
     * Collects options and applies them in build; only the target view is required.
     */
    class Builder(private val context: Context) {

        private var targetView: View? = null

        /**
         * 0 means keep the message view's default size.
         */
        private var contentTextSize: Int = 0
        private var contentText: String? = null
        private var contentSpan: Spannable? = null
        private var guideListener: GuideListener? = null
        private var shape: Shape? = null
        private var arrowType: ArrowType? = null
        private var dismissType: DismissType? = null
        private var gravity: Gravity? = null
        private var marginTop: Int = 0

        fun setTargetView(view: View): Builder {
            this.targetView = view
            return this
        }

        fun setGravity(gravity: Gravity): Builder {
            this.gravity = gravity
            return this
        }

        fun setContentText(contentText: String): Builder {
            this.contentText = contentText
            return this
        }

        fun setContentSpan(span: Spannable): Builder {
            this.contentSpan = span
            return this
        }

        fun setGuideListener(guideListener: GuideListener): Builder {
            this.guideListener = guideListener
            return this
        }

        fun setContentTextSize(size: Int): Builder {
            this.contentTextSize = size
            return this
        }

        fun setDismissType(dismissType: DismissType): Builder {
            this.dismissType = dismissType
            return this
        }

        fun setShape(shape: Shape): Builder {
            this.shape = shape
            return this
        }

        fun setArrowType(arrowType: ArrowType): Builder {
            this.arrowType = arrowType
            return this
        }

        fun setMarginTop(marginTop: Int): Builder {
            this.marginTop = marginTop
            return this
        }

        fun build(): GuideView {
            // Throws NullPointerException if setTargetView was not called.
            val guideView = GuideView(context, targetView!!)
            // An unset gravity and dismiss type default to AUTO and TARGET_VIEW; an unset shape
            // leaves the view's ROUND.
            guideView.textViewGravity = gravity ?: Gravity.AUTO
            guideView.dismissType = dismissType ?: DismissType.TARGET_VIEW
            contentText?.run {
                guideView.setContentText(this)
            }
            contentTextSize.let {
                if (it != 0) guideView.setContentTextSize(it)
            }
            // Applied after the plain text, so a span replaces the text when both are set.
            contentSpan?.run {
                guideView.setContentSpan(this)
            }
            guideListener?.run {
                guideView.guideListener = guideListener
            }
            shape?.run {
                guideView.shape = shape as Shape
            }
            // Without an arrow type no drawable is loaded, so no arrow is drawn.
            arrowType?.run {
                guideView.setArrowType(arrowType as ArrowType)
            }
            // Stored after the constructor has already computed rect, so it first affects rect at
            // the next global layout.
            guideView.setMarginTop(marginTop)
            return guideView
        }
    }
}
