/*
 * Holds one sync option row, built from the sync_option_item layout through data binding.
 * OptionsAdapter uses it for items whose class is SyncOptionItemVo.
 */
package tr.com.sysabex.ui.main.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.SyncOptionItemVo
import tr.com.sysabex.ui.main.SyncOptionsItemBinding

class SyncOptionItemViewHolder private constructor(
    private val binding: SyncOptionsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setFilterVo(optionPreviewItemVo: SyncOptionItemVo, listener: OptionsAdapter.Listener) {
        binding.optionItemVo = optionPreviewItemVo
        binding.listener = listener
        // Applies the bindings at once, so a recycled row shows the new item immediately.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SyncOptionItemViewHolder {
            // attachToParent is false because RecyclerView adds the row itself. parent is still
            // passed so the root's layout params are resolved against it.
            val binding = DataBindingUtil.inflate<SyncOptionsItemBinding>(inflater, R.layout.sync_option_item, parent, false)
            return SyncOptionItemViewHolder(binding)
        }
    }
}
