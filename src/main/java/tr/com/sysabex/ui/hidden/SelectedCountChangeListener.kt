/*
 * Callback that receives a count of selected items.
 */
package tr.com.sysabex.ui.hidden

interface SelectedCountChangeListener {
    fun onSelectedCountChanged(itemsCount: Int)
}
