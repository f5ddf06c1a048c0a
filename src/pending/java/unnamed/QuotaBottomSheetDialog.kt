/*
 * Bottom sheet dialog fragment built from lay_dialog_quota_info that opens fully expanded and
 * cannot be dragged, collapsed or hidden by swipe. Its three buttons launch the subscriptions
 * screen, launch MainActivity navigating to photos_videos, or just close, and each path dismisses
 * the sheet. The view model comes from Koin, and the sheet behaviour is looked up lazily from the
 * fragment's dialog.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.akillidepo.R

class QuotaBottomSheetDialog : BaseBottomSheetDialogFragment<QuotaDialogViewModel, QuotaDialogBinding>() {

    override val layoutId: Int
        get() = R.layout.lay_dialog_quota_info
    override val viewModel: QuotaDialogViewModel by viewModel()


    /**
     * Lazy so the cast runs only on first use in onViewCreated, by which time a DialogFragment has
     * created its dialog.
     */
    private val bottomSheetBehavior by lazy { resolveBehavior() }

    private fun resolveBehavior(): BottomSheetBehavior<FrameLayout> {
        val bottomSheetDialog = dialog as BottomSheetDialog
        return bottomSheetDialog.behavior
    }

    private fun initBottomSheetView() {
        // A peek height of 0 together with skipCollapsed leaves the sheet no collapsed resting
        // state to fall back to.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.isDraggable = false
    }

    private fun initClickListeners() {
        binding.run {

            btnPurchase.setOnClickListener { openSubscriptions() }
            btnBuy.setOnClickListener { openPhotosVideos() }
            btnCancel.setOnClickListener { dismiss() }
        }
    }

    private fun openPhotosVideos() {
        requireContext().let {
            it.startActivity(MainActivity.FACTORY.createNavigateIntent(
                    context = it,
                    type = "photos_videos"))
            // dismiss runs right after startActivity, so the sheet closes as the new screen opens.
            dismiss()
        }
    }

    private fun openSubscriptions() {
        requireContext().let {
            it.startActivity(SubscriptionsActivity.LAUNCHER.createIntent(it))
            dismiss()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBottomSheetView()
        initClickListeners()
    }


    companion object {
        fun create(): QuotaBottomSheetDialog = QuotaBottomSheetDialog()
    }
}
