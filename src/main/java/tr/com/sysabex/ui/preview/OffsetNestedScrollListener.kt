/*
 * Callback contract reporting a top offset together with the parent's height.
 */
package tr.com.sysabex.ui.preview

interface OffsetNestedScrollListener {
    fun offsetChanged(top: Int, parentHeight: Int)
}
