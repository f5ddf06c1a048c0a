/*
 * Callback contract with one no-argument method for showing file information.
 */
package tr.com.sysabex.ui.preview

interface ShowFileInfoListener {
    fun showFileInfo()
}
