/*
 * Declares a callback that receives the integer type of the clicked color item.
 */
package tr.com.sysabex.ui.photoedit

interface HslColorItemClickListener {
    fun onColorItemClick(colorItemType: Int)
}
