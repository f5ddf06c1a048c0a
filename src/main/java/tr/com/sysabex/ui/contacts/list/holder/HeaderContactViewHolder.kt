/*
 * View holder for section header rows: inflate builds item_header_contact, and setVo binds one
 * header value to it.
 */
package tr.com.sysabex.ui.contacts.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.contacts.HeaderItemVo

class HeaderContactViewHolder(var binding: ItemHeaderContactBinding) :
    BaseContactViewHolder(binding) {

    fun setVo(headerVo: HeaderItemVo) {
        binding.headerVo = headerVo
        // Executes the pending bindings synchronously; without this, a rebound header could
        // briefly show its previous header data.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): HeaderContactViewHolder {
            val binding: ItemHeaderContactBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_header_contact, parent, false)
            return HeaderContactViewHolder(binding)
        }
    }
}
