/*
 * Bottom sheet popup that offers to open the people album after a successful save. On first view
 * creation it expands the sheet and records analytics. It then puts a fresh status item in the
 * binding and wires the redirect text, close icon and checkbox. The presenter is told the view is
 * ready last, and reports back through updateFaceImageRecognitionStatus, which stores the two
 * flags in that item. The confirm handler reads those flags to open the recognition screen or show
 * a dialog instead.
 */
package unnamed

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlin.jvm.JvmStatic
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.akillidepo.R

class RecognitionPopupFragment : BaseMvpBottomSheetDialogFragment<FaceSuggestionDialogBinding>(), RecognitionPopupView {
  /**
   * Lazy because the dialog exists only after the fragment creates it; the cast requires it to be
   * a BottomSheetDialog.
   */
  private val behavior by lazy { (dialog as BottomSheetDialog).behavior }

  @InjectPresenter
  lateinit var presenter: RecognitionPopupPresenter

  override fun getLayoutId(): Int = R.layout.face_suggestion_dialog

  override fun updateFaceImageRecognitionStatus(enabled: Boolean, allowed: Boolean) {
    // The !! throws if called before onViewCreated has set the status item.
    with(binding.statusItem!!) {
      faceImageRecognitionAllowed = allowed
      faceImageRecognitionEnabled = enabled
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the binding already holds a status item, setup is skipped, so tracking and subscriptions
    // are not repeated.
    if (binding.statusItem != null) {
      return
    }
    behavior.state = BottomSheetBehavior.STATE_EXPANDED

    analyticsManager.analyticsTracker.trackScreenView("Save Hidden Successfully Pop Up")
    analyticsManager.statisticsTracker.sendEvent("hbh")

    binding.statusItem = FaceImageRecognitionStatusItemVo()

    fun onSavePopupConfirmed(o: Any) {
      analyticsManager.analyticsTracker.trackEvent("POP UP", "Save Hidden Successfully Pop Up", "View People Album")
      binding.statusItem!!.run {
        // The recognition screen opens only when both flags are true; any other pair is passed to
        // the dialog factory.
        if (faceImageRecognitionEnabled && faceImageRecognitionAllowed) {
          startActivity(RecognitionActivity.LAUNCHER.newIntent(requireContext(), null, AlbumType.FACE_TYPE, -1))
          dismiss()
        } else {
          ImageRecognitionDialogs.Factory.create(faceImageRecognitionEnabled, faceImageRecognitionAllowed)
                                                .apply { show(parentFragmentManager, this::class.java.name) }
          dismiss()
        }
      }
    }

    fun onSavePopupCancelled(o: Any) {
      analyticsManager.analyticsTracker.trackEvent("POP UP", "Save Hidden Successfully Pop Up", "Cancel")
      dismiss()
    }

    binding.redirectPeopleAlbumText
           .clicks()
           .subscribe(::onSavePopupConfirmed)

    binding.closeIcon
           .clicks()
           .subscribe(::onSavePopupCancelled)

    binding.doNotShowCheckBox
           .checkedChanges()
           .skipInitialValue()
           .subscribe { presenter.onToggleChanged(it) }

    // Called after the status item exists, so status updates from the presenter have somewhere to
    // go.
    presenter.onViewReady()
  }

  companion object {
    @JvmStatic
    fun create(): RecognitionPopupFragment = RecognitionPopupFragment()
  }
}
