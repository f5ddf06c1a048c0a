/*
 * Animates a two-layer cross-fade with zoom, driven entirely by redraws: startTransition stamps
 * the clock and sets STARTING, and each draw call advances the state and schedules the next frame.
 * If layer 0 is a BitmapDrawable, a CHANGING phase fades and grows layer 1 over layer 0, then a
 * SHOWING phase slowly zooms layer 1 alone; otherwise it goes straight to SHOWING. When SHOWING
 * ends, layer 1 becomes a bitmap, cropped to the part visible at the final zoom, and is passed
 * with layer 1 to the callback. The state, clock and current values persist between draw calls, so
 * the animation only runs after startTransition.
 */
package tr.com.sysabex.ui.tbmatik

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import kotlin.math.min

/**
 * Image cross transition drawable.
 */
class TBMatikTransitionDrawable(
    drawables: Array<Drawable>,
    private val animationFinishedCallback: (Drawable, Drawable) -> Unit
) : LayerDrawable(drawables), Drawable.Callback {

    /**
     * Clock base for the current phase, reset when CHANGING hands over to SHOWING. It is 0 before
     * startTransition, so the elapsed time far exceeds any duration and every value sits at its
     * end point.
     */
    private var startTimeMillis: Long = 0
    /**
     * Each from/to pair is interpolated linearly by phase progress: alpha goes from 0 to 255,
     * layer 1 grows from 0.7 to 1.0 while fading in, and the SHOWING zoom goes from 1.0 to 1.1.
     */
    private var fromAlpha: Int = 0
    private var toAlpha: Int = 255
    private var currentAlpha: Int = 0
    private var fromSizeFirst = 1.0f
    private var toSizeFirst = 1.1f
    private var currentSizeFirst = 0f
    private var fromSizeSecond = 0.7f
    private var toSizeSecond = 1.0f
    private var currentSizeSecond = 0f
    private var transitionStatus: TransitionState? = null
    /**
     * Phase lengths in ms: SHOWING uses 4000, and every other state uses the CHANGING value of
     * 2000.
     */
    private var durationChanging: Long = 2000L
    private var durationShowing: Long = 4000L

    fun startTransition() {
        startTimeMillis = System.currentTimeMillis()
        transitionStatus = TransitionState.STARTING
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val drawable = getDrawable(0)
        val nextDrawable = getDrawable(1)
        var done = true

        if (transitionStatus == TransitionState.STARTING) {
            done = false
            transitionStatus =
                if (drawable != null && drawable is BitmapDrawable) TransitionState.CHANGING else TransitionState.SHOWING
        }

        if (startTimeMillis >= 0) {
            val duration = if (transitionStatus == TransitionState.SHOWING) durationShowing else durationChanging
            // Example: 1000 ms into CHANGING gives 0.5, so alpha is 127 (127.5 truncated) and
            // layer 1 is scaled by 0.85. In SHOWING_LOADING the clock was last reset at the start
            // of SHOWING, so the value is at least 2 and clamps to 1.
            var normalized = (System.currentTimeMillis() - startTimeMillis).toFloat() / duration
            done = normalized >= 1.0f
            normalized = min(normalized, 1.0f)
            currentAlpha = (fromAlpha + (toAlpha - fromAlpha) * normalized).toInt()
            currentSizeSecond = fromSizeSecond + (toSizeSecond - fromSizeSecond) * normalized
            currentSizeFirst = fromSizeFirst + (toSizeFirst - fromSizeFirst) * normalized
        }

        if (transitionStatus == TransitionState.CHANGING) {
            // Layer 0 is held at the end zoom of 1.1 and full alpha for the whole fade, and only
            // layer 1 animates.
            currentSizeFirst = toSizeFirst
            canvas.save()
            drawable.alpha = toAlpha
            canvas.scale(currentSizeFirst, currentSizeFirst, bounds.exactCenterX(), bounds.exactCenterY())

            if (drawable is BitmapDrawable) {
                drawable.bitmap.let {
                    if (!it.isRecycled) {
                        drawable.draw(canvas)
                    }
                }
            }
            canvas.restore()

            if (currentAlpha > 0) {
                nextDrawable.alpha = currentAlpha
                canvas.save()
                canvas.scale(currentSizeSecond, currentSizeSecond, bounds.exactCenterX(), bounds.exactCenterY())
                nextDrawable.draw(canvas)
                canvas.restore()
                // Returns layer 1 to full alpha after the faded draw.
                nextDrawable.alpha = toAlpha
            }

            if (done) {
                // Restarting the clock gives SHOWING its own full 4000 ms, starting from 1.0 zoom.
                startTimeMillis = System.currentTimeMillis()
                transitionStatus = TransitionState.SHOWING
            }
        } else if (transitionStatus == TransitionState.SHOWING) {
            canvas.save()
            nextDrawable.alpha = toAlpha
            canvas.scale(currentSizeFirst, currentSizeFirst, bounds.exactCenterX(), bounds.exactCenterY())
            nextDrawable.draw(canvas)
            canvas.restore()

            if (done) {
                // Changing the state first makes this block run only once, and later frames fall
                // into the last branch.
                transitionStatus = TransitionState.SHOWING_LOADING
                val nextBitmap =
                    if (nextDrawable is BitmapDrawable) Bitmap.createBitmap(nextDrawable.bitmap) else renderToBitmap(nextDrawable)
                val scaledNextBitmap = scaleBitmap(nextBitmap)
                animationFinishedCallback.invoke(
                    nextDrawable,
                    BitmapDrawable(Resources.getSystem(), scaledNextBitmap)
                )
            }
        } else {
            canvas.save()
            nextDrawable.alpha = toAlpha
            canvas.scale(currentSizeFirst, currentSizeFirst, bounds.exactCenterX(), bounds.exactCenterY())
            nextDrawable.draw(canvas)
            canvas.restore()
        }

        // Requests another frame after every draw in every state, so the clock keeps advancing
        // without outside calls.
        invalidateSelf()
    }

    private fun renderToBitmap(d: Drawable): Bitmap {
        val area = d.bounds
        // The size is kept at least 1x1 so empty bounds still give a valid bitmap, and the
        // translate puts the bounds' top-left corner at the bitmap origin.
        val bmp = Bitmap.createBitmap(area.width().coerceAtLeast(1), area.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.translate(-area.left.toFloat(), -area.top.toFloat())
        d.draw(c)
        return bmp
    }

    private fun scaleBitmap(bmp: Bitmap): Bitmap {
        // Crops the margin that the 1.1 zoom pushes out of view: (1 - 1/1.1)/2 ≈ 0.045, so a 1000
        // px wide bitmap loses 45 px on each side and keeps 910 px, about 1000/1.1.
        val calculatedRatio = (1 - (1 / toSizeFirst)) / 2
        val borderXPx = (bmp.width * calculatedRatio).toInt()
        val borderYPx = (bmp.height * calculatedRatio).toInt()
        return Bitmap.createBitmap(
            bmp,
            borderXPx,
            borderYPx,
            bmp.width - 2 * borderXPx,
            bmp.height - 2 * borderYPx,
            null,
            true
        )
    }

    /**
     * Phases run STARTING, then CHANGING or SHOWING, then SHOWING_LOADING, which keeps drawing
     * layer 1 at its end zoom until startTransition runs again.
     */
    private enum class TransitionState {
        STARTING,
        SHOWING,
        CHANGING,
        SHOWING_LOADING
    }
}
