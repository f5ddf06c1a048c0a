/*
 * Touches go first to a GestureDetector, which turns a tap into onClick and a long press into
 * removal of the topmost sticker under the finger. They then pass to onTouchEvent's own tracking,
 * which picks a sticker when the first finger goes down. It moves, scales or rotates that sticker
 * using the position, span and angle kept from the last event. Animated stickers advance by the
 * time elapsed since the view was created. Saving calls startSaving, then getFrameAtIndex for each
 * index below getFramesCount, then finishSaving.
 */
package tr.com.sysabex.stickerview.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import tr.com.sysabex.stickerview.widget.entity.GifEntity
import tr.com.sysabex.stickerview.widget.entity.MotionEntity
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Shows a photo (loaded into it as an ImageView) with stickers on top that are dragged with one
 * finger, scaled and rotated with two, and removed with a long press. For saving it renders the
 * picture with its stickers frame by frame at the size the photo is shown.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface StickerViewCallback {
        fun onStartDrag()
        fun onEndDrag()
        fun onClick()
    }

    interface DeleteStickerEntityListener {
        fun onStickerEntityDeleted()
    }

    private val entities = ArrayList<MotionEntity>()
    private var callback: StickerViewCallback? = null
    private var deleteListener: DeleteStickerEntityListener? = null
    private var selected: MotionEntity? = null
    private var dragging = false
    private var saving = false
    /**
     * Animation clock: onDraw divides the time elapsed since this value by FRAME_MS, so 1000 ms
     * later with FRAME_MS 40 it draws frame 25, and each sticker wraps that into its own frames.
     */
    private val startTime = SystemClock.uptimeMillis()

    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event lets the detector see the rest of the gesture and report taps
        // and long presses.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            callback?.onClick()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            // A long press on empty space does nothing.
            val entity = entityAt(e.x, e.y) ?: return
            entities.remove(entity)
            entity.release()
            selected = null
            invalidate()
            deleteListener?.onStickerEntityDeleted()
        }
    })

    fun setStickerViewCallback(callback: StickerViewCallback) {
        this.callback = callback
    }

    fun setDeleteStickerEntityListener(listener: DeleteStickerEntityListener) {
        deleteListener = listener
    }

    fun getEntities(): List<MotionEntity> = ArrayList(entities)

    fun addEntityAndPosition(entity: MotionEntity) {
        entity.moveToCenter()
        entities.add(entity)
        invalidate()
    }

    fun deleteLastAddedEntity() {
        if (entities.isEmpty()) return
        entities.removeAt(entities.size - 1).release()
        invalidate()
    }

    /** Stops the animation and touches while the frames are being read. */
    fun startSaving() {
        saving = true
    }

    fun finishSaving() {
        saving = false
        invalidate()
    }

    /** Frames of the longest animated sticker; 1 when all are still. */
    fun getFramesCount(): Int = entities.maxOfOrNull { it.framesCount } ?: 1

    /**
     * Clearing the lowest bit rounds down to an even size: a photo shown 1081.6 px wide gives
     * 1081, then 1080.
     */
    fun getOutputWidth(): Int = photoRect().width().toInt() and 1.inv()

    fun getOutputHeight(): Int = photoRect().height().toInt() and 1.inv()

    /** The photo with every sticker at animation frame [index], cut to where the photo is shown. */
    fun getFrameAtIndex(index: Int): Bitmap {
        val rect = photoRect()
        // At least 2 so that a missing or empty photo still gives a valid bitmap, and 2 stays
        // even.
        val bitmap = Bitmap.createBitmap(getOutputWidth().coerceAtLeast(2), getOutputHeight().coerceAtLeast(2), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Moves the shown photo's top-left corner to the bitmap's origin, so everything outside
        // the photo is cut off.
        canvas.translate(-rect.left, -rect.top)
        drawable?.let {
            canvas.save()
            // Draws the picture the way ImageView does on screen: padding first, then the image
            // matrix.
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            canvas.concat(imageMatrix)
            it.draw(canvas)
            canvas.restore()
        }
        // Stickers use view coordinates, so the same shift places them over the photo as they
        // appear on screen.
        entities.forEach { it.draw(canvas, index) }
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = ((SystemClock.uptimeMillis() - startTime) / GifEntity.FRAME_MS).toInt()
        entities.forEach { it.draw(canvas, frame) }
        // Redraws every FRAME_MS only while some sticker is animated; during saving the loop
        // stops, and finishSaving restarts it.
        if (!saving && entities.any { it.framesCount > 1 }) postInvalidateDelayed(GifEntity.FRAME_MS.toLong())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (saving) return false
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Topmost sticker under the finger, or null, in which case the moves below do
                // nothing.
                selected = entityAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            // The baseline for scale and rotation is set only when the second finger lands.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                lastSpan = span(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> selected?.let { entity ->
                if (!dragging) {
                    dragging = true
                    callback?.onStartDrag()
                }
                if (event.pointerCount >= 2) {
                    val span = span(event)
                    val angle = angle(event)
                    // Scale follows the span ratio: a span going from 200 to 300 takes scale 1 to
                    // 1.5, clamped to 0.1..10; a zero lastSpan skips one step instead of scaling.
                    if (lastSpan > 0f) entity.scale = (entity.scale * span / lastSpan).coerceIn(MIN_SCALE, MAX_SCALE)
                    entity.rotation += angle - lastAngle
                    lastSpan = span
                    lastAngle = angle
                } else {
                    entity.centerX += event.x - lastX
                    entity.centerY += event.y - lastY
                }
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The remaining finger goes on dragging from where it is
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
                // Zero marks the span as stale, so a later two-finger move does not scale from it.
                lastSpan = 0f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    callback?.onEndDrag()
                }
                selected = null
            }
        }
        return true
    }

    private fun entityAt(x: Float, y: Float): MotionEntity? {
        val point = PointF(x, y)
        // Later stickers are drawn on top, so the last match is the one the user sees.
        return entities.lastOrNull { it.contains(point) }
    }

    private fun photoRect(): RectF {
        // Without a picture, the whole view counts as the photo.
        val picture = drawable ?: return RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Mapping the intrinsic bounds through imageMatrix and adding the padding gives where the
        // photo appears: a 4000×3000 picture fitted to a 1080 px wide view at a 0.27 scale becomes
        // 1080×810.
        val rect = RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat())
        imageMatrix.mapRect(rect)
        rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        return rect
    }

    private fun span(event: MotionEvent): Float =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    private fun angle(event: MotionEvent): Float =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()

    companion object {
        private const val MIN_SCALE = 0.1f
        private const val MAX_SCALE = 10f
    }
}
