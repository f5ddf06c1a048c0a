package unnamed

/**
 * What the cancel button of a dialog built with AlertDialog.Builder.setContent does; the button
 * shows only when one is given.
 */
fun interface Cancelable {
    /**
     * Runs on the cancel tap; no instance means no cancel button.
     */
    fun cancel()
}
