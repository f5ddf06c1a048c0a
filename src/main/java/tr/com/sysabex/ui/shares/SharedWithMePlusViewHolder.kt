/*
 * Holds one row built from item_shared_with_me_plus through data binding. inflate creates it, and
 * setVo binds a SharedWithMePlusItemVo and its click listener. Unlike the stream holder, the
 * constructor and binding are public.
 */
package tr.com.sysabex.ui.shares

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.SharedWithMePlusItemVo

class SharedWithMePlusViewHolder(val binding: SharedWithMePlusItemBinding) : BaseSharedViewHolder(binding.root) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SharedWithMePlusViewHolder {
            val binding = DataBindingUtil.inflate<SharedWithMePlusItemBinding>(inflater, R.layout.item_shared_with_me_plus, parent, false)
            return SharedWithMePlusViewHolder(binding)
        }
    }

    fun setVo(vo: SharedWithMePlusItemVo, listener: SharedItemClickListener) {
        binding.sharedWithMePlusItemVo = vo
        binding.listener = listener
        // Runs the bindings at once so the recycled row shows the new item immediately.
        binding.executePendingBindings()
    }
}
