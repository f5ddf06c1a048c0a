/*
 * Shows a bottom sheet asking the user whether to continue or discard a photo print, with a
 * description that depends on whether the photo was edited. Callers create it through newInstance,
 * which stores that flag in the arguments read in onViewCreated. Continue posts an empty fragment
 * result under REQUEST_KEY_CONTINUE_BUTTON to the parent fragment manager and dismisses. Discard
 * only dismisses, so the caller learns of a discard by receiving no result.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.akillidepo.R

class PhotoPrintDiscardDialogFragment :
    BaseBottomSheetDialogFragment<PhotoPrintDiscardViewModel, FragmentPhotoPrintDiscardDialogBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_photo_print_discard_dialog
    private val photoPrintDiscardViewModel: PhotoPrintDiscardViewModel by viewModel()
    override fun getViewModel(): PhotoPrintDiscardViewModel = photoPrintDiscardViewModel

    /**
     * Resolved lazily because the dialog exists only after the fragment has created it; the first
     * access is in configureBottomSheet, called from onViewCreated.
     */
    private val behavior by lazy {
        (dialog as BottomSheetDialog).behavior
    }

    /**
     * Keeps the sheet fully expanded with no collapsed or hidden state and no dragging, so it
     * cannot be swiped down.
     */
    private fun configureBottomSheet() {
        with(behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isCancelable = false
            skipCollapsed = true
            peekHeight = 0
            isDraggable = false
        }
    }

    private fun onContinueClick() {
        parentFragmentManager.setFragmentResult(REQUEST_KEY_CONTINUE_BUTTON, Bundle.EMPTY)
        dismiss()
    }

    private fun onDiscardClick() {
        dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was built without newInstance; a bundle that
        // lacks the key yields false.
        val isEdited = requireArguments().getBoolean(ARG_IS_EDITED_PHOTO)

        with(binding) {
            informationButton.setDebouncedClickListener { onContinueClick() }
            discardButton.setDebouncedClickListener { onDiscardClick() }
            textDescription.text =
                getString(
                    if (isEdited) {
                        R.string.photo_print_discard_changes_bottom_sheet_description
                    } else {
                        R.string.photo_print_discard_bottom_sheet_description
                    },
                )
        }

        configureBottomSheet()
    }

    companion object {
        const val TAG = "PHOTO_PRINT_DISCARD_DIALOG_FRAGMENT"

        const val REQUEST_KEY_CONTINUE_BUTTON = "REQUEST_KEY_CONTINUE_BUTTON"

        private const val ARG_IS_EDITED_PHOTO = "ARG_IS_EDITED_PHOTO"

        fun newInstance(isPhotoEdited: Boolean = false): PhotoPrintDiscardDialogFragment =
            PhotoPrintDiscardDialogFragment().apply {
                arguments =
                    bundleOf(
                        ARG_IS_EDITED_PHOTO to isPhotoEdited,
                    )
            }
    }
}
