/*
 * Holds one row of the shared files stream list, inflated from item_shared_files_stream through
 * data binding. The constructor is private, so rows are only created through inflate, and setVo
 * then binds the item and its click listener.
 */
package tr.com.sysabex.ui.shares

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.SharedFileItemVo

class SharedStreamViewHolder private constructor(private val binding: SharedStreamItemBinding) : BaseSharedViewHolder(binding.root) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SharedStreamViewHolder {
            val binding = DataBindingUtil.inflate<SharedStreamItemBinding>(inflater, R.layout.item_shared_files_stream, parent, false)
            return SharedStreamViewHolder(binding)
        }
    }

    fun setVo(vo: SharedFileItemVo, listener: SharedItemClickListener) {
        binding.sharedFileItemVo = vo
        binding.listener = listener
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings()
    }
}
