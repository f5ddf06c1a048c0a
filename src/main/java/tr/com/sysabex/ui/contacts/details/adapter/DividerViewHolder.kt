/*
 * Holds a divider row inflated from item_contact_details_divider; it carries no data, so the
 * adapter only creates it and never binds it.
 */
package tr.com.sysabex.ui.contacts.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.contacts.details.ItemDividerBinding

class DividerViewHolder(val binding: ItemDividerBinding) :
    BaseContactDetailsViewHolder(binding) {

    companion object {
        /**
         * parent supplies only layout parameters; attachToRoot is false because the RecyclerView
         * attaches the row itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DividerViewHolder {
            val binding: ItemDividerBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_contact_details_divider,
                    parent,
                    false
                )
            return DividerViewHolder(binding)
        }
    }
}
