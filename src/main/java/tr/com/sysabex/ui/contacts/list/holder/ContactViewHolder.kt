/*
 * View holder for one contact row: inflate builds its item_contact binding, and setVo fills that
 * binding with the data for each bound position.
 */
package tr.com.sysabex.ui.contacts.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.contacts.ContactItemVo
import tr.com.sysabex.ui.contacts.list.ItemClickListener

class ContactViewHolder(val binding: ItemContactBinding) : BaseContactViewHolder(binding) {

    fun setVo(contactVo: ContactItemVo, listener: ItemClickListener) {
        binding.contactVo = contactVo
        binding.listener = listener
        // Applies the bindings immediately so a recycled row never draws the previous contact for
        // a frame.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ContactViewHolder {
            // Passing false for attachToRoot keeps the view off the parent, because RecyclerView
            // adds the row view itself.
            val binding: ItemContactBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_contact, parent, false)
            return ContactViewHolder(binding)
        }
    }
}
