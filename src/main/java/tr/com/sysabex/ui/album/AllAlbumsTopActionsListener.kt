/*
 * A callback with one method, called when album loading finishes.
 */
package tr.com.sysabex.ui.album

interface AllAlbumsTopActionsListener {
    fun onAlbumsLoadFinished()
}
