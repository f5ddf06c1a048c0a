/*
 * Edits one photo: once the view model reports that the working copy of the original file is
 * ready, the fragment sets up a crop view, a GPUImage preview, a list of preset filters and the
 * bottom tabs. Preset filters and tool controls (light, color, effect, HSL) add their filter
 * groups to the single GPUImageFilterGroup held by the preview, and each control sheet's save or
 * close button either keeps or rolls back the adjuster values. Cropping first hands the filtered
 * bitmap to the view model, then loads the working copy into the crop view, and a successful crop
 * replaces the working copy, preview and thumbnails. Saving renders the filter chain onto a bitmap
 * for the view model, may launch a system IntentSender for permission, and finishes the activity
 * with the result item and a snackbar text. Bottom-sheet states are kept in the view model's
 * bottomSheetStateVo.
 */
package tr.com.sysabex.ui.photoedit

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.CropImageView
import com.yalantis.ucrop.view.TransformImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.PhotoEditFilterObsalioEvent
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.RatioItemVo
import tr.com.sysabex.ui.main.common.BackPressedListener
import tr.com.sysabex.ui.view.HorizontalItemDecorator
import tr.com.sysabex.ui.view.PhotoEditRotateSeekBar
import tr.com.sysabex.util.DeviceUtils
import unnamed.LambdaObserver

/**
 * Implements the listener interfaces of its adapters, tab strip and tool items, so it passes
 * itself as the listener everywhere and all edit state stays in this fragment and its view model.
 */
class PhotoEditFragment : BaseFragment<PhotoEditViewModel>(), PhotoEditToolsListener,
    TabLayout.OnTabSelectedListener,
    ControlsChangeListener, RatioImageAdapter.RatioItemClickListener, HslColorItemClickListener,
    PhotoEditFilterItemClickListener, BackPressedListener {

    /**
     * Ratio options shown by the ratio list. Built in onAttach because getString needs an attached
     * context, which a property initializer would not yet have.
     */
    private lateinit var cropRatioItems: List<RatioItemVo>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Free starts selected; onRatioItemClick and the adjust close button keep exactly one item
        // selected by comparing ids.
        cropRatioItems = listOf(
            RatioItemVo(R.id.crop_ratio_type_free, getString(R.string.free_ratio_image)).apply { isSelected = true },
            RatioItemVo(R.id.crop_ratio_type_original, getString(R.string.original_ratio_image)),
            RatioItemVo(R.id.crop_ratio_type_one_to_one, getString(R.string.one_to_one_ratio_image)),
            RatioItemVo(R.id.crop_ratio_type_sixteen_to_nine, getString(R.string.sixteen_to_nine_ratio_image)),
            RatioItemVo(R.id.crop_ratio_type_four_to_three, getString(R.string.four_to_three_ratio_image)),
            RatioItemVo(R.id.crop_ratio_type_seven_to_five, getString(R.string.seven_to_five_ratio_image)),
            RatioItemVo(R.id.crop_ratio_type_three_to_two, getString(R.string.three_to_two_ratio_image))
        )
    }

    /**
     * Kept across view re-creation; onCreateView inflates it only once.
     */
    internal lateinit var binding: PhotoEditFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the first inflated view tree, with its preview, crop view and adapters, when the
        // fragment's view is created again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate<PhotoEditFragmentBinding>(
                inflater,
                R.layout.fragment_photo_edit,
                container,
                false
            ).apply {
                viewModel = this@PhotoEditFragment.viewModel
                // Lets LiveData bound in the layout update while the view is alive.
                lifecycleOwner = viewLifecycleOwner
            }
        }

        return binding.root
    }

    /**
     * Created lazily on first access, so the arguments from getInstance must already be set; the
     * photo Uri string is parsed here and passed along with the mime type.
     */
    override val viewModel: PhotoEditViewModel by viewModel {
        parametersOf(
            Uri.parse(requireArguments().getString(ARG_PHOTO_URI)),
            requireArguments().getString(ARG_MIME_TYPE)
        )
    }

    /**
     * Preset filter items, rebuilt by initFilters after the copy finishes and after each reset.
     * selectTab and updateFilterImages read it, so they must not run before the first initFilters.
     */
    private lateinit var filters: List<PhotoEditFilterItemVo>

    /**
     * A single instance so selectTab can remove it before adding it, keeping spacing from stacking
     * up on repeated tab switches.
     */
    private lateinit var filterPhotoEditDecorator: HorizontalItemDecorator

    // Set once a crop moved the picture's origin; reported with the save analytics
    private var isViewResized = false

    // Low-RAM devices take the filtered preview bitmap instead of the full-size original.
    private fun getBitmapWithFilterApplied(): Bitmap =
        if (DeviceUtils.isLowRamDevice(requireContext())) {
            // Renders the filter chain on the image the preview currently holds.
            binding.gpuImageView.gpuImage.bitmapWithFilterApplied
        } else {
            // Decodes the working copy file at full size and runs the current filter chain over
            // it, giving a full-resolution result.
            binding.gpuImageView.gpuImage.getBitmapWithFilterApplied(BitmapFactory.decodeFile(viewModel.workingCopyUri.path))
        }

    /**
     * Builds one tab per icon in the typed array, each with a custom view whose icon is tinted by
     * a color selector.
     */
    private fun initBottomTabs() {
        // Removing first keeps this fragment registered only once if the tabs are built again.
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)

        val iconArray = resources.obtainTypedArray(R.array.icon_tab_photo_edit)
        val tabColorStateList =
            ContextCompat.getColorStateList(requireContext(), R.color.photo_edit_tab_color_selector)
        for (i in 0 until iconArray.length()) {
            binding.tabLayout.newTab().also { tab ->
                DataBindingUtil.inflate<ItemPhotoTabBinding>(
                    layoutInflater,
                    R.layout.photo_edit_tab,
                    binding.tabLayout,
                    false
                ).also { binding ->
                    binding.ivItemTab.setImageResource(iconArray.getResourceId(i, -1))
                    // Tinting with a state list makes the icon color follow the tab's selected
                    // state.
                    DrawableCompat.setTintList(DrawableCompat.wrap(binding.ivItemTab.drawable), tabColorStateList)
                    tab.customView = binding.root
                }

                binding.tabLayout.addTab(tab)
            }
        }

        // A TypedArray must be recycled after use.
        iconArray.recycle()
    }

    /**
     * Wires buttons, sheets and observers; the heavy setup waits for
     * copyOfOriginalFileFinishedEvent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterPhotoEditDecorator =
            HorizontalItemDecorator(resources.getDimensionPixelSize(R.dimen.one_point_five_size))

        // Both control sheets cannot be hidden by dragging and start collapsed; the collapsed
        // state is set through the view model.
        val commonControlsSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetCommonControls)
        commonControlsSheetBehavior.isHideable = false
        viewModel.bottomSheetStateVo.commonControlsState = BottomSheetBehavior.STATE_COLLAPSED

        val filterAdjustingSheetBehavior = BottomSheetBehavior.from(binding.includeBottomSheetFilterControls.bottomSheetAdjustFilter)
        filterAdjustingSheetBehavior.isHideable = false
        viewModel.bottomSheetStateVo.filterAdjustingState = BottomSheetBehavior.STATE_COLLAPSED

        binding.rvControls.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // The toolbar back arrow asks before leaving, like the system back press.
        binding.ivToolbarBack.setOnClickListener { showDiscardChangesDialog() }

        binding.includeBottomSheetSaveAndResetMenu.btnSaveAsCopy.setOnClickListener { onSaveAsCopyButtonClick() }

        // The view model does the reset; the UI is rebuilt in the resetToOriginalFinishedEvent
        // observer.
        binding.includeBottomSheetSaveAndResetMenu.btnResetToOriginal.setOnClickListener {
            viewModel.bottomSheetStateVo.saveAndRestoreMenuState = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.resetToOriginal()
            analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Reset to original"))
        }

        // The file name is required here, while the uuid and destination Uri may be null and are
        // passed on as is.
        binding.tvSave.setOnClickListener {
            val displayName = requireArguments().getString(ARG_FILE_NAME)!!
            val destUri = requireArguments().getString(ARG_DEST_URI)?.let { Uri.parse(it) }
            val uuid = requireArguments().getString(ARG_UUID)
            onSaveButtonClick(
                displayName,
                uuid,
                destUri
            )
        }

        // Tapping the dim background closes the ratio list and the save/reset menu; the "Cancel"
        // click is only logged when the menu was open.
        binding.bottomSheetBackground.setOnClickListener {
            viewModel.bottomSheetStateVo.ratioControlsState = BottomSheetBehavior.STATE_COLLAPSED
            if (viewModel.bottomSheetStateVo.saveAndRestoreMenuState != BottomSheetBehavior.STATE_COLLAPSED) {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Cancel"))
            }
            viewModel.bottomSheetStateVo.saveAndRestoreMenuState = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.ivMore.setOnClickListener { viewModel.bottomSheetStateVo.saveAndRestoreMenuState = BottomSheetBehavior.STATE_EXPANDED }

        // filterItemVo is set by onFilterClick before this sheet can expand, so it is present
        // here. Close rolls the preset's values back.
        binding.includeBottomSheetFilterControls.includeFilterMainButtons.ivControlsClose.setOnClickListener {
            viewModel.bottomSheetStateVo.filterAdjustingState = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.setAdjustFilterEnabled(false)
            binding.filterItemVo!!.restore()
        }
        // Save keeps the preset's current values as the ones a later close would return to.
        binding.includeBottomSheetFilterControls.includeFilterMainButtons.ivControlsSave.setOnClickListener {
            viewModel.bottomSheetStateVo.filterAdjustingState = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.setAdjustFilterEnabled(false)
            binding.filterItemVo!!.save()
        }

        // Order matters: tabs come last because adding the first tab selects it, which calls
        // onTabSelected and selectTab, and selectTab reads filters built just before.
        viewModel.copyOfOriginalFileFinishedEvent.observe(viewLifecycleOwner, LambdaObserver {
            initCropView()
            // The preview starts from the original Uri, while filter thumbnails use the working
            // copy Uri.
            initGpuImageView(viewModel.originalUri)
            initFilters()
            initBottomTabs()
        })

        // it is the Uri of the restored image. All edit state is cleared: resize flag, rotation
        // count, preset list, sheets, the preview's filter chain, thumbnails and every tool's
        // controls, before the reset is logged.
        viewModel.resetToOriginalFinishedEvent.observe(viewLifecycleOwner, LambdaObserver {
            isViewResized = false
            binding.includeBottomSheetAdjustControls.ivRotate.resetRotationCount()
            initFilters()
            // Re-applies the current tab so its adapter is rebuilt over the new filters list.
            selectTab(binding.tabLayout.selectedTabPosition)
            viewModel.bottomSheetStateVo.filterAdjustingState = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.setAdjustFilterEnabled(false)
            binding.gpuImageView.setImage(it)
            // A fresh group holding only a pass-through GPUImageFilter drops every preset and tool
            // group at once.
            binding.gpuImageView.filter = GPUImageFilterGroup(mutableListOf(GPUImageFilter()))
            binding.gpuImageView.requestRender()
            viewModel.setAdjustEnabled(false)
            viewModel.bottomSheetStateVo.adjustControlsState = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.bottomSheetStateVo.commonControlsState = BottomSheetBehavior.STATE_COLLAPSED
            updateFilterImages(it)
            // Tools that have controls also reset them; their filterGroup is taken to be set
            // whenever controls are.
            photoEditControlsMap.values.forEach {
                it.reset()
                it.controls?.let { controls ->
                    val gpuImageGroupFilter = it.filterGroup!!

                    resetFilters(
                        controls = controls.filterIsInstance<PhotoEditControlItemVo>(),
                        filters = gpuImageGroupFilter
                    )
                }
            }
            sendPhotoEditAnalyticsEvent()
        })

        // The Boolean tells whether the save was a save as copy; it drives the filter, click and
        // adjust events.
        viewModel.successfulAnalyticsEvent.observe(viewLifecycleOwner, LambdaObserver {
            sendSuccessFilterAnalyticsEvent(it)
            sendPhotoEditAnalyticsEvent(it)
            sendPhotoEditAdjustAnalyticsEvent(it)
        })
    }

    /**
     * Closes the menu and asks for confirmation; cancel does nothing.
     */
    private fun onSaveAsCopyButtonClick() {
        viewModel.bottomSheetStateVo.saveAndRestoreMenuState = BottomSheetBehavior.STATE_COLLAPSED
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.photo_edit_popup_save_as_copy_title)
            .setMessage(R.string.photo_edit_popup_save_as_copy_description)
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .setPositiveButton(R.string.photo_edit_popup_save_copy_button) { _, _ ->
                saveAsCopy()
            }.show()
    }

    /**
     * Confirmation before overwriting; only the positive button saves.
     */
    private fun onSaveButtonClick(displayName: String, sourceExternalUuid: String?, destUri: Uri?) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.photo_edit_popup_save_title)
            .setMessage(R.string.photo_edit_popup_save_description)
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .setPositiveButton(R.string.photo_edit_popup_save_button) { _, _ ->
                savePhotoWithFilter(displayName, sourceExternalUuid, destUri)
            }.show()
    }

    /**
     * Renders the current edits to a bitmap and hands it to the view model with the name, source
     * uuid and optional destination.
     */
    internal fun savePhotoWithFilter(displayName: String, sourceExternalUuid: String?, destUri: Uri?) {
        viewModel.saveBitmap(getBitmapWithFilterApplied(), displayName, sourceExternalUuid, destUri)
    }

    /**
     * Not cancelable, so the user has to press OK, which runs the callback.
     */
    internal fun showStoragePermissionDialog(onPermissionGranted: () -> Unit = {}) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.need_gallery_permission).setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                onPermissionGranted.invoke()
            }.show()
    }

    /**
     * Keep editing logs false and stays; discard logs true and closes the activity without setting
     * a result.
     */
    private fun showDiscardChangesDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.discard_changes_description_photo_edit)
            .setTitle(R.string.discard_changes_photo_edit)
            .setNegativeButton(R.string.keep_editing) { _, _ ->
                sendDiscardChangesAnalyticsEvent(false)
            }
            .setPositiveButton(R.string.discard) { _, _ ->
                sendDiscardChangesAnalyticsEvent(true)
                requireActivity().finish()
            }
            .show()
    }

    /**
     * Points every thumbnail at the new image and bumps imageCacheIndex, so each item differs from
     * its previous state even when the Uri itself is unchanged.
     */
    private fun updateFilterImages(uri: Uri) {
        filters.forEach {
            it.imageUri = uri
            it.imageCacheIndex++
        }

        // Refreshes whichever adapter rvTools currently holds.
        binding.rvTools.adapter?.notifyDataSetChanged()
    }

    /**
     * Builds 17 items: the first is Original, marked isOriginal and selected, and each other one
     * wraps a new filter instance in a CustomFilterAdjuster. New instances on every call mean a
     * reset starts from untouched adjusters; all thumbnails start from the working copy Uri.
     */
    private fun initFilters() {
        filters = listOf(
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_original),
                imageUri = viewModel.workingCopyUri,
                listener = this,
                isOriginal = true
            ).apply { isSelected = true },
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_struck),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(StruckFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_clarendon),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(ClarendonFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_oldman),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(OldManFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_mars),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(MarsFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_rise),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(RiseFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_april),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(AprilFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_amazon),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(AmazonFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_starlit),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(StarlitFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_night_whisper),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(NightWhisperFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_lime_shutter),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(LimeStutterFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_haan),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(HaanFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_blue_mess),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(BlueMessFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_adele),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(AdeleFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_cruz),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(CruzFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_metropolis),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(MetropolisFilter()),
                listener = this
            ),
            PhotoEditFilterItemVo(
                title = requireContext().getString(R.string.filter_name_audrey),
                imageUri = viewModel.workingCopyUri,
                adjuster = CustomFilterAdjuster(AudreyFilter()),
                listener = this
            )
        )
    }

    /**
     * Returns the controls to their defaults; a group whose controls all report no change is taken
     * out of the preview chain, otherwise the preview is just re-rendered.
     */
    private fun resetFilters(controls: List<PhotoEditControlItemVo>, filters: GPUImageFilterGroup) {
        controls.forEach(PhotoEditControlItemVo::reset)

        if (controls.none { it.adjuster.isValueChanged() }) {
            (binding.gpuImageView.filter as GPUImageFilterGroup).let {
                // Removing from the list alone does not rebuild the group's merged filters, so
                // updateMergedFilters follows, and reassigning the filter makes the view apply the
                // new chain.
                it.filters.remove(filters)
                it.updateMergedFilters()
                binding.gpuImageView.filter = it
            }
        } else {
            binding.gpuImageView.requestRender()
        }
    }

    /**
     * CENTER_INSIDE keeps the whole image visible. The chain starts as a group with a pass-through
     * filter, which the many casts to GPUImageFilterGroup elsewhere rely on.
     */
    private fun initGpuImageView(imageUri: Uri?) {
        binding.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
        binding.gpuImageView.setImage(imageUri)
        binding.gpuImageView.filter = GPUImageFilterGroup(mutableListOf(GPUImageFilter()))
        binding.gpuImageView.requestRender()
        // When the view model needs system consent to change the file, its IntentSender is
        // launched; the answer arrives in onActivityResult under REQUEST_CODE_MODIFY_FILE.
        viewModel.contentModificationLiveData.observe(viewLifecycleOwner, LambdaObserver { result ->
            startIntentSenderForResult(
                result.intentSender,
                REQUEST_CODE_MODIFY_FILE,
                null,
                0,
                0,
                0,
                null
            )
        })
        // The pair carries the saved item and whether it was saved as a copy.
        viewModel.savingFinishedEvent.observe(
            viewLifecycleOwner,
            LambdaObserver { finishActivityWithResult(it.first, it.second) })
    }

    /**
     * The pending request is read back from the same LiveData, so its value must still be set when
     * the result arrives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MODIFY_FILE) {
            val model = viewModel.contentModificationLiveData.value!!.peekContent()
            // Consent given: the view model replaces the file. Otherwise the screen ends with the
            // request's item and isSavedAsCopy false.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.replaceFile(model.sourceUri, model.destUri, model.mediaItemVo)
            } else {
                finishActivityWithResult(model.mediaItemVo, false)
            }
        }
    }

    /**
     * Returns RESULT_OK with the item wrapped by Parcels and a snackbar text chosen by
     * isSavedAsCopy, then closes the activity.
     */
    private fun finishActivityWithResult(mediaItemVo: MediaItemVo?, isSavedAsCopy: Boolean) {
        val snackbarMessage = if (isSavedAsCopy) {
            getString(R.string.snackbar_photo_saved_as_copy)
        } else {
            getString(R.string.snackbar_photo_saved)
        }
        with(requireActivity()) {
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("EXTRA_SINGLE_MEDIA_ITEM", Parcels.wrap(mediaItemVo))
                    .putExtra("EXTRA_SNACKBAR_MESSAGE", snackbarMessage)
            )
            finish()
        }
    }

    /**
     * Keys are the tool types onItemClick receives; mapOf keeps insertion order, so the tools
     * adapter lists adjust, light, color, effect. Type 5 (HSL) has no entry and uses the color
     * item at key 3.
     */
    private val photoEditControlsMap = mapOf(
        1 to PhotoEditAdjustToolItemVo(),
        2 to PhotoEditLightToolItemVo(this),
        3 to PhotoEditColorToolItemVo(this, this, this),
        4 to PhotoEditEffectToolItemVo(this)
    )

    /**
     * A new adapter over the tool items on each call.
     */
    private fun getToolsAdapter() =
        PhotoEditToolsAdapter(
            items = photoEditControlsMap.values.toList(),
            listener = this
        )

    /**
     * The title comes from the map, so type 5 leaves the previous title until showHslToolControls
     * sets its own.
     */
    override fun onItemClick(type: Int) {
        photoEditControlsMap[type]?.let {
            binding.includeCommonMainButtons.setTitle(getString(it.titleRes))
        }
        when (type) {
            1 -> {
                showAdjustToolControls()
            }
            2, 3 -> {
                val toolItemVo = photoEditControlsMap[type]
                showLightColorToolControls(toolItemVo)
            }
            4 -> {
                val toolItemVo = photoEditControlsMap[type]
                showEffectToolControls(toolItemVo)
            }
            5 -> {
                // The HSL controls live on the color tool item.
                val toolItemVo = photoEditControlsMap[3]
                showHslToolControls(toolItemVo)
            }
        }
    }

    /**
     * Opens nothing directly: the filtered bitmap goes to the view model, and the
     * savingModifiedBitmapBeforeCropFinishedEvent observer in initCropView then loads the crop
     * view and opens the ratio list.
     */
    private fun showAdjustToolControls() {
        viewModel.saveModifiedBitmapBeforeCrop(getBitmapWithFilterApplied())
    }

    private fun showRatioControls() {
        // The adapter is created once and shares cropRatioItems, so later selection changes show
        // up on the next bind.
        if (binding.rvRatioControls.adapter == null) {
            binding.rvRatioControls.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvRatioControls.adapter = RatioImageAdapter(
                cropRatioItems,
                this
            )
        }
        viewModel.bottomSheetStateVo.ratioControlsState = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Leaves adjust mode, shows progress and crops to JPEG at quality 100; the callback updates
     * the working copy or restores rotation.
     */
    private fun applyCrop() {
        viewModel.setAdjustEnabled(false)
        viewModel.bottomSheetStateVo.adjustControlsState = BottomSheetBehavior.STATE_COLLAPSED

        showPreloadDialog(true)

        binding.cropView.cropImageView.cropAndSaveImage(DEFAULT_COMPRESS_FORMAT,
            DEFAULT_COMPRESS_QUALITY,
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    // A result smaller than the picture the crop view shows means the crop cut
                    // part of it away, and this is what marks the view as resized for analytics.
                    val shown = binding.cropView.cropImageView.drawable
                    if (shown != null && (imageWidth != shown.intrinsicWidth || imageHeight != shown.intrinsicHeight))
                        isViewResized = true

                    // The cropped file becomes the working copy, and the preview, rotation bar and
                    // thumbnails follow it; thumbnails are updated after this call so they read
                    // the new Uri.
                    viewModel.setWorkingCopyUriAfterCrop(resultUri)
                    binding.gpuImageView.setImage(resultUri)
                    binding.gpuImageView.requestRender()
                    resetRotation(true)
                    showPreloadDialog(false)
                    updateFilterImages(viewModel.workingCopyUri)
                }

                // The working copy stays as it was; only the progress and the rotation bar are
                // reset.
                override fun onCropFailure(throwable: Throwable) {
                    Timber.w(throwable)
                    showPreloadDialog(false)
                    resetRotation()
                }
            })
    }

    /**
     * Rotation gestures are off, so rotation only comes from the button and the seek bar; pinch
     * scaling goes up to ten times, and the image snaps back into the crop bounds over 500 ms.
     */
    private fun initCropView() {
        binding.cropView.cropImageView.setTransformImageListener(cropImageListener)

        binding.cropView.cropImageView.apply {
            isRotateEnabled = false
            isScaleEnabled = true
            setMaxBitmapSize(0)
            setMaxScaleMultiplier(10F)
            setImageToWrapCropBoundsAnimDuration(500)
        }

        // The overlay dims outside the crop area with no circle, frame or grid.
        binding.cropView.overlayView.apply {
            setDimmedColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ucrop_color_default_dimmed
                )
            )
            setCircleDimmedLayer(false)
            setShowCropFrame(false)
            setShowCropGrid(false)
        }

        // The same aspect value the Original ratio option sets.
        binding.cropView.cropImageView.targetAspectRatio = CropImageView.DEFAULT_ASPECT_RATIO
        // it.second is passed to the crop view as its output Uri. post runs the load after the
        // current layout pass, when the crop view has its size.
        viewModel.savingModifiedBitmapBeforeCropFinishedEvent.observe(
            viewLifecycleOwner,
            LambdaObserver {
                binding.cropView.post {
                    // The crop view crops the picture it shows, so it shows the working copy:
                    // filters that were not saved to the working copy are not part of the
                    // cropped output.
                    binding.cropView.cropImageView.run {
                        setImageUri(viewModel.workingCopyUri, it.second)
                    }
                    // Called directly, not through the tab strip, so the selected tab and
                    // onTabSelected analytics stay as they are.
                    selectTab(TAB_POSITION_ADJUST)
                    showRatioControls()
                }
            }
        )

        // Each tap rotates by -90 degrees, so four taps return to the start.
        binding.includeBottomSheetAdjustControls.ivRotate.setOnClickListener {
            rotateByAngle(DEFAULT_ANGLE_TO_ROTATE_BY_BUTTON.toFloat())
        }
        // The seek bar reports deltas, applied the same way as the button.
        binding.includeBottomSheetAdjustControls.sbRotate.onRotateChangeListener =
            object : PhotoEditRotateSeekBar.OnRotateChangeListener {
                override fun onRotateChanged(deltaAngle: Float) = rotateByAngle(deltaAngle)
            }
        // Closing drops back to the free ratio flag, undoes the rotation bar without applying it
        // and leaves adjust mode.
        binding.includeBottomSheetAdjustControls.includeAdjustMainButtons.ivControlsClose.setOnClickListener {
            cropRatioItems.forEach { it.isSelected = it.id == R.id.crop_ratio_type_free }
            resetRotation()
            viewModel.setAdjustEnabled(false)
            viewModel.bottomSheetStateVo.adjustControlsState = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.includeBottomSheetAdjustControls.includeAdjustMainButtons.ivControlsSave.setOnClickListener {
            applyCrop()
        }
        binding.includeBottomSheetAdjustControls.ivRatio.setOnClickListener {
            showRatioControls()
        }
    }

    /**
     * Passes the negated crop angle; after one button tap the crop view's angle is -90, so 90 is
     * passed.
     */
    private fun resetRotation(isNeedApplyChanges: Boolean = false) {
        binding.includeBottomSheetAdjustControls.sbRotate.resetRotation(isNeedApplyChanges, -binding.cropView.cropImageView.currentAngle)
    }

    /**
     * Re-wraps after rotating so the rotated image still covers the crop bounds.
     */
    private fun rotateByAngle(angle: Float) {
        binding.cropView.cropImageView.apply {
            postRotate(angle)
            setImageToWrapCropBounds()
        }
    }

    /**
     * Light and color both use the common controls sheet.
     */
    private fun showLightColorToolControls(photoEditToolItemVo: PhotoEditToolItemVo?) {
        updateGpuImageFilters(photoEditToolItemVo)
    }

    private fun showEffectToolControls(photoEditToolItemVo: PhotoEditToolItemVo?) {
        updateGpuImageFilters(photoEditToolItemVo)
    }

    /**
     * Shows the HSL controls of the color tool, starting with the set from getHslItems(0); any
     * other tool item returns early.
     */
    private fun showHslToolControls(toolItemVo: PhotoEditToolItemVo?) {
        val colorToolItemVo = toolItemVo as? PhotoEditColorToolItemVo
        val controls = colorToolItemVo?.getHslItems(0)

        if (colorToolItemVo == null || controls == null) {
            return
        }

        // The contains check keeps the HSL group from being added twice when the sheet is
        // reopened; reassigning the filter makes the preview use the changed chain.
        val filterGroup = colorToolItemVo.hslFilterGroup
        (binding.gpuImageView.filter as GPUImageFilterGroup).let { filters ->
            if (!filters.filters.contains(filterGroup)) {
                filters.addFilter(filterGroup)
            }
            // Transparent leaves no color swatch marked as chosen.
            controls.filterIsInstance<PhotoEditHslColorsItemVo>()
                .first().selectedColor = Color.TRANSPARENT
            binding.gpuImageView.filter = filters
        }
        binding.rvControls.adapter = PhotoEditControlsAdapter(controls)


        viewModel.bottomSheetStateVo.commonControlsState = BottomSheetBehavior.STATE_EXPANDED
        binding.includeCommonMainButtons.setTitle(getString(R.string.photo_edit_tool_hsl))
        // These listeners replace the ones updateGpuImageFilters set, so the common buttons always
        // act on the sheet opened last. Both save and close go back to the color tool's own
        // controls.
        binding.includeCommonMainButtons.ivControlsSave.setOnClickListener {
            PhotoEditHslColors.colors.forEach { color ->
                colorToolItemVo.getHslItems(color).filterIsInstance<PhotoEditControlItemVo>()
                    .forEach { it.save() }
            }
            showLightColorToolControls(toolItemVo)
        }
        // Each color's controls are restored through restoreFilters with the same HSL group.
        binding.includeCommonMainButtons.ivControlsClose.setOnClickListener {
            PhotoEditHslColors.colors.forEach { color ->
                colorToolItemVo.getHslItems(color).filterIsInstance<PhotoEditControlItemVo>()
                    .also { restoreFilters(it, filterGroup) }
            }
            showLightColorToolControls(toolItemVo)
        }
    }

    /**
     * Sets the tool's title and returns when it has no controls; otherwise it adds the tool's
     * group to the chain once, shows its controls and rebinds the common save and close buttons to
     * this tool.
     */
    private fun updateGpuImageFilters(photoEditToolItemVo: PhotoEditToolItemVo?) {
        photoEditToolItemVo?.let {
            binding.includeCommonMainButtons.setTitle(getString(it.titleRes))
        }
        val controls = photoEditToolItemVo?.controls ?: run { return }

        val filterGroup = photoEditToolItemVo.filterGroup
        (binding.gpuImageView.filter as GPUImageFilterGroup).let { filters ->
            if (!filters.filters.contains(filterGroup)) {
                filters.addFilter(filterGroup)
            }
            binding.gpuImageView.filter = filters
        }
        binding.rvControls.adapter = PhotoEditControlsAdapter(controls)
        viewModel.bottomSheetStateVo.commonControlsState = BottomSheetBehavior.STATE_EXPANDED
        // Save keeps the current values as the point a later close returns to.
        binding.includeCommonMainButtons.ivControlsSave.setOnClickListener {
            saveFilters(controls.filterIsInstance<PhotoEditControlItemVo>())
            viewModel.bottomSheetStateVo.commonControlsState = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Close rolls back to the last saved values and may drop the group from the chain.
        binding.includeCommonMainButtons.ivControlsClose.setOnClickListener {
            restoreFilters(controls.filterIsInstance<PhotoEditControlItemVo>(), filterGroup!!)
            viewModel.bottomSheetStateVo.commonControlsState = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Same flow as resetFilters, but values return to their last saved state instead of the
     * defaults.
     */
    private fun restoreFilters(controls: List<PhotoEditControlItemVo>, filters: GPUImageFilterGroup) {
        controls.forEach(PhotoEditControlItemVo::restore)
        if (controls.none { it.adjuster.isValueChanged() }) {
            (binding.gpuImageView.filter as GPUImageFilterGroup).let {
                it.filters.remove(filters)
                it.updateMergedFilters()
                binding.gpuImageView.filter = it
            }
        } else {
            binding.gpuImageView.requestRender()
        }
    }

    private fun saveFilters(controls: List<PhotoEditControlItemVo>) {
        controls.forEach(PhotoEditControlItemVo::save)
    }

    /**
     * A null tab is treated as the filter tab for the tools list; analytics receive the raw
     * position.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectTab(tab?.position ?: TAB_POSITION_FILTER)
        sendScreenAnalyticsEvent(tab?.position)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op.
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op.
    }

    private fun selectTab(tabIndex: Int) {
        // Removed first so the spacing is never added twice.
        binding.rvTools.removeItemDecoration(filterPhotoEditDecorator)
        if (tabIndex == TAB_POSITION_ADJUST) {
            getToolsAdapter().also { adapter ->
                binding.rvTools.also { rv ->
                    rv.adapter = adapter
                    // One column per tool puts all tools on a single row, e.g. four items give a
                    // span count of 4.
                    rv.layoutManager = GridLayoutManager(requireContext(), adapter.itemCount)
                }
            }
        } else {
            binding.rvTools.also { rv ->
                rv.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                rv.adapter = PhotoEditFilterAdapter(filters, this)
                rv.addItemDecoration(filterPhotoEditDecorator)
            }
        }
    }

    /**
     * Controls change filter values in place, so a re-render is enough.
     */
    override fun onControlsChanged() {
        binding.gpuImageView.requestRender()
    }

    /**
     * Marks the chosen HSL color and swaps the shown controls for that color's set.
     */
    override fun onColorItemClick(colorItemType: Int) {
        val hslToolItemVo = photoEditControlsMap[3] as? PhotoEditColorToolItemVo ?: return
        hslToolItemVo.setSelectedHslColor(colorItemType)
        val hslItems = hslToolItemVo.getHslItems(colorItemType)
        // post runs the swap after the click that raised it has finished.
        binding.rvControls.post {
            (binding.rvControls.adapter as? PhotoEditControlsAdapter)?.apply {
                items = hslItems
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Free turns on freestyle cropping and leaves the aspect value as it is; each fixed option
     * sets the aspect and re-fits the image, e.g. 16 / 9F is float division giving about 1.778. An
     * unknown id changes no ratio and turns freestyle off.
     */
    override fun onRatioItemClick(id: Int) {
        val isFreeRatio = with(binding.cropView.cropImageView) {
            when (id) {
                R.id.crop_ratio_type_free -> true
                R.id.crop_ratio_type_original -> {
                    targetAspectRatio = CropImageView.DEFAULT_ASPECT_RATIO
                    setImageToWrapCropBounds()

                    false
                }
                R.id.crop_ratio_type_sixteen_to_nine -> {
                    targetAspectRatio = 16 / 9F
                    setImageToWrapCropBounds()

                    false
                }
                R.id.crop_ratio_type_one_to_one -> {
                    targetAspectRatio = 1F
                    setImageToWrapCropBounds()

                    false
                }
                R.id.crop_ratio_type_four_to_three -> {
                    targetAspectRatio = 4 / 3F
                    setImageToWrapCropBounds()

                    false
                }
                R.id.crop_ratio_type_seven_to_five -> {
                    targetAspectRatio = 7 / 5F
                    setImageToWrapCropBounds()

                    false
                }
                R.id.crop_ratio_type_three_to_two -> {
                    targetAspectRatio = 3 / 2F
                    setImageToWrapCropBounds()

                    false
                }
                else -> false
            }
        }

        // Selection flags and the closed sheet follow for every id.
        binding.cropView.overlayView.setFreestyleCropEnabled(isFreeRatio)
        cropRatioItems.forEach { it.isSelected = it.id == id }
        viewModel.bottomSheetStateVo.ratioControlsState = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Only the file name is passed; no source uuid or destination is used for a copy.
     */
    internal fun saveAsCopy() {
        val displayName = requireArguments().getString(ARG_FILE_NAME)!!
        viewModel.saveBitmapAs(getBitmapWithFilterApplied(), displayName)
    }

    /**
     * Logs a failed edit; with no preset chosen it counts as original.
     */
    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        analytics.obsalioAnalytics.logPhotoEditEvent(false, binding.filterItemVo?.isOriginal ?: true)
    }

    /**
     * A second click on an already selected preset other than Original opens its adjust sheet.
     * Otherwise the first GPUImageMixtureFilterGroup in the chain is treated as the active preset
     * and replaced by the clicked one.
     */
    override fun onFilterClick(photoEditFilterItemVo: PhotoEditFilterItemVo) {
        binding.filterItemVo = photoEditFilterItemVo
        if (photoEditFilterItemVo.isSelected && !photoEditFilterItemVo.isOriginal) {
            viewModel.bottomSheetStateVo.filterAdjustingState = BottomSheetBehavior.STATE_EXPANDED
            viewModel.setAdjustFilterEnabled(true)
        } else {
            (binding.gpuImageView.filter as GPUImageFilterGroup).also { filters ->
                val choosenFilter = filters.filters.filterIsInstance<GPUImageMixtureFilterGroup>().firstOrNull()
                choosenFilter?.let {
                    filters.filters.remove(it)
                }

                // filterItemVo already points at the clicked item, so the reset below clears the
                // new preset's values.
                this.filters.forEach { it.isSelected = false }
                photoEditFilterItemVo.isSelected = true
                binding.filterItemVo?.reset()

                // addFilter also rebuilds the merged list, which covers the removal above.
                filters.addFilter(photoEditFilterItemVo.adjuster.filter)
                binding.gpuImageView.filter = filters
            }
        }
    }

    /**
     * Both trackers get the tool state; resize and rotate events are added only when a crop
     * changed the size or either rotate control reports a change.
     */
    private fun sendPhotoEditAdjustAnalyticsEvent(isSaveAsCopyEvent: Boolean) {
        analytics.firebaseAnalytics.logPhotoEditToolEvent(photoEditControlsMap.values, isSaveAsCopyEvent)
        analytics.obsalioAnalytics.logPhotoEditToolEvent(photoEditControlsMap.values, isSaveAsCopyEvent)
        if (isViewResized) {
            analytics.firebaseAnalytics.logPhotoEditAdjustEvent("Adjust", "Resize", isSaveAsCopyEvent)
            analytics.obsalioAnalytics.logPhotoEditAdjustEvent("Adjust", "Resize", isSaveAsCopyEvent)
        }
        if (binding.includeBottomSheetAdjustControls.sbRotate.isCurrentRotateChanged || binding.includeBottomSheetAdjustControls.ivRotate.isViewRotated) {
            analytics.firebaseAnalytics.logPhotoEditAdjustEvent("Adjust", "Rotate", isSaveAsCopyEvent)
            analytics.obsalioAnalytics.logPhotoEditAdjustEvent("Adjust", "Rotate", isSaveAsCopyEvent)
        }
    }

    /**
     * Only the filter and adjust positions send screen events; any other position sends none.
     */
    private fun sendScreenAnalyticsEvent(tabPosition: Int?) {
        val firebaseScreenName = when (tabPosition) {
            TAB_POSITION_FILTER -> "Filter Main Screen"
            TAB_POSITION_ADJUST -> "Adjust Main Screen"
            else -> null
        }
        firebaseScreenName?.let {
            analytics.firebaseAnalytics.logScreen(firebaseScreenName)
        }

        val obsalioScreenLogAlias = when (tabPosition) {
            TAB_POSITION_FILTER -> "yop"
            TAB_POSITION_ADJUST -> "cqg"
            else -> null
        }
        obsalioScreenLogAlias?.let {
            analytics.obsalioAnalytics.sendScreenEvent(obsalioScreenLogAlias)
        }
    }

    /**
     * A filter event is sent only for a preset other than Original, then success is logged with a
     * missing preset counted as original.
     */
    private fun sendSuccessFilterAnalyticsEvent(isSaveAsCopyEvent: Boolean) {
        val category = if (isSaveAsCopyEvent) "Save as copy" else "Save"
        val action = if (isSaveAsCopyEvent) "Save as copy" else "Save"
        binding.filterItemVo?.run {
            if (!isOriginal) {
                analytics.firebaseAnalytics.logEvent("Filter Analytics", category, title)
                analytics.obsalioAnalytics.sendEvent(
                    PhotoEditFilterObsalioEvent(
                        filterType = title,
                        action = action
                    )
                )
            }
        }

        analytics.obsalioAnalytics.logPhotoEditEvent(true, binding.filterItemVo?.isOriginal ?: true)
    }

    /**
     * null marks a reset, true a save as copy and false a plain save.
     */
    private fun sendPhotoEditAnalyticsEvent(isSaveAsCopyEvent: Boolean? = null) {
        val label = when (isSaveAsCopyEvent) {
            null -> "Reset to original"
            true -> "Save as copy"
            false -> "Save"
        }
        analytics.firebaseAnalytics.logEvent("Photo Edit Analytics", "Click", label)
    }

    /**
     * The discard button passes true and is logged as "Cancel"; keep editing passes false.
     */
    private fun sendDiscardChangesAnalyticsEvent(isCancelEvent: Boolean) {
        val label = if (isCancelEvent) "Cancel" else "Keep editing"
        analytics.firebaseAnalytics.logEvent("POP UP", "Discard Changes", label)
    }

    /**
     * Only rotation is handled: after each rotation the image is fitted back into the crop bounds.
     */
    private val cropImageListener = object : TransformImageView.TransformImageListener {

        override fun onRotate(currentAngle: Float) {
            binding.cropView.cropImageView.setImageToWrapCropBounds()
        }

        override fun onLoadComplete() {
            // No-op.
        }

        override fun onLoadFailure(e: Exception) {
            // No-op.
        }

        override fun onScale(currentScale: Float) {
            // No-op.
        }
    }

    /**
     * apply runs the dialog and still returns true.
     */
    override fun onBackPressed() = true.apply { showDiscardChangesDialog() }

    companion object {

        /**
         * Only the key string matters for the Bundle, and getInstance and the readers use the same
         * constant.
         */
        private const val ARG_PHOTO_URI = "ARG_PHOTO_URL"
        private const val ARG_FILE_NAME = "ARG_FILE_NAME"
        private const val ARG_MIME_TYPE = "ARG_MIME_TYPE"
        private const val ARG_UUID = "ARG_UUID"
        private const val ARG_DEST_URI = "ARG_DEST_URI"

        /**
         * Positions of the filter and adjust tabs in the icon array order.
         */
        private const val TAB_POSITION_FILTER = 0
        private const val TAB_POSITION_ADJUST = 1

        private val DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
        /**
         * Used for cropped files; 100 is the highest JPEG quality.
         */
        private const val DEFAULT_COMPRESS_QUALITY = 100

        private const val DEFAULT_ANGLE_TO_ROTATE_BY_BUTTON = -90

        /**
         * Must match the check in onActivityResult.
         */
        private const val REQUEST_CODE_MODIFY_FILE = 259

        /**
         * destUri is stored as its string or null, so the save button reads null back and passes
         * no destination.
         */
        fun getInstance(uri: String, fileName: String, sourceUuid: String, destUri: Uri?, mimeType: String): PhotoEditFragment {
            return PhotoEditFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHOTO_URI, uri)
                    putString(ARG_FILE_NAME, fileName)
                    putString(ARG_MIME_TYPE, mimeType)
                    putString(ARG_UUID, sourceUuid)
                    putString(ARG_DEST_URI, destUri?.toString())
                }
            }
        }
    }
}
