/*
 * Contract for views that show a popup menu built from a menu resource id.
 */
package tr.com.sysabex.ui.main.common

import android.view.View
import androidx.annotation.MenuRes

interface PopupMenuListener {

    @get:MenuRes
    val popupMenuId: Int

    fun showPopupMenu(view: View)
}
