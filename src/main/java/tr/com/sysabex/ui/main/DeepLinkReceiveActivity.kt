/*
 * Takes a public token from an incoming link's URI, has the presenters load the shared file list,
 * and shows that list in a RecyclerView whose row clicks lead, by content type, to preview, folder
 * view, music playback or a single-file download prompt. Downloads go through the system
 * DownloadManager: each enqueued id is recorded in the companion's dynamicLinkList, and a receiver
 * for ACTION_DOWNLOAD_COMPLETE matches finished ids against that list to show result dialogs.
 * Saving everything takes a reload first: the confirmed prompt arms isZipDownloadPending, and the
 * next showFiles requests a zip of every uuid. The flags showConfirm and isDownloadCancelled
 * choose which prompt the download button shows.
 */
package tr.com.sysabex.ui.main

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import tr.com.sysabex.R
import tr.com.sysabex.analytics.obsalio.events.saveToMyLifebox.STLDownloadEvent
import tr.com.sysabex.analytics.obsalio.events.saveToMyLifebox.STLSavetomylifeboxEvent
import tr.com.sysabex.data.deepLink.DynamicLinkEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileActionActivityVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.ui.authentication.AuthenticationActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import unnamed.BaseFileActivityBinding
import unnamed.DeviceStorageInfo
import tr.com.sysabex.util.DialogManager
import unnamed.ErrorLogger
import tr.com.sysabex.ui.common.music.BaseMusicMvpView
import tr.com.sysabex.ui.main.common.FilesLinearAdapter
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import android.view.MenuItem
import unnamed.FilesView
import unnamed.FolderContentFragment
import unnamed.FragmentSetter
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.MediaFileUtils
import unnamed.MusicPlayerBaseActivity
import unnamed.MusicPlayerCallbacks
import tr.com.sysabex.ui.common.music.BaseMusicPresenter
import tr.com.sysabex.util.network.NetworkUtils
import org.parceler.Parcels
import unnamed.PermissionUtils
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import unnamed.PromptBottomBinding
import unnamed.SaveToMyLifeboxPresenter
import tr.com.sysabex.ui.main.search.SearchFragment
import unnamed.SnackBarManager
import unnamed.SortableListListener
import unnamed.setDebouncedClickListener
import tr.com.sysabex.util.extensions.showErrorDialog

/**
 * Acts as the view for three presenters and as the list adapter's listener. Several view callbacks
 * are given meanings of their own here: showLoading and hideLoading leave this screen.
 */
class DeepLinkReceiveActivity : MusicPlayerBaseActivity(),
    BaseMusicMvpView,
    PreviewCacheMvpView,
    FragmentSetter,
    FilesView,
    SortableListListener<FileItemVo>,
    SelectableItemActionsClickListener<FileItemVo> {

    /**
     * Inflated in onCreate. handleDeepLinkIntent and the click binders use it, so they must run
     * after setContentView.
     */
    private lateinit var binding: BaseFileActivityBinding

    private val snackbarPresenter: SnackBarManager by inject()

    /**
     * Loads the shared file list, holds the public token and takes the zip request. Its owner and
     * folder names also build the zip file name and the download prompt text.
     */
    @InjectPresenter
    lateinit var saveToMyLifeboxPresenter: SaveToMyLifeboxPresenter

    /**
     * Used only for image and video rows, to cache the current list before the preview screen
     * opens.
     */
    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    @InjectPresenter
    lateinit var musicPresenter: BaseMusicPresenter

    /**
     * The last list given to showFiles. It supplies the audio playlist, the preview cache, the
     * uuids for the zip request, the analytics categories and the count stored with a zip
     * download.
     */
    var fileItems: List<FileItemVo> = emptyList()
    /**
     * Assigned near the end of onCreate. enqueueDownload, cancelAllDownloads and the receiver all
     * read it, so they need onCreate to have passed that point.
     */
    private lateinit var downloadManager: DownloadManager
    /**
     * Kept as text and parsed with toInt on each loadFiles call. setCount replaces it, so a count
     * that is not a number makes the next load throw NumberFormatException.
     */
    private var pageSize: String = "100"
    /**
     * Stays empty until handleDeepLinkIntent finds a token. After that it is passed to every
     * presenter call that needs the shared link.
     */
    private var publicToken: String = ""
    private var downloadUrl: String? = null
    /**
     * True shows the "keep" prompt on the download button. enqueueDownload clears it only for
     * zips, and the receiver sets it back to true after each completion broadcast.
     */
    private var showConfirm: Boolean = true
    /**
     * Set by cancelAllDownloads and cleared by enqueueDownload and by the receiver. While it is
     * set, a completion broadcast only sends the cancel event.
     */
    private var isDownloadCancelled: Boolean = false
    /**
     * Kept so that onDestroy can unregister the same observer instance.
     */
    private var downloadObserver: ContentObserver? = null

    // Set when all files were requested as a zip; the next file list triggers the zip request
    private var isZipDownloadPending: Boolean = false
    /**
     * Passed to the preview intent. No code here changes sortIndex or sortOrder from 0.
     */
    var sortIndex: Int = 0
    var sortOrder: Int = 0

    /**
     * Replaces the whole content view with a SearchFragment, but only when no fragment tagged
     * FRAGMENT_TAG exists yet, so repeated calls don't stack copies.
     */
    fun showDeepLinkFragment(fileName: String, isToken: Boolean) {
        val fragmentManager: FragmentManager = supportFragmentManager

        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            val fragment = SearchFragment.getInstance(fileName)

            fragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Enqueues the URL as a zip, because isZip defaults to true. The entry records the current
     * list size as its count and is marked as an all-files download with no content type, so the
     * success dialog won't try to open it.
     */
    override fun showMessage(url: String) {
        this.downloadUrl = url
        dynamicLinkList.add(
            DynamicLinkEntity(
                enqueueDownload(url.toUri()),
                fileItems.size,
                true,
                ""
            )
        )
    }

    /**
     * dynamicLinkList lives in the companion, so it is shared by every instance and outlives any
     * one activity. Only cancelAllDownloads removes entries from it.
     */
    companion object {
        const val FRAGMENT_TAG = "FRAGMENT_DEEPLINK"
        private const val STATE_VO_KEY = "STATE_FILE_ACTION_ACTIVITY_VO"

        /**
         * The link travels as intent data, which handleDeepLinkIntent reads back through
         * dataString.
         */
        fun buildIntent(context: Context, deepLinkUrl: Uri?): Intent =
            Intent(context, DeepLinkReceiveActivity::class.java).setData(deepLinkUrl)

        private var dynamicLinkEntities: MutableList<DynamicLinkEntity> = mutableListOf()

        var dynamicLinkList: MutableList<DynamicLinkEntity>
            get() = dynamicLinkEntities
            set(value) {
                dynamicLinkEntities = value
            }
    }

    /**
     * Shown for ERROR_INSUFFICIENT_SPACE, and for ERROR_CANNOT_RESUME when the storage check
     * passes.
     */
    private fun showDownloadErrorDialog() {
        showErrorDialog(
            getString(R.string.toasted_file_not_downloaded),
            getString(R.string.toasted_file_not_downloaded_check_memory)
        )
    }

    /**
     * The pending flag must be set before loadFiles, so the list that comes back in showFiles
     * triggers the zip request. The analytics use the fileItems held before that reload.
     */
    private fun refreshDownloadState() {
        isZipDownloadPending = true
        saveToMyLifeboxPresenter.loadFiles(publicToken, pageSize.toInt())
        sendDownloadAnalytics(true)
    }

    /**
     * Lazily falls back to the activity itself, cast to MusicPlayerCallbacks, and caches the
     * result in musicListener. onDestroy clears that cache.
     */
    private val musicListenerOrSelf: MusicPlayerCallbacks
        get() {
            if (musicListener == null) {
                musicListener = this as MusicPlayerCallbacks
            }
            return musicListener as MusicPlayerCallbacks
        }
    private var musicListener: MusicPlayerCallbacks? = null

    /**
     * The back-stack entry is named after the fragment class. With addToBackStack, Back pops to
     * the previous content.
     */
    override fun setFragment(fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        transaction.replace(tr.com.sysabex.akillidepo.R.id.container, fragment, tag)

        if (addToBackStack) {
            transaction.addToBackStack(fragment::class.java.name)
        }

        transaction.commit()
    }

    @SuppressLint("WrongConstant")
    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        val vo = binding.getFileItem() ?: return
        val intent = PreviewActivity.createIntentWithMode(
            this@DeepLinkReceiveActivity,
            R.id.action_preview_folder,
            true,
            selectedItem.parent,
            1,
            vo.type.typeId,
            selectedItem,
            sortIndex,
            sortOrder,
            false
        ) ?: return
        startActivityForResult(intent, 444)
    }

    /**
     * Sort requests from the list are ignored on this screen.
     */
    override fun applySort(item: FileItemVo, menuItem: SortListVo) {}

    /**
     * The count becomes the page size for later loadFiles calls, including the reload that
     * precedes a zip.
     */
    override fun setCount(count: String) {
        pageSize = count
    }

    /**
     * Instead of showing progress, this opens MainActivity's all-files screen and finishes this
     * one.
     */
    override fun showLoading() {
        startActivity(
            MainActivity.newAllFilesIntent(
                this@DeepLinkReceiveActivity,
                true
            )
        )
        finish()
    }

    /**
     * Removes every recorded download first, then reloads the list with the zip armed. The result
     * is a fresh zip in place of the running downloads.
     */
    private fun onDiscardDownloadsConfirmed(dialog: DialogInterface) {
        cancelAllDownloads()
        refreshDownloadState()
    }

    private fun bindBackButton() {
        binding.includeToolbar.ivToolbarBack.setOnClickListener { onBackButtonClick(it) }
    }

    /**
     * Goes to the main screen and finishes, so the toolbar back button never returns to this
     * activity.
     */
    private fun onBackButtonClick(view: View) {
        val intent = MainActivity.newNavigateToMainIntent(this)
        startActivity(intent)
        finish()
    }

    /**
     * HTTP 400 shows the bad-link message. Any other HttpException goes to showRetry, which sends
     * its own Failure event. A 500, for example, gives the retry snackbar and two Failure events.
     * A non-HTTP throwable shows nothing but still sends one Failure event.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is HttpException) {
            if (throwable.code() == 400) {
                snackbarPresenter.showTextWithDuration(window.decorView, getString(R.string.toasted_bad_url_or_token))
            } else {
                showRetry()
            }
        }
        analytics.obsalioAnalytics.sendEvent(STLDownloadEvent("Failure"))
    }

    /**
     * A null code only shows retry. "ACCOUNT_HAS_NOT_REQUIRED_SPACE" opens MainActivity with a
     * clear-top intent, and any other code opens the all-files intent. Both paths pass the code on
     * and finish this screen.
     */
    override fun showError(code: String?) {
        if (code != null) {
            if (code == "ACCOUNT_HAS_NOT_REQUIRED_SPACE") {
                startActivity(MainActivity.newClearTopIntent(this, true, code))
            } else {
                startActivity(MainActivity.newAllFilesIntent(this, true, code))
            }
            finish()
        } else {
            showRetry()
        }
    }

    override fun showEmpty() {
        snackbarPresenter.showTextWithDuration(window.decorView, getString(R.string.toasted_bad_url_or_token))
        analytics.obsalioAnalytics.sendEvent(STLDownloadEvent("Failure"))
    }

    /**
     * Pushes a FolderContentFragment onto the back stack with no tag, through setFragment.
     */
    private fun openFragment(
        uuid: String,
        name: String,
        downloadUrl: String,
        ownerUsername: String,
        tempListingUrl: String? = null,
        isModificated: Boolean,
        fromDeepLink: Boolean
    ) {
        setFragment(
            FolderContentFragment.newInstance(
                uuid,
                name,
                downloadUrl,
                ownerUsername,
                isModificated,
                fromDeepLink,
                uuid,
                tempListingUrl = tempListingUrl
            ), true, null
        )
    }

    @SuppressLint("WrongConstant")
    override fun onItemSelected(item: FileItemVo) {
        binding.setFileItem(item)
        item.isDynamicLink = true
        val contentType = item.contentType

        when {
            MediaFileUtils.isImageMime(contentType) ||
                    MediaFileUtils.isVideoMime(contentType) -> {
                previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(
                    fileItems,
                    item
                )
            }

            item.isDirectory() ->
                openFragment(
                    item.uuid,
                    item.name,
                    item.downloadUrl,
                    "",
                    item.tempListingUrl,
                    false,
                    true
                )

            MediaFileUtils.isDocumentMime(contentType) ||
                    MediaFileUtils.isArchiveMime(contentType) -> {
                showFileOptionsDialog(item)
            }

            MediaFileUtils.isAudioType(contentType) -> {
                // The playlist holds every data item whose content type contains "audio" as a
                // substring, converted to SongVo. The tapped song and its uuid are passed
                // separately, so playback can start at that song.
                val songVo: SongVo = TypeMapper.convert(item, SongVo::class.java)

                val songVoList: List<SongVo> = fileItems
                    .filter { it.type.isDataItem() }
                    .filter { it.contentType.contains("audio") }
                    .map { file -> TypeMapper.convert(file, SongVo::class.java) }

                musicListenerOrSelf.playSongFromList(
                    songVoList,
                    songVo,
                    item.uuid,
                    R.id.action_preview_folder,
                    0
                )
            }
        }
    }

    /**
     * Asserts non-null. onCreate always binds a VO, either new or restored, so this holds after
     * onCreate.
     */
    override fun getMusicCardVo(): FileActionActivityVo {
        return binding.getFileActionActivity()!!
    }

    /**
     * Stores the token as pending before moving to authentication, then finishes this screen.
     */
    override fun hideLoading() {
        saveToMyLifeboxPresenter.storePendingToken(publicToken)

        startActivity(AuthenticationActivity.createIntent(this))
        finish()
    }

    /**
     * There is no selection mode here, so no row ever shows as selected.
     */
    override fun isItemSelected(item: FileItemVo): Boolean {
        return false
    }

    /** The list adapter's row clicks: a row opens as onItemSelected does; the row menu has no actions here. */
    override fun onItemClick(item: FileItemVo): Boolean {
        onItemSelected(item)
        return true
    }

    override fun onItemActionsClick(item: FileItemVo, menuItem: MenuItem) {}

    /** FilesView's base commands: the screen shows no progress and hosts no list fragment of its own. */
    override fun setProgressVisible(visible: Boolean) {}

    override fun onFragmentReady() {}

    override fun handleError(throwable: Throwable) {
        showError(throwable)
    }

    /**
     * Each call builds a new adapter over the new list. An empty list shows the empty text, but a
     * pending zip request still goes out, with an empty uuid list.
     */
    override fun showFiles(fileItemVo: List<FileItemVo>) {
        fileItems = fileItemVo
        val empty: Boolean = fileItemVo.isEmpty()

        if (!empty) {
            binding.emptyListText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            val adapter = FilesLinearAdapter(fileItems, this, this)
            adapter.setInSelectableMode(false)

            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            )
            binding.recyclerView.adapter = adapter
        } else {
            binding.emptyListText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
        // The flag is cleared after the request, so only the first list after refreshDownloadState
        // triggers a zip.
        if (isZipDownloadPending) {
            val tokenList: MutableList<String> = mutableListOf()
            for (file in fileItems) {
                // Every item must have a uuid here; a null one throws.
                tokenList.add(file.uuid!!)
            }
            saveToMyLifeboxPresenter.requestZipDownload(publicToken, tokenList)
            isZipDownloadPending = false
        }
    }

    /**
     * Removes each recorded id from DownloadManager and empties the shared list. It then sets the
     * flag so the next completion broadcast is reported as a cancel.
     */
    private fun cancelAllDownloads() {
        dynamicLinkList.forEach { downloadManager.remove(it.id) }
        dynamicLinkList.clear()
        isDownloadCancelled = true
    }

    /**
     * Keeps the running downloads and starts another zip on top of them.
     */
    private fun onKeepDownloadsConfirmed(dialog: DialogInterface) {
        refreshDownloadState()
    }

    override fun showRetry() {
        snackbarPresenter.showTextWithDuration(window.decorView, getString(R.string.toasted_error))
        analytics.obsalioAnalytics.sendEvent(STLDownloadEvent("Failure"))
    }

    /**
     * Each button runs its action with the dialog and then dismisses it. The secondary action
     * defaults to doing nothing.
     */
    private fun showBottomSheet(
        title: String,
        subTitle: String,
        buttonText: String,
        onMainAction: (DialogInterface) -> Unit,
        onSecondaryAction: (DialogInterface) -> Unit = { }
    ) {
        val dataBinding =
            DataBindingUtil.inflate<PromptBottomBinding>(LayoutInflater.from(this), R.layout.prompt_bottom, null, false)
        val dialog = BottomSheetDialog(this, R.style.AppTheme_MusicCardEdit)

        dialog.setContentView(dataBinding.root)

        dataBinding.txtViewTitle.text = title
        dataBinding.txtViewMessage.text = subTitle
        dataBinding.txtViewOk.text = buttonText

        with(dataBinding.txtViewOk) {
            setDebouncedClickListener {
                onMainAction(dialog)
                dialog.dismiss()
            }
        }

        with(dataBinding.txtViewCancel) {
            setDebouncedClickListener {
                onSecondaryAction(dialog)
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Sends the public token to the presenter's save call and logs the click to both analytics
     * services.
     */
    private fun onSaveToLifeboxClick(view: View) {
        saveToMyLifeboxPresenter.saveToMyLifebox(publicToken)
        analytics.firebaseAnalytics.logEvent("Functions", "Click", "save to mylifebox")
        analytics.obsalioAnalytics.sendEvent(STLSavetomylifeboxEvent())
    }

    /**
     * A zip file's name joins the owner and folder names; for owner "ann" and folder "trip" it
     * ends in "-ann-trip.zip". A single file keeps the name it is given. Either file goes to the
     * public Downloads directory, and the method returns the DownloadManager id that callers
     * store.
     */
    private fun enqueueDownload(url: Uri, isZip: Boolean = true, filename: String = ""): Long {
        val request = DownloadManager.Request(url)

        request.setTitle("Lifebox")
        request.setDescription(getString(R.string.toasted_download_memory_card))

        val username = saveToMyLifeboxPresenter.getOwnerName()
        val folderName = saveToMyLifeboxPresenter.getFolderName()

        val filenameForDownload = if (isZip) "Lifebox-$username-$folderName.zip" else filename

        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            filenameForDownload
        )
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        snackbarPresenter.showTextWithDuration(
            window.decorView,
            getString(R.string.toasted_download_memory_card)
        )

        // Only a zip clears showConfirm, so until the next completion broadcast the download
        // button offers the discard prompt.
        if (isZip) {
            showConfirm = false
        }

        // Cleared so the receiver processes this download's completion instead of reporting a
        // cancel.
        isDownloadCancelled = false
        return downloadManager.enqueue(request)
    }

    private fun onSaveClick(view: View) {
        // Without storage permission, the tap only asks for permission again.
        when (PermissionUtils.hasStoragePermissions(this)) {
            true -> {
                val userName = saveToMyLifeboxPresenter.getOwnerName()
                val folderName = saveToMyLifeboxPresenter.getFolderName()

                val message =
                    getString(R.string.dialog_prompt_many_files, userName, folderName)

                when {
                    // Example: on a fresh screen showConfirm is true, so the keep prompt appears.
                    // Once a zip has been enqueued, showConfirm is false and a tap shows the
                    // discard prompt. Confirming that prompt cancels everything and starts a new
                    // zip.
                    showConfirm && !isDownloadCancelled -> {
                        showBottomSheet(
                            getString(R.string.toasted_save_share_user),
                            message,
                            getString(R.string.toasted_save_share_user),
                            onMainAction = ::onKeepDownloadsConfirmed
                        )
                    }

                    else -> {
                        showBottomSheet(
                            getString(R.string.prompt_save_blast_share_user),
                            getString(R.string.dialog_download_lock_music),
                            getString(R.string.generic_ok),
                            ::onDiscardDownloadsConfirmed
                        )
                    }
                }
            }

            else -> checkPermissionsAndLoad()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.base_file_activity)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.setMusicPresenter(musicPresenter)
        binding.setSaveToMyLifeboxPresenter(saveToMyLifeboxPresenter)

        bindBackButton()
        bindSaveButton()

        // A first start gets an empty VO. A restore unwraps the one that onSaveInstanceState
        // stored, and asserts it exists.
        val vo = when (savedInstanceState) {
            null -> FileActionActivityVo()
            else -> Parcels.unwrap<FileActionActivityVo>(
                when {
                    // From Android 13 on, the typed getParcelable overload is used. Older versions
                    // use the untyped one.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> savedInstanceState.getParcelable(
                        STATE_VO_KEY,
                        Parcelable::class.java
                    )

                    else -> savedInstanceState.getParcelable(STATE_VO_KEY)
                }
            )!!
        }
        binding.setFileActionActivity(vo)

        // The link is handled before the permission request and before downloadManager is
        // assigned, so the load starts as early as possible.
        if (intent != null) {
            handleDeepLinkIntent(intent)
        }
        checkPermissionsAndLoad()
        registerDownloadObserver()

        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        // From Android 13 on, the exported flag is passed explicitly when registering the
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(downloadReceiver, filter)
        }
    }

    /**
     * Work waits 350 ms on the main looper. An unfiltered query first checks that DownloadManager
     * has any row at all. If it has none, or downloads were cancelled, only the cancel event is
     * sent. Otherwise each recorded entry whose id matches the broadcast gets its own filtered
     * query.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({

                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    val query = DownloadManager.Query()
                    // -1 is used when the broadcast carries no id.
                    val id = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, (-1).toLong()
                    )
                    val c = downloadManager.query(query)
                    if (c.moveToFirst()) {
                        if (!isDownloadCancelled) {
                            for (dynamicLinkItem in dynamicLinkList) {
                                if (dynamicLinkItem.id == id) {
                                    query.setFilterById(id)
                                    val downloadCursor: Cursor = downloadManager.query(query)
                                    processDownloadCursor(downloadCursor, dynamicLinkItem)
                                }
                            }
                        } else {
                            sendDownloadCancelEvent()
                        }
                    } else {
                        sendDownloadCancelEvent()
                    }
                }
                // These reset after every broadcast, even one whose action didn't match, so the
                // next save tap shows the keep prompt again.
                showConfirm = true
                isDownloadCancelled = false

            }, 350)

        }
    }

    /**
     * Grants read access to the content URI that DownloadManager returns. When no app can open the
     * MIME type, a snackbar is shown instead of a crash.
     */
    private fun openDownloadedFile(downloadId: Long, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId), mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            snackbarPresenter.showTextWithDuration(window.decorView, getString(R.string.no_application_to_open_file))
        }
    }

    private fun handleDeepLinkIntent(intent: Intent) {
        val uri: Uri? = intent.dataString?.let { Uri.parse(it.replace("/#!", "")) }
        val path = uri?.path
        var token: String? = null

        when {
            // Any path that contains "shr" anywhere takes this branch. Other links use the first
            // "publicToken" query parameter.
            path != null && path.contains("shr") -> {
                // Takes the 36 characters from index 5 to index 40 of the path. A path shorter
                // than 41 characters yields no token.
                token = if (path.length >= 41) path.substring(5, 41) else null
            }

            else -> {
                token = uri?.getQueryParameters("publicToken")?.getOrNull(0)
            }
        }
        // When no token is found, nothing loads and the download button stays unwired.
        if (token != null && token.isNotEmpty()) {
            publicToken = token
            saveToMyLifeboxPresenter.setPublicToken(token)
            saveToMyLifeboxPresenter.loadFiles(token, pageSize.toInt())
            AuthSession.getInstance()?.setPublicToken(token)

            binding.downloadFilesText.setOnClickListener { onSaveClick(it) }

        }
    }

    private fun bindSaveButton() {
        binding.saveToMyLifeboxText.setOnClickListener {
            onSaveToLifeboxClick(it)
        }
    }

    /**
     * Requests storage permissions through rxPermissions, with the transformer applied, and
     * collects the grants into one list. The subscription is registered so it can be disposed.
     */
    private fun checkPermissionsAndLoad() {
        val necessaryPermissions = PermissionUtils.getStoragePermissions()
        val disposable = rxPermissions.request(*necessaryPermissions)
            .compose(
                AppPermissionObsalioEventTransformer(
                    analytics,
                    rxPermissions,
                    *necessaryPermissions
                )
            )
            .toList()
            .subscribe { onPermissionsResult(it) }

        registerDisposable(disposable)
    }

    private fun onAlertOk(dialog: DialogInterface, which: Int) {}

    /**
     * The first denied permission shows one non-cancelable alert. The break keeps a second denial
     * from stacking another alert. An empty list does nothing.
     */
    private fun onPermissionsResult(perms: List<Boolean>) {
        if (perms.isNotEmpty()) {
            for (permission in perms) {
                if (!permission) {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.storage_permissions_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.generic_ok) { arg0, arg1 ->
                            onAlertOk(
                                arg0, arg1
                            )
                        }
                        .show()
                    break
                }
            }
        }
    }

    /**
     * A multi download logs the distinct category names of the current list, joined by "-";
     * categories A, A and B give the label "A-B". An empty list logs nothing. A single download
     * logs the category of its MIME type.
     */
    private fun sendDownloadAnalytics(isMultipleDownload: Boolean, mimeType: String = "") {
        if (isMultipleDownload) {
            if (fileItems.isNotEmpty()) {
                val categories = fileItems.map { MediaFileUtils.getCategoryName(it.contentType) }
                    .distinct()
                    .joinToString("-")
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "Download",
                    categories
                )
            }
        } else {
            analytics.firebaseAnalytics.logEvent(
                "Functions",
                "Download",
                MediaFileUtils.getCategoryName(mimeType)
            )
        }
    }

    /**
     * Watches the downloads URI and its descendants. A change whose URI query returns an empty
     * cursor is treated as a removed download and cancels everything. If the device is also
     * offline, the internet error dialog appears. A null cursor changes nothing, and the cursor is
     * closed in every case.
     */
    private fun registerDownloadObserver() {
        contentResolver.registerContentObserver(
            "content://downloads/my_downloads".toUri(),
            true,
            object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    super.onChange(selfChange, uri)
                    uri?.let {
                        var cursor: Cursor? = null
                        try {
                            cursor = contentResolver.query(it, null, null, null, null)
                            if (cursor != null && !cursor.moveToFirst()) {
                                cancelAllDownloads()

                                if (!NetworkUtils.isConnected(this@DeepLinkReceiveActivity)) {
                                    ErrorLogger.debug(
                                        "DeeplinkReceiveActivity: No internet problem download Resume Content Register"
                                    )
                                    DialogManager.getInstance()
                                        .showInternetErrorDialog(this@DeepLinkReceiveActivity)
                                }
                            }
                        } finally {
                            cursor?.close()
                        }
                    }
                }
            }.also { downloadObserver = it })
    }

    /**
     * Only the first row of the filtered cursor is read.
     */
    private fun processDownloadCursor(downloadCursor: Cursor, download: DynamicLinkEntity) {
        if (downloadCursor.moveToFirst()) {
            handleDownloadCursor(downloadCursor, download)
        }
    }

    private fun sendDownloadCancelEvent() {
        analytics.obsalioAnalytics.sendEvent(STLDownloadEvent("Cancel"))
    }

    /**
     * A missing column gives index -1, so getInt throws; that exception, and any other, is caught
     * and logged. On success the dialog's text uses the entry's count, and its button opens the
     * file only for single downloads.
     */
    private fun handleDownloadCursor(downloadCursor: Cursor, download: DynamicLinkEntity) {
        try {
            val status = downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val reason = downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_REASON))

            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    DialogManager.getInstance().showSimpleDialog(
                        this@DeepLinkReceiveActivity,
                        getString(R.string.toasted_file_downloaded_path, download.size)
                    ) { dialog, which ->
                        if (!download.isAllDownload) {
                            openDownloadedFile(
                                download.id,
                                download.contentType
                            )
                        }
                    }
                    analytics.obsalioAnalytics.sendEvent(STLDownloadEvent("Success"))
                }
                DownloadManager.STATUS_FAILED -> {
                    when (reason) {
                        DownloadManager.ERROR_INSUFFICIENT_SPACE -> {
                            showDownloadErrorDialog()
                        }
                        DownloadManager.ERROR_CANNOT_RESUME -> {
                            when {
                                // When storage is above the 0.994 threshold, the failure is shown
                                // as a space error. Otherwise only a Failure event is sent.
                                DeviceStorageInfo.isStorageAboveThreshold(this@DeepLinkReceiveActivity, 0.994f) -> {
                                    showDownloadErrorDialog()
                                }
                                else -> analytics.obsalioAnalytics.sendEvent(STLDownloadEvent("Failure"))
                            }
                        }
                        else -> analytics.obsalioAnalytics.sendEvent(STLDownloadEvent("Failure"))
                    }
                }
                else -> analytics.obsalioAnalytics.sendEvent(STLDownloadEvent("Failure"))
            }
        } catch (e: Exception) {
            ErrorLogger.error(e)
        }
    }

    override fun getCardView(): CardView {
        return binding.includeMusicCard.cvMusic
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate. The content observer registered there is
        // unregistered here as well.
        unregisterReceiver(downloadReceiver)
        downloadObserver?.let { contentResolver.unregisterContentObserver(it) }
        downloadObserver = null
        // Drops the cached self reference that musicListenerOrSelf keeps.
        musicListener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that onCreate reads back on restore.
        outState.putParcelable(STATE_VO_KEY, Parcels.wrap(binding.getFileActionActivity()))
        super.onSaveInstanceState(outState)
    }

    /**
     * Both screen events are sent on every start, including returns from preview or another app.
     */
    override fun onStart() {
        super.onStart()
        analytics.obsalioAnalytics.sendScreenEvent("tmv")
        analytics.firebaseAnalytics.logScreen("Save to My lifebox")

    }

    /**
     * A single file keeps its own name and is recorded with a count of 1. It also keeps its
     * content type, so the success dialog can open it with that MIME type.
     */
    private fun confirmDownloadFromDialog(
        fileItemVo: FileItemVo,
        dialog: DialogInterface,
        which: Int
    ) {
        val url = fileItemVo.downloadUrl
        downloadUrl = url
        dynamicLinkList.add(
            DynamicLinkEntity(
                enqueueDownload(Uri.parse(url), false, fileItemVo.name),
                1,
                false,
                fileItemVo.contentType
            )
        )
        dialog.dismiss()
        sendDownloadAnalytics(false, fileItemVo.contentType)
    }

    /**
     * Used for document and archive rows. OK starts the download, and Cancel only dismisses the
     * dialog.
     */
    private fun showFileOptionsDialog(fileItemVo: FileItemVo) {
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setMessage(R.string.alert_dialog_download_item_question)

        alertDialogBuilder.setPositiveButton(R.string.generic_ok) { dialog, i ->
            confirmDownloadFromDialog(
                fileItemVo,
                dialog,
                i
            )
        }

        alertDialogBuilder.setNegativeButton(R.string.generic_cancel) { dialog, which ->
            dialog.dismiss()
        }

        alertDialogBuilder.show()
    }
}
