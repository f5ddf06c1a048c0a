package unnamed

/**
 * Touches on the text selection handles of OcrPhotoView, in view coordinates: hit test on touch
 * down, drag start, each move, the final position and the release of the selection.
 */
interface HandleTouchListener {
    /**
     * Returns true when the touch lands on a handle, so the drag calls that follow belong to it.
     */
    fun onHandleHit(localX: Float, localY: Float): Boolean
    fun onHandleDragStarted(localX: Float, localY: Float)
    fun onHandleDragged(localX: Float, localY: Float)
    fun onHandleMoved(localX: Float, localY: Float)
    fun onHandleReleased()
}
