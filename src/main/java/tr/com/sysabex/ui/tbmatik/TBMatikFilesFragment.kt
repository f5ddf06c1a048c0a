/*
 * A full-screen dialog takes a list of ids, asks the presenter for their details and pages through
 * the returned items in a ViewPager over a blurred image of the current item. The presenter
 * answers through updateList, shareActionFinished and shareFilesInternalApps. onPageSelected is
 * the one place that refreshes the bound view object (date, button states) and the background.
 * Sticky EventBus events, handled between onStart and onStop, replace the set of known photo uuids
 * and run it again. Sharing opens a bottom sheet whose choices either start a presenter job behind
 * a cancelable progress dialog or open a contact picker, and a finished job ends in the system
 * chooser.
 */
package tr.com.sysabex.ui.tbmatik

import unnamed.MediaPagerAdapter
import com.bumptech.glide.Glide

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.bus.PhotosListUpdatedEvent
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.TBMatikFilesVo
import tr.com.sysabex.receivers.ShareFilesReceiver
import tr.com.sysabex.ui.main.common.ShareDialogBinding
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareActivity
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.extensions.showErrorDialog
import tr.com.sysabex.util.glide.GlideBlurTransformation

/**
 * [TBMatikFilesFragment] shows the items with the given ids and properties about them.
 */
class TBMatikFilesFragment : BaseMvpDialogFragment(), ViewPager.OnPageChangeListener, TBMatikFilesMvpView {

    @InjectPresenter
    lateinit var presenter: TBMatikFilesPresenter

    private lateinit var binding: TBMatikFilesFragmentBinding
    private var tbMatikPagerAdapter: MediaPagerAdapter? = null
    var listener: TbMatikSeeTimeLineListener? = null
    /**
     * Holds the uuids from the latest PhotosListUpdatedEvent; a page's timeline button is enabled
     * only when its item's uuid is in this set.
     */
    private val photoUuids = HashSet<String>()

    companion object {
        private const val ARG_IDS = "ARG_IDS"

        // Copies the ids into the arguments, which onViewCreated reads back with a non-null
        // assertion, so the fragment must be built through this factory.
        fun getInstance(ids: List<String>): TBMatikFilesFragment {
            return TBMatikFilesFragment().apply {
                arguments = Bundle().apply { putStringArrayList(ARG_IDS, ArrayList(ids)) }
            }
        }

        private const val REQUEST_CODE_CANCELABLE_DIALOG = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the existing binding when the view is recreated, so the bound view object and the
        // listeners set in onViewCreated carry over.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tbmatik_files, container, false)
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TbMatikDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null view object means this binding was already set up, so the presenter request
        // and the click listeners are not repeated.
        if (binding.tbmatikFilesVo != null) {
            return
        }

        binding.tbmatikFilesVo = TBMatikFilesVo()

        val ids = requireArguments().getStringArrayList(ARG_IDS)!!
        presenter.getFilesDetails(ids)

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        // Dismisses first, then passes the uuid of the item at the pager's current position, which
        // needs the adapter created by updateList.
        binding.tvSeeTimeline.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onTbMatikSeeTimeLineButtonClick(getCurrentSelectedItem().uuid)
            sendAnalyticsSeeTimelineTbMatikLogEvent()
        }

        binding.tvShare.setOnClickListener {
            shareFiles(getCurrentSelectedItem())
            sendAnalyticsShareTbMatikLogEvent()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    private fun sendAnalyticsSeeTimelineTbMatikLogEvent() {
        analytics.firebaseAnalytics.logEvent("Functions", "TBMatik", "See Timeline")
    }

    private fun sendAnalyticsShareTbMatikLogEvent() {
        analytics.firebaseAnalytics.logEvent("Functions", "Share", "Each Channel")
    }

    private fun sendAnalyticsLogScreen(position: Int) {
        // Positions are reported one-based, so the first page logs "TBMatik Swipe 1".
        val screenTitle = "TBMatik Swipe ${position + 1}"
        analytics.firebaseAnalytics.logScreen(screenTitle)
    }

    private fun shareFiles(item: MediaItemVo) {
        val context = requireContext()
        val shareDialog = BottomSheetDialog(context)
        val view = DataBindingUtil.inflate<ShareDialogBinding>(LayoutInflater.from(context), R.layout.dialog_share, null, false)
        view.isAllItemsOnlyPhotoOrVideo = true
        shareDialog.setContentView(view.root)

        // The cancelable dialog stays up until showCancelableDialog(false), which both
        // shareActionFinished and shareFilesInternalApps call first.
        view.llShareOriginalSize.setOnClickListener {
            shareDialog.dismiss()
            showCancelableDialog(true)
            presenter.shareOriginalSize(item)
        }

        view.llShareViaPublicLink.setOnClickListener {
            shareDialog.dismiss()
            showCancelableDialog(true)
            analytics.firebaseAnalytics.logEvent("Functions", "Share", "Share via Link")
            analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Share"))
            presenter.shareFileViaPublicLink(item)
        }

        // Private share does not wait on the presenter: the single item's uuid and content type go
        // to the contact picker as one-element lists.
        view.llPrivateShare.setOnClickListener {
            shareDialog.dismiss()
            val uuids = arrayListOf(item.uuid)
            val mediaTypes = arrayListOf(item.contentType)
            startActivity(SelectContactsPrivateShareActivity.newIntent(requireContext(), uuids, mediaTypes))
        }

        shareDialog.apply {
            setCancelable(true)
            show()
        }
    }

    /**
     * Uses this fragment and the request code that onActivityResult matches to cancel the
     * presenter's download.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        DialogManager.instance.run {
            if (isShow) {
                showCancelableDialog(this@TBMatikFilesFragment, REQUEST_CODE_CANCELABLE_DIALOG, getString(R.string.files_preparing))
            } else {
                dismissCancelableDialog(this@TBMatikFilesFragment)
            }
        }
    }

    override fun updateList(items: List<MediaItemVo>) {
        initPagerView(items)
        binding.tbmatikFilesVo!!.isLoadingProgressVisible = false
        // Clears the loading flag before the update; ViewPager does not report its initial page to
        // listeners after an adapter is set.
        onPageSelected(0) // to update UI according to the first shown item
    }

    private fun initPagerView(items: List<MediaItemVo>) {
        val displayWidth = DisplayMetrics().let {
            requireActivity().windowManager.defaultDisplay.getMetrics(it)
            it.widthPixels
        }

        // A negative margin of a third of the screen width pulls neighbouring pages into view,
        // e.g. 1080 px gives (1080 * 0.33).toInt() = 356, set as -356.
        val pageMargin = (displayWidth * 0.33).toInt()

        binding.vpPreview.let {
            it.pageMargin = -pageMargin

            tbMatikPagerAdapter = MediaPagerAdapter(childFragmentManager, it.id, items)
            tbMatikPagerAdapter?.let { pagerAdapter ->
                it.adapter = pagerAdapter
                // The adapter also listens for page changes alongside this fragment; onDestroyView
                // removes both.
                it.addOnPageChangeListener(pagerAdapter)
            }
            it.addOnPageChangeListener(this)
            // A limit equal to the item count keeps every page alive off screen, so swiping never
            // recreates one.
            it.offscreenPageLimit = items.size
        }
    }

    /**
     * Hides the progress dialog, then offers the link as plain text through the chooser, or shows
     * an error when no app handles ACTION_SEND.
     */
    override fun shareActionFinished(url: String?, shareTypes: List<String>) {
        showCancelableDialog(false)
        requireContext().apply {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }
            if (intent.resolveActivity(packageManager) != null) {
                val shareTitle = resources.getString(R.string.share)
                // From API 22 the chooser accepts an IntentSender, so picking a target sends the
                // broadcast built by ShareFilesReceiver.netIntent with "Link"; older versions
                // cannot report the choice and log "Other" instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    val pendingIntent = PendingIntent.getBroadcast(this, 0, ShareFilesReceiver.netIntent(requireContext(), "Link"), PendingIntent.FLAG_UPDATE_CURRENT)
                    this@TBMatikFilesFragment.startActivity(Intent.createChooser(intent, shareTitle, pendingIntent.intentSender))
                } else {
                    this@TBMatikFilesFragment.startActivity(Intent.createChooser(intent, shareTitle))
                    analytics.sendShareEvent("Other", "Link")
                }
            } else {
                showErrorDialog(R.string.error, R.string.could_not_find_any_app_to_share)
            }
        }
    }

    override fun shareFilesInternalApps(uris: List<Uri>, smallSize: Boolean) {
        showCancelableDialog(false)

        // An empty list stops here after the dialog is hidden, so getShareIntent never receives
        // zero uris.
        if (uris.isEmpty()) {
            return
        }

        requireContext().apply {
            val sharingIntent = getShareIntent(uris)
            // Tells the receiver broadcast or the fallback analytics event which size was shared.
            val outOfKey = if (smallSize) "SmallSize" else "OriginalSize"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val pendingIntent = PendingIntent.getBroadcast(this, 0, ShareFilesReceiver.netIntent(requireContext(), outOfKey), PendingIntent.FLAG_UPDATE_CURRENT)
                this@TBMatikFilesFragment.startActivity(Intent.createChooser(sharingIntent, null, pendingIntent.intentSender))
            } else {
                this@TBMatikFilesFragment.startActivity(Intent.createChooser(sharingIntent, null))
                analytics.sendShareEvent("Other", outOfKey)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result carrying the cancelable dialog's request code cancels the download;
        // other codes and results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CANCELABLE_DIALOG -> presenter.cancelDownloadAction()
            }
        }
    }

    private fun getShareIntent(uris: List<Uri>): Intent {
        return Intent().apply {
            // One uri goes as a single EXTRA_STREAM with ACTION_SEND; two or more go as a
            // parcelable list with ACTION_SEND_MULTIPLE.
            if (uris.size == 1) {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uris.first())
            } else {
                action = Intent.ACTION_SEND_MULTIPLE
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            }
            type = getMimeTypeForShareIntent(uris)
        }
    }

    private fun getMimeTypeForShareIntent(uris: List<Uri>): String {
        val mimeTypes = uris.map { FileUtils.getMimeTypeByUri(requireContext(), it) }

        return when {
            mimeTypes.all { FileUtils.isImage(it) } -> "image/*"
            mimeTypes.all { FileUtils.isVideo(it) } -> "video/*"
            else -> "*/*"
        }
    }

    /**
     * Being sticky, the last posted list arrives as soon as onStart registers; it runs on the main
     * thread because it touches the binding. The set is replaced rather than merged, then the
     * current page is re-evaluated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosListUpdatedEvent(event: PhotosListUpdatedEvent) {
        photoUuids.clear()
        photoUuids.addAll(event.photoUuids)
        onPageSelected(binding.vpPreview.currentItem)
    }

    override fun onPageSelected(position: Int) {
        // Does nothing until updateList has set an adapter with at least one item, which also
        // covers events arriving before the presenter answers.
        if (tbMatikPagerAdapter?.items.isNullOrEmpty()) {
            // no need to update UI
            return
        }
        sendAnalyticsLogScreen(position)
        val item = getCurrentSelectedItem()
        binding.tbmatikFilesVo!!.run {
            currentPhotoDate = item.imageDateTime
            // A non-empty item whose uuid is not yet known shows the progress instead of the
            // button, e.g. uuid missing and non-empty gives button off and progress on.
            isSeeTimelineButtonEnabled = photoUuids.contains(item.uuid) && !item.isEmptyType()
            isSeeTimeLineProgressVisible = !item.isEmptyType() && !isSeeTimelineButtonEnabled

            // Sharing is disabled for items of the empty type.
            if (tbMatikPagerAdapter?.items?.isEmpty() ?: true || item.isEmptyType()) {
                isShareButtonEnabled = false
            } else {
                isShareButtonEnabled = true
            }
        }
        // Keeps the previous blurred image as placeholder so the background does not go blank
        // while loading; the thumbnail is downsampled, cropped to fill, then blurred and tinted
        // with the blur color.
        Glide.with(this)
                .load(item.thumbnailLarge)
                .placeholder(binding.ivBlurred.drawable)
                .downsample(DownsampleStrategy.AT_LEAST)
                .transform(CenterCrop())
                .transform(GlideBlurTransformation(requireContext(), 25, 2, ContextCompat.getColor(requireContext(), R.color.tbmatik_blur_color)))
                .into(binding.ivBlurred)
    }

    /**
     * Reads the pager's current position rather than a stored index, so the result always matches
     * the visible page; it needs the adapter set by updateList.
     */
    private fun getCurrentSelectedItem(): MediaItemVo {
        val position = binding.vpPreview.currentItem
        return tbMatikPagerAdapter!!.items[position]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches both page-change listeners from the ViewPager, which stays alive with the kept
        // binding.
        tbMatikPagerAdapter?.also { binding.vpPreview.removeOnPageChangeListener(it) }
        binding.vpPreview.removeOnPageChangeListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Events are handled only while started; because the subscriber is sticky, the latest
        // event missed while stopped is delivered on the next start.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Set through listener by the host; it receives the uuid of the page shown when the timeline
     * button was tapped.
     */
    interface TbMatikSeeTimeLineListener {
        fun onTbMatikSeeTimeLineButtonClick(itemId: String)
    }
}
