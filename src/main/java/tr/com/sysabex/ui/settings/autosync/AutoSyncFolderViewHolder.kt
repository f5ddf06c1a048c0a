/*
 * Holds one auto-sync folder row built with data binding. inflate creates the binding from
 * item_auto_sync_folder, and setVo writes the folder item and the click listener into the layout's
 * variables.
 */
package tr.com.sysabex.ui.settings.autosync

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.ui.autosync.AutoSyncFolderViewHolderBinding

class AutoSyncFolderViewHolder(private val binding: AutoSyncFolderViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setVo(autoSyncFolderItemVo: AutoSyncFolderItemVo, listener: FolderClickListener) {
        binding.autoSyncFolderItemVo = autoSyncFolderItemVo
        binding.listener = listener
        // Applies the new values at once, so a recycled row does not briefly show the folder it
        // was bound to before.
        binding.executePendingBindings()
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AutoSyncFolderViewHolder {
            // Passes false for attachToParent because RecyclerView attaches the view when it
            // places the row.
            val binding = DataBindingUtil.inflate<AutoSyncFolderViewHolderBinding>(
                inflater, R.layout.item_auto_sync_folder, parent, false
            )
            return AutoSyncFolderViewHolder(binding)
        }
    }
}
