/*
 * Holds one plain option row of the options list, built from the item_option layout through data
 * binding. OptionsAdapter creates it with inflate, then calls setFilterVo on each bind to hand the
 * layout its item and the click listener.
 */
package tr.com.sysabex.ui.main.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.ui.main.OptionsItemBinding

class OptionItemViewHolder private constructor(
    private val binding: OptionsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setFilterVo(optionPreviewItemVo: OptionItemVo, listener: OptionsAdapter.Listener) {
        binding.optionItemVo = optionPreviewItemVo
        binding.listener = listener
        // Applies the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous item's values.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): OptionItemViewHolder {
            val binding = DataBindingUtil.inflate<OptionsItemBinding>(inflater, R.layout.item_option, parent, false)
            return OptionItemViewHolder(binding)
        }
    }
}
