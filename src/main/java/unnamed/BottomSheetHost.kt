package unnamed

/**
 * A screen that hosts the preview bottom sheet: the sheet asks it to close the preview when
 * dragged away and tells it whether the sheet shows.
 */
interface BottomSheetHost {
    /**
     * Called when the sheet is dragged away.
     */
    fun closePreview()

    fun setPreviewVisible(isVisible: Boolean)
}
