/*
 * Implemented by tab children; ContainerFilesFragment calls onTabChanged on the current one during
 * onResume.
 */
package tr.com.sysabex.ui.main.files

interface ContainerFilesTabChangeListener {
    fun onTabChanged()
}
