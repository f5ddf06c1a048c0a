/*
 * Shows a paged four-column grid of recognition items for one album type, loaded through the
 * presenter and gathered in listAll, a list shared by the adapter and the grid decoration.
 * onViewCreated builds the RecognitionVo model from the fragment arguments once, wires the toolbar
 * and swipe-refresh listeners, and initAdapter asks for page 0. updateAdapter then merges each
 * page, moves nextPage forward or sets it to -1 at the end, and may append a premium prompt item.
 * Hide mode lets items' visibility be toggled locally; leaving hide mode sends the changed items
 * to the presenter. The fragment is registered on EventBus only between onResume and onPause, so
 * sticky events posted while it is paused arrive on the next resume.
 */
package tr.com.sysabex.ui.main.recognition

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.UpdateMyStreamPhotoEvent
import tr.com.sysabex.data.bus.UpdateMyStreamVideoEvent
import tr.com.sysabex.data.bus.UpdateRecognitionEvent
import tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.RecognitionVo
import tr.com.sysabex.ui.cards.viewholder.PremiumCardButtonAnimation
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment
import tr.com.sysabex.ui.premium.PremiumActivity
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.StickyFooterItemDecoration
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.util.annotations.PremiumActionDef
import unnamed.AlbumType

class RecognitionFragment : BaseMvpFragment(), RecognitionMvpView, RecognitionListener,
    SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerView.EndlessScrollListener {
    /**
     * Created in initAdapter; the many adapter!! calls assume initAdapter has already run.
     */
    private var adapter: RecognitionAdapter? = null

    @InjectPresenter
    lateinit var presenter: RecognitionPresenter

    private lateinit var binding: RecognitionFragmentBinding

    /**
     * Single backing list, passed to the adapter as originalItems and to ItemDecoratorGrid, so
     * both see every page and premium item that updateAdapter adds.
     */
    private val listAll = ArrayList<RecognitionItemVo>()

    /**
     * Lazy, so resources are read only once the fragment is attached; reusing one instance lets
     * initAdapter remove it before adding it again.
     */
    private val itemDecoratorGridPhoto: ItemDecoratorGrid by lazy {
        ItemDecoratorGrid(
            listAll,
            resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        )
    }
    private val stickyFooterItemDecoration: StickyFooterItemDecoration by lazy {
        StickyFooterItemDecoration(
            resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        )
    }

    companion object {

        private const val ARG_SIZE = "size"
        private const val ARG_TYPE = "type"

        private const val REQUEST_CODE_BECOME_PREMIUM = 1001

        /**
         * size defaults to -1 and becomes myStreamThumbnailsSize; type is turned into an AlbumType
         * through fromTypeId in onViewCreated.
         */
        fun newInstance(type: Int, size: Int = -1): RecognitionFragment {
            val args = Bundle(2)
            args.putInt(ARG_TYPE, type)
            args.putInt(ARG_SIZE, size)
            return RecognitionFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding outlives view recreation, so after the first inflation the same view tree
        // and recognitionVo are returned.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_recognition, container, false
            ) as RecognitionFragmentBinding
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null recognitionVo means setup already ran on this kept binding, so returning
        // skips a second data request; otherwise any items still held by the adapter are cleared
        // first.
        if (binding.recognitionVo != null) {
            return
        } else {
            (adapter?.originalItems as MutableList<RecognitionItemVo>?)?.clear()
            adapter?.notifyDataSetChanged()
        }
        val recognitionVo = RecognitionVo()
        // arguments!! throws if the fragment was not built through newInstance.
        recognitionVo.myStreamThumbnailsSize = arguments!!.getInt(ARG_SIZE)
        recognitionVo.type = AlbumType.Companion.fromTypeId(arguments!!.getInt(ARG_TYPE))
        binding.recognitionVo = recognitionVo

        binding.presenter = presenter

        binding.recognitionVo!!.isShowEmptyScreen = false

        binding.srlPhotos.setOnRefreshListener(this)
        RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe {
            requireActivity().onBackPressed()
        }
        // Turning hide mode off is what persists the changes, through saveFacesVisibility; turning
        // it on only changes the adapter's mode.
        RxView.clicks(binding.includeToolbar.ivShowHide).subscribe {
            val value = !binding.recognitionVo!!.isShowHideMode
            binding.recognitionVo!!.isShowHideMode = value
            adapter!!.showHideMode = value
            if (!value) {
                saveFacesVisibility()
            }
        }

        initAdapter()

        // Stays off until updateAdapter enables it from hasNextPage.
        presenter.setEndlessScrollEnable(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the PremiumActivity opened by showPremiumScreen reloads
        // the list from the first page.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BECOME_PREMIUM) {
            onRefresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // Logs a screen only for type ids 12, 13 and 14; any other id logs nothing.
        when (binding.recognitionVo!!.type.typeId) {
            12 -> {
                analytics.firebaseAnalytics.logScreen("People")
                analytics.obsalioAnalytics.sendScreenEvent("bpv")
            }
            13 -> {
                analytics.firebaseAnalytics.logScreen("Things")
                analytics.obsalioAnalytics.sendScreenEvent("qvw")
            }
            14 -> {
                analytics.firebaseAnalytics.logScreen("Places")
                analytics.obsalioAnalytics.sendScreenEvent("ots")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateRecognitionEvent(event: UpdateRecognitionEvent) {
        onRefresh()

        EventBus.getDefault().removeStickyEvent(event)
        val type = binding.recognitionVo!!.type
        EventBus.getDefault().postSticky(UpdateMyStreamPhotoEvent(type.typeId))
        EventBus.getDefault().postSticky(UpdateMyStreamVideoEvent(type.typeId))

    }

    /**
     * nextPage and pageSize are read from the model; callers set nextPage to 0 first or, in
     * onLoadMore, check it for -1.
     */
    private fun sendRequest() {
        binding.recognitionVo!!.apply {
            presenter.getRecognitionItems(
                binding.recognitionVo!!.type.typeId, nextPage, pageSize
            )
        }
    }

    private fun initAdapter() {
        val margin = resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        val spacingSize = resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)
        val rvPhotos = binding.rvPhotos
        // Left padding is the grid spacing minus the decoration margin, right padding the full
        // spacing.
        rvPhotos.setPadding(spacingSize - margin, 0, spacingSize, 0)
        val gridlayoutManager = GridLayoutManager(context, 4)

        adapter = RecognitionAdapter(this@RecognitionFragment)

        rvPhotos.layoutManager = gridlayoutManager
        rvPhotos.setEndlessScrollListener(this)
        adapter!!.originalItems = listAll
        // The span lookup reads the adapter's items with the same span count of 4 as the layout
        // manager.
        gridlayoutManager.spanSizeLookup = GridSpanSizeLookup(adapter!!.items, 4)
        binding.recognitionVo!!.nextPage = 0
        rvPhotos.adapter = adapter

        binding.recognitionVo!!.pageSize = ViewUtils.getPageSize(rvPhotos)
        // Removing before adding keeps repeated calls from stacking the decoration.
        rvPhotos.removeItemDecoration(itemDecoratorGridPhoto)
        rvPhotos.addItemDecoration(itemDecoratorGridPhoto)
        binding.recognitionVo!!.nextPage = 0
        // With nextPage reset to 0, the first request asks for page 0.
        sendRequest()
    }

    private fun refreshUgglaLogoVisibility() {
        binding.rvPhotos.apply {
            val visible = binding.recognitionVo!!.run {
                // Example: type 13 with face recognition allowed shows the logo; type 14 never
                // does, whatever the flag.
                this.type.typeId != 14 && this.isFaceImageRecognitionAllowed
            }
            this@RecognitionFragment.adapter!!.shouldShowUgglaLogo = visible
            itemDecoratorGridPhoto.setShouldShowUgglaLogo(visible)
            if (visible) {
                addItemDecoration(stickyFooterItemDecoration)
            } else {
                removeItemDecoration(stickyFooterItemDecoration)
            }
            // Forces the item offsets to be recomputed after the footer decoration was added or
            // removed.
            invalidateItemDecorations()
        }
    }

    private fun refreshMergeInformationCarouselVisibility() {
        adapter!!.shouldShowMergeInformationCarousel = binding.recognitionVo!!.run {
            // True only for type 12 with face recognition allowed.
            type.typeId == 12 && isFaceImageRecognitionAllowed
        }
    }

    @SuppressLint("UseSparseArrays")
    private fun saveFacesVisibility() {
        // Holds id to isVisible for changed items only; with no changes nothing is sent and no
        // dialog opens. onVisibilitySaved or onVisibilitySaveError closes the dialog.
        val map = HashMap<Long, Boolean>()
        val changedList = adapter!!.getAllChangedItems()
        if (changedList.isNotEmpty()) {
            for (recognitionItemVo in changedList) {
                map[recognitionItemVo.id] = recognitionItemVo.isVisible
            }
            presenter.saveFacesVisibility(map)
            showPreloadDialog(true)
        }
    }

    override fun updateAdapter(
        list: MutableList<RecognitionItemVo>, clearItems: Boolean, hasNextPage: Boolean
    ) {
        // Taken before any change, to spot a page that added no shown items.
        val currentSize = adapter!!.itemCount
        val uiModel = binding.recognitionVo!!
        val recyclerView = binding.rvPhotos
        if (clearItems) {
            listAll.clear()
            adapter!!.notifyDataSetChanged()
        } else {
            // the premium item is re-added at the end once the last page is loaded
            listAll.removeAll { it is RecognitionBecomePremiumItemVo }
        }
        recyclerView.endlessScrollEnable = hasNextPage
        // Only when nothing is loaded yet and the page is empty does the empty view show and
        // getSyncPhoto run.
        if (list.isEmpty() && listAll.isEmpty()) {
            uiModel.isEmptyView = true
            presenter.getSyncPhoto()
        } else {
            uiModel.isEmptyView = false
            listAll.addAll(list)
        }

        // Example: page 0 with more pages leaves nextPage at 1; the last page sets -1, which
        // onLoadMore and onVisibleItemsCountChanged treat as the end.
        if (hasNextPage) {
            uiModel.nextPage++
        } else {
            uiModel.nextPage = -1
            val isPremium = uiModel.isPremium
            val premiumAction = getPremiumActionByType(uiModel.type.typeId)
            // Added only after the last page, on a non-empty list, when neither face recognition
            // is allowed nor the user is premium; the removal above keeps it to one.
            if (listAll.isNotEmpty() && !uiModel.isFaceImageRecognitionAllowed && !isPremium) {
                listAll.add(RecognitionBecomePremiumItemVo(isPremium, premiumAction))
            }
        }

        adapter!!.setCurrentItems()
        // If more pages exist but the item count is unchanged, for example 40 before and after,
        // the next page is asked for at once, since no new row can trigger scrolling.
        if (hasNextPage && currentSize == adapter!!.itemCount) {
            onLoadMore()
        }
    }

    override fun onItemClick(itemVo: RecognitionItemVo) {
        val infoVo = binding.recognitionVo!!

        // Demo items cannot be hidden; for other items the adapter toggles visibility and the
        // result is copied to the listAll entry with the same id.
        if (infoVo.isShowHideMode) {
            if (itemVo.demo) {
                showToastHiddenPeople()
                return
            }
            adapter!!.showHideItem(itemVo)
            listAll.find { it.id == itemVo.id }?.run {
                this.isVisible = itemVo.isVisible
            }
        } else {
            // In normal mode a demo item animates the become-premium button, if one is found in
            // the grid.
            if (itemVo.demo) {
                binding.rvPhotos.findViewById<View>(R.id.tv_become_premium)?.apply {
                    PremiumCardButtonAnimation(
                        requireContext(),
                        R.animator.premium_button_animation, this
                    ).startSingleAnimation()
                }
            } else {
                // Any type other than 12 or 13 is logged as "Place"; PersonalFragment opens only
                // if the activity implements SetFragmentListener.
                val type = infoVo.type.typeId
                val label = when (type) {
                    12 -> "Face"
                    13 -> "Object"
                    else -> "Place"
                }
                analytics.firebaseAnalytics.logEvent("Functions", "Recognition", label)

                (requireActivity() as? SetFragmentListener?)?.setFragment(
                    PersonalFragment.newInstance(
                        itemVo,
                        type
                    ), true
                )
            }
        }
    }

    override fun setSwipeProgressVisible(visible: Boolean) {
        binding.srlPhotos.isRefreshing = visible
    }

    override fun setEndlessScrollEnable(visible: Boolean) {
        binding.rvPhotos.endlessScrollEnable = visible
    }

    private fun showToastHiddenPeople() {
        Toast.makeText(context, R.string.people_hidden_premium_error, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onVisibleItemsCountChanged(count: Int) {
        binding.recognitionVo!!.run {
            // The empty screen needs both no visible items and no further pages; the refresh
            // spinner stops once a page's worth of items is visible.
            isShowEmptyScreen = count == 0 && this.nextPage == -1
            if (count >= this.pageSize) {
                setSwipeProgressVisible(false)
            }
        }
    }

    override fun onPremiumButtonClick(@PremiumActionDef action: Int) {
        presenter.getPremiumAndOpenPremiumScreen(action)
    }

    override fun onVisibilitySaved(visibilityMap: Map<Long, Boolean>) {
        showPreloadDialog(false)

        // Saved ids get their new value as originalVisibility; items missing from the map are left
        // alone.
        adapter!!.originalItems
            .filter {
                visibilityMap.containsKey(it.id)
            }
            .forEach {
                it.originalVisibility = visibilityMap.getValue(it.id)
            }
        val type = binding.recognitionVo!!.type
        EventBus.getDefault().postSticky(UpdateMyStreamPhotoEvent(type.typeId))
        EventBus.getDefault().postSticky(UpdateMyStreamVideoEvent(type.typeId))
    }

    override fun onVisibilitySaveError() {
        showPreloadDialog(false)
        // Closes the dialog opened by saveFacesVisibility and calls setCurrentItems, without
        // touching originalVisibility.
        adapter!!.setCurrentItems()
    }

    override fun onLoadMore() {
        // -1 marks that the last page is loaded, so no request goes past the end.
        if (binding.recognitionVo!!.nextPage == -1) {
            return
        }
        sendRequest()
    }

    override fun showPopupPrepare() {
        snackBarManager.showCriticalMessage(
            binding.root,
            R.string.grouping_desc
        )
    }

    override fun setShouldUpdateMyStream() {
        binding.apply {
            // Update events are posted only when the model allows a thumbnail index for the
            // adapter's current item count.
            if (recognitionVo!!.isThumbnailIndexAllowed(adapter!!.items.size)) {
                recognitionVo?.run {
                    EventBus.getDefault().postSticky(UpdateMyStreamPhotoEvent(this.type.typeId))
                    EventBus.getDefault().postSticky(UpdateMyStreamVideoEvent(this.type.typeId))
                }
            }
        }
    }

    override fun setAuthorityRoles(isPremium: Boolean, isFaceImageAllowed: Boolean) {
        binding.recognitionVo!!.run {
            this.isPremium = isPremium
            // isPremium is always stored, but logo and carousel are refreshed only when the face
            // recognition flag actually changes.
            if (this.isFaceImageRecognitionAllowed != isFaceImageAllowed) {
                this.isFaceImageRecognitionAllowed = isFaceImageAllowed
                refreshUgglaLogoVisibility()
                refreshMergeInformationCarouselVisibility()
            }
        }
    }

    override fun showPremiumScreen(@PremiumActionDef action: Int) {
        startActivityForResult(
            PremiumActivity.newIntent(requireContext(), action),
            REQUEST_CODE_BECOME_PREMIUM
        )
    }

    override fun onRefresh() {
        // Restarts paging at page 0.
        binding.recognitionVo!!.nextPage = 0
        sendRequest()
    }

    @PremiumActionDef
    private fun getPremiumActionByType(type: Int) = when (type) {
        12 -> {
            2
        }
        13 -> {
            4
        }
        14 -> {
            3
        }
        else -> {
            -1
        }
    }
}
