/*
 * Receives the filter item the user tapped in the filter list.
 */
package tr.com.sysabex.ui.photoedit

interface PhotoEditFilterItemClickListener {
    fun onFilterClick(photoEditFilterItemVo: PhotoEditFilterItemVo)
}
