/*
 * Displays media items for selection, with rows of view type 20 shown as a footer. Selection is
 * kept by flipping each item's own isSelected flag in place. toggleSelection refuses to select a
 * new item once twenty data items are already selected, and reports that to the listener instead.
 * Otherwise it redraws only the changed row.
 */
package tr.com.sysabex.ui.createstory.choosephotos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.createstory.CreateStoryFooterItemViewHolder

class ChoosePhotosAdapter(private val list: List<MediaItemVo>, private val listener: ChoosePhotoClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val MAX_SELECTED_ITEMS_COUNT = 20
    }

    val selectedItemCount: Int
        get() = selectedItems.size

    /**
     * Rebuilt on every read by filtering the whole list, so selectedItemCount also costs a full
     * pass. Entries that are not data items are excluded even if they are flagged as selected.
     */
    val selectedItems: List<MediaItemVo>
        get() {
            val selectedItems = ArrayList<MediaItemVo>()
            list.filter { it.isSelected && it.isDataItem }.mapTo(selectedItems, { it })
            return selectedItems
        }

    fun toggleSelection(mediaItemVo: MediaItemVo) {
        val index = list.indexOf(mediaItemVo)
        if (index > -1) {
            // The cap only blocks new selections, so deselecting at twenty still goes through. An
            // item that is not in the list is ignored entirely.
            if (selectedItemCount == MAX_SELECTED_ITEMS_COUNT && !mediaItemVo.isSelected) {
                listener.onMaxCountElementsSelected()
            } else {
                mediaItemVo.isSelected = !mediaItemVo.isSelected
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // view type 20 is the footer item
        if (viewType == 20) {
            viewHolder = CreateStoryFooterItemViewHolder.inflate(inflater, parent)
        } else {
            viewHolder = ChoosePhotosViewHolder.inflate(inflater, parent)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 20 rows get nothing bound. Every other row is cast to ChoosePhotosViewHolder, which
        // matches the choice made in onCreateViewHolder.
        if (list[position].type.typeId != 20) {
            val vo = list[position]
            (holder as ChoosePhotosViewHolder).setVo(vo, listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type.typeId
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
