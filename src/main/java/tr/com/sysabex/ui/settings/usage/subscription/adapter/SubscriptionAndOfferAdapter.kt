/*
 * Feeds a RecyclerView a mixed list of divider rows and subscription rows, choosing the row kind
 * from each item's typeViewHolder. getItemViewType returns that value, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder casts the holder back and binds the item. Any value
 * other than 1 or 2 throws.
 */
package tr.com.sysabex.ui.settings.usage.subscription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BaseSubscriptionItemVo
import tr.com.sysabex.data.ui.SubscriptionItemVo

class SubscriptionAndOfferAdapter(private val listener: SubscriptionButtonClickListener, private val isOffer: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly, and no notify call is made here when it changes.
     */
    val items: MutableList<BaseSubscriptionItemVo> = ArrayList()

    // view types: 1 - divider, 2 - subscription item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            1 -> DividerOfferSubscriptionViewHolder.inflate(layoutInflater, parent)
            // The adapter's isOffer flag is passed to every subscription row it creates.
            2 -> SubscriptionViewHolder.inflate(layoutInflater, parent, isOffer)
            else -> throw RuntimeException("incorrect item type")
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            1 -> {
                // A divider has nothing to bind, so this branch only asserts the holder kind.
                holder as DividerOfferSubscriptionViewHolder
            }
            2 -> {
                (holder as SubscriptionViewHolder).setVo(items[position] as SubscriptionItemVo, listener)
            }
            else -> {
                throw RuntimeException("incorrect item type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].typeViewHolder
    }
}
