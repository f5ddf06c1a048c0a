/*
 * Callback that contact rows use to report a tapped item.
 */
package tr.com.sysabex.ui.contacts.list

import tr.com.sysabex.data.ui.contacts.BaseContactItemVo

interface ItemClickListener {
    fun onItemClick(item: BaseContactItemVo)
}
