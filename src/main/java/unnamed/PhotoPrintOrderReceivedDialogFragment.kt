/*
 * Shows a bottom sheet confirming a received photo-print order, and the user cannot drag, hide or
 * cancel it. newInstance packs the file info, address and photo list into arguments. onViewCreated
 * unpacks them and feeds them into address and order-state view models set on PrintOrderViewModel.
 * It then previews the first photo, locks the sheet and registers a back callback on the activity.
 * The close button triggers that callback, which shows loading and opens MainActivity instead of
 * dismissing the sheet.
 */
package unnamed

import org.parceler.Parcels

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.data.network.AddressInfoEntity
import tr.com.sysabex.data.network.AffiliateOrderDetailEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.PhotoOrderStatus
import tr.com.sysabex.data.ui.PrintedPhotoItemVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.akillidepo.R

class PhotoPrintOrderReceivedDialogFragment : BaseBottomSheetDialogFragment<PrintOrderViewModel, ImageStatusBinding>() {

    companion object {
        private const val ARG_ADDRESS_INFO_ENTITY = "ARG_ADDRESS_INFO_ENTITY"
        private const val ARG_FILE_INFO_ENTITY = "ARG_FILE_INFO_ENTITY"
        private const val ARG_PHOTO_LIST = "ARG_PHOTO_LIST"
        const val TAG = "PHOTO_PRINT_ORDER_RECEIVED_DIALOG_FRAGMENT"

        /**
         * The photo list is wrapped with Parceler and unwrapped in onViewCreated under the same
         * key.
         */
        fun newInstance(
            fileInfoEntity: FileInfoEntity,addressInfoEntity:AddressInfoEntity,photoList:List<PrintedPhotoItemVo>
        ):PhotoPrintOrderReceivedDialogFragment {
            val fragment = PhotoPrintOrderReceivedDialogFragment()
            val bundle =  Bundle().apply {
                putSerializable(ARG_FILE_INFO_ENTITY, fileInfoEntity)
                putParcelable(ARG_ADDRESS_INFO_ENTITY, addressInfoEntity)
                putParcelable(ARG_PHOTO_LIST, Parcels.wrap(photoList))
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val printOrderViewModel: PrintOrderViewModel by viewModel()
    override fun getViewModel() = printOrderViewModel
    override fun getLayoutId(): Int = R.layout.layout_photo_order_received_dialog

    /**
     * This is lazy because the dialog exists only after creation, and it is first read in
     * setupBottomSheet. The dialog must be a BottomSheetDialog for the cast to succeed.
     */
    private val bottomSheetBehavior by lazy {
        createBehavior(this.dialog as BottomSheetDialog)
    }

    
    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        LifeBoxApplication.getInstance().pendingFlag = true
        requireArguments().apply {
            // On API 33 and up the typed getters are used, while older versions cast the untyped
            // result. The !! relies on newInstance having set each key.
            val fileInfoEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_FILE_INFO_ENTITY, FileInfoEntity::class.java)
            } else {
                getSerializable(ARG_FILE_INFO_ENTITY) as? FileInfoEntity
            }!!
            val addressInfoEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ARG_ADDRESS_INFO_ENTITY, AddressInfoEntity::class.java)
            } else {
                getParcelable<AddressInfoEntity>(ARG_ADDRESS_INFO_ENTITY)
            }!!
            // Unwrap returns the list that was given to wrap, and the cast to
            // List<PrintedPhotoItemVo> is unchecked.
            val photoList = Parcels.unwrap(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(ARG_PHOTO_LIST, Parcelable::class.java)
                } else {
                    getParcelable<Parcelable>(ARG_PHOTO_LIST)
                }
            ) as List<PrintedPhotoItemVo>
            bindOrderData(fileInfoEntity = fileInfoEntity,addressInfoEntity = addressInfoEntity,photoList = photoList)
            // Needs at least one photo, because bindPhotoPreview reads index 0 and an empty list
            // throws.
            bindPhotoPreview(photoList)
        }
        setupBottomSheet()
        registerBackCallback()
    }

    private fun bindOrderData(
        fileInfoEntity:FileInfoEntity, addressInfoEntity:AddressInfoEntity, photoList:List<PrintedPhotoItemVo>) {
        binding.item = viewModel
        val addressViewModel = AddressViewModel()
        addressViewModel.setAddressInfo(addressInfoEntity)

        val orderStateViewModel = OrderStateViewModel().apply {
            // The order status is fixed to ORDER_RECEIVED_DIALOG_SUCCESS whatever the file info
            // holds.
            setOrderDetail(AffiliateOrderDetailEntity(fileInfoEntity, PhotoOrderStatus.ORDER_RECEIVED_DIALOG_SUCCESS))
            setPhotoList(photoList)
        }

        viewModel.setAddress(addressViewModel)
        viewModel.setOrderState(orderStateViewModel)
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior.apply {
            // The sheet starts expanded, and skipCollapsed with a zero peek height leaves it no
            // collapsed state. It cannot be hidden or dragged. isCancelable here is the fragment's
            // own flag, so outside taps and cancel do not dismiss it.
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isCancelable = false
            skipCollapsed = true
            peekHeight = 0
            isDraggable = false
        }
    }

    private fun bindPhotoPreview(photoList: List<PrintedPhotoItemVo>) {
        Glide.with(binding.imageStatusCard.photoPrintImage).load(photoList.get(0).imageUri).centerCrop().into(binding.imageStatusCard.photoPrintImage)
        // The click is debounced, then routed through the activity's back dispatcher, which runs
        // the callback added in registerBackCallback.
        binding.closeButton.setDebouncedClickListener {
            navigateBack()
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.apply {
            // The callback is tied to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed. It never dismisses the sheet; it shows loading and starts
            // MainActivity with the given notification key.
            addCallback(owner = this@PhotoPrintOrderReceivedDialogFragment) {
                setLoading(true)
                startActivity(
                    MainActivity.newNotificationIntent(
                        requireContext(), "seninicin.photoprint"
                    )
                )
            }
        }
    }

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun createBehavior(marketingBottomSheet:BottomSheetDialog):BottomSheetBehavior<FrameLayout> = marketingBottomSheet.behavior
}
