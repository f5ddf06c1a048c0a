package unnamed

/**
 * Told when the user confirms PhotoPrintInfoDialogFragment, to go on to choose the photos.
 */
interface PhotoPrintConfirmListener {
    fun onPhotoPrintInfoConfirmed()
}
