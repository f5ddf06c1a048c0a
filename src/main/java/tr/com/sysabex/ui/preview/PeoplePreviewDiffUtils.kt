/*
 * DiffUtil callback comparing two PeopleItemVo snapshots so a RecyclerView update touches only
 * moved, added, removed or changed rows.
 */
package tr.com.sysabex.ui.preview

import androidx.recyclerview.widget.DiffUtil

import tr.com.sysabex.data.ui.PeopleItemVo

class PeoplePreviewDiffUtils(
    private val oldList: List<PeopleItemVo>,
    private val newList: List<PeopleItemVo>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Identity is personInfoId alone, so an item keeping its id but changing fields counts as
        // the same row.
        return oldItem.personInfoId == newItem.personInfoId
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem  = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Called only for rows matched by id; equals decides whether that row is rebound.
        return oldItem == newItem
    }

}
