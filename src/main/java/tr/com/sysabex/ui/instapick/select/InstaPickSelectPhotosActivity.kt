/*
 * Lets the user pick up to 15 photos across three pager tabs and then start an analysis. The tab
 * screens call back through InstagramPhotoSelectInterface to add, remove and query entries in
 * selectedPhotos, which this activity owns. After each change the count in the binding is
 * refreshed. The list survives recreation because it is wrapped with Parceler on save and restored
 * in onCreate before the count is first bound. Analyze passes the list on to
 * InstaPickAnalyzeProcessActivity and closes this screen. Back presses are offered to the current
 * tab's root fragment first.
 */
package tr.com.sysabex.ui.instapick.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.data.SelectInstaPickVo
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessActivity
import tr.com.sysabex.ui.view.CanDisableSwapViewPager
import org.parceler.Parcels

class InstaPickSelectPhotosActivity : BaseMvpActivity(), InstagramPhotoSelectInterface {

    companion object {
        private const val SELECTED_ITEMS_KEY = "ARG_SELECTED_ITEMS"
        private const val TAB_COUNT = 3

        fun newIntent(context: Context) = Intent(context, InstaPickSelectPhotosActivity::class.java)
    }

    /**
     * Keeps entries in the order they were selected and does not reject duplicate uuids on its
     * own.
     */
    private val selectedPhotos = ArrayList<SelectInstaPickVo>()
    lateinit var binding: InstagramSelectPhotosActivityBinding
    private lateinit var instagramAdapter: InstaPickSelectPhotoTabAdapter
    private var tabTitles: Array<String>? = null

    override val obsalioScreenEventCode: String? = "wtj"

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Parcels.unwrap(savedInstanceState?.getParcelable<Parcelable>(SELECTED_ITEMS_KEY)) as List<SelectInstaPickVo>?)?.let {
            selectedPhotos.addAll(it)
        }
        tabTitles = resources.getStringArray(R.array.photobackup_tabs)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_instagram_select_photos, null, false)
        setContentView(binding.root)
        // This must run after the restore above so that a recreated screen shows the restored
        // count rather than zero.
        binding.setCountSelected(selectedPhotos.size)
        setupViewPager()
        setupTabs()
        bindClicks()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("PhotoPick Photo Selection")
    }

    private fun setupViewPager() {
        instagramAdapter = InstaPickSelectPhotoTabAdapter(supportFragmentManager, TAB_COUNT)
        binding.vpPhoto.apply {
            adapter = instagramAdapter
            // With swiping turned off, the tab layout is the only way to move between pages.
            CanDisableSwapViewPager.setPagingEnabled(this, false)
            // With the limit equal to the page count, all three tab fragments stay alive while the
            // user switches tabs.
            offscreenPageLimit = TAB_COUNT
        }
    }

    private fun setupTabs() {
        // The tabs follow the pager: photos, albums, favourites.
        binding.tlPhoto.setupWithViewPager(binding.vpPhoto)
        // setupWithViewPager creates the tabs from the adapter, so titles can only be set
        // afterwards. A title with no matching tab is skipped because getTabAt returns null.
        tabTitles?.forEachIndexed { index, title -> binding.tlPhoto.getTabAt(index)?.text = title }
    }

    /**
     * The selection screens hand over the thumbnail only, so it also stands for the image.
     */
    override fun setItemSelected(uuid: String, thumbnail: String, isSelect: Boolean) =
        onPhotoSelected(uuid, thumbnail, thumbnail, isSelect)

    private fun onPhotoSelected(
            uuid: String,
            thumbnail: String,
            image: String,
            isSelected: Boolean
    ) {
        // Deselecting removes only the first entry with this uuid; selecting appends without a
        // duplicate check, so callers are expected to consult isItemSelected first.
        if (!isSelected) {
            selectedPhotos.find { it.uuid == uuid }?.let {
                selectedPhotos.remove(it)
            }
        } else {
            selectedPhotos.add(SelectInstaPickVo(uuid, thumbnail, image))
        }
        binding.setCountSelected(selectedPhotos.size)
    }

    override fun isItemSelected(uuid: String): Boolean {
        return selectedPhotos.any { it.uuid == uuid }
    }

    override fun canStartAnalysis(): Boolean = selectedPhotos.isNotEmpty()

    /**
     * The limit is 15 photos, the same as in canSelectItem.
     */
    override fun isSelectLimitReached(): Boolean = selectedPhotos.size == 15

    override fun setCancelable(isCancel: Boolean) {
        binding.setIsCancel(isCancel)
    }

    /**
     * Called by the photo list after each toggle; the other tabs pick the change up when they
     * resume.
     */
    fun onItemSelectionChanged() {
        binding.setCountSelected(selectedPhotos.size)
    }

    fun canSelectItem(): Boolean {
        // With 14 selected, 15 is not above 15 and the pick is allowed. With 15 selected, 16 is
        // above 15, so the toast reports the current count of 15 and the pick is refused.
        if (selectedPhotos.size + 1 > 15) {
            Toast.makeText(
                    this,
                    HtmlCompat.fromHtml(getString(R.string.insta_pick_selection_remaining_count_expired, selectedPhotos.size), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    override fun onBackPressed() {
        val fragment = instagramAdapter.getCurrentFragment()
        // A true result means the tab consumed the press, for example by stepping back inside its
        // own navigation, so the activity stays open.
        if ((fragment as InstagramPageRootFragment).onBackPress()) {
            return
        }
        super.onBackPressed()
    }

    private fun bindClicks() {
        // The toolbar cancel button uses the same back path, so a tab's own navigation is unwound
        // before the screen closes.
        RxView.clicks(binding.ivToolbarCancel).subscribe { onBackClicked() }
        RxView.clicks(binding.tvAnalyze).subscribe { onAnalyzeClicked() }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun onAnalyzeClicked() {
        // Finishing removes this screen, so backing out of the analysis does not return to the
        // selection.
        startActivity(InstaPickAnalyzeProcessActivity.companion.createIntent(this, selectedPhotos))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After handling home this still falls through to super, and super's result is
            // returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The selection is wrapped with Parceler so it can be stored as a Parcelable, and onCreate
        // unwraps it with the matching key.
        outState.putParcelable(SELECTED_ITEMS_KEY, Parcels.wrap(selectedPhotos))
        super.onSaveInstanceState(outState)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // The base error handling still runs first, and this adds a failure event for the
        // analysis.
        analytics.firebaseAnalytics.logEvent("Functions", "Photopick Analysis", "Failure")
    }
}
