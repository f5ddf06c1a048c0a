/*
 * Turns pinch gestures on the photo grid into column-count steps among 3, 4 and 6 by calling
 * applySpanCount on the fragment. onScaleBegin records the starting finger spacing, and onScale
 * compares the current spacing against that baseline. After each change the baseline moves to the
 * current spacing, so one long pinch can step more than once.
 */
package unnamed

import android.view.ScaleGestureDetector

class PhotoGridScaleListener(
    private val fragment: PhotoAlbumQuickScrollFragment,
    private val distanceThreshold: Int
) : ScaleGestureDetector.OnScaleGestureListener {

    // Finger spacing at gesture start or at the last column change
    private var previousFingerSpacing = 0f

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val prevSpacing = previousFingerSpacing
        // A zero baseline or span means there is nothing to compare, so the event is consumed
        // without a change.
        if (prevSpacing == 0.0f || detector.currentSpan == 0.0f) {
            return true
        }
        val currentFingerSpacing = detector.currentSpan
        val currentSpanCount = fragment.spanCount
        val distance = currentFingerSpacing - prevSpacing

        // Spreading past twice the threshold jumps straight to 3 columns; for example, with
        // threshold 200, a 450px spread at 6 columns skips 4.
        if (distance > distanceThreshold * 2 &&
            (currentSpanCount == 6 ||
             currentSpanCount == 4)) {
            fragment.applySpanCount(3)
            previousFingerSpacing = currentFingerSpacing
        } else if (distance > distanceThreshold) {
            when (currentSpanCount) {
                4 ->
                    fragment.applySpanCount(3)
                6 ->
                    fragment.applySpanCount(4)
            }
            previousFingerSpacing = currentFingerSpacing
        } else if (-distance > distanceThreshold) {
            when (currentSpanCount) {
                3 ->
                    fragment.applySpanCount(4)
                4 ->
                    fragment.applySpanCount(6)
            }
            previousFingerSpacing = currentFingerSpacing
        } else if (-distance > distanceThreshold * 2 &&
            (currentSpanCount == 3 ||
             currentSpanCount == 4)) {
            fragment.applySpanCount(6)
            previousFingerSpacing = currentFingerSpacing
        }
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        previousFingerSpacing = detector.currentSpan
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) = Unit
}
