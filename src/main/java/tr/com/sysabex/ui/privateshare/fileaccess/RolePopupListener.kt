/*
 * Called by a row's layout to open a role menu for its item.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import android.view.View
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo

interface RolePopupListener {
    fun onRolePopupClicked(view : View, item: PrivateShareFileAccessItemVo)
}
