/*
 * Holds one selected-contact row built with data binding. inflate creates the binding from
 * item_selected_contact, and setVo writes the contact and the listener into the layout's
 * variables.
 */
package tr.com.sysabex.ui.privateshare.selected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo

class SelectedContactPrivateShareViewHolder private constructor(private val binding: ItemSelectedContactPrivateShareBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setVo(contactVo: ContactDataPrivateShareVo, listener: OnSelectedItemClickListener) {
        binding.contactVo = contactVo
        binding.listener = listener
        // Runs the pending bindings now, inside this bind call, so a recycled row shows its new
        // contact instead of the previous one until a later update.
        binding.executePendingBindings()
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SelectedContactPrivateShareViewHolder {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            val binding = DataBindingUtil.inflate<ItemSelectedContactPrivateShareBinding>(
                inflater, R.layout.item_selected_contact, parent, false
            )
            return SelectedContactPrivateShareViewHolder(binding)
        }
    }

}
