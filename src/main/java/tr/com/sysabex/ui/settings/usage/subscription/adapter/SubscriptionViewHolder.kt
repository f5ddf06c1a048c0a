/*
 * Holds one data-bound subscription row. inflate creates the binding with an isOffer flag fixed
 * for the holder's lifetime. setVo then pushes the item, the click listener and that flag into the
 * binding on each bind.
 */
package tr.com.sysabex.ui.settings.usage.subscription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.SubscriptionItemVo

class SubscriptionViewHolder private constructor(private val itemBinding: SubscriptionViewHolderBinding, private val isOffer: Boolean) : RecyclerView.ViewHolder(itemBinding.root) {

    fun setVo(subscriptionItemVo: SubscriptionItemVo, listener: SubscriptionButtonClickListener) {
        itemBinding.subscriptionVo = subscriptionItemVo
        itemBinding.listener = listener
        // The flag comes from construction, so a recycled holder keeps the offer mode it was
        // created with.
        itemBinding.isOffer = isOffer
        // Updates the views at once, so a recycled row shows the new item before RecyclerView lays
        // it out, not on the next frame.
        itemBinding.executePendingBindings()
    }

    companion object {
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup, isOffer: Boolean = false): SubscriptionViewHolder {
            val itemBinding: SubscriptionViewHolderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_subscription, parent, false)
            return SubscriptionViewHolder(itemBinding, isOffer)
        }
    }
}
