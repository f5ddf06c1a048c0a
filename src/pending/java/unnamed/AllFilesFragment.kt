/*
 * Shows the files of one folder and decides what a tap on an item does. Images and videos go to a
 * cached preview, and audio starts playback of every audio item in the list. Other files are
 * opened as documents or, when the screen came from a dynamic link, offered for system download.
 * onViewCreated reads the arguments written by the companion factories, pushes the folder state to
 * the host, may open a document at once, and wires the list and the office-creation observer.
 * Listeners are looked up lazily from the host activity, and bus events and the preview result
 * both end in refreshList.
 */
package unnamed

import android.app.Activity
import com.arellomobile.mvp.presenter.InjectPresenter
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.bus.UpdateFilesScreenEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.deepLink.DynamicLinkEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CreateOfficeEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.action.FileActionFragment
import tr.com.sysabex.ui.common.webview.WebViewActivity
import tr.com.sysabex.ui.main.DeepLinkReceiveActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.akillidepo.R

/**
 * Binding, presenters, items and paging come from the base class; binding.fileAction is
 * dereferenced with !! throughout, so it must be set before any of these methods run.
 */
open class AllFilesFragment : FileActionFragment(), SelectionModeListener, AlbumItemListener,
    FileItemActions, FileScreenListener {
    /**
     * Cached cast of the host activity, filled on first use by musicListenerSafe.
     */
    private var musicListener: StartPlayingMusicListener? = null
    /**
     * Cached by valueChangeListener; it stays null when the host does not implement
     * ValueChangeListener, so the lookup is retried on every access.
     */
    private var listener: ValueChangeListener? = null
    /**
     * Set from FROM_DYNAMICLINK in onViewCreated; it enables the download prompt for files with a
     * download URL and suppresses the screen-view tracking in onResume.
     */
    private var fromDynamicLink = false
    /**
     * Set from FROM_DOCUMENT; when true, the item built from the arguments is opened as soon as
     * the view is created.
     */
    private var fromDocument = false

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    private fun hideLoadingView() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Copies the dynamic-link flag into the action object and stores the folder id only when it is
     * non-null, then reports the folder to the host. A null folder id is reported as ROOT_FOLDER,
     * so the top level sends onFolderChanged("ROOT_FOLDER", projectId).
     */
    override fun refreshFolderState() {
        val actionVo = binding.fileAction!!
        actionVo.setFromDynamicLink(fromDynamicLink)
        actionVo.getFolderUuid()?.let { actionVo.setCurrentFolderUuid(it) }
        valueChangeListener?.onFolderChanged(actionVo.getFolderUuid() ?: "ROOT_FOLDER", actionVo.getProjectId())
    }

    /**
     * The base navigation runs first so that the action object already holds the new folder when
     * its state is pushed to the host.
     */
    override fun openFolder(vo: FileItemVo?) {
        super.openFolder(vo)
        refreshFolderState()
    }

    /**
     * Returns true when the tap was consumed. It returns false when an action mode is active or
     * the item is not a data item, unless the base class took the tap first.
     */
    override fun onItemClick(item: FileItemVo): Boolean {
        val actionVo = binding.fileAction!!
        // the base class may handle the click first
        if (super.onItemClick(item)) {
            return true
        }
        if (actionMode != null) {
            return false
        }
        if (!item.type.isDataItem) {
            return false
        }

        val contentType = item.contentType

        // Images and videos go to the preview presenter together with the whole current item list.
        if (MediaFileUtils.isImage(contentType) || MediaFileUtils.isVideo(contentType)) {
            previewCachePresenter.showPreview(items, item)
            return true
        } else if (MediaFileUtils.isAudio(contentType)) {
            // The playlist keeps list order and includes every data item whose content type starts
            // with "audio". The false argument makes the match case-sensitive, so a type such as
            // "Audio/mpeg" is left out.
            val song = TypeMapper.convert(item, SongVo::class.java) as SongVo
            val songs: List<SongVo> = items
                .filter { x: BaseFileItemVo -> x.type.isDataItem }
                .map { x: BaseFileItemVo -> x as FileItemVo }
                .filter { x: FileItemVo ->
                    x.contentType.startsWith(
                        "audio",
                        false
                    )
                }
                .map { x: FileItemVo -> TypeMapper.convert(x, SongVo::class.java) as SongVo }
            // One of two fixed values, chosen by whether the action equals 5; openPreview makes
            // the same choice.
            val layout =
                if (actionVo.getAction() == 5) 2131361911 else 2131361892
            // Playback is handed to the host activity, which must implement
            // StartPlayingMusicListener, or the cast in musicListenerSafe throws.
            musicListenerSafe.startPlayingMusic(songs, song, actionVo.getFolderUuid(), layout, actionVo.getSortType())
            return true
        } else {

            // Only on screens opened from a dynamic link are files with a download URL offered for
            // download instead of being opened; the tap counts as consumed even if the user
            // cancels.
            if (item.downloadUrl != null && fromDynamicLink) {
                val alertDialogBuilder = AlertDialog.Builder(requireContext())

                alertDialogBuilder.setMessage(R.string.file_dowloading)
                    .setPositiveButton(R.string.general_download) { dialog: DialogInterface, _ ->
                        val uri = Uri.parse(item.downloadUrl)
                        // The system download manager saves the file under the public Downloads
                        // directory with the item name as its file name and keeps the notification
                        // visible after completion.
                        val request = DownloadManager.Request(uri)
                        request.setTitle(getString(R.string.app_name))
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            item.name
                        )
                        val manager =
                            requireActivity().baseContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        // The id returned by enqueue is added, with the content type, to a static
                        // list held by DeepLinkReceiveActivity.
                        DeepLinkReceiveActivity.listDynamicLink.add(
                            DynamicLinkEntity(
                                manager.enqueue(request),
                                1,
                                false,
                                item.contentType
                            )
                        )

                        // The download event, labelled by content type, is tracked only after the
                        // request has been enqueued.
                        firebaseTracker.getTracker().trackEvent(
                            "Functions",
                            "Download",
                            MediaFileUtils.getDownloadLabel(item.contentType)
                        )
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.general_cancel) { dialog: DialogInterface, _ ->
                        dialog.dismiss()
                    }
                    .show()

                return true
            }
            // Documents, PDFs and every other remaining content type reach openItem, and each path
            // returns true.
            if (MediaFileUtils.isDocument(contentType) || MediaFileUtils.isPdf(contentType)) {
                openItem(item)
                return true
            }
            openItem(item)
            return true
        }
    }

    /**
     * Opens the given URL in a web view titled with the item name.
     */
    override fun onFileRenamed(url: String, item: FileItemVo) {
        startActivity(WebViewActivity.newIntent(requireContext(), url, item.name))
    }

    /**
     * Only items with a download URL react. After confirmation, the presenter downloads the file
     * and a progress dialog is shown, which openFile later dismisses.
     */
    override fun onFileSelected(item: FileItemVo) {
        if (item.downloadUrl != null) {
            android.app.AlertDialog.Builder(
                requireContext()
            )
                .setMessage(R.string.file_dowloading)
                .setPositiveButton(R.string.general_download) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    presenter.downloadFile(item.downloadUrl, item.name, item.contentType)
                    DialogManager.getInstance().showDialog(
                        this@AllFilesFragment,
                        1,
                        getString(R.string.download_file_progress)
                    )
                }
                .setNegativeButton(R.string.general_cancel) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * Runs once a downloaded file is ready to open; it clears the SYNC_DOWNLOAD flag and closes
     * the progress dialog shown by onFileSelected.
     */
    override fun openFile(uri: Uri, contentType: String) {
        super.openFile(uri, contentType)
        presenterForViewCreated.setFlag("SYNC_DOWNLOAD", false)
        DialogManager.getInstance().dismissDialog(this)
    }


    /**
     * Uses an unchecked cast, so a missing host or one that is not a StartPlayingMusicListener
     * throws on first access; later calls return the cached value.
     */
    protected val musicListenerSafe: StartPlayingMusicListener
        get() {
            if (null == musicListener) {
                musicListener = activity as StartPlayingMusicListener
            }
            return musicListener as StartPlayingMusicListener
        }

    /**
     * Uses a safe cast, so this returns null for a host without ValueChangeListener and the calls
     * made through it are then skipped.
     */
    private val valueChangeListener: ValueChangeListener?
        get() {
            if (listener == null) {
                listener = activity as? ValueChangeListener
            }
            return listener
        }

    /**
     * Tracks a click event only when getClickLabel yields a label for the content type, then
     * always asks the office presenter to open the item.
     */
    protected fun openItem(item: FileItemVo) {
        val path = item.contentType
        val padPath = MediaFileUtils.getClickLabel(path)
        if (padPath != null) {
            val cat = "Functions"
            val act = "Click"
            val lbl = padPath
            firebaseTracker.getTracker().trackEvent(cat, act, lbl)
        }
        officePresenter.openDocument(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 3 returns a chosen folder id and name. An item is built with the current folder
        // as its parent and opened, which also refreshes the folder state.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK for request 3 must carry an intent, or this line throws.
            val folderId = data!!.getStringExtra("EXTRA_CURRENT_FOLDER_ID")
            val folderName = data.getStringExtra("EXTRA_CURRENT_FOLDER_NAME")
            val item = FileItemVo()
            item.setUuid(folderId)
            item.setName(folderName)
            item.setParent(binding.fileAction!!.getFolderUuid())
            openFolder(item)
        } else if (requestCode == 444) {
            if (resultCode == Activity.RESULT_OK) {
                refreshList()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val vo = binding.fileAction
        if (vo != null) {
            val action = vo.getAction()
            // The screen view is tracked only for action 0 and only when the screen was not opened
            // from a dynamic link.
            if (action == 0) {
                if (!fromDynamicLink) {
                    firebaseTracker.getTracker().trackScreen("All Files")
                }
            }
        }

        // A download still marked pending when the screen resumes clears the SYNC_DOWNLOAD flag
        // and drops the pending mark.
        if (shareViewModel.isDownloadPending()) {
            presenterForViewCreated.setFlag("SYNC_DOWNLOAD", false)
            shareViewModel.setDownloadPending(false)
        }
    }

    /**
     * Sticky subscription, so an event posted before registration is still delivered. Removing it
     * makes it trigger only one refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateFilesScreenEvent(event: UpdateFilesScreenEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        refreshList()
    }


    /**
     * Non-sticky subscription on the main thread; each trash-bin update reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTrashFiles(event: UpdateTrashBinEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        refreshList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle; every factory
        // below sets one.
        requireArguments().let {
            val folderId = it.getString("ARG_FOLDER_ID")
            val folderName = it.getString("ARG_FOLDER_NAME")
            val downloadUrl = it.getString("DOWNLOAD_URL")
            val contentType = it.getString("CONTENT_TYPE")
            // The item is built from the arguments and used only when FROM_DOCUMENT is set; its
            // parent is the current folder.
            val item = FileItemVo()
            item.setUuid(folderId)
            item.setName(folderName)
            item.setDownloadUrl(downloadUrl)
            item.setContentType(contentType)
            item.setParent(binding.fileAction!!.getFolderUuid())
            fromDynamicLink = it.getBoolean("FROM_DYNAMICLINK", false)
            fromDocument = it.getBoolean("FROM_DOCUMENT", false)

            // The folder state reaches the host before the optional document open below.
            refreshFolderState()

            if (fromDocument) {
                hideLoadingView()
                openItem(item)
            }

            presenterForViewCreated.setupRecyclerView(binding.rvCards, this)
            presenterForViewCreated.setListConfig(listConfig)

            // The observer opens the created document only while the pending flag is true and then
            // clears it, so a value LiveData redelivers to a new observer after view recreation
            // does not reopen it.
            shareViewModel.getCreatedOffice().observe(
                viewLifecycleOwner
            ) { entity: CreateOfficeEntity ->
                if (shareViewModel.isCreateOfficePending() == true) {
                    officePresenter.openCreatedDocument(
                        entity.fileUuid,
                        entity.fileName
                    )
                    shareViewModel.setCreateOfficePending(false)
                }

            }

        }
    }


    /**
     * Returns 9 inside a real folder and 8 at the top level, where a null id also counts as top
     * level; a folder id of "ROOT_FOLDER" gives 8.
     */
    override val screenType: Int
        get() {
            val vo = binding.fileAction!!
            val folderId: String? = vo.getFolderUuid()
            return if (folderId != null && folderId != "ROOT_FOLDER") 9 else 8
        }

    /**
     * Starts the preview with request code 444, so onActivityResult reloads the list when it
     * returns OK. The current page, page size and endless flag are passed along.
     */
    override fun openPreview(selectedItem: BaseFileItemVo) {
        val actionVo = binding.fileAction!!
        val layout =
            if (actionVo.getAction() == 5) 2131361911 else 2131361892
        startActivityForResult(
            PreviewActivity.newIntent(
                requireContext(),
                layout,
                actionVo.getRequestType(),
                selectedItem.getParent(),
                1,
                actionVo.getSortType(),
                selectedItem,
                currentPage,
                pageSize,
                isEndless
            ), 444
        )
    }

    companion object {

        /**
         * The full factory; parentFolderId defaults to ROOT_FOLDER and action defaults to 0. Only
         * this factory writes the download URL, content type and the two flags that onViewCreated
         * reads.
         */
        fun newInstanceFull(
            folderId: String?,
            folderName: String?,
            downloadUrl: String?,
            contentType: String?,
            fromDocument: Boolean,
            fromDynamicLink: Boolean,
            parentFolderId: String? = "ROOT_FOLDER",
            action: Int = 0,
            tempList: String?
        ): AllFilesFragment {
            val fragment = AllFilesFragment()
            val bundle = Bundle(8)
            bundle.putString("ARG_FOLDER_ID", folderId)
            bundle.putString("ARG_FOLDER_NAME", folderName)
            bundle.putString("ARG_PARENT_FOLDER_ID", parentFolderId)
            bundle.putString("DOWNLOAD_URL", downloadUrl)
            bundle.putString("CONTENT_TYPE", contentType)
            bundle.putBoolean("FROM_DOCUMENT", fromDocument)
            bundle.putBoolean("FROM_DYNAMICLINK", fromDynamicLink)
            bundle.putInt("ARG_ACTION", action)
            bundle.putString("TEMP_LIST", tempList)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Delegates with parent ROOT_FOLDER and action 0.
         */
        fun newInstance(folderId: String?, folderName: String?): AllFilesFragment {
            return newInstanceWithAction(folderId, folderName)
        }

        fun newInstanceWithParent(
            folderId: String?,
            folderName: String?,
            parentFolderId: String?
        ): AllFilesFragment {
            return newInstanceWithAction(folderId, folderName, parentFolderId)
        }

        /**
         * Writes only the folder, parent and action. onViewCreated then reads null strings and
         * false flags, so no document is opened and the dynamic-link download prompt stays off.
         */
        fun newInstanceWithAction(
            folderId: String?,
            folderName: String?,
            parentFolderId: String? = "ROOT_FOLDER",
            action: Int = 0
        ): AllFilesFragment {
            val fragment = AllFilesFragment()
            val bundle = Bundle(4)
            bundle.putString("ARG_FOLDER_ID", folderId)
            bundle.putString("ARG_FOLDER_NAME", folderName)
            bundle.putString("ARG_PARENT_FOLDER_ID", parentFolderId)
            bundle.putInt("ARG_ACTION", action)
            fragment.arguments = bundle
            return fragment
        }
    }
}
