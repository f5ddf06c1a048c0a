/*
 * Notified by SharedContainerFragment on the current page's child whenever the fragment resumes.
 */
package tr.com.sysabex.ui.main.shared

interface SharedContainerTabChangeListener {
    fun onTabChanged()
}
