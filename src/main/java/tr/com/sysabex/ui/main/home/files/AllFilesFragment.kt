/*
 * Shows a folder listing on top of FileActionFragment and decides what opening an item does.
 * Images and videos are cached through the presenter before preview, audio goes to the activity's
 * music player together with every audio item of the list, and all other files first ask for
 * download confirmation. Whenever the shown folder changes, the activity is told its id, with null
 * sent as ROOT_FOLDER. EventBus events and the results of request codes 3 and 444 either refresh
 * the list or open a returned folder.
 */
package tr.com.sysabex.ui.main.home.files

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.UpdateFilesScreenEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.action.FileActionFragment
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.main.CurrentFolderChangedListener
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.files.ContainerFilesTabChangeListener
import tr.com.sysabex.ui.main.music.StartPlayingMusicListener
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.FileUtils
import com.meltemex.cropysdk.R as CropyR

open class AllFilesFragment : FileActionFragment(),
    VisibleScreenListener,
    PreviewCacheMvpView,
    ContainerFilesTabChangeListener {

    @InjectPresenter
    internal lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * The activity is cast on first use and the result is kept. A host that is not a
     * StartPlayingMusicListener makes the cast throw.
     */
    protected fun getStartPlayingMusicListener(): StartPlayingMusicListener {
        musicListener?.run { return this }
        musicListener = activity as StartPlayingMusicListener
        return musicListener!!
    }

    private var folderChangedListener: CurrentFolderChangedListener? = null
    private var musicListener: StartPlayingMusicListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the starting folder to the activity as soon as the view exists.
        onTabChanged()
    }

    override fun onTabChanged() {
        val fileActionVo = binding.fileActionVo!!
        val fileId = fileActionVo.folderId
        val projectId = fileActionVo.projectId
        // A null folder id means the root, so ROOT_FOLDER is sent. Nothing is sent when the
        // activity does not implement the listener.
        getFolderChangedListener()?.onFolderChanged(fileId ?: "ROOT_FOLDER", projectId)
    }

    override fun onResume() {
        super.onResume()
        val fileActionVo = binding.fileActionVo
        // Only action 0, the default that getInstance stores, logs the All Files screen.
        if (fileActionVo != null && fileActionVo.action == 0) {
            analytics.firebaseAnalytics.logScreen("All Files")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request 3 returns a folder to open, 444 returns from the preview screen
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // data!! throws if an OK result for request 3 carries no intent.
            val folderId = data!!.getStringExtra("EXTRA_CURRENT_FOLDER_ID")
            val folderName = data.getStringExtra("EXTRA_CURRENT_FOLDER_NAME")
            val vo = FileItemVo().also {
                it.uuid = folderId
                it.name = folderName
                // The parent is the folder shown now. A returned folder X therefore opens as a
                // child of the current folder.
                it.parent = binding.fileActionVo!!.folderId
            }
            openFolder(vo)
        } else if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            refreshScreen()
        }
    }

    override fun openFolder(nextFolder: FileItemVo?) {
        super.openFolder(nextFolder)
        onTabChanged()
    }

    /**
     * The listener is cached only once it is non-null. While the activity does not implement the
     * interface, each call checks again.
     */
    private fun getFolderChangedListener(): CurrentFolderChangedListener? {
        val activity = activity
        if (folderChangedListener == null) {
            folderChangedListener =
                if (activity !is CurrentFolderChangedListener) null else activity
        }
        return folderChangedListener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTrashFiles(event: UpdateTrashBinEvent) {
        // Runs on the main thread, so refreshScreen can touch the views directly.
        EventBus.getDefault().removeStickyEvent(event)
        refreshScreen()
    }

    /**
     * Sticky delivery means an event posted before this fragment registered still arrives.
     * Removing it afterwards keeps the same event from refreshing again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateFilesScreenEvent(event: UpdateFilesScreenEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        refreshScreen()
    }


    /**
     * Returns true when the click was handled. The base class gets the first chance, a running
     * action mode stops anything from opening, and items that are not data items return false.
     */
    override fun onItemClick(item: FileItemVo): Boolean {
        return if (super.onItemClick(item)) {
            true
        } else if (actionMode != null) {
            false
        } else if (item.isDataItem) {
            val contentType = item.contentType
            when {
                FileUtils.isImage(contentType) ||
                FileUtils.isVideo(contentType) -> {
                    // The whole current list is cached along with the chosen item before the
                    // preview activity is started.
                    previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
                    true
                }
                FileUtils.isAudio(contentType) -> {
                    val songVo = TypeMapper.convert(item, SongVo::class.java)
                    // The playlist is every data item in the current list whose content type
                    // contains "audio". The chosen song is therefore played within its folder's
                    // songs, in list order.
                    val musicSongs: List<FileItemVo> =
                        listAll.filter { it.isDataItem }.map { it as FileItemVo }
                            .filter { it.contentType.contains("audio") }
                    val listSongVo: List<SongVo> = musicSongs.map {
                        TypeMapper.convert(it, SongVo::class.java)
                    }
                    val fileActionVo = binding.fileActionVo!!
                    // action 5 means the trash folder is being browsed
                    val actionId =
                        if (fileActionVo.action == 5) R.id.action_preview_trash_files else R.id.action_preview_folder
                    getStartPlayingMusicListener().startPlaying(
                        listSongVo, songVo, fileActionVo.folderId, actionId, fileActionVo.sortType
                    )
                    true
                }
                // Documents and text files take the same download-confirmation path as the else
                // branch below.
                FileUtils.isDocument(contentType) ||
                FileUtils.isText(contentType) -> {
                    showDownloadDialog(item)
                    true
                }
                else -> {
                    showDownloadDialog(item)
                    true
                }
            }
        } else {
            false
        }
    }


    /**
     * On OK, an item without projectId downloads through its downloadUrl, and any other item
     * downloads through projectId and uuid. The !! calls throw if the needed fields are null. The
     * cancelable "files preparing" dialog stays up until onFileDownloadedForPreview dismisses it.
     */
    protected fun showDownloadDialog(item: FileItemVo) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.confirm_download)
        builder.setPositiveButton(
            CropyR.string.ok,
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                if (item.projectId == null) {
                    presenter.downloadFile(item.downloadUrl!!, item.name!!, item.contentType!!)
                } else {
                    presenter.downloadFile(item.projectId!!, item.uuid!!, item.name!!, item.contentType!!)
                }
                DialogManager.getInstance()
                    .showCancelableDialog(this, 1, getString(R.string.files_preparing))
            })
        builder.setNegativeButton(
            CropyR.string.cancel,
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int -> dialog.dismiss() })
        builder.show()
    }

    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        super.onFileDownloadedForPreview(uri, contentType)
        // Closes the dialog opened in showDownloadDialog once the download has finished.
        DialogManager.getInstance().dismissCancelableDialog(this)
    }

    override fun getDisplayingScreen(): Int {
        val fileActionVo = binding.fileActionVo!!
        val folderId = fileActionVo.folderId
        // Both null and the ROOT_FOLDER marker count as the root, matching the substitution in
        // onTabChanged.
        val isRootFolder = folderId == null || folderId == "ROOT_FOLDER"
        // 8 for the root folder, 9 inside a subfolder
        return if (isRootFolder) 8 else 9
    }

    companion object {

        /**
         * JvmOverloads generates Java overloads that leave out the defaulted startFolderId and
         * action. All four values go under ARG_* keys in the arguments bundle.
         */
        @JvmOverloads
        fun getInstance(
            folderId: String?,
            folderName: String?,
            startFolderId: String? = "ROOT_FOLDER",
            action: Int = 0,
        ) = AllFilesFragment().apply {
            arguments = Bundle(4).apply {
                putString("ARG_FOLDER_ID", folderId)
                putString("ARG_FOLDER_NAME", folderName)
                putString("ARG_PARENT_FOLDER_ID", startFolderId)
                putInt("ARG_ACTION", action)
            }
        }
    }

    /**
     * Starts PreviewActivity with request code 444, so an OK result comes back through
     * onActivityResult and refreshes the list. The trash or folder action id is chosen the same
     * way as in the audio branch, and nextPage, pageSize and hasNextPage from the current listing
     * are passed along.
     */
    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        val fileActionVo = binding.fileActionVo!!
        val actionId =
            if (fileActionVo.action == 5) R.id.action_preview_trash_files else R.id.action_preview_folder
        startActivityForResult(
            PreviewActivity.newIntent(
            requireContext(),
            actionId,
            selectedItem.parent,
            1,
            fileActionVo.sortType,
            selectedItem,
            nextPage,
            pageSize,
            hasNextPage
        ), 444)
    }
}
