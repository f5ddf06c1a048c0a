package tr.com.sysabex.ui.instapick.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.R
import tr.com.sysabex.data.SelectInstaPickVo
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessActivity
import unnamed.BaseMvpActivity
import unnamed.ClickObservables
import tr.com.sysabex.ui.instapick.select.InstaPickSelectPhotosBinding
import unnamed.InstagramPageRootFragment
import tr.com.sysabex.ui.instapick.select.InstagramPagerAdapter
import org.parceler.Parcels
import unnamed.PhotoSelectListener
import tr.com.sysabex.ui.instapick.select.RefreshableFragment
import unnamed.Toaster
import unnamed.setDebouncedClickListener
import unnamed.toSpanned

class InstaPickSelectPhotosActivity : BaseMvpActivity(), PhotoSelectListener {

    companion object {
        private const val SELECTED_ITEMS_KEY = "ARG_SELECTED_ITEMS"
        private const val TAB_COUNT = 3

        fun newIntent(context: Context) = Intent(context, InstaPickSelectPhotosActivity::class.java)
    }

    private val selectedPhotos = ArrayList<SelectInstaPickVo>()
    lateinit var binding: InstaPickSelectPhotosBinding
    private lateinit var instagramAdapter: InstagramPagerAdapter
    private var tabTitles: Array<String>? = null

    override fun getSessionId(): String? = "wtj"

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Parcels.unwrap(savedInstanceState?.getParcelable<Parcelable>(SELECTED_ITEMS_KEY)) as List<SelectInstaPickVo>?)?.let {
            selectedPhotos.addAll(it)
        }
        tabTitles = resources.getStringArray(R.array.photobackup_tabs)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.insta_pick_select_photos, null, false)
        setContentView(binding.root)
        // Set before the tabs and pager are built so the restored count shows at once.
        binding.selectedCount = selectedPhotos.size
        setupTabs()
        setupViewPager()
        bindClicks()
    }

    override fun onStart() {
        super.onStart()
        analytics.tracker().trackScreen("PhotoPick Photo Selection")
    }

    private fun setupViewPager() {
        instagramAdapter = InstagramPagerAdapter(supportFragmentManager, TAB_COUNT)
        binding.vpPhoto.apply {
            adapter = instagramAdapter
            // Swiping is off, so pages change only through the tab clicks below.
            setPagingEnabled(false)
            // Keeps all 3 pages alive so their fragments and selection state are not recreated
            // when switching tabs.
            offscreenPageLimit = TAB_COUNT
        }
    }

    private fun setupTabs() {
        binding.tvPhotoTab.isSelected = true
        binding.tvPhotoTab.setDebouncedClickListener { selectPhotosTab() }
        binding.tvAlbumTab.setDebouncedClickListener { selectAlbumsTab() }
        binding.tvFavTab.setDebouncedClickListener { selectFavoritesTab() }
    }

    private fun selectPhotosTab() {
        binding.vpPhoto.setCurrentItem(0, true)
        binding.tvPhotoTab.isSelected = true
        binding.tvAlbumTab.isSelected = false
        binding.tvFavTab.isSelected = false
    }

    private fun selectAlbumsTab() {
        binding.vpPhoto.setCurrentItem(1, true)
        binding.tvPhotoTab.isSelected = false
        binding.tvAlbumTab.isSelected = true
        binding.tvFavTab.isSelected = false
    }

    private fun selectFavoritesTab() {
        binding.vpPhoto.setCurrentItem(2, true)
        binding.tvPhotoTab.isSelected = false
        binding.tvAlbumTab.isSelected = false
        binding.tvFavTab.isSelected = true
    }

    override fun onPhotoSelected(
            uuid: String,
            thumbnail: String,
            image: String,
            isSelected: Boolean,
            name: String,
            size: Long
    ) {
        // Deselecting removes only the first entry with this uuid; selecting appends without a
        // duplicate check, so callers are expected to consult containsPhoto first.
        if (!isSelected) {
            selectedPhotos.find { it.uuid == uuid }?.let {
                selectedPhotos.remove(it)
            }
        } else {
            selectedPhotos.add(SelectInstaPickVo(uuid, thumbnail, image))
        }
        // The count shown in the layout is refreshed after every add or remove.
        binding.selectedCount = selectedPhotos.size
    }

    override fun containsPhoto(uuid: String): Boolean {
        return selectedPhotos.any { it.uuid == uuid }
    }

    override fun hasSelectedPhotos(): Boolean = selectedPhotos.isNotEmpty()

    /**
     * The limit is 15 photos, the same as in canSelectMore.
     */
    override fun isSelectionFull(): Boolean = selectedPhotos.size == 15

    override fun refreshPhotos() {
        // Looks up a child fragment of the current page by a raw resource id; if none is found, or
        // the cast yields null, nothing is refreshed.
        val fragment = instagramAdapter.getCurrentFragment().childFragmentManager.findFragmentById(2131362407)
        (fragment as RefreshableFragment?)?.updateSelectionState()
    }

    override fun canSelectMore(): Boolean {
        // With 15 already selected, 15 + 1 > 15, so the toast shows the current count and
        // selection is refused.
        if (selectedPhotos.size + 1 > 15) {
            Toaster.make(
                    this,
                    getString(R.string.insta_pick_selection_remaining_count_expired, selectedPhotos.size).toSpanned(),
                    0
            ).show()
            return false
        }
        return true
    }

    override fun onBackPressed() {
        val fragment = instagramAdapter.getCurrentFragment()
        // The current page gets the first chance to consume back, such as leaving an open album;
        // only otherwise does the activity close.
        if ((fragment as InstagramPageRootFragment).handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    private fun bindClicks() {
        ClickObservables.clicks(binding.contentToolbar.backLayout).subscribe { onBackClicked() }
        ClickObservables.clicks(binding.analyzePhotos).subscribe { onAnalyzeClicked() }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    override fun setLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun onAnalyzeClicked() {
        // The selection is handed to the analyze screen and this screen is closed, so back does
        // not return here.
        startActivity(InstaPickAnalyzeProcessActivity.createIntent(this, selectedPhotos))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The list is wrapped by ParcelHelper so onCreate can read it back under the same key.
        outState.putParcelable(SELECTED_ITEMS_KEY, Parcels.wrap(selectedPhotos))
        super.onSaveInstanceState(outState)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        analytics.tracker().trackEvent("Functions", "Photopick Analysis", "Failure")
    }
}
