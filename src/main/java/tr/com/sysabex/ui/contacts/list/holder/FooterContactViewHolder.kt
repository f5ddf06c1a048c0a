/*
 * View holder for the list footer: inflate builds the item_footer_contact binding, and setVo shows
 * the given footer data in it.
 */
package tr.com.sysabex.ui.contacts.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.contacts.FooterItemContactsVo

class FooterContactViewHolder(var binding: FooterContactViewHolderBinding) : BaseContactViewHolder(binding) {

    fun setVo(footerContactsVo: FooterItemContactsVo) {
        binding.footerVo = footerContactsVo
        // Flushes the binding now so the footer's content matches the new value object before the
        // next layout pass.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FooterContactViewHolder {
            val binding: FooterContactViewHolderBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_footer_contact, parent, false)
            return FooterContactViewHolder(binding)
        }
    }
}
