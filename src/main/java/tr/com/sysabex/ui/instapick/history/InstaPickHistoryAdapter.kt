/*
 * Backs a RecyclerView of history rows in which each item's getType() picks the holder: 0 builds
 * an InstaPickViewHolder bound to an InstaPickDetailsVo, and 1 builds a BindingViewHolder that
 * onBindViewHolder leaves unbound. Selection state is split between two places. The adapter holds
 * the mode flag, and each details value object holds its own isSelected flag. The mode flag is
 * copied into every details row as the row binds. toggleSelection, clearSelection,
 * getSelectedCount and getSelectedIds flip or read the per-item flags. Callers fill and change
 * items directly.
 */
package tr.com.sysabex.ui.instapick.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BaseInstaPickHistoryItemVo
import tr.com.sysabex.data.ui.InstaPickDetailsVo

class InstaPickHistoryAdapter(val listener: OnDetailsClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectionMode: Boolean = false
    val items = mutableListOf<BaseInstaPickHistoryItemVo>()

    override fun getItemCount() = items.size

    /**
     * Each item supplies its own view type, which must be 0 or 1, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int) = items[position].getType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // view type 0 is an InstaPickDetailsVo row
        if (getItemViewType(position) == 0) {
            val vo = items[position] as InstaPickDetailsVo
            // The flag is written into the value object on every bind, so a row only shows a new
            // mode after it is rebound.
            vo.isSelectionMode = selectionMode
            (holder as InstaPickViewHolder).bind(vo, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> InstaPickViewHolder.Companion.inflate(LayoutInflater.from(parent.context), parent)
            1 -> BindingViewHolder.Companion.inflate(LayoutInflater.from(parent.context), parent)
            else -> throw RuntimeException("Incorrect type")
        }
    }

    fun setSelectionMode(selectionMode: Boolean) {
        if (this.selectionMode != selectionMode) {
            this.selectionMode = selectionMode
            // A full refresh is needed because every visible details row must rebind to receive
            // the new mode.
            notifyDataSetChanged()
        }
    }

    fun isSelectionMode(): Boolean = selectionMode

    fun clearSelection() {
        setSelectionMode(false)
        items.asSequence()
                .filterIsInstance(InstaPickDetailsVo::class.java)
                .forEach { it.isSelected = false }
        // If the mode was already false, setSelectionMode did not refresh, so this refresh is what
        // redraws the cleared checkmarks.
        notifyDataSetChanged()
    }

    fun toggleSelection(position: Int) {
        // This rejects NO_POSITION (-1), which a holder reports once it is detached, and any index
        // past the end. Rows that are not details rows are ignored.
        if (position > RecyclerView.NO_POSITION && position < items.size) {
            val vo = items[position]
            if (vo is InstaPickDetailsVo) {
                vo.isSelected = !vo.isSelected
                notifyItemChanged(position)
            }
        }
    }

    fun getSelectedCount(): Int {
        return items.count { it is InstaPickDetailsVo && it.isSelected }
    }

    /**
     * The ids come back in list order and include only details rows that are currently selected.
     */
    fun getSelectedIds(): List<String> {
        return items.asSequence()
                .filterIsInstance(InstaPickDetailsVo::class.java)
                .filter { it.isSelected }
                .mapTo(mutableListOf()) { it.id }
    }

    interface OnDetailsClickListener {
        fun onDetailsClick(details: InstaPickDetailsVo)
    }
}
