/*
 * Rotates the given ImageView with one Animation loaded at construction, starting it on the view
 * and cancelling it to stop.
 */
package tr.com.sysabex.ui.common

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import tr.com.sysabex.akillidepo.R

class PreloadAnimation(
	private val preloadImageView: ImageView
) : PreloadAnimatable {

	private val animation: Animation = AnimationUtils.loadAnimation(
		preloadImageView.context,
		R.anim.rotate_around_center_point
	)

	override fun startAnimation() {
		preloadImageView.startAnimation(animation)
	}

	override fun stopAnimation() {
		// The same instance is restarted by the next startAnimation call.
		animation.cancel()
	}
}
