/*
 * Holds one data-bound suggestion row: inflate creates the binding without attaching it to the
 * parent, since RecyclerView attaches rows itself, and setVo pushes the item and click listener
 * into the layout variables.
 */
package tr.com.sysabex.ui.main.search.suggest.personal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.RecognitionItemVo

class PersonalViewHolder(val binding: PersonalSearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /********************************************************************************/
    // Other Area
    fun setVo(vo: RecognitionItemVo, listener: PersonItemClickListener) {
        binding.run {
            recognitionItemVo = vo
            this.listener = listener
            // Applies the bindings at once so a recycled row shows its new item before it is
            // measured, instead of on the next frame.
            executePendingBindings()
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            PersonalViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_personal_search, parent, false))
    }
}
