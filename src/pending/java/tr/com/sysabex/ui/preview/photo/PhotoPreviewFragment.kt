/*
 * Shows one photo full screen with a file-info bottom sheet below it. onCreateView builds the data
 * binding once from the fragment arguments, and onViewCreated starts a Glide load of the large
 * thumbnail. When the drawable arrives, its intrinsic size is stored and used to work out where
 * the visible bottom edge of the image lies. That value goes to the app bar layout's
 * PreviewItemBehavior together with the bottom sheet offset, and it is recomputed whenever the
 * image view changes size. The fragment also supplies the option entries and bottom sheet views
 * its base class asks for, and it reacts to bottom sheet state events.
 */
package tr.com.sysabex.ui.preview.photo

import com.bumptech.glide.Glide

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.parceler.Parcels

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.preview.UpdatePreviewBottomSheetStateEvent
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.data.ui.SharingContactVo
import tr.com.sysabex.data.ui.SyncOptionItemVo
import tr.com.sysabex.ui.main.info.BottomSheetBinding
import tr.com.sysabex.ui.preview.PreviewBottomSheetFragment
import tr.com.sysabex.ui.preview.ShowFileInfoListener
import tr.com.sysabex.ui.view.PeopleRecyclerView
import tr.com.sysabex.ui.view.PreviewBottomSheetBehaviour
import tr.com.sysabex.ui.view.PreviewItemBehavior
import tr.com.sysabex.ui.view.PreviewNestedScrollView
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.glide.CustomGlideUrl

class PhotoPreviewFragment : PreviewBottomSheetFragment(), ShowFileInfoListener {

    /**
     * Intrinsic size of the last loaded drawable. Both stay null until the first successful load,
     * and setBottomPointYImage does nothing while either is null.
     */
    private var resourceHeight: Int? = null
    private var resourceWidth: Int? = null

    private lateinit var binding: PhotoPreviewFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view recreation. Only the first call inflates the layout and reads
        // the arguments; later calls reuse the same view tree and models.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_preview, container, false)
            val arguments = requireArguments()
            val previewItemVo = Parcels.unwrap<PreviewItemVo>(arguments.getParcelable(ARG_PREVIEW_ITEM))
            binding.previewItemVo = previewItemVo
            val bottomSheetFileInfoVo = BottomSheetFileInfoVo(previewItemVo).apply {
                trashAction = arguments.getBoolean(ARG_IS_TRASH_ACTION, false)
                hiddenAction = arguments.getBoolean(ARG_IS_HIDDEN_ACTION, false)
                photo = previewItemVo.isPhoto
            }
            binding.bottomSheetFileInfoVo = bottomSheetFileInfoVo
            binding.previewFileInfoPresenter = presenter
        }


        // Recomputes the bottom point only when the view's size changes, not when it only moves.
        // For example, a 1080x1920 view shifted to a new position with the same size is skipped.
        binding.ivPhoto.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val height = bottom - top
            val oldHeight = oldBottom - oldTop
            val width = right - left
            val oldWidth = oldRight - oldLeft
            if (height != oldHeight || width != oldWidth) {
                setBottomPointYImage()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadImage()
        // Every tap on the photo is forwarded to previewBehaviour.
        registerDisposable(RxView.clicks(binding.ivPhoto).subscribe {
            previewBehaviour.onImageClick()
        })
    }

    override fun onDestroyView() {
        // Stops delivery of bus events to this fragment once its view is torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Called when thumbnails change. If there is still no large thumbnail, the not-ready error is
     * shown; otherwise the image is loaded again.
     */
    override fun updateThumbnails() {
        val previewItem = binding.previewItemVo!!
        if (previewItem.thumbnailLarge == null) {
            showPreviewNotReadyError()
        } else {
            loadImage()
        }
    }

    private fun loadImage() {
        // loadImage can also be reached through updateThumbnails, so it bails out when the
        // fragment is not attached; requireActivity below would throw otherwise.
        if (!isAdded) {
            return
        }

        val previewItem = binding.previewItemVo!!
        // With no large thumbnail nothing is requested, and the progress bar keeps its current
        // visibility.
        if (previewItem.thumbnailLarge == null) {
            return
        }

        val largeThumb = previewItem.largeUrlWithCacheKey
        val glideRequest = getGlideRequest(largeThumb)
        val activity = requireActivity()
        val requestBuilder =
                if (activity.intent.getBooleanExtra("EXTRA_SKIP_GLIDE_CACHE", false)) {
                    glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                } else {
                    val mediumThumb = previewItem.mediumUrlWithCacheKey
                    val thumbnailRequest = getGlideRequest(mediumThumb)
                    glideRequest.thumbnail(thumbnailRequest)
                }
        requestBuilder
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks hide the progress bar and return false, so Glide still
                    // performs its default handling of the target.
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.pbLoad.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.pbLoad.visibility = View.GONE
                        // Keeping the intrinsic size lets later layout changes redo the
                        // calculation without reloading.
                        if (resource != null) {
                            resourceHeight = resource.intrinsicHeight
                            resourceWidth = resource.intrinsicWidth
                            setBottomPointYImage()
                        }
                        return false
                    }
                })
                .into(binding.ivPhoto)
    }

    /**
     * The first element of the pair is the address. Local paths load as a Uri, and remote ones are
     * wrapped in CustomGlideUrl together with the second element. Both get centerInside, which the
     * centering math in setBottomPointYImage relies on. A null address loads an empty string model
     * instead.
     */
    private fun getGlideRequest(pair: Pair<String?, String?>): RequestBuilder<Drawable> {
        val glideRequests = Glide.with(this)
        return pair.first?.let {
            if (FileUtils.isLocal(it)) {
                glideRequests.load(Uri.parse(it)).centerInside()
            } else {
                glideRequests.load(CustomGlideUrl(it, pair.second)).centerInside()
            }
        } ?: glideRequests.load("")
    }

    override fun getMediaItemVo(): PreviewItemVo {
        return binding.previewItemVo!!
    }

    /**
     * Returns an empty list when options are unavailable. Share always comes first. Local items
     * add Sync, then Info. Remote items add Download, Edit, Smash (skipped for image/gif) and
     * Delete. For example, a remote GIF yields Share, Download, Edit, Delete.
     */
    override fun getOptionItems(): List<OptionItemVo> {
        val previewItemVo = binding.previewItemVo!!
        val options = mutableListOf<OptionItemVo>()
        if (!previewItemVo.isOptionsAvailable) {
            return options
        }

        options.apply {
            add(OptionItemVo(R.string.share, R.drawable.share, R.color.white, R.id.menu_action_share))

            if (previewItemVo.isLocal) {
                add(SyncOptionItemVo(R.string.sync, R.drawable.ic_sync_bottom_menu, R.color.white, R.id.menu_action_sync))
            } else {
                add(OptionItemVo(R.string.download, R.drawable.download, R.color.white, R.id.menu_action_download))
            }

            if (!previewItemVo.isLocal) {
                add(OptionItemVo(R.string.edit, R.drawable.ic_edit, R.color.white, R.id.menu_action_edit))


                if (previewItemVo.contentType != "image/gif") {
                    add(OptionItemVo(R.string.smash, R.drawable.ic_smash, R.color.white, R.id.menu_action_smash))
                }

                add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.white, R.id.menu_action_trash))

            } else {
                add(OptionItemVo(R.string.info, R.drawable.ic_info, R.color.white, R.id.menu_action_info))
            }


            // Every entry is disabled while the item is uploading.
            forEach { it.enabled = !previewItemVo.isUploading }
        }

        return options
    }

    override fun getBottomSheet(): PreviewNestedScrollView {
        return binding.bottomSheet
    }

    override fun getBottomSheetVo(): BottomSheetFileInfoVo {
        return binding.bottomSheetFileInfoVo!!
    }

    override fun updateBottomSheetVo(mediaItemVo: MediaItemVo) {
        // Replaces the bottom sheet model, keeping the trash, hidden and photo flags set in
        // onCreateView.
        val arguments = requireArguments()
        binding.bottomSheetFileInfoVo = BottomSheetFileInfoVo(mediaItemVo).apply {
            trashAction = arguments.getBoolean(ARG_IS_TRASH_ACTION, false)
            hiddenAction = arguments.getBoolean(ARG_IS_HIDDEN_ACTION, false)
            photo = binding.previewItemVo!!.isPhoto
        }
    }

    override fun getBottomSheetPeopleRecyclerView(): PeopleRecyclerView {
        return binding.includeBottomView.rvPeople
    }

    override fun getBottomSheetBinding() : BottomSheetBinding {
        return binding.includeBottomView
    }

    override fun showFileInfo() {
        PreviewBottomSheetBehaviour.from(binding.bottomSheet).showBottomSheet()
    }

    /**
     * Works out the y coordinate where the drawn image ends inside ivPhoto and passes it, minus a
     * default size, to the app bar behavior.
     */
    private fun setBottomPointYImage() {
        if (resourceHeight != null && resourceWidth != null) {
            // Drawable's height may not be the same as image view,
            // resizing is being applied to keep aspect ratio fixed
            val bottomPoint = (binding.ivPhoto.width * resourceHeight!!) / resourceWidth!!
            // Bottom edge of a vertically centered image: with a 1920-high view, 1920 - (1920 -
            // 720)/2 = 1320.
            val scaledBottomY = binding.ivPhoto.height - (binding.ivPhoto.height - bottomPoint) / 2
            val params = binding.ablPhoto.layoutParams as CoordinatorLayout.LayoutParams
            // When the image is taller than the view, bottomPoint exceeds the height, so the
            // result is clamped to the view's bottom.
            val min = Math.min(scaledBottomY, binding.ivPhoto.height)
            // getDimension returns pixels as a Float, so targetOffset is a Float.
            val defaultHeight = requireContext().resources.getDimension(R.dimen.default_size)
            val targetOffset = min - defaultHeight
            (params
                    .behavior as PreviewItemBehavior<*>)
                    .setBottomImageView(binding.ablPhoto, PreviewBottomSheetBehaviour.from(binding.bottomSheet).offset, targetOffset)
        }

    }

    override fun getNameEditText(): EditText {
        return binding.includeBottomView.etName
    }
    
    override fun getMapView(): MapView {
        return binding.includeBottomView.mapView
    }

    override fun setFileAdditionalInfo(latitude: Double?, longitude: Double?, contacts: MutableList<SharingContactVo>?, isSetAttributePermissionGranted: Boolean) {
        super.setFileAdditionalInfo(latitude, longitude, contacts, isSetAttributePermissionGranted)
        // Forces the binding expressions to pick up the new info now rather than on the next
        // frame.
        binding.executePendingBindings()
    }

    /**
     * Copies the new state onto the preview item and into previewBehaviour. A hidden sheet also
     * cancels any file name edit in progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePreviewBottomSheetStateEvent(event: UpdatePreviewBottomSheetStateEvent) {
        val state = event.state
        binding.previewItemVo?.bottomSheetState = state
        previewBehaviour.updateState(state)
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            cancelEditFileName()
        }
    }

    companion object {
        private const val ARG_IS_TRASH_ACTION = "ARG_IS_TRASH_ACTION"
        private const val ARG_IS_HIDDEN_ACTION = "ARG_IS_HIDDEN_ACTION"
        private const val ARG_PREVIEW_ITEM = "ARG_PREVIEW_ITEM"

        /**
         * Builds the arguments bundle read back in onCreateView and updateBottomSheetVo. The item
         * is wrapped with Parcels, and the two flags default to false when they are read.
         */
        fun getInstance(previewItemVo: PreviewItemVo, isTrashAction: Boolean, isHiddenAction: Boolean): Fragment {
            val previewPhotoFragment = PhotoPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_PREVIEW_ITEM, Parcels.wrap(previewItemVo))
            bundle.putBoolean(ARG_IS_TRASH_ACTION, isTrashAction)
            bundle.putBoolean(ARG_IS_HIDDEN_ACTION, isHiddenAction)
            previewPhotoFragment.arguments = bundle
            return previewPhotoFragment
        }
    }
}
