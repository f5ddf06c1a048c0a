/*
 * Shows a centered, non-cancelable dialog with a transparent background, whose binding holds a
 * FaceImageRecognitionStatusItemVo. The first time the view is created, it wires the switch, save
 * button and share button, then asks the presenter to load the status. The presenter answers
 * through setFaceImageRecognitionStatus, which fills the enabled and allowed flags on that same
 * status item. A share click later reads both flags and either hands off to the host activity's
 * ShareSmashListener or opens FaceImageRecognitionInfoDialogFragment, so onViewCreated must have
 * created the status item before either of these runs.
 */
package unnamed

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo
import tr.com.sysabex.ui.preview.ShareSmashListener
import tr.com.sysabex.akillidepo.R

class FaceImageRecognitionDialogFragment : BaseDialogFragment2(), FaceImageRecognitionView {
    @InjectPresenter
    lateinit var presenter: FaceImageRecognitionPresenter
    lateinit var binding: FaceImageRecognitionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With isCancelable false, back presses and outside taps do not close the dialog, so only
        // the save and share paths dismiss it.
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept when the view is recreated, so window setup and inflation happen
        // once. Window.requestFeature has to run before the window receives content, which is why
        // it comes ahead of the inflate.
        if (!::binding.isInitialized) {
            requireDialog().window?.apply {
                setGravity(Gravity.CENTER)
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.transparent)
            }
            binding = DataBindingUtil.inflate(inflater, R.layout.popup_smashes_dialog, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null status item means this binding was already wired on an earlier view creation.
        // Returning here keeps the subscriptions and the presenter load from being added a second
        // time.
        if (binding.statusItem != null) {
            return
        }

        binding.statusItem = FaceImageRecognitionStatusItemVo()
        binding.smashSwitch.c()
            .g()
            .subscribe { setSmashShareEnabled(this, it) }
        binding.saveButton.f()
            .subscribe { onSmashSaved(this, it) }
        binding.shareButton.setOnClickListener { onShareClick(this, it) }

        presenter.loadFaceImageRecognitionStatus()
    }

    /**
     * Writes into the status item created in onViewCreated rather than replacing it, so the
     * binding and onShareClick read the same instance.
     */
    override fun setFaceImageRecognitionStatus(isEnabled: Boolean, isAllowed: Boolean) {
        with(binding.statusItem!!) {
            isFaceImageRecognitionAllowed = isAllowed
            isFaceImageRecognitionEnabled = isEnabled
        }
    }

    companion object {
        fun newInstance(): FaceImageRecognitionDialogFragment = FaceImageRecognitionDialogFragment()

        private fun setSmashShareEnabled(fragment: FaceImageRecognitionDialogFragment, isChecked: Boolean) {
            fragment.presenter.onSmashSwitchChanged(isChecked)
        }

        private fun onSmashSaved(fragment: FaceImageRecognitionDialogFragment, any: Any) {
            fragment.analytics.tracker().trackEvent("POP UP", "Save Smash Successfully Pop Up", "Cancel")
            fragment.dismiss()
        }

        private fun onShareClick(fragment: FaceImageRecognitionDialogFragment, view: View) {
            // Sharing goes to the host activity only when both flags are true. For example,
            // enabled true and allowed false takes the else branch and passes (true, false) to the
            // info dialog. Either way this dialog then dismisses itself.
            if (fragment.binding.statusItem!!.isFaceImageRecognitionEnabled && fragment.binding.statusItem!!.isFaceImageRecognitionAllowed) {
                (fragment.activity as ShareSmashListener).onShareSmash()
                fragment.dismiss()
            } else {
                FaceImageRecognitionInfoDialogFragment.newInstance(fragment.binding.statusItem!!.isFaceImageRecognitionEnabled, fragment.binding.statusItem!!.isFaceImageRecognitionAllowed)
                    .run {
                        // The info dialog is added to the parent fragment manager rather than this
                        // dialog's child manager, so dismissing this dialog on the next line does
                        // not remove it. Its tag is its class name.
                        show(fragment.parentFragmentManager, javaClass.name)
                    }
                fragment.dismiss()
            }
        }
    }
}
