/*
 * Lets the user pick photos for printing from three pager pages (photos, albums, favourites) and
 * shows a card with the selected count against the allowed count. The selection lives in
 * printedItems, and only onPhotoSelected changes it; the hosted fragments query it through
 * isUuidSelected and canSelectMore. On first creation the selection comes from the launch extras,
 * and on recreation it comes from saved state. A card action either finishes at once when the
 * count is reached or first shows a warning dialog whose confirmation finishes. Finishing either
 * sets a result or starts PrintedPhotoActivity, depending on printedIndex.
 */
package tr.com.sysabex.ui.main.photoPrint

import tr.com.sysabex.akillidepo.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.android.inject
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.PrintedPhotoItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SelectPhotoPrintPhotoCardVo
import tr.com.sysabex.ui.main.photoPrint.printed.PrintedPhotoActivity
import unnamed.ActivityFaceInstagramBinding
import org.parceler.Parcels
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.ui.view.CanDisableSwapViewPager
import unnamed.PhotoPrintHostFragment
import unnamed.InstagramSelectPhotosFragment
import tr.com.sysabex.common.mvp.BaseMvpActivity
import unnamed.PhotoPrintListener
import unnamed.PhotoPrintWarningDialogFragment
import unnamed.PhotoSelectListener
import com.jakewharton.rxbinding2.view.RxView
import unnamed.SelectPhotoPagerAdapter
import unnamed.setDebouncedClickListener

class PhotoPrintActivity : BaseMvpActivity(), PhotoSelectListener, CardListener ,PhotoPrintListener {
    private val remoteConfig: FirebaseRemoteConfig by inject()
    private val cardManager: CardsManager by inject()
    private val photoCard = SelectPhotoPrintPhotoCardVo()
    /**
     * Holds the current selection in insertion order. It is saved in onSaveInstanceState and sent
     * onward when the activity finishes.
     */
    private val printedItems = ArrayList<PrintedPhotoItemVo>()
    /**
     * Whole megabytes from remote config, truncated in onCreate. Every item in printedItems gets
     * this value as its size limit.
     */
    private var minPhotoMb = 0
    /**
     * Stays -1 when the launch intent has no index. finishWithResult uses that -1 to start
     * PrintedPhotoActivity instead of returning a result.
     */
    private var printedIndex=-1
    val cards: List<CardVo> = listOf(
            photoCard
    )
    private lateinit var tabTitles: Array<String>
    lateinit var binding: ActivityFaceInstagramBinding
    private lateinit var instagramAdapter: SelectPhotoPagerAdapter
    override fun onBackPressed() {
        // The cast assumes every pager page is a PhotoPrintHostFragment. The page handles back
        // first, and the activity closes only if the page did not consume it.
        val fragment = instagramAdapter.currentFragment as PhotoPrintHostFragment
        if ( fragment.popChildBackStack() ) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toInt truncates, so a remote value of 2.7 gives a limit of 2.
        minPhotoMb = remoteConfig.getDouble("Print_Photo_Quality_Min_MB").toInt()
        // Photos passed in by the launch helpers are used on first creation; a recreated activity
        // restores the last selection from saved state instead of rebuilding from the intent.
        val cameFromOutside =
            Parcels.unwrap(
                intent.getParcelableExtra(
                    OUTSIDE_PHOTOS_EXTRA
                )
        ) as List<PrintedPhotoItemVo>?
        if (cameFromOutside != null && savedInstanceState == null) {
            cameFromOutside.forEach {
                it.setPhotoMBSizeLimit(minPhotoMb)
            }
            printedItems.addAll(cameFromOutside)
        } else {
            val items = Parcels.unwrap(
                    savedInstanceState?.getParcelable(
                        SELECTED_ITEMS_EXTRA
                    )
            ) as List<PrintedPhotoItemVo>?
            if (items != null) {
                items.forEach {
                    it.setPhotoMBSizeLimit(minPhotoMb)
                }
                printedItems.addAll(items)
            }
        }
        tabTitles = resources.getStringArray(R.array.instagram_tabs)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_face_instagram, null , false)
        setContentView(binding.root)
        // This is the number of photos that may be selected. It falls back to 0 when the extra is
        // missing, and then canSelectMore is false from the start.
        binding.all=intent.getIntExtra(PHOTO_COUNT_EXTRA, 0)
        printedIndex=intent.getIntExtra(RESULT_URIS_PRINTED_INDEX_EXTRA,-1)
        photoCard.setTotalCount(binding.all)
        binding.selectedCount = printedItems.size
        photoCard.setSelectedCount(binding.selectedCount)
        RxView.clicks(binding.toolbar.backButton).subscribe {
            onBackPressed()
        }
        binding.toolbar.actionButton.visibility = View.GONE
        setupTabs()
        setupPager()
        setupCards()
    }

    /**
     * Returns the selection, the index and the allowed count to the caller. The result code is
     * REQUEST_PRINTED.
     */
    private fun setResultAndFinish(){
        val intent = Intent(this,PrintedPhotoActivity::class.java )
        intent.putExtra("RESULT_URIS_PRINTED", Parcels.wrap(printedItems))
        intent.putExtra(RESULT_URIS_PRINTED_INDEX_EXTRA, printedIndex)
        intent.putExtra(PHOTO_COUNT_EXTRA,binding.all)
        this.setResult(REQUEST_PRINTED, intent)
        finish()
    }

    /**
     * With an index passed in, the selection goes back as a result. Otherwise the same extras
     * start PrintedPhotoActivity, and this screen closes.
     */
    private fun finishWithResult(){
        if (printedIndex!=-1){
            setResultAndFinish()
        }else{
            val intent = Intent(this,PrintedPhotoActivity::class.java )
            intent.putExtra("RESULT_URIS_PRINTED", Parcels.wrap(printedItems))
            intent.putExtra(RESULT_URIS_PRINTED_INDEX_EXTRA, printedIndex)
            intent.putExtra(PHOTO_COUNT_EXTRA,binding.all)
            startActivityForResult(intent, REQUEST_PRINTED)
            finish()
        }
    }
    
    override fun onCardDismiss(cardVo: CardVo) {
    }

    /**
     * photoCard is the only card in the list, and this call makes it visible under the id
     * "SELECT_PHOTO_PHOTO_PRINT".
     */
    private fun setupCards() {
        cardManager.initialize(binding.rvCards, this)
        cardManager.addCards(cards.toMutableList())
        cardManager.setCardVisibility("SELECT_PHOTO_PHOTO_PRINT", true)
    }

    private fun setupPager() {
        // Swiping is disabled, so the tab views are the only way to change page. The offscreen
        // limit equals the page count, so all three pages stay alive and keep their state between
        // switches.
        instagramAdapter = SelectPhotoPagerAdapter(supportFragmentManager, PAGE_COUNT)
        binding.vpPhoto.apply {
            adapter = instagramAdapter
            CanDisableSwapViewPager.setPagingEnabled(this, false)
            offscreenPageLimit = PAGE_COUNT
        }
    }

    private fun setupTabs() = binding.run {
        // This matches the pager's default page 0.
        tvPhotoTab.isSelected = true
        tvPhotoTab.setDebouncedClickListener { selectPhotoTab(this@run) }
        tvAlbumTab.setDebouncedClickListener { selectAlbumTab(this@run) }
        tvFavTab.setDebouncedClickListener { selectFavTab(this@run) }
    }

    /**
     * Each tab method moves the pager to its fixed index (0, 1 or 2) and marks only its own tab as
     * selected.
     */
    private fun selectPhotoTab(it: ActivityFaceInstagramBinding) = it.run {
        vpPhoto.setCurrentItem(0, true)
        tvPhotoTab.isSelected = true
        tvAlbumTab.isSelected = false
        tvFavTab.isSelected = false
    }

    private fun selectAlbumTab(it: ActivityFaceInstagramBinding) = it.run {
        vpPhoto.setCurrentItem(1, true)
        tvPhotoTab.isSelected = false
        tvAlbumTab.isSelected = true
        tvFavTab.isSelected = false
    }

    private fun selectFavTab(it: ActivityFaceInstagramBinding) = it.run {
        vpPhoto.setCurrentItem(2, true)
        tvPhotoTab.isSelected = false
        tvAlbumTab.isSelected = false
        tvFavTab.isSelected = true
    }

    override fun onPhotoSelected(
        uuid: String,
        thumbnail: String,
        image: String,
        isSelected: Boolean,
        name: String,
        sizeInBytes: Long
    ) {
        // Deselecting removes the first item whose uuid matches, and nothing is removed when no
        // item matches. Selecting appends a new item that carries the current size limit. The
        // count in the binding and on the card is then refreshed from the list size.
        if (!isSelected) printedItems.remove(printedItems.firstOrNull { it.uuid == uuid })
        else printedItems.add(PrintedPhotoItemVo(uuid, thumbnail , image, name, 1 , 0 , sizeInBytes , minPhotoMb))
        binding.selectedCount = printedItems.size
        photoCard.setSelectedCount(binding.selectedCount)
        cardManager.updateCard(photoCard)
    }

    override fun isUuidSelected(uuid: String): Boolean {
        // True when at least one selected item has this uuid.
        return !printedItems.none { it.uuid == uuid }
    }

    override fun isAllSelected(): Boolean {
        // For example, with all = 5 this is true only once 5 photos are selected.
        return binding.selectedCount==binding.all
    }

    override fun hasSelection(): Boolean {
        // This is true whenever the selected count differs from the allowed count. With all = 5 it
        // is true for 0 selected and false for 5.
        return binding.selectedCount!=binding.all
    }

    override fun refreshSelection() {
        // Looks up the photo list hosted as a child of the current pager page and tells it the
        // selection changed. Pages without that child are skipped.
        val childFragmentManager = instagramAdapter.currentFragment.childFragmentManager
        // photo list hosted inside the current pager page
        val fragment = childFragmentManager.findFragmentById(R.id.fragment)
        if (fragment != null) {
            (fragment as InstagramSelectPhotosFragment).onSelectionChanged()
        }
    }

    override fun onPhotoPrintWarningConfirmed() {
        finishWithResult()
    }

    override fun onCardActionClick(cardVo: CardVo, cardAction: Int) {
        // The card and action arguments are not used. With all = 10 and 7 selected, the dialog
        // receives 10 and 7, and its confirmation comes back through onPhotoPrintWarningConfirmed.
        if (this.isAllSelected()){
            finishWithResult()
        }else{
            PhotoPrintWarningDialogFragment.newInstance(
                binding.all,
                binding.selectedCount,
                this
                ).show(supportFragmentManager, PhotoPrintWarningDialogFragment.TAG)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate reads this list under the same key when the activity is recreated.
        outState.putParcelable(
            SELECTED_ITEMS_EXTRA, Parcels.wrap(
                printedItems
            )
        )
        super.onSaveInstanceState(outState)
    }

    override fun onSelectionChanged(hasSelection: Boolean) {
    }

    override fun canSelectMore(): Boolean {
        // For example, with all = 4, selection is allowed at 3 selected and refused at 4.
        return binding.selectedCount < binding.all
    }

    override fun setRootScreen(isRoot: Boolean) = binding.run {
        // Tabs switch only from a tab's first screen; a child screen (an album's photos) goes back first.
        tvPhotoTab.isEnabled = isRoot
        tvAlbumTab.isEnabled = isRoot
        tvFavTab.isEnabled = isRoot
    }

    companion object {
        /**
         * This value is used both as the request code and as the result code.
         */
        const val REQUEST_PRINTED = 993
        const val RESULT_URIS_PRINTED_INDEX_EXTRA="RESULT_URIS_PRINTED_INDEX"
        private const val OUTSIDE_PHOTOS_EXTRA = "ARG_PHOTOS_COMES_FROM_OUTSIDE"
        private const val SELECTED_ITEMS_EXTRA = "ARG_SELECTED_ITEMS"
        private const val PHOTO_COUNT_EXTRA = "ARG_PHOTO_COUNT"
        private const val PAGE_COUNT = 3

        /**
         * Opens the screen with an empty selection.
         */
        fun launch(context: Context,photoCount:Int) {
            val intent = Intent(context, PhotoPrintActivity::class.java)
            intent.putExtra( PHOTO_COUNT_EXTRA, photoCount )
            context.startActivity(intent)
        }

        /**
         * Each file item becomes a print item, and the !! throws if a uuid is null. The size limit
         * of 0 set here is replaced by minPhotoMb in onCreate.
         */
        fun launchWithItems(context: Context, photoCount:Int , items: List<BaseFileItemVo>) {
            val photoItems = ArrayList<PrintedPhotoItemVo>()
            items.forEach { it ->
                photoItems.add(PrintedPhotoItemVo(it.uuid!!, it.getThumbnailLarge(), it.downloadUrl, it.name, 1, 0, it.length,0))
            }
            val intent = Intent(context, PhotoPrintActivity::class.java)
            intent.putExtra(PHOTO_COUNT_EXTRA, photoCount)
            intent.putExtra(OUTSIDE_PHOTOS_EXTRA, Parcels.wrap(photoItems))
            context.startActivity(intent)
        }

        /**
         * The items are copied into an ArrayList before being wrapped for the intent.
         */
        fun launchWithPrintedItems(context: Context,items: List<PrintedPhotoItemVo>, allCount:Int) {
            val photoItems = ArrayList<PrintedPhotoItemVo>()
            items.forEach { it ->
                photoItems.add(it)
            }
            val intent = Intent(context, PhotoPrintActivity::class.java)
            intent.putExtra(PHOTO_COUNT_EXTRA, allCount)
            intent.putExtra(OUTSIDE_PHOTOS_EXTRA, Parcels.wrap(photoItems))
            context.startActivity(intent)
        }
    }
}
