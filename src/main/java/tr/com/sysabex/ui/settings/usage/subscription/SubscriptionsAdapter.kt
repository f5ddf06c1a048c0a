/*
 * Shows a mutable list of subscription items, binding each SubscriptionViewHolder to its item and
 * the shared SubscriptionButtonClickListener. setItems replaces the contents in place and redraws
 * every row.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionButtonClickListener
import tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionViewHolder

class SubscriptionsAdapter(
        val listAll: MutableList<SubscriptionItemVo>,
        private val listener: SubscriptionButtonClickListener
) : RecyclerView.Adapter<SubscriptionViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        return SubscriptionViewHolder.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        holder.setVo(listAll[position], listener)
    }

    override fun getItemCount(): Int {
        return listAll.size
    }

    fun setItems(items: List<SubscriptionItemVo>) {
        listAll.clear()
        listAll.addAll(items)
        // Tells RecyclerView to rebind all rows, since no finer change notifications are sent.
        notifyDataSetChanged()
    }

}
