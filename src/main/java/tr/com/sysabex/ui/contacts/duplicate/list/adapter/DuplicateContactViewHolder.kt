/*
 * Holds one row of the duplicate contact list: inflate creates the data-bound row view, and setVo
 * hands the binding a contact item and the adapter's listener, so the layout can show the contact
 * and pass on delete requests.
 */
package tr.com.sysabex.ui.contacts.duplicate.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.DuplicateContactItemVo

class DuplicateContactViewHolder
    constructor(var binding: DuplicateContactItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Passes attachToParent as false because RecyclerView adds the row to the parent itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DuplicateContactViewHolder {
            val binding: DuplicateContactItemBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_duplicate_contact, parent, false)
            return DuplicateContactViewHolder(binding)
        }

    }

    fun setVo(vo: DuplicateContactItemVo, listener: DuplicateContactsAdapter.Listener) {
        binding.contactVo = vo
        binding.listener = listener
        binding.executePendingBindings()
    }

}
