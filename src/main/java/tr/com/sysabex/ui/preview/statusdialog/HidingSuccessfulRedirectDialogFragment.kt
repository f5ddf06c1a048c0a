/*
 * A non-cancelable dialog offers a link to the people album, a link to the hidden bin, a close
 * button and a "do not show again" checkbox. The binding is kept across view recreations. On first
 * setup the fragment attaches a status object, wires the click streams and asks the presenter for
 * the recognition flags. The presenter writes those flags back into that object through
 * getFaceImageRecognitionEnable, and the people-album click reads them to choose its destination.
 */
package tr.com.sysabex.ui.preview.statusdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.HiddenSuccessfulRedirectBinding
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo
import tr.com.sysabex.ui.hidden.HiddenBinActivity
import tr.com.sysabex.ui.main.recognition.RecognitionActivity

class HidingSuccessfulRedirectDialogFragment : BaseMvpDialogFragment(), HidingSuccessfulMvpView {

    @InjectPresenter
    lateinit var presenter: HidingSuccessfulPresenter
    lateinit var binding: HiddenSuccessfulRedirectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FaceImageRecognitionStatusDialogStyle)
        // With cancelling off, back presses and outside touches leave the dialog open, so only the
        // dismiss calls in the click handlers close it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is set up and the layout inflated only on the first call; later view
        // creations return the root of the binding already kept.
        if (!this::binding.isInitialized) {
            requireDialog().window?.apply {
                setGravity(Gravity.CENTER)
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.material_color_white)
            }
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_hidden_succesful_people_redirect, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The retained binding was already set up on an earlier view creation
        if (binding.recognitionVo != null) {
            return
        }
        analytics.firebaseAnalytics.logScreen("Save Hidden Successfully Pop Up")
        analytics.obsalioAnalytics.sendScreenEvent("hbh")
        // Attaching the status object also marks the binding as set up, so the guard above skips
        // rewiring later. Its flags keep their defaults until the presenter answers.
        binding.recognitionVo = FaceImageRecognitionStatusItemVo()
        RxView.clicks(binding.tvRedirectPeopleAlbum).subscribe {
            analytics.firebaseAnalytics.logEvent("POP UP", "Save Hidden Successfully Pop Up", "View People Album")
            binding.recognitionVo!!.let {
                // The recognition screen opens directly only when both flags are true. For
                // example, enabled true with allowed false goes to the status dialog, which
                // receives both values.
                if (it.isFaceImageRecognitionEnabled && it.isFaceImageRecognitionAllowed) {
                    startActivity(RecognitionActivity.newIntent(requireContext(), null, 12, -1))
                    dismiss()
                }  else {
                    val fragment = FaceImageRecognitionStatusDialogFragment.newInstance(it.isFaceImageRecognitionEnabled,
                            it.isFaceImageRecognitionAllowed)
                    fragment.show(parentFragmentManager, fragment.javaClass.name)
                    dismiss()
                }
            }
        }
        RxView.clicks(binding.tvHiddenPhotosLink).subscribe {
            dismiss()
            startActivity(HiddenBinActivity.newIntent(requireContext()))
        }
        RxView.clicks(binding.tvClose).subscribe {
            analytics.firebaseAnalytics.logEvent("POP UP", "Save Hidden Successfully Pop Up", "Cancel")
            dismiss()
        }
        // skipInitialValue drops the checkbox state emitted on subscription, so only user toggles
        // are saved as the preference.
        RxCompoundButton.checkedChanges(binding.cbDoNotShow).skipInitialValue().subscribe {
            presenter.setNeverShowHidingSuccessfulWithRedirectDialog(it)
        }
        // The request is made after the status object is attached, because the callback
        // dereferences it with !!.
        presenter.getFaceImageRecognitionStatus()
    }

    /**
     * The presenter calls this method. It updates the bound object in place rather than replacing
     * it, so the people-album click handler reads the latest flags.
     */
    override fun getFaceImageRecognitionEnable(isFaceImageRecognitionEnabled: Boolean, isFaceImageRecognitionAllowed: Boolean) {
        val recognitionVo = binding.recognitionVo!!
        recognitionVo.isFaceImageRecognitionAllowed = isFaceImageRecognitionAllowed
        recognitionVo.isFaceImageRecognitionEnabled = isFaceImageRecognitionEnabled
    }

    companion object {

        @JvmStatic
        fun newInstance() = HidingSuccessfulRedirectDialogFragment()
    }
}
