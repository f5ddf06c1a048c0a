/*
 * Shows a centered dialog that cannot be cancelled and that reports whether face/image grouping is
 * allowed and enabled. Both flags come from the arguments that newInstance stores. onViewCreated
 * binds a view object once, logs a screen view and wires three clickable views. Each click logs an
 * analytics event under a category chosen from the same flags, may start an activity, and then
 * dismisses the dialog. The binding outlives view recreation, so setup is skipped when the bound
 * object is already present.
 */
package tr.com.sysabex.ui.preview.statusdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.premium.PremiumActivity
import tr.com.sysabex.ui.settings.SettingsActivity

/**
 * BaseMvpDialogFragment showing the face/image grouping status, with actions to open the
 * face recognition settings, the people page or the premium page.
 */
class FaceImageRecognitionStatusDialogFragment : BaseMvpDialogFragment() {

    /**
     * Inflated once in onCreateView and reused afterwards; a non-null recognitionVo on it marks
     * that onViewCreated has already bound data and listeners.
     */
    internal lateinit var binding: FaceImageRecognitionStatusDialogFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FaceImageRecognitionStatusDialogStyle)
        // With isCancelable false, the back press and touches outside do not close the dialog, so
        // only the three click handlers below dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is styled only while the fragment is attached, because requireDialog throws
        // if no dialog exists.
        if (isAdded) {
            val dialog = requireDialog()
            dialog.window?.apply {
                setGravity(Gravity.CENTER)
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.material_color_white)
            }
        }

        // Re-inflating here would drop the bound data and click listeners, and onViewCreated does
        // not set them again once recognitionVo is non-null.
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_face_image_recognition_status, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Return immediately if this fragment was previously created. */
        if (binding.recognitionVo != null) return

        // arguments must be set, as newInstance does, or the non-null assertions throw; a missing
        // key reads as false.
        val faceImageRecognitionStatusItemVo = FaceImageRecognitionStatusItemVo()
        val isFaceImageRecognitionAllowed = arguments!!.getBoolean(ARG_FACE_IMAGE_RECOGNITION_ALLOWED)
        val isFaceImageRecognitionEnabled = arguments!!.getBoolean(ARG_FACE_IMAGE_RECOGNITION_ENABLED)

        faceImageRecognitionStatusItemVo.apply {
            this.isFaceImageRecognitionEnabled = isFaceImageRecognitionEnabled
            this.isFaceImageRecognitionAllowed = isFaceImageRecognitionAllowed
        }
        binding.recognitionVo = faceImageRecognitionStatusItemVo

        sendScreenViewAnalytics(isFaceImageRecognitionAllowed, isFaceImageRecognitionEnabled)

        // Enabled opens the people page; otherwise settings open. Example: enabled=false and
        // allowed=true logs the NonStandard OFF category and opens settings.
        binding.tvOptionalButton.setOnClickListener {
            if (isFaceImageRecognitionEnabled) {
                onOpenPeoplePageButtonClicked()
            } else {
                onOpenFaceRecognitionSettingsButtonClicked(isFaceImageRecognitionAllowed)
            }
        }

        binding.tvBecomePremium.setOnClickListener { onBecomePremiumButtonClicked(isFaceImageRecognitionEnabled) }

        binding.ivClose.setOnClickListener { onCloseButtonClicked(isFaceImageRecognitionAllowed, isFaceImageRecognitionEnabled) }
    }

    private fun sendScreenViewAnalytics(isFaceImageRecognitionAllowed: Boolean, isFaceImageRecognitionEnabled: Boolean) {
        // The allowed flag is checked first, so allowed=true picks the NonStandard name even when
        // enabled is true. With allowed=false and enabled=true the choice falls through to the ON
        // name.
        val screenEventName = when {
            isFaceImageRecognitionAllowed -> "NonStandard User With F/I Grouping OFF Pop Up"
            !isFaceImageRecognitionEnabled -> "Standard User With F/I Grouping OFF Pop Up"
            else -> "Standard User With F/I Grouping ON Pop Up"
        }
        // Makes the same three-way choice with the same precedence, but sends short screen names
        // to the second analytics sink.
        val obsalioScreenName = when {
            isFaceImageRecognitionAllowed -> "you"
            !isFaceImageRecognitionEnabled -> "qml"
            else -> "hjz"
        }

        analytics.firebaseAnalytics.logScreen(screenEventName)
        analytics.obsalioAnalytics.sendScreenEvent(obsalioScreenName)
    }

    private fun onOpenFaceRecognitionSettingsButtonClicked(isFaceImageRecognitionAllowed: Boolean) {
        // Only reached when enabled is false, so the category is always one of the two OFF names.
        val categoryName = if (isFaceImageRecognitionAllowed) "NonStandard User With F/I Grouping OFF Pop Up" else "Standard User With F/I Grouping OFF Pop Up"
        analytics.firebaseAnalytics.logEvent("POP UP", categoryName, "Enable F/I Grouping")
        startActivity(SettingsActivity.factory.createIntentWithAction(requireContext(), "direct_open_face_recognition"))
        dismiss()
    }

    private fun onOpenPeoplePageButtonClicked() {
        // Only reached when enabled is true, which is why the category is fixed to the ON name.
        analytics.firebaseAnalytics.logEvent("POP UP", "Standard User With F/I Grouping ON Pop Up", "Proceed With Existing People")
        startActivity(RecognitionActivity.newIntent(requireContext(), null, 12, -1))
        dismiss()
    }

    private fun onBecomePremiumButtonClicked(isFaceImageRecognitionEnabled: Boolean) {
        // This choice looks only at the enabled flag, while the close and screen-view choices also
        // look at allowed.
        val categoryName = if (isFaceImageRecognitionEnabled) "Standard User With F/I Grouping ON Pop Up" else "Standard User With F/I Grouping OFF Pop Up"
        analytics.firebaseAnalytics.logEvent("POP UP", categoryName, "Become Premium")
        startActivity(PremiumActivity.newIntent(requireContext(), 0))
        dismiss()
    }

    private fun onCloseButtonClicked(isFaceImageRecognitionAllowed: Boolean, isFaceImageRecognitionEnabled: Boolean) {
        // Uses the same precedence as sendScreenViewAnalytics, so a close is logged under the same
        // category as the screen view that was sent.
        val categoryName = when {
            isFaceImageRecognitionAllowed -> "NonStandard User With F/I Grouping OFF Pop Up"
            !isFaceImageRecognitionEnabled -> "Standard User With F/I Grouping OFF Pop Up"
            else -> "Standard User With F/I Grouping ON Pop Up"
        }
        analytics.firebaseAnalytics.logEvent("POP UP", categoryName, "Cancel")
        dismiss()
    }

    companion object {

        private const val ARG_FACE_IMAGE_RECOGNITION_ENABLED: String = "ARG_FACE_IMAGE_RECOGNITION_ENABLED"

        private const val ARG_FACE_IMAGE_RECOGNITION_ALLOWED: String = "ARG_FACE_IMAGE_RECOGNITION_ALLOWED"

        /**
         * Takes enabled first and then allowed; swapping them at a call site swaps which branches
         * the dialog takes.
         */
        fun newInstance(isFaceImageRecognitionEnabled: Boolean, isFaceImageRecognitionAllowed: Boolean) =
                FaceImageRecognitionStatusDialogFragment().apply {
                    arguments = Bundle(1).apply {
                        putBoolean(ARG_FACE_IMAGE_RECOGNITION_ENABLED, isFaceImageRecognitionEnabled)
                        putBoolean(ARG_FACE_IMAGE_RECOGNITION_ALLOWED, isFaceImageRecognitionAllowed)
                    }
                }
    }
}
