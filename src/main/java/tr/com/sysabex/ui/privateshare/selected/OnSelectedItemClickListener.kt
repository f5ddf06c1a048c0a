/*
 * Callbacks a selected-contact row uses to ask for its contact's removal or a role edit.
 */
package tr.com.sysabex.ui.privateshare.selected

import tr.com.sysabex.data.ui.ContactDataPrivateShareVo

interface OnSelectedItemClickListener {

    fun removeFromSelected(item: ContactDataPrivateShareVo)

    fun onEditRoleClick(item: ContactDataPrivateShareVo)

}
