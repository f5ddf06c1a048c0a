/*
 * Animates two layers. If the first layer holds a bitmap, that layer stays at the end zoom while
 * the second layer fades in and grows over it. Then the second layer alone zooms in slowly, and a
 * cropped copy of it goes to the finished callback. start() resets the clock and the state, and
 * each draw() reads the elapsed time, moves the state on and asks for another frame.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import kotlin.math.min

class CrossfadeDrawable(drawables: Array<Drawable>, animationFinishedCallback: (oldBitmapDrawable: Drawable?, newBitmapDrawable: Drawable?) -> Unit) : LayerDrawable(drawables), Drawable.Callback {
	private enum class AnimationState {
		STARTING, SHOWING, CHANGING, SHOWING_LOADING
	}

	/**
	 * Called once, when the showing phase ends, with the second layer and a new BitmapDrawable
	 * holding its cropped bitmap.
	 */
	private val animationFinishedCallback: (oldBitmapDrawable: Drawable?, newBitmapDrawable: Drawable?) -> Unit
	private var startTime: Long = 0
	/**
	 * The crossfade lasts 2000 ms and the zoom-only showing phase lasts 4000 ms.
	 */
	private var changingDurationMs: Long = 2000
	private var showingDurationMs: Long = 4000
	private var endAlpha = 255
	private var startAlpha = 0
	private var startScale = 1f
	private var endScale = 1.1f
	/**
	 * Start and end scale of the incoming layer during the crossfade, so it grows from 70 % to
	 * full size.
	 */
	private var startSecondScale = 0.7f
	private var endSecondScale = 1f
	private var currentAlpha = 0
	/**
	 * Stays null until start(). With a null state, draw() falls to the last branch and shows layer
	 * 1 at the clamped end scale.
	 */
	private var state: AnimationState? = null
	private var currentSecondScale = 0f
	private var currentScale = 0f

	// Cuts off the border that scaling up to the end scale pushes out of view
	private fun cropBitmap(bitmap: Bitmap): Bitmap {
		// With endScale 1.1 the fraction is (1 - 0.909) / 2 ≈ 0.045, so a 1000 px wide bitmap
		// loses 45 px per side and keeps 910 px, which is about 1000 / 1.1.
		val cropFraction = (1 - 1f / endScale) / 2
		val x = (bitmap.width * cropFraction).toInt()
		val y = (cropFraction * bitmap.height).toInt()
		return Bitmap.createBitmap(
			bitmap,
			x,
			y,
			bitmap.width - x * 2,
			bitmap.height - y * 2,
			null,
			true
		)
	}

	fun start() {
		startTime = System.currentTimeMillis()
		state = AnimationState.STARTING
		invalidateSelf()
	}

	override fun draw(canvas: Canvas) {
		val firstDrawable = getDrawable(0)
		val lastDrawable = getDrawable(1)
		var isFinished: Boolean
		if (state == AnimationState.STARTING) {
			// The crossfade runs only when layer 0 is a bitmap. Otherwise the animation goes
			// straight to showing layer 1.
			state = if (firstDrawable != null && firstDrawable is BitmapDrawable) AnimationState.CHANGING else AnimationState.SHOWING
			isFinished = false
		}
		else {
			isFinished = true
		}
		if (startTime >= 0) {
			isFinished = true
			// The elapsed time is divided by the length of the current phase. For example, 1000 ms
			// into the crossfade gives 0.5, so the alpha is 127 and the second scale is 0.85. 2000
			// ms into showing gives a scale of 1.05.
			val normalized = (System.currentTimeMillis() - startTime).toFloat() / if (state == AnimationState.SHOWING) showingDurationMs else changingDurationMs
			if (normalized < 1.0f) {
				isFinished = false
			}
			// Clamping holds every value at its end once the phase is over, while isFinished
			// reports that the phase has ended.
			val alphaNormalized = min(normalized, 1f)
			currentAlpha = (startAlpha + (endAlpha - startAlpha) * alphaNormalized).toInt()
			currentSecondScale = startSecondScale + (endSecondScale - startSecondScale) * alphaNormalized
			currentScale = startScale + (endScale - startScale) * alphaNormalized
		}
		when (state) {
			AnimationState.CHANGING -> {
				currentScale = endScale
				canvas.save()
				firstDrawable.alpha = endAlpha
				canvas.scale(
					currentScale,
					currentScale,
					bounds.exactCenterX(),
					bounds.exactCenterY()
				)
				if (firstDrawable is BitmapDrawable && !firstDrawable.bitmap.isRecycled) {
					firstDrawable.draw(canvas)
				}
				canvas.restore()
				if (currentAlpha > 0) {
					lastDrawable.alpha = currentAlpha
					canvas.save()
					canvas.scale(
						currentSecondScale,
						currentSecondScale,
						bounds.exactCenterX(),
						bounds.exactCenterY()
					)
					lastDrawable.draw(canvas)
					canvas.restore()
					// Layer 1 is set back to full alpha after its faded draw.
					lastDrawable.alpha = endAlpha
				}
				if (isFinished) {
					// Restarting the clock makes the showing phase count its 4000 ms from the end
					// of the crossfade, not from start().
					startTime = System.currentTimeMillis()
					state = AnimationState.SHOWING
				}
			}

			AnimationState.SHOWING -> {
				canvas.save()
				lastDrawable.alpha = endAlpha
				canvas.scale(
					currentScale,
					currentScale,
					bounds.exactCenterX(),
					bounds.exactCenterY()
				)
				lastDrawable.draw(canvas)
				canvas.restore()
				if (isFinished) {
					// The state changes before the callback runs, so later frames take the last
					// branch and the callback fires only once per start().
					state = AnimationState.SHOWING_LOADING
					val lastBitmap = Bitmap.createBitmap((lastDrawable as BitmapDrawable).bitmap)
					val croppedBitmap = cropBitmap(lastBitmap)
					animationFinishedCallback.invoke(lastDrawable, BitmapDrawable(Resources.getSystem(), croppedBitmap))
				}
			}

			else -> {
				canvas.save()
				lastDrawable.alpha = endAlpha
				canvas.scale(
					currentScale,
					currentScale,
					bounds.exactCenterX(),
					bounds.exactCenterY()
				)
				lastDrawable.draw(canvas)
				canvas.restore()
			}
		}
		// Requesting a redraw on every frame keeps the animation moving, and this continues even
		// after it has finished.
		invalidateSelf()
	}

	init {
		this.animationFinishedCallback = animationFinishedCallback
	}
}
