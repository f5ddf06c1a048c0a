/*
 * Tells DiffUtil how the adapter's old and new row lists relate. Rows match by id, or by thumbnail
 * when both are demo items, and the content check carries visibility over from old rows to new
 * ones.
 */
package tr.com.sysabex.ui.main.recognition

import androidx.recyclerview.widget.DiffUtil
import tr.com.sysabex.data.ui.RecognitionItemVo

class RecognitionItemDiffUtil(
    private val oldList: List<RecognitionItemVo>,
    private val newList: List<RecognitionItemVo>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            // Two demo rows with equal thumbnails count as the same row even if their ids differ.
            oldItem.demo && newItem.demo -> oldItem.thumbnail == newItem.thumbnail
            else -> oldItem.id == newItem.id
        }
    }

    override fun getOldListSize(): Int = oldList.size


    override fun getNewListSize(): Int = newList.size


    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            oldItem.id == newItem.id -> {
                // Side effect: a new row with a matching id takes the old row's visibility, and
                // its contents count as unchanged, so no rebind is dispatched for it.
                newItem.isVisible = oldItem.isVisible
                true
            }
            else -> false
        }
    }

}
