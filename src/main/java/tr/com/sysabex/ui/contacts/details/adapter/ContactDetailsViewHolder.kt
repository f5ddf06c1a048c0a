/*
 * Holds one contact detail row built from item_contact_details through data binding; inflate
 * creates it for the adapter, and setVo rebinds it to a new entry each time the row is reused.
 */
package tr.com.sysabex.ui.contacts.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo

class ContactDetailsViewHolder(val binding: ItemContactDetailsBinding) :
    BaseContactDetailsViewHolder(binding) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ContactDetailsViewHolder {
            val binding: ItemContactDetailsBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_contact_details,
                    parent,
                    false
                )
            return ContactDetailsViewHolder(
                binding
            )
        }
    }

    fun setVo(contactDetailsItemVo: ContactDetailsItemVo) {
        binding.detailsVo = contactDetailsItemVo
        // Applies the binding now rather than on the next frame, so a recycled row never briefly
        // shows the previous entry.
        binding.executePendingBindings()
    }
}
