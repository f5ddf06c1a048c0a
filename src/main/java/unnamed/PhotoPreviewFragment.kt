/*
 * Shows one photo inside a preview page. Its item and preview settings come from the arguments
 * that newInstance stores with Parceler, are bound into a data-binding layout in onCreateView, and
 * the image is then loaded with Glide. When Glide delivers the image, its intrinsic size is
 * stored, and updateImageLayout uses that size to fit the photo's app bar to the picture; it runs
 * again each time the photo view changes size. A bottom sheet holds the file info and is moved by
 * its behaviour, by taps on the photo and by UpdatePreviewBottomSheetStateEvent, and its state
 * changes are passed to a parent PreviewFragment. previewBinding is lateinit, so every
 * binding-backed member needs onCreateView to have run first.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.net.toUri
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.parceler.Parcels
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.data.bus.preview.UpdatePreviewBottomSheetStateEvent
import tr.com.sysabex.data.network.ocrProcess.OcrDetailEntity
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.data.ui.PreviewVo
import tr.com.sysabex.data.ui.SharingContactVo
import tr.com.sysabex.data.ui.SyncOptionItemVo
import tr.com.sysabex.ui.preview.PreviewBottomSheetFragment
import tr.com.sysabex.ui.preview.PreviewFragment
import tr.com.sysabex.ui.preview.ShowFileInfoListener
import tr.com.sysabex.ui.view.PreviewBottomSheetBehaviour
import tr.com.sysabex.ui.view.PreviewItemBehavior
import tr.com.sysabex.ui.view.PreviewNestedScrollView
import tr.com.sysabex.ui.view.PeopleRecyclerView
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.glide.CustomGlideUrl
import tr.com.sysabex.akillidepo.R

class PhotoPreviewFragment : PreviewBottomSheetFragment(), ShowFileInfoListener {

    companion object {

        /**
         * Bundle key for the wrapped PreviewItemVo; onCreateView reads it back with the same key.
         */
        private const val ARG_PREVIEW_ITEM = "ARG_PREVIEW_ITEM"

        private const val ARG_PREVIEW = "ARG_PREVIEW"

        /**
         * Wraps both value objects with Parcels.wrap so they can be stored in a Bundle as
         * Parcelables; onCreateView unwraps them with Parcels.unwrap.
         */
        fun newInstance(previewItemVo: PreviewItemVo, previewVo: PreviewVo): Fragment =
            PhotoPreviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PREVIEW_ITEM, Parcels.wrap(previewItemVo))
                    putParcelable(ARG_PREVIEW, Parcels.wrap(previewVo))
                }
            }

    }

    /**
     * Created once in onCreateView and kept for later view creations; the overridden EditText,
     * MapView and RecyclerView properties all read through it.
     */
    private lateinit var previewBinding: PhotoPreviewBinding
    private val remoteConfigManager: RemoteConfigManager by inject()

    private var isRecognitionScreen: Boolean = false
    /**
     * Throws if previewItem was never set; onCreateView always sets it from the arguments.
     */
    override fun getMediaItem(): MediaItemVo = previewBinding.previewItem!!
    override val descriptionEditText: EditText get() = previewBinding.includeBottomView.descriptionInput
    override val nameEditText: EditText get() = previewBinding.includeBottomView.nameInput
    override val mapView: MapView get() = previewBinding.includeBottomView.mapView

    override fun showMediaItem(mediaItemVo: MediaItemVo) {
        // Replaces the file info with a new object built without a PreviewVo, so the trash,
        // hidden, photo and dynamic-link flags set in onCreateView are not set on it here.
        previewBinding.fileInfo = BottomSheetFileInfoVo(mediaItemVo, null)
    }

    override val peopleRecyclerView: PeopleRecyclerView get() = previewBinding.includeBottomView.peopleRecyclerView
    /**
     * Lazy, so it binds to the bottom sheet of the first inflated layout; because the binding is
     * reused, it keeps pointing at the live sheet.
     */
    private val behaviour by lazy { PreviewBottomSheetBehaviour.from(previewBinding.bottomSheet) }
    /**
     * Both sizes stay null until Glide delivers the first image, and updateImageLayout does
     * nothing until then.
     */
    private var resourceWidth: Int? = null
    private var resourceHeight: Int? = null

    override fun onSharingInfoLoaded(
        latitude: Double?,
        longitude: Double?,
        placeName: String?,
        contacts: List<SharingContactVo>?,
        isEmptyShareInfo: Boolean
    ) {
        super.onSharingInfoLoaded(
            latitude,
            longitude,
            placeName,
            contacts,
            isEmptyShareInfo
        )
        // Applies the binding changes made by the super call now instead of on the next frame.
        previewBinding.executePendingBindings()
    }

    override val fileInfoVo: BottomSheetFileInfoVo get() = previewBinding.fileInfo!!
    override fun showFileInfo() {
        behaviour.settleToExpanded()
    }

    fun collapseBottomSheet() {
        behaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override val binding: FileInfoBottomSheetBinding
        get() = previewBinding.includeBottomView

    /**
     * Clears the old detail first, so a null or empty list leaves no OCR overlay; when present,
     * only the first entry is shown.
     */
    fun setOcrDetails(ocrDetails: List<OcrDetailEntity>?) {
        previewBinding.photo.setOcrDetail(null)
        ocrDetails?.getOrNull(0)?.let {
            previewBinding.photo.setOcrDetail(it)
        }
    }

    override fun reloadPreview() {
        // Same check as in loadThumbnail, but it runs even when the fragment is not added.
        if (previewBinding.previewItem!!.thumbnailLarge == null) {
            onPreviewUnavailable()
            return
        }
        loadThumbnail()
    }

    private fun onPreviewUnavailable() {
        previewBinding.progress.visibility = View.GONE
        snackBarManager.showResShort(view, R.string.preview_unavailable)
    }

    /**
     * Returns an empty list when options are not available. A local item gets a single sync
     * option. A remote item gets save, edit and copy in that order. While the item is uploading,
     * every option is disabled.
     */
    override fun getOptions(): List<OptionItemVo> =
        previewBinding.previewItem!!.let { item ->
            mutableListOf<OptionItemVo>().also { options ->
                if (item.isOptionsAvailable) {
                    // Local items can only be synced. Remote items can be saved, edited and copied.
                    if (item.isLocal) {
                        options.add(
                            SyncOptionItemVo(
                                R.string.filter_sync_option,
                                R.drawable.iconly_sync_line,
                                R.color.gray_privacy_settings_disabled,
                                R.id.menu_action_sync
                            ).apply { textColor = R.color.gray_privacy_settings_disabled }
                        )
                    } else {
                        options.add(
                            OptionItemVo(
                                R.string.filter_save_option,
                                R.drawable.iconly_download_line,
                                R.color.gray_privacy_settings_disabled,
                                R.id.menu_action_download,
                                R.color.gray_privacy_settings_disabled
                            )
                        )
                        options.add(
                            OptionItemVo(
                                R.string.filter_edit_option,
                                R.drawable.iconly_scissors_2_line,
                                R.color.gray_privacy_settings_disabled,
                                R.id.menu_action_edit,
                                R.color.gray_privacy_settings_disabled
                            )
                        )
                        options.add(
                            OptionItemVo(
                                R.string.filter_copy_option,
                                R.drawable.iconly_copy_line,
                                R.color.gray_privacy_settings_disabled,
                                R.id.menu_action_copy,
                                R.color.gray_privacy_settings_disabled
                            )
                        )
                    }
                    options.forEach { option -> option.isEnabled = !item.isUploading }
                }
            }
        }

    override val bottomSheetView: PreviewNestedScrollView
        get() = previewBinding.bottomSheet

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view can be created again for the same fragment instance, so the binding and the
        // parsed arguments are made only once and the same root is returned again.
        if (!::previewBinding.isInitialized) {
            previewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.photo_preview,
                container,
                false
            )
            // Throws if the fragment was not created with arguments, as newInstance provides.
            val args = requireArguments()
            val item =
                Parcels.unwrap<PreviewItemVo>(args.getParcelable<Parcelable>(
                    ARG_PREVIEW_ITEM
                ))
            val preview =
                Parcels.unwrap<PreviewVo>(args.getParcelable<Parcelable>(ARG_PREVIEW))
            previewBinding.previewItem = item
            isRecognitionScreen = preview.isRecognitionScreen
            previewBinding.fileInfo = BottomSheetFileInfoVo(item, preview).apply {
                isTrashAction = preview.isTrashAction
                isHiddenAction = preview.isHiddenAction
                isPhoto = item.type.isPhoto
                isDynamicLink = preview.isDynamicLink
            }
            mediaItem.baseDynamicLink = preview.isDynamicLink
            previewBinding.presenter = presenter
        }

        // Reacts only to real size changes, not to moves, since the image layout depends only on
        // the view's width and height.
        previewBinding.photo.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if ((bottom - top != oldBottom - oldTop) || (right - left != oldRight - oldLeft))
                updateImageLayout()
        }
        return previewBinding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePreviewBottomSheetStateEvent(event: UpdatePreviewBottomSheetStateEvent) {
        // Records the new state on the item as well as on the sheet; a null item is skipped
        // without error.
        previewBinding.previewItem?.apply { this.bottomSheetState = event.state }
        previewBehaviour.setState(event.state)
        // Hiding the sheet also cancels any name edit in progress.
        if (event.state == BottomSheetBehavior.STATE_HIDDEN) cancelNameEdit()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadThumbnail()
        // Each state change of the file-info sheet goes to the parent only when the parent is a
        // PreviewFragment; otherwise it is dropped.
        behaviour.setOnStateChangedListener(object : PreviewBottomSheetBehaviour.OnStateChangedListener {
            override fun onStateChanged(state: Int) {
                val parent = parentFragment
                if (parent is PreviewFragment) {
                    parent.onBottomSheetStateChanged(state)
                }
            }
        })

        // A tap on the photo asks the preview behaviour to close or settle; the subscription is
        // kept through addDisposable.
        addDisposable(
            RxView.clicks(previewBinding.photo)
                .subscribe {
                    previewBehaviour.onClosedOrSettle()
                }
        )
    }

    private fun loadImage(path: Pair<String?, String?>): RequestBuilder<Drawable> {
        val info = previewBinding.fileInfo!!
        val requestManager = Glide.with(this)
        val item = previewBinding.previewItem!!
        val uri = path.first
        // A GIF is detected only by the exact content type "image/gif".
        val gif = item.contentType == "image/gif"


        return requestManager
            .run {
                // Branch order matters: a local path is checked before the GIF case, so a local
                // GIF loads from its URI. A remote GIF loads item.downloadUrl instead of the given
                // URL. Any other remote URL is wrapped in CustomGlideUrl together with the pair's
                // second value. centerInside scales the image down to fit inside the view.
                when {
                    uri == null -> load("")
                    FileUtils.isLocal(uri) -> load(uri.toUri()).centerInside()
                    gif -> load(item.downloadUrl).centerInside()
                    else -> load(CustomGlideUrl(uri, path.second)).centerInside()
                }
            }
    }

    // loads the large image with the medium one as thumbnail
    // and hides the progress bar once loading ends
    private fun loadThumbnail() {
        // Skips the load when the fragment is not attached, since requireActivity would throw
        // there.
        if (isAdded) {
            val item = previewBinding.previewItem!!
            if (item.thumbnailLarge == null) {
                onPreviewUnavailable()
                return
            }

            val loadingMedium = loadImage(item.largeUrlWithCacheKey)
            // If the activity's intent has EXTRA_SKIP_GLIDE_CACHE set to true, the large image is
            // fetched with no disk or memory cache and no medium thumbnail. Otherwise, the medium
            // image is shown until the large one arrives.
            val loadingThumbnail =
                if (requireActivity().intent.getBooleanExtra(
                        "EXTRA_SKIP_GLIDE_CACHE",
                        false
                    )
                ) loadingMedium
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                else loadingMedium
                    .thumbnail(loadImage(item.mediumUrlWithCacheKey))

            loadingThumbnail
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the spinner and stores the drawable's natural size so the app bar
                        // can match the image; returning false lets Glide still put the drawable
                        // into the view.
                        previewBinding.progress.visibility = View.GONE
                        resourceHeight = resource.intrinsicHeight
                        resourceWidth = resource.intrinsicWidth
                        updateImageLayout()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failure only hides the spinner; returning false leaves error handling
                        // to Glide.
                        previewBinding.progress.visibility = View.GONE
                        return false
                    }
                })
                .into(previewBinding.photo)
        }
    }

    override fun onResume() {
        // Reports the sheet's current state again on resume, so the parent sees this page's state
        // and not the one from another page.
        super.onResume()
        (parentFragment as? PreviewFragment)?.onBottomSheetStateChanged(behaviour.state)
    }


    private fun updateImageLayout() {
        // Example: a 1080x1920 view and a 4000x3000 image give imageHeight 1080*3000/4000 = 810
        // and toolbarHeight 1920 - (1920-810)/2 = 1365, which stays under the view height. A
        // 1000x4000 image gives 4320 and toolbarHeight 3120, which is capped to 1920. Integer
        // division truncates.
        if (resourceHeight == null || resourceWidth == null) return
        // height of the image once scaled to the width of the view
        val imageHeight = previewBinding.photo.width * resourceHeight!! / resourceWidth!!

        // bottom edge of the image when it is centered vertically in the view
        val toolbarHeight =
            previewBinding.photo.height - (previewBinding.photo.height - imageHeight) / 2
        // The cast throws if the app bar's parent is not a CoordinatorLayout.
        val params = previewBinding.ablPhoto.layoutParams as CoordinatorLayout.LayoutParams
        // limited to the height of the view, minus the vertical margin
        val availableHeightForToolbar =
            minOf(toolbarHeight, previewBinding.photo.height) - requireContext().resources.getDimension(R.dimen.ocr_vertical_margin)

        // The sheet's current top and the available height go to the app bar's
        // PreviewItemBehavior; the cast throws if the app bar has a different behavior.
        val peekHeight = PreviewBottomSheetBehaviour.from(previewBinding.bottomSheet).currentViewTop()
        (params.behavior as PreviewItemBehavior<*>)
            .onAppBarOffsetChanged(previewBinding.ablPhoto, peekHeight, availableHeightForToolbar)
    }
}
