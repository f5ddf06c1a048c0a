/*
 * Root-level tab of the all-files list built on AllFilesFragment. getInstance sets folder and
 * parent ids to ROOT_FOLDER with a null name. onViewCreated hides the toolbar and shows tvMyFiles,
 * and onResume asks the presenter for the sort type and arrangement again. Opening a folder, by a
 * tap or by an OK result for request code 3, pushes a new AllFilesFragment through the activity's
 * SetFragmentListener. A sticky NewFolderCreatedEvent is consumed and refreshes the screen.
 */
package tr.com.sysabex.ui.main.home.files

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.bus.NewFolderCreatedEvent
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.main.home.SetFragmentListener

class AllFilesTabFragment : AllFilesFragment() {

    companion object {
        fun getInstance(): AllFilesTabFragment {
            val fragment = AllFilesTabFragment()
            val arguments = Bundle(3)
            arguments.run {
                putString("ARG_FOLDER_ID", "ROOT_FOLDER")
                putString("ARG_FOLDER_NAME", null)
                putString("ARG_PARENT_FOLDER_ID", "ROOT_FOLDER")
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.toolbar.visibility = View.GONE
        binding.tvMyFiles.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        presenter.getSortTypeAndArrangement()
    }

    override fun onItemClick(item: FileItemVo): Boolean {
        // While actionMode is set, taps return false, so they neither open folders nor reach the
        // parent handler.
        if (actionMode != null) return false

        if (item.isDirectory) {
            setAllFilesFragment(item.uuid, item.name)
            return true
        }
        return super.onItemClick(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFolderCreated(event: NewFolderCreatedEvent) {
        // Removing it stops EventBus from redelivering the same sticky event on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
        refreshScreen()
    }

    /**
     * The folder id doubles as the parent id, and nothing happens if the activity does not
     * implement SetFragmentListener.
     */
    private fun setAllFilesFragment(folderId: String?, folderName: String?) {
        (requireActivity() as? SetFragmentListener)?.setFragment(AllFilesFragment.getInstance(folderId, folderName, folderId), true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3 is the request code of the move-folder screen
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val newId = data!!.getStringExtra("EXTRA_CURRENT_FOLDER_ID")
            val newName = data.getStringExtra("EXTRA_CURRENT_FOLDER_NAME")
            setAllFilesFragment(newId, newName)
            refreshScreen()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun shouldLoadSharesFragment() = true

}
