/*
 * Lets a caller switch view-pager swiping on or off through its implementer.
 */
package tr.com.sysabex.ui.preview

interface SwipeViewPagerEnableListener {
    fun setSwipeViewPagerEnable(isEnable: Boolean)
}
