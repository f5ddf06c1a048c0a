/*
 * Orders subscription items by type: PAYCELL_SLCM and PAYCELL_ALL_ACCESS first, then GOOGLE, then
 * SLCM. All other types come after these and compare equal among themselves.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import tr.com.sysabex.data.ui.SubscriptionItemVo

class SubscriptionTypeComparator : Comparator<SubscriptionItemVo> {
    override fun compare(o1: SubscriptionItemVo, o2: SubscriptionItemVo): Int {
        return when {
            o1.type == "PAYCELL_SLCM" || o1.type == "PAYCELL_ALL_ACCESS" -> -1
            o2.type == "PAYCELL_SLCM" || o2.type == "PAYCELL_ALL_ACCESS" -> 1
            o1.type == "GOOGLE" -> -1
            o2.type == "GOOGLE" -> 1
            o1.type == "SLCM" -> -1
            o2.type == "SLCM" -> 1
            else -> 0
        }

    }
}
