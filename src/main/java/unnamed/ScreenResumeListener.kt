package unnamed

/**
 * A screen shown in PhotoPrintHostFragment's child container; the host tells it when the page is
 * resumed.
 */
interface ScreenResumeListener {
    /**
     * Called each time the host page resumes, so it may run many times.
     */
    fun onScreenResumed()
}
