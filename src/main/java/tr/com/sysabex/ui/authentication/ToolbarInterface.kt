/*
 * A callback through which screens set the host's toolbar title and visibility.
 */
package tr.com.sysabex.ui.authentication

interface ToolbarInterface {
    fun setToolbarTitle(title: String)

    fun setFaqButtonVisible(isVisible: Boolean)

    fun setToolbarVisible(isVisible: Boolean)
}
