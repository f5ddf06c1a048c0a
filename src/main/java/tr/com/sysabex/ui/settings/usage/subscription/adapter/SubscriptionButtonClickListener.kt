/*
 * Receives the clicked row's item; the adapter hands one instance to every row.
 */
package tr.com.sysabex.ui.settings.usage.subscription.adapter

import tr.com.sysabex.data.ui.SubscriptionItemVo

interface SubscriptionButtonClickListener {
    fun onSubscriptionButtonClick(subscriptionItemVo: SubscriptionItemVo)
}
