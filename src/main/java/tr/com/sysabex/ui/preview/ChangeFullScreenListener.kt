/*
 * Callback contract for toggling full screen or setting it explicitly.
 */
package tr.com.sysabex.ui.preview

interface ChangeFullScreenListener {
    fun switchFullScreen()
    fun changeFullScreen(isFullScreen: Boolean)
}
