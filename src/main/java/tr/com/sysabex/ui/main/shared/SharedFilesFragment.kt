/*
 * Specializes the general file list for shared content: the action argument (7 for shared with me,
 * 8 for shared by me) and whether a folder id is set decide the screen code, analytics labels,
 * preview menu id and toolbar visibility. Opening a shared directory pushes a new instance of this
 * fragment through the host activity's SetFragmentListener. The new instance carries the same
 * action and the folder's permissions, so navigation stacks instances rather than reloading one.
 * Uploads to a shared folder, ended or left sharings and trash results all end in refreshScreen so
 * the list is reloaded.
 */
package tr.com.sysabex.ui.main.shared

import tr.com.sysabex.ui.main.music.StartPlayingMusicListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import kotlin.jvm.JvmOverloads

import org.greenrobot.eventbus.Subscribe

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.UploadToSharedFolderFinishedEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.SharedFileItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.home.files.AllFilesFragment
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.util.FileUtils

class SharedFilesFragment : AllFilesFragment(), SharedContainerTabChangeListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null folder id means the top-level shared list, which hides the toolbar; opened
        // subfolders keep it.
        if (binding.fileActionVo!!.folderId == null) {
            binding.includeToolbar.toolbar.visibility = View.GONE
        }
    }

    // 15/16: shared by me (root/folder), 14: shared with me root, 17/18: shared with me folder with/without create permission
    override fun getDisplayingScreen(): Int {
        val isRoot: Boolean = binding.fileActionVo!!.folderId == null || binding.fileActionVo!!.folderId == "ROOT_FOLDER"
        // Only consulted for non-root shared-with-me folders, where it picks 17 over 18; the match
        // is on the exact string CREATE.
        val canCreate = binding.fileActionVo!!.permissions.contains("CREATE")
        // Action 8 is the shared-by-me tab; any other action takes the shared-with-me branch.
        // Example: action 7, folder id "abc", permissions without CREATE gives 18.
        return if (binding.fileActionVo != null && binding.fileActionVo!!.action == 8) {
            if (isRoot) 15
            else 16
        } else {
            if (isRoot) {
                14
            } else {
                if (canCreate) {
                    17
                } else {
                    18
                }
            }
        }
    }

    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        // Only shared-with-me previews (action 7) are logged as private-share events, before the
        // base class handles the downloaded file.
        if (binding.fileActionVo != null && binding.fileActionVo!!.action == 7) {
            analytics.firebaseAnalytics.logPrivateShareEventWithContentTypeLabel("Shared Folder", "Preview", contentType)
        }
        super.onFileDownloadedForPreview(uri, contentType)
    }

    override fun onResume() {
        super.onResume()
        // Only the two root screens send screen events; folder screens 16, 17 and 18 log nothing
        // here.
        if (displayingScreen == 15) {
            analytics.obsalioAnalytics.sendScreenEvent("ruk")
            analytics.firebaseAnalytics.logScreen("Shared by Me")
        } else if (displayingScreen == 14) {
            analytics.obsalioAnalytics.sendScreenEvent("upm")
            analytics.firebaseAnalytics.logScreen("Shared with Me")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 3 returns a folder to open; its id and name are wrapped in a FileItemVo
        // whose parent is the current folder. data is asserted non-null, so a RESULT_OK without
        // extras throws.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val folderId = data!!.getStringExtra("EXTRA_CURRENT_FOLDER_ID")
            val folderName = data.getStringExtra("EXTRA_CURRENT_FOLDER_NAME")
            val file = FileItemVo()
            file.uuid = folderId
            file.name = folderName
            file.parent = binding.fileActionVo!!.folderId
            openFolder(file)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onItemClick(item: FileItemVo): Boolean {
        // While a multi-select action mode is active, clicks are left unhandled and false is
        // returned.
        if (actionMode != null) {
            return false
        }
        // The cast assumes every item in this list is a SharedFileItemVo; any other type throws
        // ClassCastException.
        val fileItemVo = item as SharedFileItemVo
        if (fileItemVo.isDirectory) {
            // Directories open as a nested fragment; a null projectId throws here, and null
            // permissions become an empty list.
            setAllFilesFragment(fileItemVo.projectId!!, fileItemVo.uuid, fileItemVo.name, fileItemVo.permissions ?: emptyList())
        } else if (fileItemVo.isDataItem) {
            if (FileUtils.isImage(fileItemVo.contentType) || FileUtils.isVideo(fileItemVo.contentType)) {
                // Images and videos go through the preview cache presenter with the whole loaded
                // list and the clicked item, rather than opening the preview directly.
                previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
                return true
            } else if (FileUtils.isAudio(fileItemVo.contentType)) {
                // Audio plays as a one-song queue; the menu id, folder id and sort type tell the
                // player which shared list it came from.
                val songVo = TypeMapper.convert(item, SongVo::class.java)
                val menuId: Int = if (binding.fileActionVo!!.action == 7) {
                    R.id.action_preview_shared_with_me
                } else {
                    R.id.action_preview_shared_by_me
                }
                (requireActivity() as StartPlayingMusicListener).startPlaying(listOf(songVo), songVo, binding.fileActionVo!!.folderId, menuId, binding.fileActionVo!!.sortType)
                return true
            } else {
                // Data items that are not image, video or audio are offered for download.
                showDownloadDialog(item)
                return true
            }
        }
        // Items that are neither directories nor data items still count as handled.
        return true
    }

    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        // Root lists pick the menu id by tab; any opened folder uses the shared-folder id whatever
        // the action.
        val menuId: Int = if (binding.fileActionVo!!.folderId == null) {
            if (binding.fileActionVo!!.action == 7) {
                R.id.action_preview_shared_with_me
            } else {
                R.id.action_preview_shared_by_me
            }
        } else {
            R.id.action_preview_shared_folder
        }
        // Paging state (nextPage, pageSize, hasNextPage) is handed over with the selected item,
        // and the result returns under request code 444.
        val intent = PreviewActivity.newIntent(requireContext(), menuId,
            binding.fileActionVo!!.folderId, 1, binding.fileActionVo!!.sortType, selectedItem, nextPage, pageSize, hasNextPage)
        startActivityForResult(intent, 444)
    }

    @Subscribe
    fun onUploadToSharedFolderFinished(event: UploadToSharedFolderFinishedEvent) {
        refreshScreen()
    }

    override fun onEndSharingFinished(uuid: String, contentType: String) {
        // Base handling runs first, then the list reloads because the item may no longer appear.
        super.onEndSharingFinished(uuid, contentType)
        refreshScreen()
    }

    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        super.onLeaveSharingFinished(uuid, contentType)
        refreshScreen()
    }

    /**
     * The base implementation is not called, with the lint warning suppressed; the message and
     * onActionFinished run only when showToast is true, while the list always reloads.
     */
    @SuppressLint("MissingSuperCall")
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        if (showToast) {
            snackBarManager.showNonCriticalMessage(view, R.string.toast_success_trash_items)
            onActionFinished()
        }
        refreshScreen()
    }

    /**
     * Does nothing unless the host activity implements SetFragmentListener. The opened folder id
     * also serves as the start folder id, and the current action carries over so the child keeps
     * this tab's behavior.
     */
    private fun setAllFilesFragment(projectId: String?, folderId: String, folderName: String?, permissionList: List<String>) {
        val activity = requireActivity()
        if (activity is SetFragmentListener) {
            val fragment = getInstance(projectId, folderId, folderName, folderId, binding.fileActionVo!!.action, permissionList)
            activity.setFragment(fragment, true)
        }
    }

    companion object {

        @JvmOverloads
        fun getInstance(projectId: String? = null, folderId: String? = null, folderName: String? = null, startFolderId: String? = "ROOT_FOLDER", action: Int, permissions: List<String> = emptyList()): SharedFilesFragment {
            val sharedFilesFragment = SharedFilesFragment()
            // The capacity of 5 is only a hint; Bundle grows to hold the six entries written
            // below.
            val bundle = Bundle(5)
            bundle.putString("ARG_FOLDER_ID", folderId)
            bundle.putString("ARG_FOLDER_NAME", folderName)
            bundle.putString("ARG_PARENT_FOLDER_ID", startFolderId)
            bundle.putInt("ARG_ACTION", action)
            bundle.putString("ARG_PROJECT_ID", projectId)
            bundle.putStringArray("ARG_PERMISSIONS", permissions.toTypedArray())
            sharedFilesFragment.arguments = bundle
            return sharedFilesFragment
        }
    }
}
