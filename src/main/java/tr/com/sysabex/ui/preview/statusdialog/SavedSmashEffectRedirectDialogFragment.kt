/*
 * The binding's FaceImageRecognitionStatusItemVo is the shared state. onViewCreated creates it,
 * wires the share, close and check box views, and asks the presenter for the status.
 * setFaceImageRecognitionStatus, the view method for that status, writes both flags into the item,
 * and the share click reads them only when it fires.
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
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo
import tr.com.sysabex.ui.main.recognition.RecognitionActivity

/**
 * Shown after a smash effect photo is saved: leads to the people album when face recognition is
 * enabled and allowed, else to the recognition status dialog; the check box stops it showing again.
 */
class SavedSmashEffectRedirectDialogFragment : BaseMvpDialogFragment(), SavedSmashEffectMvpView {

    @InjectPresenter
    lateinit var presenter: SavedSmashEffectPresenter
    /**
     * Set once per fragment instance, so a recreated view reuses the layout already inflated and
     * the item bound to it.
     */
    lateinit var binding: SavedSmashEffectRedirectDialogFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FaceImageRecognitionStatusDialogStyle)
        // Back and outside taps don't dismiss the dialog; only the buttons close it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!this::binding.isInitialized) {
            requireDialog().window?.apply {
                setGravity(Gravity.CENTER)
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.material_color_white)
            }
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_saved_smash_effect_redirect, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A repeat call on the kept binding stops here, so the click and check box subscriptions
        // are not added a second time.
        if (binding.recognitionVo != null) {
            return
        }
        binding.recognitionVo = FaceImageRecognitionStatusItemVo()
        RxView.clicks(binding.tvShare).subscribe {
            binding.recognitionVo!!.let {
                // Both flags must be true to open RecognitionActivity. For example, enabled but
                // not allowed opens the status dialog with enabled true and allowed false.
                if (it.isFaceImageRecognitionEnabled && it.isFaceImageRecognitionAllowed) {
                    startActivity(RecognitionActivity.newIntent(requireContext(), null, 12, -1))
                } else {
                    val fragment = FaceImageRecognitionStatusDialogFragment.newInstance(it.isFaceImageRecognitionEnabled,
                            it.isFaceImageRecognitionAllowed)
                    fragment.show(parentFragmentManager, fragment.javaClass.name)
                }
                // Closes in both branches.
                dismiss()
            }
        }
        RxView.clicks(binding.ivClose).subscribe { dismiss() }
        // skipInitialValue drops the state emitted on subscribe, so only the user's toggles reach
        // the presenter.
        RxCompoundButton.checkedChanges(binding.cbDoNotShow).skipInitialValue().subscribe {
            presenter.setNeverShowSmashEffectWithRedirectDialog(it)
        }
        presenter.getFaceImageRecognitionStatus()
    }

    override fun setFaceImageRecognitionStatus(isFaceImageRecognitionEnabled: Boolean, isFaceImageRecognitionAllowed: Boolean) {
        // Throws if onViewCreated has not created the item yet.
        val recognitionVo = binding.recognitionVo!!
        recognitionVo.isFaceImageRecognitionAllowed = isFaceImageRecognitionAllowed
        recognitionVo.isFaceImageRecognitionEnabled = isFaceImageRecognitionEnabled
    }
}
