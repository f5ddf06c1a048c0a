/*
 * Holds one add-name row. The private constructor forces creation through inflate, which builds
 * the row's data binding. setVo then pushes an item and its click listener into that binding.
 */
package tr.com.sysabex.ui.main.recognition.addname

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.AddNameItemVo

class AddNameViewHolder private constructor(private var binding: AddNameItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setVo(vo: AddNameItemVo, listener: AddNameAdapter.AddNameItemClickListener) {
        binding.addNameItemVo = vo
        binding.listener = listener
        // Applies the bindings immediately so that a recycled row never shows its previous item
        // for a frame.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AddNameViewHolder {
            val binding: AddNameItemBinding = DataBindingUtil.inflate(inflater,
                    R.layout.item_add_name, parent, false)
            return AddNameViewHolder(binding)
        }
    }
}
