/*
 * Creates and fills rows of the InstaPick history list: inflate builds a holder from the row
 * layout's binding, and setVo is then called on each bind to store a details value and listener in
 * the layout.
 */
package tr.com.sysabex.ui.instapick.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.InstaPickDetailsVo

class InstaPickHistoryItemViewHolder private constructor(private var binding: InstaPickHistoryViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): InstaPickHistoryItemViewHolder {
            val binding = DataBindingUtil.inflate<InstaPickHistoryViewHolderBinding>(
                inflater,
                R.layout.item_instapick_history,
                parent,
                false
            )
            return InstaPickHistoryItemViewHolder(binding)
        }
    }

    fun setVo(vo: InstaPickDetailsVo, listener: InstaPickHistoryAdapter.InstaPickHistoryItemListener) {
        binding.instaPickDetailsVo = vo
        binding.listener = listener
        // Applies the bindings now rather than on the next frame, so a recycled row does not show
        // the previous item.
        binding.executePendingBindings()
    }
}
