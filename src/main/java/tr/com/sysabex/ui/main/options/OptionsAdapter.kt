/*
 * Shows a mixed list of option entries in a RecyclerView, with sync entries in one row kind and
 * every other option in another. getItemViewType picks the kind from each item's runtime class.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts it back by the same
 * test, then passes the item and the shared listener.
 */
package tr.com.sysabex.ui.main.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SyncOptionItemVo

/**
 * items can be replaced from outside, but RecyclerView only redraws after it is notified of the
 * change.
 */
class OptionsAdapter(
    var items: List<OptionItemVo>,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val OPTIONS_TYPE = 0
        private const val SYNC_TYPE = 1
    }
    interface Listener {

        fun onOptionItemClick(optionItemVo: OptionItemVo)
    }

    // First item whose type matches, or null if there is none
    fun getItem(type: Int): OptionItemVo? {
        for (item in items) {
            if (item.type == type) return item
        }
        return null
    }

    override fun getItemViewType(position: Int): Int {
        // The kind follows the object's class, not its type field: for [OptionItemVo,
        // SyncOptionItemVo] this gives 0, then 1.
        return if (items[position] is SyncOptionItemVo) SYNC_TYPE
        else OPTIONS_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            // Any view type other than SYNC_TYPE falls back to the plain option row.
            SYNC_TYPE -> SyncOptionItemViewHolder.inflate(inflater, parent)
            else -> OptionItemViewHolder.inflate(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Repeats the class test so each cast matches the holder RecyclerView created for this
        // position's view type.
        if (getItemViewType(position) == SYNC_TYPE) {
            (holder as SyncOptionItemViewHolder).setFilterVo(items[position] as SyncOptionItemVo, listener)
        } else {
            (holder as OptionItemViewHolder).setFilterVo(items[position], listener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
