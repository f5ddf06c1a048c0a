package unnamed

/**
 * Told when the user confirms PhotoPrintWarningDialogFragment (printing fewer photos than the
 * package allows).
 */
interface PhotoPrintListener {
    fun onPhotoPrintWarningConfirmed()
}
