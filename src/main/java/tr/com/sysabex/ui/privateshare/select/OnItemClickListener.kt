/*
 * Callback given to each contact row's binding, receiving that row's contact item.
 */
package tr.com.sysabex.ui.privateshare.select

import tr.com.sysabex.data.ui.ContactDataPrivateShareVo

interface OnItemClickListener {
    fun onItemClick(contactDataVo: ContactDataPrivateShareVo)
}
