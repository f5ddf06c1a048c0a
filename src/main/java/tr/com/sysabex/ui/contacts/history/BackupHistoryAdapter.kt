/*
 * Shows backup-history items in a RecyclerView. The row whose position equals selectedIndex is
 * highlighted, and every row is given the listener for its clicks.
 */
package tr.com.sysabex.ui.contacts.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo

class BackupHistoryAdapter(val listener: BackupHistoryItemClickListener) :
    RecyclerView.Adapter<BackupHistoryViewHolder>() {

    /**
     * Replacing the list does not notify the adapter, so callers must trigger a refresh
     * themselves.
     */
    var items: List<BackupHistoryItemVo> = listOf()

    var selectedIndex: Int = 0
        set(value) {
            field = value
            // Rebinds every row so that both the old selection and the new selection redraw.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackupHistoryViewHolder {
        return BackupHistoryViewHolder.inflate(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BackupHistoryViewHolder, position: Int) {
        holder.setVo(items[position], listener, selectedIndex == position)
    }
}
