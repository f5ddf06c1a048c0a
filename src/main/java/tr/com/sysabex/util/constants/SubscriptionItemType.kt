/*
 * Integer item kinds for a subscription list: an offers divider or an item.
 */
package tr.com.sysabex.util.constants

object SubscriptionItemType {
    const val TYPE_DIVIDER_OFFERS = 1
    const val TYPE_ITEM = 2
}
