/*
 * Shows a bottom sheet that warns about a photo print and states how many photos are selected and
 * how many remain. It is created through newInstance, which stores the two counts in the arguments
 * and keeps the listener in a plain field. When the view is created, the sheet reads the counts,
 * fills in the texts and locks the sheet open. Only the confirm button notifies a listener, and
 * all three buttons dismiss the sheet.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.akillidepo.R

class PhotoPrintWarningDialogFragment : BaseBottomSheetDialogFragment<PhotoPrintWarningViewModel, PhotoPrintWarningBinding>() {

    private var selectedSize: Int = 0
    private var totalSize: Int = 0
    /**
     * Held only in this field, not in the arguments bundle, so it is null once the sheet is
     * recreated; confirm then tells the host (parent fragment or activity) that implements it.
     */
    private var listener: PhotoPrintListener? = null


    companion object {

        private const val SELECTED_SIZE = "SELECTED_SIZE"
        private const val TOTAL_SIZE = "TOTAL_SIZE"

        const val TAG = "PHOTO_PRINT_WARNING_DIALOG_FRAGMENT"

        fun newInstance (
            count: Int, totalFiles: Int, listener: PhotoPrintListener
        ) : PhotoPrintWarningDialogFragment {
            return PhotoPrintWarningDialogFragment().apply {
                this.listener = listener
                arguments = bundleOf(
                    TOTAL_SIZE to count,
                    SELECTED_SIZE to totalFiles
                )
            }
        }
    }

    override fun getLayoutId() = R.layout.photo_print_warning_dialog

    /**
     * This cast assumes the dialog from the base class is a BottomSheetDialog, and it is only safe
     * to read once that dialog exists.
     */
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        (dialog as BottomSheetDialog).behavior
    }

    private val photoPrintWarningViewModel: PhotoPrintWarningViewModel by viewModel()
    override fun getViewModel() = photoPrintWarningViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The counts are read here rather than in newInstance so that they come back from the
        // saved arguments after the sheet is recreated.
        selectedSize = requireArguments().getInt(SELECTED_SIZE)
        totalSize = requireArguments().getInt(TOTAL_SIZE)
        setupButtons()
        configureBehavior()
    }

    /**
     * Together these settings keep the sheet fully expanded and fixed in place. Inside the with
     * block, isCancelable resolves to the fragment's own property, which stops back presses and
     * outside touches from dismissing the dialog, so the buttons are the only way out.
     */
    private fun configureBehavior() = with(behavior) {
        state = BottomSheetBehavior.STATE_EXPANDED
        isHideable = false
        isCancelable = false
        skipCollapsed = true
        peekHeight = 0
        isDraggable = false
    }

    private fun setupButtons() = with(binding) {
        closeButton.setOnClickListener(::onCloseClick)
        laterButton.isSelected = true
        laterButton.setOnClickListener(::onLaterClick)
        confirmButton.isSelected = false
        confirmButton.setOnClickListener(::onConfirmClick)
        selectedText.text = getSelectedText()
        remainingText.text = getRemainingText()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onLaterClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        (listener ?: parentFragment as? PhotoPrintListener ?: activity as? PhotoPrintListener)
            ?.onPhotoPrintWarningConfirmed()
        dismiss()
    }

    private fun getSelectedText(): String {
        return getString(R.string.stream_fileDetail_selected_photos, selectedSize)
    }

    private fun getRemainingText(): String {
        // The difference is passed twice, once to pick the plural form and once as the format
        // argument; for example, 10 in total with 3 selected gives 7 for both.
        return getString(
            R.string.stream_fileDetail_delete_selected_my_stream_body,
            totalSize - selectedSize,
            totalSize - selectedSize
        )
    }

}
