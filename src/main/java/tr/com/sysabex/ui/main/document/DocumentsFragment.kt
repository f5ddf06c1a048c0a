/*
 * Shows the user's document files as a paged list or grid, with a sync and upload card, sort and
 * layout controls, and a confirm-then-download flow for opening a file. onViewCreated asks the
 * presenter for the stored sort and layout, and the first page is requested from
 * setSortAndArrangement. Each result arrives in updateAdapter, which appends to the shared listAll
 * and either advances nextPage or marks the end with -1 so onLoadMore stops. Event bus handlers
 * show or hide the sync card on upload progress and reload from page 0 once all documents are
 * uploaded. A finished download comes back through onFileDownloadedForPreview and is handed to
 * another app through ACTION_VIEW.
 */
package tr.com.sysabex.ui.main.document

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

import timber.log.Timber

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.ui.BaseFileContainerTabVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.DocumentsVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.BaseFileContainerTabFragment
import tr.com.sysabex.ui.main.common.FilesGridAdapter
import tr.com.sysabex.ui.main.common.FilesLinearAdapter
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.network.NetworkUtils

import com.meltemex.cropysdk.R as CropyR

class DocumentsFragment : BaseFileContainerTabFragment<FileItemVo>(), DocumentsMvpView,
    SortTypePopupMenu.SortPopupListener, VisibleScreenListener, CardListener,
    AppBarLayout.OnOffsetChangedListener {

    @InjectPresenter
    internal lateinit var presenter: DocumentsPresenter

    private lateinit var binding: DocumentsFragmentBinding

    /**
     * Index of the page to request next: 0 restarts the list, and -1 means the last page has
     * arrived, so onLoadMore does nothing.
     */
    private var nextPage = 0

    /**
     * Holds the one sync card handed to cardsManager during first setup; upload events later look
     * it up under "SYNC_AND_UPLOAD" and toggle its visibility.
     */
    private val initialCards = mutableListOf<CardVo>(SyncCardVo())

    private val cardsManager: CardsManager by inject()

    override val recyclerView: RecyclerView
        get() = binding.rvDocuments

    override val actionsPresenter: ActionsMvpPresenter<*>
        get() = presenter

    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = binding.srlContent

    /**
     * Builds a new list on each read, with four actions: share, download, move and delete. Each
     * pairs a label, icon, tint and menu id, and only delete uses the red tint.
     */
    override val optionItems: List<OptionItemVo>
        get() {
            val options = ArrayList<OptionItemVo>()
            options.add(
                OptionItemVo(
                    R.string.share,
                    R.drawable.share,
                    R.color.icon_bottom_bar,
                    R.id.menu_action_share
                )
            )
            options.add(
                OptionItemVo(
                    R.string.download,
                    R.drawable.download,
                    R.color.icon_bottom_bar,
                    R.id.menu_action_download
                )
            )
            options.add(
                OptionItemVo(
                    R.string.move, R.drawable.move,
                    R.color.icon_bottom_bar, R.id.menu_action_move
                )
            )
            options.add(
                OptionItemVo(
                    R.string.delete, R.drawable.bin,
                    R.color.icon_bottom_bar_red, R.id.menu_action_trash
                )
            )
            return options
        }

    override fun getBaseFileContainerTabVo(): BaseFileContainerTabVo? {
        return binding.documentsVo
    }

    /**
     * Throws if read before onViewCreated has assigned documentsVo.
     */
    override val baseSelectableVo: BaseSelectableVo get() {
        return binding.documentsVo!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once and reused when the fragment's view is recreated, so
        // the existing DocumentsVo, adapters and loaded items carry over.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_documents,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the binding is reused, a non-null documentsVo means setup already ran; returning
        // here keeps listeners, cards and click subscriptions from being registered twice.
        if (binding.documentsVo != null) {
            return
        }

        val vo = DocumentsVo()
        binding.documentsVo = vo

        // No page is requested here; the first request is sent from setSortAndArrangement.
        presenter.getSortTypeAndArrangement()

        binding.srlContent.setOnRefreshListener {
            nextPage = 0
            sendRequest()
        }

        cardsManager.initialize(binding.rvCards, this)

        cardsManager.addCards(initialCards)

        val activity = requireActivity()

        // The activity is captured once, and a click opens the file picker only when the host is a
        // MainActivity; otherwise it is ignored.
        registerDisposable(RxView.clicks(binding.tvAddFiles).subscribe {

            if (activity is MainActivity) {
                activity.showFilePicker()
            }
        })
        registerDisposable(RxView.clicks(binding.includeSortView.ivArrangement).subscribe {
            // A value of 1 (grid) shows the linear list and is stored as 0. Any other value shows
            // the grid and is stored as 1.
            var documentArrangement = vo.arrangementFiles
            if (documentArrangement == 1) {
                documentArrangement = 0
                showLinear()
            } else {
                documentArrangement = 1
                showGrid()
            }

            vo.arrangementFiles = documentArrangement

            presenter.changeArrangement(documentArrangement)
        })
    }

    override fun onResume() {
        super.onResume()
        analytics.firebaseAnalytics.logScreen("Documents")
        // The offset listener is attached only while the fragment is resumed and removed again in
        // onPause.
        binding.ablPhoto.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.ablPhoto.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Outside action mode, pull-to-refresh is enabled only at offset 0, so dragging down while
        // the app bar is collapsed does not trigger a reload.
        if (actionMode == null) {
            binding.srlContent.isEnabled = verticalOffset == 0
        }
    }

    override fun onDestroyView() {
        // Resets the spinner and animation state on the SwipeRefreshLayout, since the binding and
        // its views outlive this view.
        with(binding.srlContent) {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
        super.onDestroyView()
    }

    /**
     * Uses the current sort, nextPage and pageSize, so pageSize must already be set by
     * calculatePageSize and documentsVo must be non-null.
     */
    private fun sendRequest() {
        val sortType = binding.documentsVo!!.sortType
        presenter.getDocuments(sortType, nextPage, pageSize)
    }

    /**
     * Both adapters wrap the same listAll, so switching layout shows the same items; the last
     * argument picks the starting layout from the stored arrangement.
     */
    private fun initAdapter() {
        val gridSize = resources
            .getDimensionPixelOffset(R.dimen.spain_grid_document)
        val padding = resources
            .getDimensionPixelOffset(R.dimen.margin_grid_document)
        val context = requireContext()
        val linearAdapter = FilesLinearAdapter(listAll, context, this)
        val gridAdapter = FilesGridAdapter(listAll, context, this)
        initAdapter(2, gridSize, padding, linearAdapter, gridAdapter,binding.documentsVo!!.arrangementFiles)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // Upload events can arrive before onCreateView has inflated the binding, and those events
        // are dropped.
        if (!::binding.isInitialized) {
            return
        }
        // The card shows only for an unfinished upload that is not to a shared folder and contains
        // documents. A finished upload gives false, which hides the card without updating it.
        val show = !progressInfo.isFinished && !progressInfo.isUploadToSharedFolder &&
                progressInfo.hasDocumentFiles
        if (show) {
            val item = cardsManager.getCard("SYNC_AND_UPLOAD") as SyncCardVo?
            val context = requireContext()
            // If no card is registered under that key, the update is skipped but the visibility
            // call below still runs.
            item?.update(progressInfo, NetworkUtils.connectionType(context))
        }
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", show)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        // Reacts only once every document is uploaded: it ends selection mode and asks the
        // presenter for a delayed reload from page 0.
        if (fileUploadedEvent.isAllDocumentsUploaded) {
            finishActionMode()

            // reload the current list in order to get the synced file.
            nextPage = 0
            val sortType = binding.documentsVo!!.sortType
            presenter.getDocumentsDelayed(sortType, nextPage, pageSize)
        }
    }

    override fun onSyncStopped() {
        super.onSyncStopped()
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", false)
    }


    override fun updateAdapter(
        items: List<FileItemVo>,
        clearItems: Boolean,
        hasNextPage: Boolean
    ) {
        // When clearItems is set, listAll, month and literal are reset before addHeaders appends
        // the batch, and the empty screen follows whether the new batch is empty. After a first
        // page with more to come, nextPage goes from 0 to 1; after the last page, a footer is
        // appended and nextPage becomes -1.
        super.updateAdapter(items, clearItems, hasNextPage)
        val vo = binding.documentsVo!!
        binding.srlContent.isRefreshing = false
        if (clearItems) {
            listAll.clear()
            // month and literal hold addHeaders' grouping state, so they are reset together with
            // the list so that headers restart.
            month = -1
            literal = ""
            setShowEmptyScreen(items.isEmpty())
        }
        binding.rvDocuments.setEndlessScrollEnable(hasNextPage)

        addHeaders(items, vo.sortType)

        if (hasNextPage) {
            nextPage++
        } else {
            listAll.add(FooterVo())
            nextPage = -1
        }
    }

    override fun onItemClick(vo: FileItemVo): Boolean {
        // In action mode the click is not handled here and false is returned; otherwise the
        // download is confirmed first and true is returned.
        if (actionMode != null) {
            return false
        }
        showDownloadDialog(vo)
        return true
    }

    /**
     * On OK, the download is requested and a cancelable "preparing" dialog is shown, which
     * onFileDownloadedForPreview dismisses.
     */
    private fun showDownloadDialog(vo: FileItemVo) {
        val context = requireContext()
        AlertDialog.Builder(context)
            .setMessage(R.string.confirm_download)
            .setPositiveButton(CropyR.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
                presenter.downloadFile(vo.downloadUrl, vo.name, vo.contentType)
                DialogManager.getInstance()
                    .showCancelableDialog(
                        this,
                        1,
                        getString(R.string.files_preparing)
                    )
            }
            .setNegativeButton(CropyR.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun setSortAndArrangement(documentSort: Int, documentArrangement: Int) {
        // The popup menu's checked item reflects the stored sort.
        SortTypePopupMenu(binding.includeSortView.tvSort, this, true)
            .setCheckedItem(documentSort)

        val vo = binding.documentsVo!!
        vo.sortType = documentSort
        vo.arrangementFiles = documentArrangement

        // Endless scroll stays off until updateAdapter sets it from hasNextPage. The adapters and
        // pageSize must be ready before sendRequest, which reads pageSize.
        binding.rvDocuments.setEndlessScrollEnable(false)
        initAdapter()
        calculatePageSize()
        sendRequest()
    }

    override fun onLoadMore() {
        // -1 is set by updateAdapter after the last page.
        if (nextPage == -1) return
        sendRequest()
    }

    override fun selectItemSort(sortItem: Int) {
        presenter.saveSortType(sortItem)
        binding.documentsVo!!.sortType = sortItem
        nextPage = 0
        sendRequest()

        // Any id not matched above, including the smallest option, is logged as "smallest".
        val sortTypeStr = when (sortItem) {
            R.id.menu_sort_type_name_a_z -> "A-Z"
            R.id.menu_sort_type_name_z_a -> "Z-A"
            R.id.menu_sort_type_newest -> "newest"
            R.id.menu_sort_type_oldest -> "oldest"
            R.id.menu_sort_type_largest -> "largest"
            else -> "smallest"
        }
        analytics.firebaseAnalytics.logEvent("Functions", "Sort", sortTypeStr)
    }

    @SuppressLint("SwitchIntDef")
    override fun onCardActionClick(cardVo: CardVo, cardAction: Int) {
        // action 2 stops the running sync
        if (cardAction == 2) {
            presenter.stopSync()
        }
    }

    override fun onCardDismiss(cardVo: CardVo) {
    }

    /**
     * Dismisses the "preparing" dialog, then opens the file in another app with read permission
     * granted on the uri. If no app can handle the type, the error is logged and an error dialog
     * is shown.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        super.onFileDownloadedForPreview(uri, contentType)
        DialogManager.getInstance().dismissCancelableDialog(this)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, contentType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e)
            DialogManager.getInstance().showErrorDialog(
                requireActivity(), R.string.error,
                R.string.no_application_to_open, null
            )
        }

    }

    override fun getDisplayingScreen(): Int {
        return 2
    }

    companion object {

        fun getInstance(): Fragment {
            return DocumentsFragment()
        }
    }

    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)
        // Adds the items of menu_documents_selection after those added by the base class.
        mode.menuInflater.inflate(R.menu.menu_documents_selection, menu)
    }

}
