/*
 * Shows the delivery address for a photo print order in a bottom sheet that cannot be swiped away,
 * lets the user add or update that address, and sends the photos once the account allows it.
 * Pressing send asks the view model for account info. The accountInfo observer checks the package
 * and the remaining quota, and only then starts the upload of photoList. The loading observer then
 * saves the order, and the checkPassed observer opens the order-received dialog. photoList is read
 * from the arguments in onViewCreated, so every later step depends on that happening first.
 */
package unnamed

import org.parceler.Parcels

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.ui.PrintedPhotoItemVo
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.photoPrint.out_of_limit_dialog.WarningDialogType

/**
 * Implements AddressDialogListener so that the add/update address dialog can report changes back
 * through onAddressChanged.
 */
class PhotoPrintSendToPrintDialogFragment :
    BaseBottomSheetDialogFragment<PhotoPrintSendToPrintViewModel, AddressInfoBinding>(),
    AddressDialogListener {

    /**
     * Injected through Koin, and getViewModel hands this same instance to the base class.
     */
    private val sendToPrintViewModel: PhotoPrintSendToPrintViewModel by viewModel()
    override fun getViewModel(): PhotoPrintSendToPrintViewModel = sendToPrintViewModel

    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoList: List<PrintedPhotoItemVo>

    /**
     * Lazy because the dialog exists only after the fragment has created it, and the cast assumes
     * the dialog is a BottomSheetDialog.
     */
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        (dialog as BottomSheetDialog).behavior
    }

    override fun getLayoutId(): Int = R.layout.address_info

    companion object {
        const val TAG = "PHOTO_PRINT_SEND_TO_PRINT_DIALOG_FRAGMENT"
        private const val ARG_PRINTED_PHOTO_LIST = "ARG_PRINTED_PHOTO_LIST"

        /**
         * The list is wrapped with Parceler so it can be stored in the arguments Bundle, and
         * onViewCreated unwraps it.
         */
        fun newInstance(printedPhotoList: List<PrintedPhotoItemVo>) =
            PhotoPrintSendToPrintDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        ARG_PRINTED_PHOTO_LIST,
                        Parcels.wrap(printedPhotoList)
                    )
                }
            }
    }

    /**
     * Called by the add/update dialog after the address changes, so the shown address and the send
     * state are reloaded.
     */
    override fun onAddressChanged() {
        viewModel.loadAddressInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // API 33 and later use the typed getParcelable overload, and older versions use the
        // untyped one. The result is unwrapped as an ArrayList and used as a List.
        photoList = Parcels.unwrap<ArrayList<PrintedPhotoItemVo>>(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_PRINTED_PHOTO_LIST, Parcelable::class.java)
            } else {
                args.getParcelable<Parcelable>(ARG_PRINTED_PHOTO_LIST)
            }
        ) as List<PrintedPhotoItemVo>

        binding.viewModel = viewModel
        // Loading the address at once lets the addressReady emission set both the description text
        // and the send button state.
        viewModel.loadAddressInfo()

        setupBottomSheet()
        setupClickListeners()
        observeViewModel()
    }

    private fun setupBottomSheet() {
        // Expanded, not hideable, not draggable, and with a peek height of 0, so the sheet stays
        // fully open and the user leaves through the discard button.
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isCancelable = false
            skipCollapsed = true
            peekHeight = 0
            isDraggable = false
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            sendToPrintButton.setDebouncedClickListener { onSendClicked() }
            discardButton.setDebouncedClickListener { onDiscardClicked() }
            addOrUpdateAddressButton.setDebouncedClickListener { onAddAddressClicked() }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // The preload flag drives the loading indicator and the address button together.
            showPreloadDialog.observe(viewLifecycleOwner, LambdaObserver { handleLoadingState(it) })
            // Loading is cleared before the error is handled, so a failed request does not leave
            // the spinner showing.
            error.observe(viewLifecycleOwner, LambdaObserver { error ->
                setLoading(false)
                handleError(error)
            })
            addressReady.observe(viewLifecycleOwner) { updateSendText(isEnabled = it) }

            // An emission here follows a send click and runs the package and quota check.
            accountInfo
                .observe(viewLifecycleOwner) { handleAccountInfo(accountInfo = it) }

            // A true value means the upload is under way, and it triggers saving the order.
            loading.observe(viewLifecycleOwner) { uploadInProgress ->
                handleUploadState(uploadInProgress = uploadInProgress)
            }
            checkPassed.observe(viewLifecycleOwner) { handleOrderReceived(orderReceived = it) }

        }
    }

    private fun handleAccountInfo(accountInfo: AccountInfoEntity?) {
        accountInfo?.let {
            checkPackageAndRun(accountInfo = accountInfo) { onAccountCheckPassed() }
        }
    }

    private fun onAccountCheckPassed() {
        saveImageForUpload()
    }

    private fun handleUploadState(uploadInProgress: Boolean) {
        // The send button state follows uploadInProgress directly, so a true value leaves the
        // button selected and clickable.
        setSendEnabled(isEnabled = uploadInProgress)
        if (uploadInProgress) {
            viewModel.checkInfoAndSavePhotoPrint()
            viewModel.uploadedFiles.forEachIndexed { position, fileInfo ->
                Timber.d(
                    message =
                        """order isSuccessFull: uuid ${fileInfo.uuid}
                        |setOrder name: ${fileInfo.name}
                        |setOrder isImage: ${fileInfo.isVideoType}
                        |isAllFilesUploaded: $uploadInProgress
                        |position: $position
                         """
                        .trimMargin()
                )
                // The !! operators throw if any uploaded file has a null name or uuid.
                analytics.firebaseAnalytics.logEvent(
                    eventCategory = "tag_photo_print",
                    eventAction = "uploaded file $position: ${fileInfo.name!!}",
                    eventLabel = fileInfo.uuid!!
                )
            }
        }
    }

    private fun handleOrderReceived(orderReceived: Boolean) {
        if (orderReceived) {

            // The received dialog opens only when address info is present, and first() throws
            // NoSuchElementException if uploadedFiles is empty.
            viewModel.addressInfo.value?.let { addressInfoEntity ->
                val fileUrl = viewModel.uploadedFiles.first()
                val dialog = PhotoPrintOrderReceivedDialogFragment
                    .newInstance(
                        fileInfoEntity = fileUrl,
                        addressInfoEntity = addressInfoEntity,
                        photoList = photoList
                    )

                dialog.show(parentFragmentManager, "PHOTO_PRINT_ORDER_RECEIVED_DIALOG_FRAGMENT")
            }

        }
    }

    /**
     * "Enabled" is shown through isSelected and isClickable rather than isEnabled.
     */
    private fun setSendEnabled(isEnabled: Boolean) {
        binding.sendToPrintButton.apply {
            isSelected = isEnabled
            isClickable = isEnabled
        }
    }

    /**
     * With no active package, the no-package dialog opens on the parent manager. With a package
     * and exactly 0 orders left, loading is cleared and the out-of-limit dialog opens on the child
     * manager. With 1 or more left, the action runs. A negative count does nothing.
     */
    private fun checkPackageAndRun(accountInfo: AccountInfoEntity, action: () -> Unit) {
        val hasActivePackage = accountInfo.isPhotoPrintPackageValue
        val remainingOrders = accountInfo.photoPrintSendRemainingValue

        if (hasActivePackage) {
            if (remainingOrders == 0) {
                val sendRemaining = WarningDialogType.OutOfLimitDialog.INSTANCE

                setLoading(false)
                val dialog = PhotoPrintOutOfLimitDialogFragment.newInstance(
                    sendRemaining = sendRemaining
                )
                dialog.show(
                    childFragmentManager,
                    "PHOTO_PRINT_USER_HAS_PACKAGE_BUT_OUT_OF_LIMIT_DIALOG_FRAGMENT"
                )
            } else if (remainingOrders > 0) {
                action.invoke()
            }
        } else {
            val dialog =
                PhotoPrintNoPackageStatusDialogFragment.newInstance()
            dialog.show(parentFragmentManager, "PHOTO_PRINT_NO_PACKAGE_STATUS_DIALOG_FRAGMENT")
        }
    }

    /**
     * The address button is turned off while loading, so the address cannot be edited in the
     * middle of a request.
     */
    private fun handleLoadingState(isLoading: Boolean) {
        setLoading(isLoading)
        binding.addOrUpdateAddressButton.apply {
            isSelected = !isLoading
            isClickable = !isLoading
        }
    }

    /**
     * When the address is ready, the missing text fields fill the format placeholders as empty
     * strings and a missing postal code fills it as 0. When it is not ready, the disabled
     * description is shown and the button reads "add address" instead of "update".
     */
    private fun updateSendText(isEnabled: Boolean) {
        val addressInfo = viewModel.addressInfo.value
        binding.informationDescription.text =
            if (isEnabled) {
                String.format(
                    getString(R.string.send_to_print_pp_information_desc),
                    addressInfo?.neighbourhood ?: "",
                    addressInfo?.street ?: "",
                    addressInfo?.buildingNumber ?: "",
                    addressInfo?.apartmentNumber ?: "",
                    addressInfo?.addressDistrict?.name ?: "",
                    addressInfo?.addressCity?.name ?: "",
                    addressInfo?.postalCode ?: 0
                )
            } else {
                getString(R.string.send_to_print_pp_information_desc_disabled)
            }

        // Update button states
        setSendEnabled(isEnabled = isEnabled)
        binding.addOrUpdateAddressButton.text =
            if (isEnabled) {
                getString(R.string.update)
            } else {
                getString(R.string.add_address)
            }
    }

    override fun handleError(throwable: Throwable) {
        // If addressReady has not emitted yet, this defaults to false, so after an error the send
        // button reflects only a confirmed address.
        val isAddressEnabled = viewModel.addressReady.value ?: false
        setSendEnabled(isEnabled = isAddressEnabled)
        super.handleError(throwable)
    }

    private fun onSendClicked() {
        viewModel.loadAccountInfo()
    }

    private fun onDiscardClicked() {
        dismiss()
    }

    /**
     * The current address is passed along, and it may be null when none exists yet. This fragment
     * is passed as the listener, so a saved change calls onAddressChanged.
     */
    private fun onAddAddressClicked() {
        val addressInfo = viewModel.addressInfo.value
        val dialog =
            PhotoPrintAddUpdateAddressDialogFragment.newInstance(
                entity = addressInfo,
                listener = this
            )

        dialog.show(parentFragmentManager, "PHOTO_PRINT_ADD_UPDATE_ADDRESS_DIALOG_FRAGMENT")
    }

    /**
     * An empty list returns early, so no upload starts and the send button is left as it was.
     */
    private fun saveImageForUpload() {
        if (photoList.isEmpty()) return
        setSendEnabled(isEnabled = false)

        // The coroutine runs on the IO dispatcher, is tied to the view lifecycle, and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // setLoading(true) and the logging run once for each photo, before anything is
            // uploaded.
            photoList.forEach { photo ->
                setLoading(true)

                val uuid = photo.uuid
                val imageUri = photo.imageUri
                val originalImageUri = photo.imageOriginalUri
                val name = photo.name
                val photoMBSizeLimit = photo.photoMBSizeLimit
                val position = photo.position

                Timber.d(
                    message =
                        """Printed photo activity send to print saveImageForUpload uuid: $uuid
                    |imageUri: $imageUri | imageOriginalUri: $originalImageUri
                    | name: $name | name: $photoMBSizeLimit
                    | position: $position"""
                            .trimMargin()
                )

                analytics.firebaseAnalytics.logEvent(
                    eventCategory = "tag_photo_print",
                    eventAction = "Printed photo activity send to print saveImageForUpload",
                    eventLabel = "position: ${photo.position} | imageUri: ${photo.imageUri} | Name: ${photo.name} | imageOriginalUri: ${photo.imageOriginalUri}"
                )
            }

            // The URIs keep the order of photoList, and !! throws if any photo lacks an imageUri.
            viewModel.uploadFilesAndSendOrder(photoList.map { it.imageUri!! })
        }
    }

}
