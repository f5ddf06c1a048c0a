/*
 * A RecyclerView adapter over a list of option items that can insert, disable, re-enable or remove
 * one shared sync item, and can swap a removed option for a placeholder. Every change builds a new
 * list, assigns it to items and calls notifyDataSetChanged. positionsByType records where the sync
 * item sits, so applyState can tell whether it is already listed. Each row uses either a sync
 * layout or a plain option layout, chosen from the item's runtime class.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SyncOptionItemVo
import tr.com.sysabex.ui.main.options.OptionItemViewHolder
import tr.com.sysabex.ui.main.options.SyncOptionItemViewHolder
import tr.com.sysabex.akillidepo.R

class OptionsAdapter(items: List<OptionItemVo> = listOf(), private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Re-declares onOptionItemClick from the listener type of the same name in another package, so
     * one object satisfies both.
     */
    interface Listener : tr.com.sysabex.ui.main.options.OptionsAdapter.Listener {
        override fun onOptionItemClick(item: OptionItemVo)
    }

    /**
     * Maps an item type to its index in items. applyState reads the sync item's entry to decide
     * whether it is listed, and insertItem and the Removed branch keep that entry current.
     */
    private val positionsByType = linkedMapOf<Int, Int>()
    var items: List<OptionItemVo> = items

    /**
     * Created once on first use, so every applyState call inserts and flags the same instance, and
     * its isEnabled flag carries the enabled or disabled state between calls.
     */
    private val syncItem: OptionItemVo by lazy {
        OptionItemVo(
            R.string.options_sync,
            R.drawable.ic_round_sync_24_p,
            R.color.colorSecondary,
            R.id.options_sync_restore,
        )
    }

    /**
     * A single shared placeholder, always enabled, is put in place of each removed option.
     */
    private val placeholderItem: OptionItemVo by lazy {
        OptionItemVo(R.string.options_placeholder, R.drawable.ic_round_link_off_24_p, R.color.colorSecondary, R.id.options_placeholder).apply { isEnabled = true }
    }

    fun removeOptionItem(removeItem: OptionItemVo) {
        val modifiedItems = items.toMutableList()
        // Only the first item whose type matches is replaced, at the same index, so the list
        // length stays the same. With no match the list is unchanged but is still reassigned and
        // refreshed.
        val optionIndex = modifiedItems.indexOfFirst { it.type == removeItem.type }
        if (optionIndex != -1) {
            modifiedItems.removeAt(optionIndex)
            modifiedItems.add(optionIndex, placeholderItem)
        }
        items = modifiedItems
        notifyDataSetChanged()
    }

    /**
     * position is where the sync item goes when it is absent; a position at or past the end
     * appends it.
     */
    fun applyState(state: OptionState, position: Int = 0) {
        val syncIndex = positionsByType[syncItem.type]
        val list = items.toMutableList()

        when (state) {
            // Example: with the sync item at index 1 in [a, sync, b], the result is [a, b], with a
            // at 0 and b at 1 in the map. When the sync item is not listed, the method returns
            // before any refresh.
            OptionState.Removed -> {
                if (syncIndex == null) {
                    return
                }
                list.removeAt(syncIndex)
                positionsByType.remove(syncItem.type)

                list.forEachIndexed { index, item -> positionsByType[item.type] = index }
            }
            OptionState.Disabled -> {
                // Returns without refreshing when the item is listed and already disabled; a
                // listed enabled item is only flagged disabled.
                if (syncIndex != null && !syncItem.isEnabled) {
                    return
                }

                syncItem.isEnabled = false
                if (syncIndex == null) {
                    insertItem(position, list)
                }
            }
            else -> {
                if (syncIndex != null && syncItem.isEnabled) {
                    return
                }

                // A disabled sync item that is already listed is only re-enabled; it is inserted
                // whenever it is absent.
                if (!syncItem.isEnabled) {
                    syncItem.isEnabled = true
                }
                if (syncIndex == null) {
                    insertItem(position, list)
                }
            }
        }

        items = list
        notifyDataSetChanged()
    }

    private fun insertItem(position: Int, list: MutableList<OptionItemVo>) {
        // Example: with three items and position 5, the sync item is appended at index 3 and only
        // its own entry is written. With position 1 it goes to index 1 and every entry is
        // rewritten, because the later items shift by one. A negative position makes add throw
        // IndexOutOfBoundsException.
        if (position >= list.size) {
            list.add(syncItem)
            positionsByType[syncItem.type] = list.size - 1

            return
        }

        list.add(position, syncItem)
        list.forEachIndexed { index, item -> positionsByType[item.type] = index }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The view type follows the item's class, not its type field.
        return if (item is SyncOptionItemVo) TYPE_SYNC else TYPE_OPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_SYNC) {
            return SyncOptionItemViewHolder.inflate(layoutInflater, parent)
        }

        return OptionItemViewHolder.inflate(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder built the holder from the same view type.
        if (getItemViewType(position) == TYPE_SYNC) {
            (holder as SyncOptionItemViewHolder).setFilterVo(items[position] as SyncOptionItemVo, listener)
            return
        }

        (holder as OptionItemViewHolder).setFilterVo(items[position], listener)
    }

    companion object {
        private const val TYPE_OPTION = 0
        private const val TYPE_SYNC = 1
    }

    /**
     * Returns the first item with the given type, or null if none matches.
     */
    fun findItemByType(type: Int) = items.find { it.type == type }
}
