/*
 * Holds one contact row of the selection list and binds it through data binding. Instances come
 * only from inflate, which inflates item_contact_data_private_share without attaching it to the
 * parent so RecyclerView can add it. setVo hands the item and the click listener to the binding.
 */
package tr.com.sysabex.ui.privateshare.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo

class ContactDataPrivateShareViewHolder private constructor(
    private val binding: ItemPersonalDataPrivateShareBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setVo(contactDataVo: ContactDataPrivateShareVo, listener: OnItemClickListener) {
        binding.personalDataVo = contactDataVo
        binding.listener = listener
        // Applies the new values at once, so a recycled row does not briefly show the previous
        // item's data.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ContactDataPrivateShareViewHolder {
            return ContactDataPrivateShareViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_contact_data_private_share, parent, false)
            )
        }
    }

}
