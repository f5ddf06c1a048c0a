/*
 * Wraps the data binding of one people row. inflate creates the binding without attaching it to
 * the parent, leaving that to RecyclerView. setVo pushes the item and the click listener into the
 * binding.
 */
package tr.com.sysabex.ui.preview.people

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.PeopleItemVo
import tr.com.sysabex.ui.preview.PeopleFileInfoItemBinding

class PeopleViewHolder(val binding: PeopleFileInfoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setVo(peopleItemVo: PeopleItemVo, listener: PeopleItemClickListener) {
        binding.peopleItemVo = peopleItemVo
        binding.listener = listener
        // Applies the bindings at once, so a recycled row shows its new item before it is drawn
        // rather than on a later frame.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PeopleViewHolder {
            val binding: PeopleFileInfoItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_people_file_info, parent, false)
            return PeopleViewHolder(binding)
        }
    }
}
