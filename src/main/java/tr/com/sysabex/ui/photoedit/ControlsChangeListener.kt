/*
 * Declares a single callback that reports a change in the edit controls.
 */
package tr.com.sysabex.ui.photoedit

interface ControlsChangeListener {
    fun onControlsChanged()
}
