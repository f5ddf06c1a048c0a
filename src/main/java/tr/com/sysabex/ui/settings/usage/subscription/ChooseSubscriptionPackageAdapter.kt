/*
 * Lists subscription packages in a RecyclerView. Each row is a ChooseSubscriptionPackageViewHolder
 * inflated with the given context. Binding hands the row its item together with the shared
 * Listener, which receives purchase clicks.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.SubscriptionItemVo

class ChooseSubscriptionPackageAdapter(
        private val context: Context,
        private val items: List<SubscriptionItemVo> = ArrayList(),
        private val listener: Listener
) : RecyclerView.Adapter<ChooseSubscriptionPackageViewHolder>() {

    interface Listener {

        fun onPurchaseItemClick(subscriptionItemVo: SubscriptionItemVo)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseSubscriptionPackageViewHolder {
        return ChooseSubscriptionPackageViewHolder.inflate(LayoutInflater.from(context), parent)
    }

    override fun onBindViewHolder(holder: ChooseSubscriptionPackageViewHolder, position: Int) {
        holder.setVo(items[position], listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
