/*
 * Shows the trash bin's contents in a paged list and lets the user restore or permanently delete
 * selected items, or empty the whole trash. The presenter delivers each page through showItems,
 * which fills the shared items list and moves pageIndex on; a child AlbumFilesFragment in
 * trashFilesContainer receives items through updateFileList. Selection spans both lists: counts
 * meet in sharedViewModel, and the restore and delete dialogs collect selected entries from both
 * before calling the presenter. The binding and its vo are created once and kept across view
 * recreation, so setup in onCreateView and onViewCreated runs only the first time. EventBus
 * events, activity results and presenter callbacks all lead back to onRefresh.
 */
package unnamed

import timber.log.Timber

import android.app.Activity
import com.arellomobile.mvp.presenter.InjectPresenter
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.UpdateAlbumEvent
import tr.com.sysabex.data.bus.UpdateFilesScreenEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileContainerTabVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.data.ui.TrashBinVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.ui.action.FileActionActivity
import tr.com.sysabex.ui.common.webview.WebViewActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.akillidepo.R

/**
 * Shows the files in the trash bin and lets the user restore or permanently delete them.
 */
class TrashBinFragment : BaseSelectableItemsFragment<FileItemVo>(),
    FileView,
    TrashBinListener,
    PagingListener,
    DateSelectionDialog.SyncStatusListener,
    SwipeRefreshLayout.OnRefreshListener,
    Completable,
    SortableListListener<FileItemVo>,
    SelectionModeListener,
    AlbumItemListener,
    FileItemActions {

  /**
   * Handles page loading, sort persistence, emptying the trash and the restore and delete
   * requests.
   */
  @InjectPresenter
  lateinit var presenter: TrashBinPresenter

  /**
   * Used only by openFile, so documents and every other file type not handled elsewhere open
   * through it.
   */
  @InjectPresenter
  lateinit var officePresenter: OfficePresenter

  /**
   * Used in selectItem to preview images and videos, given the whole current list.
   */
  @InjectPresenter
  lateinit var previewCachePresenter: PreviewCachePresenter

  /**
   * Set in onAttach only when the host Context implements MusicPlayerCallbacks; otherwise it stays
   * null and tapping an audio file does nothing, because the call goes through ?. .
   */
  private var playbackListener: MusicPlayerCallbacks? = null

  // -1 once the last page has been loaded
  private var pageIndex = 0

  /**
   * Kept across view recreation: onCreateView inflates it only while it is uninitialized, and
   * onViewCreated returns early once binding.vo is set.
   */
  lateinit var binding: BaseDataBinding

  /**
   * Lazy, so resources is first read when setupAdapters needs it; the single instance lets
   * setupAdapters remove and re-add it without stacking copies.
   */
  private val itemDecoration: GridItemDecoration by lazy { createItemDecoration() }

  /**
   * Read by the app bar drag callback on every drag; setEmptyState turns it off while the list is
   * empty.
   */
  private var canDragAppBar = true

  /**
   * The child placed in trashFilesContainer by onCreateView; callers cast it with as?, so they
   * skip silently when it is null or of another type.
   */
  private val currentFragment: Fragment?
    get() = childFragmentManager.findFragmentById(R.id.trashFilesContainer)

  /**
   * Both adapters wrap the same items list with multi-select on; setupSortOptions gets both plus
   * the current arrangementFiles. binding.vo!! means this must run after onViewCreated has set the
   * vo, as it does when setSortType calls it.
   */
  private fun setupAdapters() {
    val context = requireContext()
    val fileAdapter = FileListAdapter2(items, context, this).apply {
      multiSelect = true
    }
    val folderListAdapter = FolderItemAdapter(items, context, this).apply {
      multiSelect = true
    }
    setupSortOptions(2, 0, 0, fileAdapter, folderListAdapter, binding.vo!!.arrangementFiles)
    // Removing before adding keeps one decoration on the list when setSortType runs more than
    // once.
    binding.rvFiles.removeItemDecoration(itemDecoration)
    binding.rvFiles.addItemDecoration(itemDecoration)
  }


  private fun createItemDecoration() =
    GridItemDecoration(items, resources.getDimensionPixelOffset(2131166238))

  /**
   * Reached from the onDone bottom sheet and from confirmEmptyTrash in the options-menu dialog.
   */
  private fun emptyTrash() {
    presenter.clearTrash()
  }

  /**
   * The same flag goes to both arguments of setLoadingState. Only the empty case expands the app
   * bar (without animation) and turns on the empty screen; the non-empty case does not turn the
   * empty screen off here.
   */
  private fun setEmptyState(isEmpty: Boolean) {
    setLoadingState(isEmpty, isEmpty)
    canDragAppBar = !isEmpty
    if (isEmpty) {
      binding.ablTrashFiles.setExpanded(true, false)
      (binding.vo as BaseFileContainerTabVo?)?.setShowEmptyScreen(true)
    }
  }

  // Stretches the content container to fill the space below its top edge
  private fun resizeContentContainer() {
    val layoutParams = binding.contentContainer.layoutParams as CoordinatorLayout.LayoutParams
    // Example: a coordinator 1600 px tall with the container's top at 400 px gives the container a
    // height of 1200 px.
    layoutParams.height = binding.coordinatorLayout.height - binding.contentContainer.top
    binding.contentContainer.layoutParams = layoutParams
  }

  override fun adjustContentHeight() {
    // The isContentResized flag lives on the vo, which outlives view recreation, so the resize
    // happens at most once per vo.
    if (!binding.vo!!.isContentResized) {
      resizeContentContainer()
      binding.vo?.isContentResized = true
    }
  }

  override fun getRecyclerView(): EndlessRecyclerView = binding.rvFiles

  /**
   * Path changes are ignored on this screen.
   */
  override fun onPathChanged(url: String, fileName: String) = Unit

  /**
   * The onAttach() method is called as soon as the fragment is associated with the parent Activity.
   * It ensures us to have access to the parent Activity via Context.
   *
   * @param context Interface to global information (attaches parent activity)
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is MusicPlayerCallbacks) {
      playbackListener = context
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {

    // The guard also keeps the child fragment transaction to a single run, so the child keeps its
    // own state when the view is rebuilt.
    if (!::binding.isInitialized) {
      binding = DataBindingUtil.inflate(inflater, 2131558705, container, false)
      childFragmentManager.beginTransaction()
        .replace(R.id.trashFilesContainer, AlbumFilesFragment.newInstance(12))
        .commit()
    }
    return binding.root
  }

  private fun downloadFile(vo: FileItemVo,
      dialog1: DialogInterface,
      which1: Int) {
    // The download request is sent after the dialog closes, and a preload indicator appears for
    // it; onFileUploaded2 is where this fragment dismisses a preload.
    dialog1.dismiss()
    presenter.saveDownloadedFile(vo.downloadUrl, vo.name, vo.contentType)
    DialogHelper.getInstance()
      .showPreloadForTarget(this@TrashBinFragment, 1,
          getString(2131952660))
  }

  private fun cancelDownload(dialog1: DialogInterface, which1: Int) {
    dialog1.dismiss()
  }

  /**
   * The ValueChangeListener notice runs on every view creation; everything after the vo check runs
   * only once.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as? ValueChangeListener)?.onValueChanged("ROOT_FOLDER", null)
    if (binding.vo != null) return
    setClearTrashBinListener(this)

    // Must be set before anything below that reads binding.vo!!.
    binding.vo = TrashBinVo()
    val layoutParams = binding.ablTrashFiles.layoutParams as CoordinatorLayout.LayoutParams
    setAppBarDragBehavior(layoutParams)

    binding.swipeRefreshLayout.setOnRefreshListener(this)
    // Swipe-to-refresh may start only when the list is at its top (direction -1 means upward) and
    // the app bar is fully expanded; a negative top means it is partly collapsed.
    binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ -> canChildScrollUp() }
    binding.setOnResetClickListener { resetSelection() }
    // addDisposable collects both click subscriptions.
    addDisposable(RxClicks.clicks(binding.sortBar.arrangementButton).subscribe { toggleArrangement() })
    addDisposable(RxClicks.clicks(binding.sortBar.optionsButton).subscribe { refreshOnEvent() })

    // The first page is not requested here; loadPage is first reached from setSortType or a
    // refresh.
    presenter.showPageInfo()
    cardViewModel.bindCards(binding.rvCards, this)
    cardViewModel.setCardActionListener(cardActionListener)
  }

  private fun canChildScrollUp() = binding.rvFiles.canScrollVertically(-1) || binding.ablTrashFiles.top < 0

  /**
   * Clears the local selection and zeros all three shared counts, so the combined count in
   * updateSelectionCount starts from 0 again.
   */
  private fun resetSelection() {
    clearSelection()
    sharedViewModel.childSelectedCount.value = 0
    sharedViewModel.otherSelectedCount.value = 0
    sharedViewModel.ownSelectedCount.value = 0
    sharedViewModel.isSelectionActive.value = false
    sharedViewModel.setRefreshEnabled(true)
  }

  /**
   * Only the value 1 switches to grid and stores 0; any other value switches to list and stores 1.
   * Example: 0 becomes list and 1. The new value is then saved through the presenter.
   */
  private fun toggleArrangement() {
    val binding1 = binding.vo!!
    if (binding1.arrangementFiles == 1) {
      setGridArrangement()
      binding1.arrangementFiles = 0
    } else {
      setListArrangement()
      binding1.arrangementFiles = 1
    }
    presenter.setAlbumSort(binding1.arrangementFiles)
  }

  /**
   * Opens the options sheet; no refresh happens here.
   */
  private fun refreshOnEvent() = showOptionsSheet()

  private fun setAppBarDragBehavior(layoutParams: CoordinatorLayout.LayoutParams) {
    val behaviour = AppBarLayout.Behavior()
    // The callback reads canDragAppBar at drag time, so later changes take effect without
    // reinstalling the behavior.
    behaviour.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
      override fun canDrag(appBarLayout: AppBarLayout): Boolean = canDragAppBar
    })
    layoutParams.behavior = behaviour
  }

  /**
   * Reloads the trash bin from the first page
   */
  override fun onRefresh() {
    // With pageIndex at 0, loadPage turns off endless scrolling and requests the first page; the
    // child's paging is reset along with it.
    pageIndex = 0
    loadPage()
    refreshChildFragment()
  }

  private fun refreshChildFragment() {
    (currentFragment as? ItemClickListener)?.resetPaging()
  }

  override fun onLoadMore() {
    // -1 marks that the last page has arrived; only onRefresh or a new sort sets it back to 0.
    if (pageIndex == -1) return
    loadPage()
  }

  private fun loadPage() {
    // Turning endless scrolling off while the first page loads keeps load-more from firing
    // mid-refresh; showItems turns it back on according to hasMore.
    if (pageIndex == 0) binding.rvFiles.setEndlessScrollEnable(false)
    presenter.loadTrashPage(pageIndex, pageSize, binding.vo!!.sortType)
  }

  override fun onResume() {
    super.onResume()
    // All four analytics calls run on every resume, not only on the first visit.
    analyticsManager.tracker().trackScreen("Trash Bin")
    analyticsManager.obsalio().trackObsalioScreen("vco")
    analyticsManager.tracker().trackClick("Functions", "Trash bin")
    analyticsManager.obsalio().track(ButonClickObsalioEvent("Trash bin"))
  }

  override fun updateFileList(albumItems: List<BaseFileItemVo>) {
    (currentFragment as? RecyclerScrollListener)?.onItemsLoaded(albumItems)
    EventBus2.getDefault().postSticky(UpdateTrashBinEvent())
  }

  override fun setSortType(sortType: Int, arrangementType: Int) {
    // The listener reads sortType when tapped, not now, so it always uses the value stored below.
    binding.sortBar.tvSort.setDebouncedClickListener { showDateSelectionDialog(binding.vo!!.sortType) }
    binding.vo?.sortType = sortType
    binding.vo?.arrangementFiles = arrangementType
    // Adapters and page size are rebuilt before loadPage, which requests pageIndex with the new
    // sortType.
    setupAdapters()
    updatePageSize()
    loadPage()
  }

  override fun onSortOptionSelected(option: Int) {
    // Any new sort restarts paging from page 0. For analytics, any id other than the five listed
    // is reported as "smallest".
    presenter.setFileSort(option)
    binding.vo!!.sortType = option
    pageIndex = 0
    loadPage()

    val action = when(option) {
      R.id.menuSortAsc
      -> "A-Z"
      R.id.menuSortDesc
      -> "Z-A"
      R.id.menuSortDateNewest
      -> "newest"
      R.id.menuSortDateOldest
      -> "oldest"
      R.id.menuSortSizeLargest
      -> "largest"
      else
      -> "smallest"
    }
    analyticsManager.tracker().trackEvent("Functions", "Sort", action)
  }

  override fun showItems(items: List<FileItemVo>, isRefresh: Boolean, hasMore: Boolean) {
    // On refresh the list and the header tracking are cleared before new items arrive, so the
    // empty check below sees only this page.
    super.showItems(items, isRefresh, hasMore)
    if (isRefresh) {
      this.items.clear()
      setLastHeaderPosition(-1)
      setLastHeaderTitle("")
    }
    binding.rvFiles.setEndlessScrollEnable(hasMore)
    val vo = binding.vo!!
    // Example: a refresh that returns 0 items leaves both sizes 0 and shows the empty state; a
    // later page with 0 items after earlier ones is not treated as empty.
    if (this.items.size == 0 && items.size == 0) {
      setEmptyState(true)
    } else {
      setEmptyState(false)
      addItems(items, vo.sortType, false)
    }
    // A page that reports more data advances the index; otherwise a footer is appended once and
    // the index becomes -1, which makes onLoadMore a no-op until onRefresh resets it to
    // 0.
    if (hasMore) {
      pageIndex++
      return
    }
    // Added even when the empty state was just shown, so the footer is always the last entry after
    // the final page.
    this.items.add(FooterVo())
    pageIndex = -1
  }

  override fun selectItem(item: FileItemVo): Boolean {
    // In action mode, taps return false so the caller handles selection; false is also returned
    // for entries that are neither folders nor data items.
    if (actionMode == null) {
      // uuid!! assumes every folder entry has a uuid.
      if (item.isDirectory) openFolder(item.uuid!!, item.name)
      else if (item.type.isDataItem) {
        if (MediaFileUtils.isImageMime(item.contentType) || MediaFileUtils.isVideoMime(
                item.contentType)) previewCachePresenter.previewFile(items, item)
        else if (MediaFileUtils.isAudioMime(item.contentType)) {
          val songVo: SongVo = TypeMapper.convert(item, SongVo::class.java)
          // The playlist holds only data items whose contentType starts with "audio", in list
          // order; the cast relies on every entry with a data type being a FileItemVo.
          val songs2 = items
            .filter { it.type.isDataItem }
            .map { it as FileItemVo }
            .filter { it.contentType.startsWith("audio") }
            .map { TypeMapper.convert(it, SongVo::class.java) }
          val sortVo = binding.vo!!
          playbackListener?.playSongFromList(songs2, songVo, null, R.id.menuTrashBin, sortVo.sortType)
        } else if (MediaFileUtils.isDocumentMime(item.contentType) || MediaFileUtils.isOfficeMime(
                item.contentType)) openFile(item)
        else openFile(item)
      } else return false
    } else return false
    return true
  }

  private fun openFolder(id: String, name: String) {
    // Started with REQUEST_CODE so onActivityResult shows the result message and reloads.
    startActivityForResult(FileActionActivity.createIntentForFolder(requireContext(), id, name, arrayListOf(), id,
      5), REQUEST_CODE)
  }

  /**
   * Tracks the confirmation screen, then shows a bottom sheet whose OK and Cancel buttons lead to
   * confirmDeletePermanently and cancelDeletePermanently.
   */
  private fun showDeletePermanentlyDialog() {

    analyticsManager.tracker().trackScreen("Delete Permanently Confirm Pop up")
    analyticsManager.obsalio().trackObsalioScreen("rya")

    val binding: BottomSheetBinding =
      DataBindingUtil.inflate(LayoutInflater.from(requireContext()), 2131558460, null, false)

    val dialog = BottomSheetDialog(requireContext(), 2132017461)

    dialog.setContentView(binding.root)

    binding.tvErrorMessage.text = getString(2131952086)
    binding.txtViewOk.setDebouncedClickListener { confirmDeletePermanently(dialog) }
    binding.txtViewCancel.setDebouncedClickListener { cancelDeletePermanently(dialog) }
    dialog.show()
  }

  private fun confirmDeletePermanently(dialog: BottomSheetDialog) {

    analyticsManager.tracker().trackEvent("POP UP", "Delete Permanently Pop up", "OK")

    // Child entries count only when the child is an AlbumFilesFragment; otherwise that side is
    // empty. Both sides keep selected data items only.
    val filesItems: List<BaseFileItemVo> = if (currentFragment is AlbumFilesFragment)
      (currentFragment as AlbumFilesFragment).items2.filter { it.type.isDataItem }.filter { it.isSelected }
    else emptyList()

    val folderItems = items.filter { it.isSelected }.filter { it.type.isDataItem }

    analyticsManager.trackItems(filesItems, "Delete")
    analyticsManager.trackItems(folderItems, "Delete")
    analyticsManager.obsalio().track(ButonClickObsalioEvent("Delete"))

    // The selection is read before refreshSharedState runs, and the dialog closes last.
    presenter.deleteSelectedItemsByUuid(filesItems, folderItems)

    refreshSharedState()
    dialog.dismiss()
  }

  private fun cancelDeletePermanently(dialog: BottomSheetDialog) {
    analyticsManager.tracker().trackEvent("POP UP", "Delete Permanently Pop up", "Cancel")
    dismissDialog(dialog)
  }

  private fun openFile(vo: FileItemVo) {
    // The click event is sent only when a document label exists for the content type; the file
    // opens in either case.
    MediaFileUtils.getDocTypeLabel(vo.contentType)?.let {
      analyticsManager.tracker().trackEvent("Functions", "Click", it)
    }
    officePresenter.openFile(vo)
  }

  override fun onCopyItemsFailed(listUUID: List<String>) {
    super.onCopyItemsFailed(listUUID)
    // Sent without sticky, so only subscribers registered right now receive it.
    EventBus2.getDefault().post(UpdateFilesScreenEvent())
  }

  /**
   * Used by event handlers and activity results as a full reload from page 0.
   */
  override fun reload() = onRefresh()

  override fun getTabType(): Int = 13

  override fun requestNextPage() =
      (currentFragment as? AlbumFilesFragment)?.items2?.any { it.type.isDataItem } ?: false

  override fun updateSelectionCount(count: Int, isLongPress: Boolean) {
    // Example: 3 selected here and 2 in the child gives a total of 5; a null child count counts as
    // 0.
    sharedViewModel.ownSelectedCount.value = count
    super.updateSelectionCount(count + (sharedViewModel.childSelectedCount.value ?: 0), isLongPress)
  }

  /**
   * Throws if called before onViewCreated has set the vo.
   */
  override fun getSelectableVo(): TrashBinVo = binding.vo!!

  override fun getContainerVo(): BaseFileContainerTabVo? = binding.vo

  /**
   * The last argument of each entry is the type value that onOptionItemClick switches on: the
   * first leads to the restore dialog, the second to the delete dialog.
   */
  override fun createOptionItem() = arrayListOf(
    OptionItemVo(2131951670, 2131231754, 2131100756, 2131362982),
    OptionItemVo(2131952292, 2131231174, 2131100756, 2131362953))


  override fun getDefaultSortOptions() = arrayListOf(
    SortListVo(2131231760, getString(2131954135),
      OptionsBottomSheet.OptionAction.SELECT.type),
    SortListVo(2131231174, getString(2131953374), OptionsBottomSheet.OptionAction.DELETE.type))

  /**
   * Type values not listed fall through to the base class.
   */
  override fun onOptionItemClick(optionItemVo: OptionItemVo) {
    when (optionItemVo.type) {
      2131362982 -> showRestoreDialog()
      2131362953 -> showDeletePermanentlyDialog()
      else -> super.onOptionItemClick(optionItemVo)
    }
  }

  override fun onFileSelected(item: FileItemVo) {
    // Asks for confirmation first; the positive button starts downloadFile and the negative one
    // only closes the dialog.
    AlertDialog.Builder(requireContext())
        .setMessage(2131952075)
        .setPositiveButton(2131953626) { dialog, which ->
          downloadFile(item, dialog, which)
        }
        .setNegativeButton(2131951935, { dialog, which -> cancelDownload(dialog, which) })
        .show()
  }

  /**
   * Uses the same sheet layout and style as the delete dialog, with its own title, message and
   * icon set here.
   */
  private fun showRestoreDialog() {

    analyticsManager.tracker().trackScreen("Restore Confirm Pop up")
    analyticsManager.obsalio().trackObsalioScreen("bor")

    val binding: BottomSheetBinding =
      DataBindingUtil.inflate(LayoutInflater.from(requireContext()), 2131558460, null, false)

    val dialog =
      BottomSheetDialog(requireContext(), 2132017461)

    dialog.setContentView(binding.root)

    binding.tvErrorTitle.text = getString(2131954059)
    binding.tvErrorMessage.text = getString(2131952091)
    binding.ivErrorIc.setImageResource(2131231754)

    binding.txtViewOk.setDebouncedClickListener { confirmRestore(dialog) }
    binding.txtViewCancel.setDebouncedClickListener { cancelRestore(dialog) }

    dialog.show()
  }


  private fun confirmRestore(dialog: BottomSheetDialog) {
    analyticsManager.tracker().trackEvent("POP UP", "Restore Pop up", "OK")

    // Collects the selection exactly as confirmDeletePermanently does: selected data items from
    // the child, if it is an AlbumFilesFragment, and from this list.
    val filesItems: List<BaseFileItemVo> = if(currentFragment is AlbumFilesFragment)
      (currentFragment as AlbumFilesFragment).items2.filter { it.type.isDataItem }.filter { it.isSelected }
    else emptyList()

    val folderItems = items.filter { it.isSelected }.filter { it.type.isDataItem }

    analyticsManager.trackItems(filesItems, "Restore")
    analyticsManager.trackItems(folderItems, "Restore")
    analyticsManager.obsalio().track(ButonClickObsalioEvent("Restore"))

    // The two lists go to presenter.deleteSelectedItems, while permanent delete uses
    // deleteSelectedItemsByUuid.
    presenter.deleteSelectedItems(filesItems, folderItems)

    refreshSharedState()
    dialog.dismiss()
  }

  private fun cancelRestore(dialog: BottomSheetDialog){
    analyticsManager.tracker().trackEvent("POP UP", "Restore Pop up", "Cancel")
    dismissDialog(dialog)
  }

  override fun onSyncStarted() {
    snackbarManager.showResSnackBar(view, 2131954522)
    // Posted sticky, like the event in updateFileList.
    EventBus2.getDefault().postSticky(UpdateTrashBinEvent())
  }

  override fun onDone() {
    // The sheet's action empties the trash right away, with no second prompt.
    requireContext().showBottomSheet(2131231823, getString(2131952074),
      getString(2131952077), getString(2131952078), isCancelable = true) { emptyTrash() }
  }

  /**
   * Wired to the options-menu dialog in onOptionsItemSelected.
   */
  private fun confirmEmptyTrash(dialog: DialogInterface, which: Int) {
    emptyTrash()
    dialog.dismiss()
  }

  private fun cancelEmptyTrash(dialog: DialogInterface, which: Int) = dialog.dismiss()

  override fun onFileUploaded2(uri: Uri, contentType: String) {
    super.onFileUploaded2(uri, contentType)
    // Closes the preload indicator shown by downloadFile.
    DialogHelper.getInstance().dismissPreloadFragment(this)
  }

  override fun onActionModeChanged(count: Int, actionMode: ActionMode?) {
    super.onActionModeChanged(count, actionMode)
    (currentFragment as? ActionModeListener)?.onSelectionModeStart(actionMode)
  }

  override fun onFolderSelected(folderId: String) {
    super.onFolderSelected(folderId)
    snackbarManager.showResSnackBar(view, 2131954529)
    // The album event is posted without sticky, so only subscribers registered now receive it.
    EventBus2.getDefault().post(UpdateAlbumEvent())
  }

  override fun onFileRenamed(url: String, item: FileItemVo) = startActivity(
      WebViewActivity.createHtmlIntent(requireContext(), url, item.name))

  override fun onCardShown(cardVo: CardVo) {
    if ("SELECT_CARD" == cardVo.type) {
      sharedViewModel.isSelectionActive.value = false
      sharedViewModel.setRefreshEnabled(true)
    }
  }

  override fun onAlbumIdsChanged(albumIds: List<String>) {
    super.onAlbumIdsChanged(albumIds)
    snackbarManager.showResSnackBar(view, 2131954523)
    // Each of these change callbacks ends in a full reload from page 0.
    reload()
  }

  override fun onFolderCreatedAction(folderId: String) {
    super.onFolderCreatedAction(folderId)
    onRefresh()
  }

  override fun onAlbumFilesRemoved(fileIds: List<String>, isMove: Boolean) {
    super.onAlbumFilesRemoved(fileIds, isMove)
    onRefresh()
  }

  override fun onAlbumItemsChanged(albumItems: List<BaseFileItemVo>) {
    super.onAlbumItemsChanged(albumItems)
    snackbarManager.showResSnackBar(view, 2131954528)
    reload()
  }

  override fun openPreview(selectedItem: BaseFileItemVo) {
    val binding1 = binding.vo!!
    val intent = PreviewActivity.buildModelIntent(requireContext(), R.id.menuTrashBin, false,
      selectedItem.parent, 1, binding1.sortType, selectedItem,
      pageIndex, pageSize, pageIndex != -1)
    // Request code 444 is not REQUEST_CODE, so onActivityResult here only forwards it to the base
    // class.
    startActivityForResult(intent, 444)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUpdateTrashBin(event: UpdateTrashBinEvent) {
    // Removed before refreshing so the same sticky event is not handed over again.
    EventBus2.getDefault().removeStickyEvent(event)
    onRefresh()
  }

  /**
   * With sticky = true, the last posted UpdateFilesScreenEvent is delivered on registration as
   * well, then removed here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  fun onUpdateFilesScreenEvent(event: UpdateFilesScreenEvent) {
    EventBus2.getDefault().removeStickyEvent(event)
    reload()
  }

  override fun providePresenter(): TrashBinPresenter = presenter

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      // A missing extra or null data yields null, which maps to -1 like any unknown action; 102
      // and 101 each pick a message.
      val resultAction = data?.getIntExtra("EXTRA_RESULT_ACTION", -1)
      val resId = when (resultAction) {
        102 -> 2131954529
        101 -> 2131954524
        else -> -1
      }
      if (resId != -1) {
        snackbarManager.showResSnackBar(view, resId)
      } else {
        Timber.w("Wrong result action message!")
      }
      // Reloads for every OK result with this request code, even when no message matched.
      reload()
    }
  }

  override fun onDestroyActionMode(mode: ActionMode) {
    super.onDestroyActionMode(mode)
    // Runs after the base class has ended action mode.
    refreshSharedState()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val i = item.itemId
    // Only action_delete is handled here; it asks for confirmation before emptying the trash.
    if (i == R.id.action_delete) {
      androidx.appcompat.app.AlertDialog.Builder(requireContext())
          .setTitle(2131952074)
          .setMessage(2131952077)
          .setCancelable(true)
          .setPositiveButton(2131952078) { dialog, which ->
            confirmEmptyTrash(dialog, which)
          }
          .setNegativeButton(2131951935, { dialog, which -> cancelEmptyTrash(dialog, which) })
          .show()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding.swipeRefreshLayout

  companion object {

    /**
     * Shared by openFolder and onActivityResult to match folder results.
     */
    const val REQUEST_CODE = 100

    fun create(): TrashBinFragment {
      return TrashBinFragment()
    }
  }
}
