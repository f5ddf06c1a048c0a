/*
 * Binds a single access entry to a list row and opens a role menu when the row asks for one. The
 * row's layout calls back into this holder through RolePopupListener. The holder builds a popup
 * with the role actions, hiding the action that matches the current role. The chosen menu item is
 * passed unchanged to the RoleChangeClickListener given in setVo.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo

class PrivateShareFileAccessViewHolder(val binding: PrivateShareFileAccessItemBinding)
    : RecyclerView.ViewHolder(binding.root), RolePopupListener {
    /**
     * Set only in setVo, so setVo must run before the row can open its popup, or reading the
     * listener throws.
     */
    private lateinit var listener: RoleChangeClickListener

    fun setVo(privateShareFileAccessItem: PrivateShareFileAccessItemVo, listener: RoleChangeClickListener) {
        this.listener = listener
        binding.itemVo = privateShareFileAccessItem
        // The layout receives this holder, not the outer listener, so popup clicks come to
        // onRolePopupClicked first.
        binding.listener = this
        // Binding is applied right away so that a recycled row does not briefly show the previous
        // item's data.
        binding.executePendingBindings()
    }

    override fun onRolePopupClicked(view: View, item: PrivateShareFileAccessItemVo) {
        val popup = PopupMenu(view.context, view)
        // Returning true marks the click as handled. The listener gets the raw menu item and must
        // decide what it means.
        popup.setOnMenuItemClickListener { menuItem ->
            listener.onRoleClicked(item, menuItem)
            true
        }

        popup.menuInflater.inflate(R.menu.menu_private_share_change_role, popup.menu)

        val menuActions = popup.menu
        val menuActionChangeRoleEditor = menuActions.findItem(R.id.menu_action_change_role_editor)
        val menuActionChangeRoleViewer = menuActions.findItem(R.id.menu_action_change_role_viewer)

        // Matching is exact and case-sensitive. A role of "EDITOR" hides the editor action, a role
        // of "VIEWER" hides the viewer action, and any other value leaves both actions visible.
        if (item.role == "EDITOR")
            menuActionChangeRoleEditor.isVisible = false
        if (item.role == "VIEWER")
            menuActionChangeRoleViewer.isVisible = false

        popup.show()
    }

    companion object {
        /**
         * The row is inflated without being attached to the parent, as RecyclerView requires.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PrivateShareFileAccessViewHolder {
            val binding = DataBindingUtil.inflate<PrivateShareFileAccessItemBinding>(inflater,
                    R.layout.item_private_share_file_access, parent, false)
            return PrivateShareFileAccessViewHolder(binding)
        }
    }
}
