/*
 * Shows the user's photos in a four-column grid, lets the user select some, and on continue asks
 * the presenter to upload the selection, then replaces itself with OrderPhotosFragment.
 * onViewCreated runs setup once per binding: it builds the adapter, reads the arguments, then
 * either shows media items already stored on CreateStoryActivity or requests the first page.
 * Presenter results arrive through updateAdapter, which fills listAll and advances nextPage. The
 * endless scroll listener then calls onLoadMore until nextPage becomes -1. The adapter, item
 * decoration and span lookup all read the same listAll, so every update reaches all three.
 */
package tr.com.sysabex.ui.createstory.choosephotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.ChoosePhotoVo
import tr.com.sysabex.data.ui.CreateStoryFooterItem
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.common.autosync.BaseActionMvpFragment
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragment
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.android.ViewUtils

class ChoosePhotoFragment : BaseActionMvpFragment(), ChoosePhotoMvpView, EndlessRecyclerView.EndlessScrollListener, ChoosePhotoClickListener {

    companion object {
        private const val ARG_FAVOURITE = "ARG_FAVOURITE"
        private const val ARG_SEARCH_REQUEST = "ARG_SEARCH_REQUEST"
        const val SPAN_COUNT = 4

        /**
         * The favourite flag takes precedence over searchRequest in sendRequest; a null
         * searchRequest without favourite loads all photos.
         */
        fun getInstance(searchRequest: String?, favourite: Boolean): Fragment {
            val fragment = ChoosePhotoFragment()
            val args = Bundle(2)
            args.putString(ARG_SEARCH_REQUEST, searchRequest)
            args.putBoolean(ARG_FAVOURITE, favourite)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: ChoosePhotoPresenter

    /**
     * Shared with adapter, decorator and span lookup; gets a CreateStoryFooterItem appended after
     * the last page.
     */
    private val listAll = ArrayList<MediaItemVo>()
    private lateinit var binding: ChoosePhotoFragmentBinding
    /**
     * Index of the next page to request; -1 means the last page has been received.
     */
    private var nextPage = 0
    private var pageSize = 0
    private var searchRequest: String? = null
    private var adapter: ChoosePhotosAdapter? = null
    override var obsalioScreenEventCode: String? = "dsf"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so returning from the back stack reuses the same inflated
        // layout and its list instead of inflating again.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_photo, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null choosePhotoVo means setup already ran for this binding; returning avoids
        // duplicate click subscriptions and a repeated first request.
        if (binding.choosePhotoVo != null) {
            return
        }
        val choosePhotoVo = ChoosePhotoVo()
        choosePhotoVo.isShowEmptyView = false
        binding.choosePhotoVo = choosePhotoVo
        binding.presenter = presenter
        val activity = requireActivity()
        registerDisposable(
            RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe({
                activity.onBackPressed()
            })
        )
        registerDisposable(RxView.clicks(binding.btnContinue).subscribe {
            showCancelableDialog(true)
            // The upload result comes back through onFilesReadyForCreateStory.
            presenter.uploadFilesForCreateStory(adapter!!.selectedItems)
        })

        // Endless scrolling stays off until updateAdapter learns that a next page exists.
        binding.rvPhotos.setEndlessScrollEnable(false)
        binding.rvPhotos.setEndlessScrollListener(this)

        initAdapter()
        // Must run before sendRequest below, which passes pageSize to the presenter.
        calculatePageSize()
        val arguments = arguments
        if (arguments != null) {
            choosePhotoVo.isFavourite = arguments.getBoolean(ARG_FAVOURITE, false)
            searchRequest = arguments.getString(ARG_SEARCH_REQUEST, null)
        }
        val selectedPhotos = (
                activity as CreateStoryActivity).mediaItems
        // Items kept on the activity are shown as a single final page: hasNextPage false sets
        // nextPage to -1 and adds the footer, so nothing is fetched.
        if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
            updateAdapter(selectedPhotos, true, false)
        } else {
            sendRequest()
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Create Story-Photo Selection")
    }

    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        // An empty result leaves the user on this screen.
        if (mediaItems.isEmpty())
            return
        (requireActivity() as CreateStoryActivity).mediaItems = mediaItems
        parentFragmentManager.beginTransaction()
            .replace(R.id.fl_container, OrderPhotosFragment.getInstance())
            .addToBackStack(null)
            .commit()
    }

    private fun sendRequest() {
        val choosePhotoVo = binding.choosePhotoVo
        // Favourite and all-photos requests pass the newest-first sort id; search requests take no
        // sort.
        if (choosePhotoVo!!.isFavourite) {
            presenter.getFavouritePhotos(
                nextPage,
                pageSize,
                R.id.menu_sort_type_newest
            )
        } else {
            if (searchRequest != null) {
                presenter.getPhotosFromSearch(nextPage, pageSize, searchRequest!!)
            } else {
                presenter.getAllPhotos(nextPage, pageSize, R.id.menu_sort_type_newest)
            }
        }
    }

    private fun initAdapter() {
        val resources = resources
        val itemSize = resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        val horizontalMargin = resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)
        val itemDecoratorGrid = ItemDecoratorGrid(listAll, itemSize)
        adapter = ChoosePhotosAdapter(
            listAll,
            this
        )
        val recyclerView = binding.rvPhotos
        // Left padding is the margin minus one item size, so it is itemSize smaller than the right
        // padding.
        recyclerView.setPadding(horizontalMargin - itemSize, 0, horizontalMargin, 0)
        recyclerView.addItemDecoration(itemDecoratorGrid)
        recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        layoutManager.spanSizeLookup = GridSpanSizeLookup(listAll, SPAN_COUNT)
        recyclerView.layoutManager = layoutManager
    }

    fun calculatePageSize() {
        pageSize = ViewUtils.getPageSize(binding.rvPhotos)
    }

    /**
     * Example: a first page of 20 with hasNextPage true gives 20 items, nextPage 1 and scrolling
     * enabled; a last page of 5 then gives 25 items plus a footer, nextPage -1 and scrolling
     * disabled. The empty check runs before the footer is added, so the footer never hides the
     * empty view.
     */
    override fun updateAdapter(mediaItemVos: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        if (clearItems) {
            listAll.clear()
        }
        listAll.addAll(mediaItemVos)
        showEmptyScreen(listAll.isEmpty())
        if (hasNextPage) {
            nextPage++
        } else {
            nextPage = -1
            listAll.add(CreateStoryFooterItem())
        }
        binding.rvPhotos.setEndlessScrollEnable(hasNextPage)
        // The whole list is rebound because items may have been cleared as well as appended.
        binding.rvPhotos.adapter!!.notifyDataSetChanged()
    }

    override fun showEmptyScreen(show: Boolean) {
        binding.choosePhotoVo!!.isShowEmptyView = show
    }

    override fun onLoadMore() {
        // -1 is set by updateAdapter once a page arrives without a next page.
        if (nextPage == -1) {
            return
        }
        sendRequest()
    }

    override fun onItemClick(mediaItemVo: MediaItemVo) {
        // The new selection count is written to choosePhotoVo.selectedCount.
        adapter!!.toggleSelection(mediaItemVo)
        val size = adapter!!.selectedItemCount
        changeHeaderName(size)
    }

    private fun changeHeaderName(selectedItemCount: Int) {
        with(binding.choosePhotoVo!!) {
            selectedCount = selectedItemCount
        }
    }

    override fun onMaxCountElementsSelected() {
        snackBarManager.showCriticalMessage(
            binding.root,
            R.string.choose_photos_at_most
        )
    }

    override fun setSwipeProgressVisible(visible: Boolean) {
        // Do nothing.
    }

    /**
     * The base class gets the same presenter instance that serves this view.
     */
    override val actionsPresenter: ActionsMvpPresenter<*> get() = presenter
}
