/*
 * Shows a paginated grid of photos and videos that the user selects from. The selection is then
 * either added to the album named by the uuid argument or marked as favorites, depending on the
 * action argument. onViewCreated reads the arguments, wires the click streams and the recycler,
 * measures the page size and requests page 0. The presenter answers through updateAdapter, which
 * appends items and either advances paging or ends it. Success shows a snackbar and finishes the
 * host activity with RESULT_OK, while a 500 error in album mode shows a dialog and navigates back.
 */
package tr.com.sysabex.ui.action.selectphotovideo

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar
import retrofit2.HttpException
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.ChoosePhotoVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.util.DialogManager
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoClickListener
import tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotosAdapter
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup

/**
 * Acts as the recycler's scroll listener so it can ask for more pages, and as the adapter's click
 * listener for taps and selection-limit events.
 */
open class SelectPhotoVideoFragment : BaseMvpFragment(), SelectPhotoVideoMvpView,
    EndlessRecyclerView.EndlessScrollListener, ChoosePhotoClickListener {

    @InjectPresenter
    lateinit var presenter: SelectPhotoVideoPresenter

    private lateinit var binding: SelectPhotoVideoFragmentBinding

    private lateinit var adapter: ChoosePhotosAdapter

    /**
     * The adapter, the grid decoration and the span lookup all hold this same list, so it is
     * changed in place and never reassigned.
     */
    private val mediaItems = mutableListOf<MediaItemVo>()

    // -1 means there are no more pages to load
    private var page: Int = 0

    /**
     * Stays 0 until measureRecyclerOffset runs, which happens before the first loadMedia call.
     */
    protected var pageSize = 0

    private var uuid: String? = null

    private var action: String? = null


    /**
     * Both non-null assertions throw if the uuid argument or any selected item's uuid is missing.
     */
    private fun addSelectedToAlbum() {
        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("AddToAlbum"))
        val selectedFileUidList: List<String> = adapter.selectedItems.map { it.uuid!! }
        presenter.addFilesToAlbum(uuid!!, selectedFileUidList)
    }

    private fun addSelectedToFavorites() {
        // Items already marked favorite are dropped, so if every selected item is a favorite the
        // presenter receives an empty list.
        val selectedFileUidList: List<String> =
            adapter.selectedItems.filter { !it.isFavorite }.map { it.uuid!! }
        presenter.addFilesToFavorites(selectedFileUidList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding survives view recreation, so its root view and bound data are reused instead
        // of inflated again.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_photo_video, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null choosePhotoVo means setup already ran on this retained binding, and returning
        // avoids duplicate subscriptions and a second load.
        if (binding.choosePhotoVo != null) {
            return
        }

        binding.choosePhotoVo = ChoosePhotoVo()
        binding.presenter = presenter
        val arguments = requireArguments()

        action = arguments.getString(actionArgKey)
        uuid = arguments.getString(uuidArgKey)

        binding.srlContent.apply {
            setOnRefreshListener {
                // Restarting at 0 also re-enables paging after page had been set to -1.
                page = 0
                loadMedia()
            }
            // The spinner shows during the first load, and updateAdapter turns it off.
            isRefreshing = true
        }

        registerDisposable(RxView.clicks(binding.ivToolbarBack).subscribe {
            requireActivity().onBackPressed()
        })

        registerDisposable(RxView.clicks(binding.ivSelect).subscribe {
            // Any other action value makes the button do nothing.
            if (action == "ACTION_ADD_TO_ALBUM") addSelectedToAlbum()
            else if (action == "ACTION_ADD_TO_FAVORITES") addSelectedToFavorites()

        })

        binding.rvPhotos.apply {
            // Endless scrolling stays off until a response says more pages exist.
            setEndlessScrollEnable(false)
            setEndlessScrollListener(this@SelectPhotoVideoFragment)
        }

        setupRecyclerView()
        // This must run before loadMedia because the request uses pageSize.
        measureRecyclerOffset()
        loadMedia()
        updateActionButton(0)
    }

    private fun updateActionButton(selectedItemCount: Int) {
        with(binding.ivSelect) {
            isEnabled = selectedItemCount != 0
            alpha = if (selectedItemCount != 0) 1f else 0.5f
        }
    }

    private fun setupRecyclerView() {
        val gridSpacing = resources.getDimensionPixelOffset(R.dimen.grid_item_spacing)
        val listPadding = resources.getDimensionPixelOffset(R.dimen.spacing_16)
        val gridItemDecoration = ItemDecoratorGrid(mediaItems, gridSpacing)
        adapter = ChoosePhotosAdapter(mediaItems, this)

        binding.rvPhotos.apply {
            // The left padding is listPadding minus gridSpacing, e.g. 48 and 8 give 40 on the left
            // and 48 on the right.
            setPadding(listPadding - gridSpacing, 0, listPadding, 0)
            addItemDecoration(gridItemDecoration)
            adapter = this@SelectPhotoVideoFragment.adapter
            layoutManager = GridLayoutManager(this@SelectPhotoVideoFragment.context, spanCount).apply {
                spanSizeLookup = GridSpanSizeLookup(mediaItems, spanCount)
            }
        }
    }

    override fun onLoadMore() {
        // -1 marks the last page as already received.
        if (page == -1) return
        loadMedia()
    }

    override fun updateAdapter(mediaItemVos: List<MediaItemVo>, isRefresh: Boolean, hasMore: Boolean) {
        binding.srlContent.isRefreshing = false
        if (isRefresh) mediaItems.clear()
        // Setting page to -1 makes onLoadMore ignore further calls, and the next line also
        // switches the scroll trigger off.
        if (hasMore) page++ else page = -1
        binding.rvPhotos.setEndlessScrollEnable(hasMore)
        mediaItems.addAll(mediaItemVos)
        // A full refresh is needed because clearing and then appending can change every position.
        binding.rvPhotos.adapter?.notifyDataSetChanged()
    }

    override fun onItemClick(mediaItem: MediaItemVo) {
        // The adapter owns the selection state, and its count drives both the button state and the
        // counter bound to choosePhotoVo.
        adapter.toggleSelection(mediaItem)
        val selectedItemCount = adapter.selectedItemCount
        updateActionButton(selectedItemCount)
        binding.choosePhotoVo!!.selectedCount = selectedItemCount
    }

    override fun onSuccessfullyAdded() {
        // Running in the view lifecycle scope cancels the delay if the view is destroyed first, so
        // finish is then never reached.
        viewLifecycleOwner.lifecycleScope.launch {
            snackBarManager.showNonCriticalMessage(binding.root, R.string.addToAlbumSuccessfullMessage, Snackbar.LENGTH_SHORT)
            // Waiting for the snackbar's short duration lets the message show before the activity
            // finishes with RESULT_OK.
            delay(SNACKBAR_SHORT_MILLIS)
            val activity = requireActivity()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    private fun loadMedia() {
        // The newest-first sort menu id is passed on every load.
        presenter.getAllPhotosAndVideos(page, pageSize, R.id.menu_sort_type_newest)
    }

    fun showErrorDialog() {
        DialogManager.getInstance()
            .showErrorDialog(requireActivity(), R.string.addToAlbumFailedMessage, R.string.addToAlbumFailedMessageDetail, null)
        // Navigates back right after showing the dialog.
        requireActivity().onBackPressed()
    }


    fun measureRecyclerOffset() {
        pageSize = ViewUtils.getPageSize(binding.rvPhotos)
    }

    override fun onMaxCountElementsSelected() {
        snackBarManager.showCriticalMessage(binding.root, R.string.choose_photos_at_most)
    }

    override fun showError(throwable: Throwable) {
        // Only a 500 error in album mode gets the dialog, and every other error goes to the base
        // handler.
        if (throwable is HttpException && throwable.code() == 500 && action == "ACTION_ADD_TO_ALBUM") {
            showErrorDialog()
        } else {
            super.showError(throwable)
        }
    }

    companion object {
        private const val actionArgKey = "ARG_ACTION"
        private const val uuidArgKey = "ARG_UUID"
        private const val spanCount = 4
        private const val SNACKBAR_SHORT_MILLIS = 1500L

        fun newInstance(action: String?, uuid: String?): Fragment {
            // Either argument may be null, and it is stored as given.
            val args = Bundle(2).apply {
                putString(actionArgKey, action)
                putString(uuidArgKey, uuid)
            }
            return SelectPhotoVideoFragment().apply { arguments = args }
        }
    }
}
