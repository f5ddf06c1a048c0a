/*
 * Lets the user pick a fixed number of photos for a collage across three pages (photos, albums,
 * favorites) and returns the chosen images to the caller. The pages report each pick or unpick
 * through the PhotoSelectListener callbacks. Those callbacks update selectedItems and copy the
 * count into both the binding and the single card shown through CardsManager. The selection is
 * kept across recreation by wrapping it with Parcels into the saved state. Back presses are first
 * offered to the current page's host fragment before the activity handles them.
 */
package tr.com.sysabex.ui.main.collage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import tr.com.sysabex.R
import tr.com.sysabex.data.SelectInstaPickVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SelectPhotoCollageCardVo
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import unnamed.CollageSelectPhotosBinding
import unnamed.PhotoPrintHostFragment
import unnamed.InstagramSelectPhotosFragment
import unnamed.PhotoSelectListener
import unnamed.SelectPhotoPagerAdapter
import com.jakewharton.rxbinding2.view.clicks
import unnamed.setDebouncedClickListener
import org.parceler.Parcels
import tr.com.sysabex.ui.view.CanDisableSwapViewPager

class CollageSelectPhotosActivity : BaseMvpActivity(), PhotoSelectListener, CardListener {

    companion object Launcher {
        const val RESULT_URIS_EXTRA = "RESULT_URIS"

        private const val PHOTO_COUNT_ARG = "ARG_PHOTO_COUNT"
        private const val SELECTED_ITEMS_ARG = "ARG_SELECTED_ITEMS"

        /**
         * The photoCount extra becomes totalCount in onCreate; if the extra is missing it reads as
         * 0, so isAllSelected is already true with nothing picked.
         */
        fun createIntent(context: Context, photoCount: Int): Intent {
            return Intent(context, CollageSelectPhotosActivity::class.java).apply {
                putExtra(PHOTO_COUNT_ARG, photoCount)
            }
        }

        /**
         * One page per tab, at indices 0, 1 and 2; it also sets offscreenPageLimit.
         */
        private const val PAGE_COUNT = 3
    }

    lateinit var binding: CollageSelectPhotosBinding

    private lateinit var instagramAdapter: SelectPhotoPagerAdapter
    private lateinit var tabTitles: Array<String>

    /**
     * Kept in the order photos were picked, which is also the order of the returned paths.
     */
    private val selectedItems = ArrayList<SelectInstaPickVo>()
    val cardsViewModel by inject<CardsManager>()
    /**
     * Holds exactly one card; selectPhotoCollageCard casts index 0, so that card must stay first.
     */
    val cards: List<CardVo> = mutableListOf(SelectPhotoCollageCardVo())
    val selectPhotoCollageCard: SelectPhotoCollageCardVo
        get() = cards[0] as SelectPhotoCollageCardVo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the counts are written below, so selectedCount reflects the restored
        // picks and not 0.
        val savedSelectedItems =
            savedInstanceState?.getParcelable<Parcelable>(SELECTED_ITEMS_ARG)?.let { Parcels.unwrap<MutableList<SelectInstaPickVo>>(it) }
        val savedItems = savedSelectedItems
        if (savedItems != null) {
            selectedItems.addAll(savedItems)
        }
        tabTitles = resources.getStringArray(R.array.tabTitles)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.collage_select_photos, null, false)
        setContentView(binding.root)
        binding.totalCount = intent.getIntExtra(PHOTO_COUNT_ARG, 0)
        // The binding and the card each hold their own copy of the counts, so every change must
        // update both, as onPhotoSelected does.
        selectPhotoCollageCard.totalCount = binding.totalCount
        binding.selectedCount = selectedItems.size
        selectPhotoCollageCard.selectedCount = binding.selectedCount
        // Goes through onBackPressed so the nested back stack of the current page is popped first.
        binding.toolbar.backButton.clicks().subscribe(::goBack)
        binding.toolbar.actionButton.visibility = View.GONE
        setupTabs()
        setupViewPager()
        setupCards()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(SELECTED_ITEMS_ARG, Parcels.wrap(selectedItems))
        super.onSaveInstanceState(outState)
    }

    private fun setupTabs() = with(binding) {
        tvPhotoTab.isSelected = true
        tvPhotoTab.setDebouncedClickListener { selectPhotoTab(this) }
        tvAlbumTab.setDebouncedClickListener { selectAlbumTab(this) }
        tvFavTab.setDebouncedClickListener { selectFavoriteTab(this) }
    }

    private fun goBack(any: Any) {
        onBackPressed()
    }

    private fun selectPhotoTab(bd: CollageSelectPhotosBinding) = with(bd) {
        vpPhoto.setCurrentItem(0, true)
        tvPhotoTab.isSelected = true
        tvAlbumTab.isSelected = false
        tvFavTab.isSelected = false
    }

    private fun selectAlbumTab(bd: CollageSelectPhotosBinding) = with(bd) {
        vpPhoto.setCurrentItem(1, true)
        tvPhotoTab.isSelected = false
        tvAlbumTab.isSelected = true
        tvFavTab.isSelected = false
    }

    private fun selectFavoriteTab(bd: CollageSelectPhotosBinding) = with(bd) {
        vpPhoto.setCurrentItem(2, true)
        tvPhotoTab.isSelected = false
        tvAlbumTab.isSelected = false
        tvFavTab.isSelected = true
    }

    private fun setupViewPager() = with(binding) {
        instagramAdapter =
            SelectPhotoPagerAdapter(supportFragmentManager, PAGE_COUNT)
        vpPhoto.apply {
            adapter = instagramAdapter
            // Swiping is turned off, so pages change only through the tab clicks, which also keep
            // the three tab highlights in step.
            CanDisableSwapViewPager.setPagingEnabled(this, false)
            // A limit of 3 with 3 pages keeps every page alive, so switching tabs does not rebuild
            // their fragments or selection views.
            offscreenPageLimit = PAGE_COUNT
        }
    }

    private fun setupCards() {
        cardsViewModel.initialize(binding.rvCards, this)
        cardsViewModel.addCards(cards.toMutableList())
        cardsViewModel.setCardVisibility("SELECT_PHOTO_COLLAGE", true)
    }

    /**
     * True when any selected item has this uuid.
     */
    override fun isUuidSelected(uuid: String) = !selectedItems.none { it.uuid == uuid }

    override fun onPhotoSelected(
        uuid: String,
        thumbnail: String,
        image: String,
        selected: Boolean,
        name: String,
        timestamp: Long,
    ) {
        // Unpicking removes the first item with the uuid; if none matches, find gives null and
        // nothing is removed. Picking appends without checking duplicates or canSelectMore, so
        // callers must check the limit before reporting a pick.
        if (selected.not()) {
            val instaPickVo = selectedItems.find { it.uuid == uuid }
            instaPickVo.let { selectedInfo ->
                selectedItems.remove(selectedInfo)
            }
        } else {
            selectedItems.add(SelectInstaPickVo(uuid, thumbnail, image))
        }
        binding.selectedCount = selectedItems.size
        selectPhotoCollageCard.selectedCount = binding.selectedCount
        cardsViewModel.updateCard(selectPhotoCollageCard)
    }

    /**
     * With a total of 4 and 3 picked, this is false and canSelectMore is true; at 4 picked it
     * flips.
     */
    override fun isAllSelected(): Boolean = binding.selectedCount == binding.totalCount

    override fun canSelectMore(): Boolean = binding.selectedCount < binding.totalCount

    override fun onSelectionChanged(hasSelection: Boolean) {
    }

    override fun refreshSelection() {
        // Looks up the nested fragment with id R.id.fragment inside the current page; if there is
        // none, nothing is refreshed.
        val currentFragment = instagramAdapter.currentFragment
        val nested = currentFragment.childFragmentManager.findFragmentById(R.id.fragment)
        (nested as InstagramSelectPhotosFragment?)?.updateSelectionState()
    }

    override fun onBackPressed() {
        // Assumes every page is a PhotoPrintHostFragment; a true result means the page consumed
        // the back press.
        val currentFragment = instagramAdapter.currentFragment as PhotoPrintHostFragment
        if (currentFragment.popChildBackStack()) return
        super.onBackPressed()
    }

    /**
     * The card action only returns photos once the count is exactly reached; otherwise the screen
     * finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    override fun onCardActionClick(cardVo: CardVo, cardAction: Int) {
        if (isAllSelected()) {
            returnResult()
        } else {
            closeScreen()
        }
    }

    override fun onCardDismiss(cardVo: CardVo) = Unit

    fun isSelectAllChecked(): Boolean = isAllSelected()

    override fun hasSelection(): Boolean = binding.selectedCount != binding.totalCount

    private fun returnResult() {
        val resultIntent = Intent().apply {
            // Sends the image value of each picked item, in pick order, as an array under
            // RESULT_URIS_EXTRA.
            val paths = selectedItems.map { it.image }.toTypedArray()
            putExtra(RESULT_URIS_EXTRA, paths)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun closeScreen() {
        finish()
    }
}
