/*
 * Drives a photo list fragment's selection mode, in which taps and long presses pick items through
 * the file adapter instead of opening them. A long press or a tap in selection mode reaches
 * onItemSelectionChanged, which enforces the remote-config limit on non-local items and the
 * single-pick flag, then updates the adapter. onSelectedCountChanged pushes the count into the
 * shared view model, shows or hides the options bar and locks pull-to-refresh, and
 * finishSelectionMode undoes this. EventBus events for previews and favourites are received from
 * onCreate to onDestroy, and favourite flags are patched directly on the wrapped media items.
 */
package unnamed

import tr.com.sysabex.ui.common.OptionsBarListener

import tr.com.sysabex.ui.main.common.BackPressedListener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.preview.PreviewItemChangedEvent
import tr.com.sysabex.data.ui.BasePhotoItem
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.CoreFileData
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MediaItemVoWrapper
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.akillidepo.R

abstract class BasePhotoSelectableItemsFragment : BaseActionMvpFragment(),
    ItemSelectionListener<MediaItemVoWrapper>, BackPressedListener, OptionsAdapter.Listener,
    MainActivity.ScrollToTopListener, RefreshListener,
    ListStateListener {
    protected lateinit var optionsAdapter: OptionsAdapter
    private var actionListener: OptionsBarListener? = null
    private val remoteConfig: FirebaseRemoteConfig by inject()
    /**
     * Keeps showMaxSelectDialog from stacking a second sheet; set when the sheet opens and cleared
     * only by its dismiss listener.
     */
    private var isMaxSelectDialogShown = false

    /**
     * When true, only one item may be picked, and each change is reported to
     * onSelectedCountChanged as single, which routes to resetSelection.
     */
    protected open var isSelectionFlagOn: Boolean = false
    protected abstract val optionItems: List<OptionItemVo>
    abstract val selectableVo: BaseSelectableVo
    protected open val items: List<BasePhotoItem> = mutableListOf()
    protected abstract val appBarLayout: AppBarLayout
    /**
     * Read from the recycler view on every access, so it is null until an adapter is attached;
     * callers either null-check it or assert it with !!.
     */
    val fileAdapter: BaseFileAdapter<BasePhotoItem>?
        get() = recyclerView.adapter as BaseFileAdapter<BasePhotoItem>?
    private var isActionListenerEnabled = true
    protected var count = 0

    override fun showRefreshing(isRefreshing: Boolean) {
        swipeRefreshLayout?.isRefreshing = isRefreshing
    }

    abstract fun onItemClicked(item: MediaItemVoWrapper): Boolean
    /**
     * Returns false, starting no selection, while refreshing, when items are empty, for footers,
     * and for headers while the adapter is not interactive. Any other item is handed to
     * onItemLongPressed at its index in items, and true is returned.
     */
    override fun isItemSelected(item: MediaItemVoWrapper): Boolean {
        var isSelectionModeEnabled = false
        return when {
            !isNotRefreshing || items.isEmpty() -> {
                isSelectionModeEnabled
            }
            else -> {
                val index = items.indexOf(item)
                when {
                    item.type == AlbumType.FOOTER_TYPE -> isSelectionModeEnabled
                    item.type == AlbumType.HEADER_TYPE -> {
                        val fileAdapterLol = fileAdapter
                        when {
                            fileAdapterLol != null && !fileAdapterLol.isInteractive -> {
                                isSelectionModeEnabled
                            }
                            else -> {
                                onItemLongPressed(index)
                                true
                            }
                        }
                    }
                    else -> {
                        onItemLongPressed(index)
                        true
                    }
                }
            }
        }
    }


    override fun isActionConsumed(): Boolean {
        return false
    }

    /**
     * Turns off the view object, options bar, adapter, main activity and shared flags in one pass
     * and re-enables pull-to-refresh; this is also what the closeSelection observer and
     * onSelectionCancelled run.
     */
    protected open fun finishSelectionMode() {
        selectableVo.setSelectionMode(false)
        if (isActionListenerEnabled) {
            actionListener?.hideOptionsBar()
        }
        // The adapter is nullable, so its calls use this?; updateMainActivity runs even when there
        // is no adapter.
        fileAdapter.apply {
            this?.setSelectionMode(false)
            updateMainActivity(false)
            this?.clearSelection()
        }
        swipeRefreshLayout?.isEnabled = true
        sharedViewModel.selectionModeEnabled().value = false
        sharedViewModel.allSelected().value = false
    }

    protected abstract val recyclerView: RecyclerView
    /**
     * Read from remote config on every access and narrowed from Long to Int, so the limit follows
     * the fetched config without restarting.
     */
    private val maxSelectCount: Int
        get() = remoteConfig.getLong("max_select_count").toInt()

    private fun updateMainActivity(isSelected: Boolean) {
        // Only a MainActivity host hears about mode changes; other hosts are skipped.
        if (activity is MainActivity) {
            (activity as MainActivity).onSelectionModeChanged(isSelected)
        }
    }

    protected abstract val swipeRefreshLayout: SwipeRefreshLayout?
    private fun resetSelection() {
        actionListener?.hideOptionsBar()
        sharedViewModel.selectedCount().value = 0
        sharedViewModel.allSelected().value = false
        sharedViewModel.selectionModeEnabled().value = false
        selectableVo.setSelectionMode(false)
        swipeRefreshLayout?.isEnabled = false
        updateMainActivity(true)
        fileAdapter?.setSelectionMode(true)
    }

    /**
     * Only CoreFileData items are matched by uuid; the first matching index wins. With no match,
     * or no CoreFileData items at all, INDEX_NOT_FOUND (-1) is returned.
     */
    override fun findItemPosition(uuid: String): Int {
        return items.mapIndexedNotNull { index, item ->
            if (item is CoreFileData) {
                index.takeIf {
                    item.uuid == uuid
                }
            } else {
                null
            }
        }.takeIf {
            it.isNotEmpty()
        }?.first() ?: INDEX_NOT_FOUND
    }

    /**
     * Does nothing unless the host activity implements OptionsBarListener (see onAttach).
     */
    open fun onSelectedCountChanged(
        count: Int, isSelectAll: Boolean = true, isSingle: Boolean = false
    ) {
        val actionListener = actionListener
        if (actionListener != null) {
            if (isSingle) {
                resetSelection()
            } else {
                val hasSelection = count != 0
                // Nothing selected while select-all is requested: clear the shared state only
                if (!hasSelection && isSelectAll) {
                    sharedViewModel.allSelected().value = false
                    sharedViewModel.selectedCount().value = 0
                    sharedViewModel.onSelectionCleared(true)
                    return
                }
                if (isActionListenerEnabled) {
                    if (!hasSelection) {
                        actionListener.hideOptionsBar()
                    } else {
                        actionListener.showOptions(optionsAdapter)
                    }
                }
                sharedViewModel.selectedCount().value = count
                sharedViewModel.allSelected().value = isSelectAll
                sharedViewModel.selectionModeEnabled().value = true
                selectableVo.setSelectionMode(true)
                swipeRefreshLayout?.isEnabled = false
                // A BaseMusicActivity host is given this fragment as its selection listener each
                // time the count changes.
                if (activity is BaseMusicActivity) {
                    (activity as BaseMusicActivity).attachSelectionListener(this)
                }
                updateMainActivity(true)
                fileAdapter?.setSelectionMode(true)
            }
        }
    }

    /**
     * The limit counts only non-local selected items and applies only when selecting an unselected
     * position. Example: with maxSelectCount 3 and three non-local items selected, tapping a
     * fourth shows the dialog and changes nothing, while tapping a selected one still deselects
     * it. A null isSelected toggles; a value forces that state.
     */
    protected fun onItemSelectionChanged(position: Int, isSelected: Boolean? = null) {
        val fileAdapterLolLol = fileAdapter!!
        fileAdapterLolLol.selectedItems.mapNotNull {
            it as? MediaItemVoWrapper
        }.let { wrappedItems ->
            if (!fileAdapterLolLol.isSelectedAt(position) && wrappedItems.filter {
                    !it.isLocal
                }.run {
                    size >= maxSelectCount
                }) {
                showMaxSelectDialog()
                return
            } else if (wrappedItems.size == 1 && isSelectionFlagOn && !fileAdapterLolLol.isSelectedAt(
                    position
                )
            ) {
                return
            } else if (isSelected != null) {
                fileAdapterLolLol.setSelected(position, isSelected)
            } else {
                fileAdapterLolLol.toggleSelection(position)
            }
            // Always reports isSelectAll as true, so a count that drops to zero takes the
            // shared-state-only branch of onSelectedCountChanged.
            onSelectedCountChanged(fileAdapterLolLol.selectedCount, true, isSelectionFlagOn)
        }
    }

    private fun showMaxSelectDialog() {
        if (!isMaxSelectDialogShown) {
            isMaxSelectDialogShown = true
            val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
            val view = DataBindingUtil.inflate<MaxSelectionDialogBinding>(
                LayoutInflater.from(context), R.layout.max_selection_dialog, null, false
            ).apply {
                ivDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.img_max_select_dialog
                    )
                )

                tvTitle.text = getString(R.string.max_selection_dialog_title)
                // The message is formatted with the same remote-config limit that blocked the
                // pick.
                tvMessage.text = getString(R.string.max_selection_dialog_content_network, maxSelectCount)

                btnNegative.text = getString(R.string.button_i_understood)
                btnPositive.visibility = View.GONE

                btnNegative.setDebouncedClickListener {
                    dialog.dismiss()
                }
            }.root
            dialog.apply {
                setOnDismissListener {
                    isMaxSelectDialogShown = false
                }
                setContentView(view)
                show()
            }
        }
    }

    /**
     * Final so that subclasses customise taps through onItemClicked instead. Outside selection
     * mode, or when the item is not in items, the tap becomes a plain click.
     */
    final override fun onItemSelected(item: MediaItemVoWrapper) {
        val adapter = fileAdapter
        if (adapter != null && adapter.isSelectionModeOn) {
            val index = items.indexOf(item)
            if (index >= 0) {
                onItemSelectionChanged(index)
                return
            }
        }
        onItemClicked(item)
    }

    fun setSwipeEnabled(isEnabled: Boolean) {
        // Requires a non-null swipeRefreshLayout; with none it throws.
        swipeRefreshLayout!!.isEnabled = isEnabled
    }

    override fun onSelectionCancelled() {
        finishSelectionMode()
    }

    /**
     * Overrides must call super, since this is what actually marks the position selected.
     */
    @CallSuper
    protected open fun onItemLongPressed(position: Int) {
        onItemSelectionChanged(position, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without an OptionsBarListener host, actionListener stays null and onSelectedCountChanged
        // does nothing.
        if (activity is OptionsBarListener) {
            actionListener = activity as OptionsBarListener
        }
    }

    override fun onRefreshRequested() {
        refreshSharedState()
    }

    override fun onFilesTrashed(fileIds: List<String>, isLocalFile: Boolean) {
        super.onFilesTrashed(fileIds, isLocalFile)
        onFileIdsUpdated(fileIds)
    }

    override fun onFilesProcessed(fileIds: List<String>, isProcessed: Boolean) {
        super.onFilesProcessed(fileIds, isProcessed)
        onFileIdsUpdated(fileIds)
    }

    override fun onFilesRemoved(fileIds: List<String>) {
        super.onFilesRemoved(fileIds)
        onFileIdsUpdated(fileIds)
    }

    override fun onFavouritesChanged(fileIds: List<String>, isFavourite: Boolean) {
        super.onFavouritesChanged(fileIds, isFavourite)
        fileIds.forEach { id ->
            items.mapIndexedNotNull { index, item ->
                item.takeIf {
                    (item as? MediaItemVoWrapper)?.uuid == id
                }
            }.forEach {
                (it as? MediaItemVoWrapper)?.mediaItemVo?.isFavorite = isFavourite
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment outlives its views, so the options adapter is created once and reused when
        // the view is recreated.
        if (!::optionsAdapter.isInitialized) {
            optionsAdapter = OptionsAdapter(listener = this@BasePhotoSelectableItemsFragment)
        }
        // Bound to the view lifecycle, so the observer is dropped with the view; only a true value
        // closes selection mode.
        sharedViewModel.closeSelection().observe(
            viewLifecycleOwner, Observer<Boolean> { isOn ->
                when {
                    isOn -> finishSelectionMode()
                    else -> Unit
                }
            }
        )
    }

    /**
     * Four option ids are available; every other id reports false.
     */
    override fun isOptionAvailable(viewId: Int): Boolean {
        return when (viewId) {
            R.id.add_favourite_album_option,
            R.id.remove_from_favourite_album_option,
            R.id.delete_option,
            R.id.add_to_album_option -> true
            else -> false
        }
    }

    abstract fun loadContent()
    abstract fun loadMediaItems(
        mediaItems: List<BasePhotoItem>,
        callback: (List<MediaItemVo>) -> Unit
    )

    abstract fun onFileIdsUpdated(fileIds: List<String>)
    /**
     * With no swipe layout the fragment counts as never refreshing, so isItemSelected is not
     * blocked.
     */
    open val isNotRefreshing: Boolean
        get() = swipeRefreshLayout == null || !swipeRefreshLayout!!.isRefreshing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so @Subscribe handlers fire for the fragment's
        // whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewItemChangedEvent(event: PreviewItemChangedEvent) {
        PreviewNavigator.navigateToPreview(
            fragment = this,
            item = this,
            recyclerView = recyclerView,
            appBarLayout = appBarLayout,
            event = event
        )
    }

    /**
     * Changes the flag on the wrapped media item in place; it does not notify the adapter.
     */
    private fun updateFavouriteState(ids: List<String>, isFavourite: Boolean) {
        items.forEach {
            if (it is MediaItemVoWrapper) {
                if (it.uuid in ids) it.mediaItemVo?.isFavorite = isFavourite
            }
        }
    }

    /**
     * Sticky, so a change posted before registration is still delivered once registration happens
     * in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    fun onChangeFavourites(event: ChangeFavouritesEvent) {
        updateFavouriteState(event.listIdsAlias, event.isFavouriteAlias)
        // Removing the sticky event after applying it stops it from being delivered again to later
        // registrations.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun refreshList() {
        super.refreshList()
        refreshSharedState()
    }

    companion object {
        const val INDEX_NOT_FOUND = -1
    }
}
