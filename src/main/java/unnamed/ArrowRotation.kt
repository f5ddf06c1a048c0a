package unnamed

import android.view.View

/**
 * Turns an expand/collapse arrow: up (180 degrees) when its panel opens, back down when it closes.
 */
object ArrowRotation {

    private const val DURATION_MS = 200L

    @JvmStatic
    fun rotateUp(view: View) {
        // Angles are absolute, so calling rotateUp twice leaves 180 degrees, not 360.
        view.animate().rotation(180f).setDuration(DURATION_MS).start()
    }

    @JvmStatic
    fun rotateDown(view: View) {
        view.animate().rotation(0f).setDuration(DURATION_MS).start()
    }
}
