/*
 * Creates the row holder for divider entries, view type 1 in the subscription list. It binds no
 * data, so the adapter only inflates it.
 */
package tr.com.sysabex.ui.settings.usage.subscription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R

class DividerOfferSubscriptionViewHolder private constructor(binding: DividerOfferViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): DividerOfferSubscriptionViewHolder {
            // attachToParent is false because RecyclerView adds the row itself; the parent is
            // passed so the layout's params resolve.
            val binding: DividerOfferViewHolderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_divider_offer, parent, false)
            return DividerOfferSubscriptionViewHolder(binding)
        }
    }
}
