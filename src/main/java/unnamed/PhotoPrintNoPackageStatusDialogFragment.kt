/*
 * Shows a non-cancelable bottom sheet with a close button and a tappable title that opens the
 * settings screen with the "settings_packages" action. After the base view setup, onViewCreated
 * wires the click listeners and then pins the sheet's behavior so it stays expanded and cannot be
 * dragged. The behavior is read lazily from the fragment's dialog, so it is first touched only
 * after the dialog exists. Both exits end in dismiss(), and the settings path starts the activity
 * before dismissing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.akillidepo.R

class PhotoPrintNoPackageStatusDialogFragment :
    BaseBottomSheetDialogFragment<PhotoPrintNoPackageStatusViewModel, PhotoPrintNoPackageStatusBinding>() {

    private val photoPrintNoPackageStatusViewModel: PhotoPrintNoPackageStatusViewModel by viewModel()
    override fun getViewModel() = photoPrintNoPackageStatusViewModel

    override fun getLayoutId() = R.layout.fragment_bottom_sheet_photo_print_no_package

    /**
     * The cast requires the fragment's dialog to be a BottomSheetDialog; by lazy defers the lookup
     * until setupBottomSheet runs in onViewCreated, when the dialog is available.
     */
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupBottomSheet()
    }

    /**
     * With hiding disabled, collapse skipped, zero peek height and dragging off, the sheet opens
     * fully expanded and cannot be swiped down or away.
     */
    private fun setupBottomSheet() {
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isCancelable = false
            skipCollapsed = true
            peekHeight = 0
            isDraggable = false
        }
    }

    private fun bindClickListeners() {
        binding.run {
            close.setDebouncedClickListener { dismissDialog() }
            titleView.isSelected = true
            titleView.setDebouncedClickListener { openSettings() }
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * The intent is started before dismiss() so requireContext() and startActivity run while the
     * fragment is still attached.
     */
    private fun openSettings() {
        SettingsActivity.factory.createIntentWithAction(requireContext(), "settings_packages")
            .also {
                startActivity(it)
                dismiss()
            }
    }

    companion object {

        const val TAG = "PHOTO_PRINT_NO_PACKAGE_STATUS_DIALOG_FRAGMENT"

        fun newInstance(): PhotoPrintNoPackageStatusDialogFragment {
            return PhotoPrintNoPackageStatusDialogFragment()
        }
    }

}
