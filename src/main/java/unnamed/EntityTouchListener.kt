package unnamed

/** Taps on the recognised text entities of OcrPhotoView, in view coordinates. */
interface EntityTouchListener {
    /**
     * True when a point in the view's own coordinates lies on an entity.
     */
    fun hasEntityAt(localX: Float, localY: Float): Boolean
    fun onEntityTapped(localX: Float, localY: Float)
}
