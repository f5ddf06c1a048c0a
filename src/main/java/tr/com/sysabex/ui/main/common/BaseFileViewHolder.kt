/*
 * Builds the popup actions menu for a file row, and the grid and linear holders reuse it. One of
 * three cases is chosen in order: status TRASHED (any case), type id 25, or everything else. Each
 * case inflates its own menu resource and then shows or hides items from the item's flags. A
 * tapped entry goes to listener.onItemActionsClick together with the item.
 */
package tr.com.sysabex.ui.main.common

import android.view.View
import android.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.SharedFileItemVo

abstract class BaseFileViewHolder(dataBinding: ViewDataBinding) :
    BaseViewHolder<FileItemVo>(dataBinding),
    PopupActionsClickListener<FileItemVo> {

    override fun onPopupActionsClicked(view: View, itemVo: FileItemVo) {
        val popupMenu = PopupMenu(view.context, view)
        // The listener is read with !! at click time, so a null listener throws then, not when the
        // menu is built. Returning true marks the click as handled.
        popupMenu.setOnMenuItemClickListener { item ->
            listener!!.onItemActionsClick(itemVo, item)
            true
        }
        val menuInflater = popupMenu.menuInflater
        // The trashed check comes first, so a trashed item of type 25 still gets the trashed menu.
        if ("TRASHED".equals(itemVo.status, ignoreCase = true)) {
            menuInflater.inflate(R.menu.menu_trashed_file_actions, popupMenu.menu)
            val menu = popupMenu.menu

            val restoreFileMenuItem = menu.findItem(R.id.menu_action_restore_files)
            val restoreFolderMenuItem = menu.findItem(R.id.menu_action_restore_folder)
            val deleteFileMenuItem = menu.findItem(R.id.menu_action_delete_files)
            val deleteFolderMenuItem = menu.findItem(R.id.menu_action_delete_folder)
            val infoMenuItem = menu.findItem(R.id.menu_action_info)

            // The file and folder variants are mutually exclusive, so exactly one restore entry
            // and one delete entry show.
            restoreFileMenuItem.isVisible = !itemVo.isDirectory
            restoreFolderMenuItem.isVisible = itemVo.isDirectory
            deleteFileMenuItem.isVisible = !itemVo.isDirectory
            deleteFolderMenuItem.isVisible = itemVo.isDirectory
            infoMenuItem!!.isVisible = true
        } else if (itemVo.type.typeId == 25) {
            // Item shared with the user
            itemVo as SharedFileItemVo
            val menu = popupMenu.menu
            menuInflater.inflate(R.menu.menu_file_shared_with_me_actions, menu)

            val infoMenuItem = menu.findItem(R.id.menu_action_info)
            val leaveSharedFolderMenuItem = menu.findItem(R.id.menu_action_leave_sharing)
            val deleteMenuItem = menu.findItem(R.id.menu_action_trash_shared_with_me)
            val downloadMenuItem = menu.findItem(R.id.menu_action_download)

            infoMenuItem!!.isVisible = true

            // Leaving a share is offered only for a top-level item with no parent.
            leaveSharedFolderMenuItem!!.isVisible = itemVo.parent == null
            downloadMenuItem!!.isVisible = itemVo.hasPermission("READ")
            // Trash needs DELETE permission and is hidden for special folders even when that
            // permission is granted.
            deleteMenuItem!!.isVisible =
                itemVo.hasPermission("DELETE") && !itemVo.isSpecialFolder
        } else {
            menuInflater.inflate(R.menu.menu_file_actions, popupMenu.menu)
            val menu = popupMenu.menu

            val addToFavoritesMenuItem = menu.findItem(R.id.menu_action_add_favorites)
            val removeFromFavoritesMenuItem = menu.findItem(R.id.menu_action_remove_favorites)
            val downloadFileMenuItem = menu.findItem(R.id.menu_action_download)
            val downloadAlbumMenuItem = menu.findItem(R.id.menu_action_download_album)
            val albumDetailsMenuItem = menu.findItem(R.id.menu_action_album_details)
            val infoMenuItem = menu.findItem(R.id.menu_action_info)

            val removeAlbumMenuItem = menu.findItem(R.id.menu_action_remove_album)
            val restoreMenuItem = menu.findItem(R.id.menu_action_restore_folder)
            val moveMenuItem = menu.findItem(R.id.menu_action_move)
            val shareMenuItem = menu.findItem(R.id.menu_action_share)
            val shareAlbumMenuItem = menu.findItem(R.id.menu_action_share_album)
            val trashMenuItem = menu.findItem(R.id.menu_action_trash)
            val trashAlbumMenuItem = menu.findItem(R.id.menu_action_trash_album)
            val menuData = menu.findItem(R.id.menu_action_trash)
            val menuAlbum = menu.findItem(R.id.menu_action_trash_album)
            val menuEndSharing = menu.findItem(R.id.menu_action_end_sharing)

            // A null contentType throws here.
            val isAlbumVO = itemVo.contentType!!.startsWith("album/")

            // True for every album type except "album/photo" (people, things, places), so album
            // removal and trashing are offered only for the user's photo albums.
            val imagesFolder = !itemVo.contentType.equals("album/photo", ignoreCase = true)

            /*
      Cannot be added multiple times into favorites, that's why check it
     */
            val isFavoritesItem =
                !itemVo.isFavorite && !isAlbumVO
            // Album details and info are mutually exclusive. For example, contentType
            // "album/places" gives isAlbumVO true, so details shows and info hides.
            albumDetailsMenuItem?.isVisible = isAlbumVO
            infoMenuItem?.isVisible = !isAlbumVO

            addToFavoritesMenuItem?.isVisible = isFavoritesItem
            removeFromFavoritesMenuItem?.isVisible = itemVo.isFavorite && !isAlbumVO
            downloadFileMenuItem?.isVisible = !itemVo.isDirectory && !isAlbumVO

            downloadAlbumMenuItem?.isVisible = isAlbumVO

            // With "album/photo", isAlbumVO is true and imagesFolder is false, so removal shows;
            // "album/places" hides it.
            removeAlbumMenuItem?.isVisible = isAlbumVO && !imagesFolder

            moveMenuItem?.isVisible = !isAlbumVO
            shareMenuItem?.isVisible = !isAlbumVO
            shareAlbumMenuItem?.isVisible = isAlbumVO
            trashMenuItem?.isVisible = !isAlbumVO
            trashAlbumMenuItem?.isVisible = isAlbumVO && !imagesFolder
            // menuData refers to the same item as trashMenuItem, so this assignment overrides the
            // one above and also hides trash for special folders.
            menuData?.isVisible = !(isAlbumVO || itemVo.isSpecialFolder)
            menuAlbum?.isVisible = isAlbumVO && !imagesFolder
            // End sharing shows only for type id 26 items that have no parent.
            menuEndSharing?.isVisible =
                itemVo.type.typeId == 26 && itemVo.parent == null
        }
        popupMenu.show()
    }
}
