/*
 * Receives a role menu choice together with the access entry it applies to.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import android.view.MenuItem
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo

interface RoleChangeClickListener {
    fun onRoleClicked(item: PrivateShareFileAccessItemVo, menuItem: MenuItem)
}
