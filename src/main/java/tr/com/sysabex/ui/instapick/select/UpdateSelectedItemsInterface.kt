/*
 * Lets a root fragment ask its current child screen to refresh selection state.
 */
package tr.com.sysabex.ui.instapick.select

interface UpdateSelectedItemsInterface {
    fun updateSelectedItems()
}
