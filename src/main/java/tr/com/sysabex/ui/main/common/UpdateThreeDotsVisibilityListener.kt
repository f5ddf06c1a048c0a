package tr.com.sysabex.ui.main.common

/**
 * listener interface to handle three dots visibility
 */
interface UpdateThreeDotsVisibilityListener {
    /**
     * true shows the three dots button and false hides it.
     */
    fun setThreeDotsButtonVisibility(isVisible: Boolean)
}
