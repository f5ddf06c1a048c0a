package unnamed

/**
 * Gesture phases of OcrPhotoView and its copy/select tooltip: a touch on a tooltip button (true
 * when it hit one), its request on release, and the start and end of other touches.
 */
interface GestureListener {
    /**
     * Coordinates are local to the view. Returning true claims the touch for the copy button.
     */
    fun onCopyTouch(localX: Float, localY: Float): Boolean
    fun onSelectTouch(localX: Float, localY: Float): Boolean
    fun onCopyRequested()
    fun onSelectionResolved()
    /**
     * Ends a touch without any request.
     */
    fun onTouchCancelled()
    fun onTouchReleased()
}
