/*
 * Binds one backup history entry, its click listener and its selection flag to an inflated item
 * layout for a RecyclerView list.
 */
package tr.com.sysabex.ui.contacts.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo

class BackupHistoryViewHolder constructor(val binding: ItemBackupHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): BackupHistoryViewHolder {
            // Passes false for attaching because RecyclerView adds the item view to the parent
            // itself.
            val binding = DataBindingUtil.inflate<ItemBackupHistoryBinding>(inflater, R.layout.item_backup_history_contact, parent, false)
            return BackupHistoryViewHolder(binding)
        }
    }

    fun setVo(backupHistoryItemVo: BackupHistoryItemVo, listener: BackupHistoryItemClickListener, selected: Boolean) {
        binding.backupHistoryItemVo = backupHistoryItemVo
        binding.listener = listener
        binding.isSelected = selected
        // Applies the bindings now rather than on the next frame, so a recycled holder is measured
        // with the new entry.
        binding.executePendingBindings()
    }
}
