/*
 * Shows a bottom sheet with the cargo tracking details of one photo print order, and keeps it from
 * being dismissed except by its close button. newInstance puts the request id, cargo firm name,
 * tracking number and order entity into the fragment arguments. onViewCreated reads them back and
 * passes them to the view model as a single OrderStateViewModel. It then loads the order thumbnail
 * and locks the sheet fully open.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.data.network.AffiliateOrderDetailEntity
import tr.com.sysabex.util.extensions.extractParcelable
import tr.com.sysabex.akillidepo.R

class PhotoPrintCargoTrackingDetailDialogFragment : BaseBottomSheetDialogFragment<PhotoPrintCargoTrackingDetailViewModel, PhotoPrintCargoTrackingDetailBinding>() {

    companion object {
        private const val ARG_REQUEST_ID = "ARG_REQUEST_ID"
        private const val ARG_CARGO_FIRM_NAME = "ARG_CARGO_FIRM_NAME"
        private const val ARG_CARGO_TRACKING_NUMBER = "ARG_CARGO_TRACKING_NUMBER"
        private const val ARG_ORDER_DETAIL_ENTITY = "ARG_ORDER_DETAIL_ENTITY"

        const val TAG = "PHOTO_PRINT_CARGO_TRACKING_DETAIL_DIALOG_FRAGMENT"

        fun newInstance(
            requestId: String? = null,
            cargoFirmName: String? = null,
            orderTrackingNumber: String? = null,
            orderDetailEntity: AffiliateOrderDetailEntity
        ): PhotoPrintCargoTrackingDetailDialogFragment {
            val fragment = PhotoPrintCargoTrackingDetailDialogFragment()
            val args = Bundle()
            args.putString(ARG_REQUEST_ID, requestId)
            args.putString(ARG_CARGO_FIRM_NAME, cargoFirmName)
            args.putString(ARG_CARGO_TRACKING_NUMBER, orderTrackingNumber)
            // The entity parameter is non-null, so this key is always filled here, and
            // onViewCreated depends on that through its !! read.
            args.putParcelable(ARG_ORDER_DETAIL_ENTITY, orderDetailEntity)
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: PhotoPrintCargoTrackingDetailViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.photo_print_cargo_tracking_detail

    /**
     * This is resolved on first use and then cached. The cast holds only while the dialog is a
     * BottomSheetDialog, and the first access comes from configureBottomSheet, after the dialog
     * has been created.
     */
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        val dialog = dialog as BottomSheetDialog
        dialog.behavior
    }

    /**
     * Together these settings keep the sheet fully expanded. It cannot be collapsed, hidden,
     * dragged down or cancelled by a back press or an outside touch, so the close button's dismiss
     * is the only way out.
     */
    private fun configureBottomSheet() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false

        isCancelable = false

        behavior.isSkipCollapsed = true

        // Collapsing is skipped and dragging is off, so a zero peek height leaves no partly
        // visible state for the sheet to settle into.
        behavior.peekHeight = 0
        behavior.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val requestId = args.getString(ARG_REQUEST_ID)
        val cargoFirmName = args.getString(ARG_CARGO_FIRM_NAME)
        val orderTrackingNumber = args.getString(ARG_CARGO_TRACKING_NUMBER)
        // This throws NullPointerException if the arguments lack the entity, for example when the
        // fragment is not built through newInstance.
        val orderDetailEntity: AffiliateOrderDetailEntity = args.extractParcelable<AffiliateOrderDetailEntity>(ARG_ORDER_DETAIL_ENTITY)!!
        binding.viewModel = viewModel
        viewModel.initialize(
            OrderStateViewModel().apply {
                this.orderDetailEntity = orderDetailEntity
                // The order data already arrives through the arguments, so the state starts as not
                // loading.
                isLoading = false
                this.requestId = requestId
                this.firmName = cargoFirmName
                this.tracketNumber = orderTrackingNumber
            }
        )
        binding.close.setDebouncedClickListener {
            dismiss()
        }
        // Passing the image view to Glide ties the request to that view's lifecycle.
        Glide.with(binding.orderItem.image)
            .load(orderDetailEntity.fileInfoEntity?.thumbnailUrl)
            .g()
            .into(binding.orderItem.image)

        // This is called from onViewCreated, when the dialog already exists, so the lazy behavior
        // lookup can resolve.
        configureBottomSheet()
    }
}
