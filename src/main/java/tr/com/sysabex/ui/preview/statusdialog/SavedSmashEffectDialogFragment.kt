/*
 * Shows a centered, untitled, white-backed dialog that the user cannot cancel and can leave only
 * through its OK button. Window setup runs in onCreateView, before the layout is inflated through
 * data binding. The binding is kept once it exists.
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

class SavedSmashEffectDialogFragment : BaseMvpDialogFragment() {

    companion object {
        fun getInstance() = SavedSmashEffectDialogFragment()
    }

    private lateinit var binding: SavedSmashEffectDialogFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With STYLE_NO_TITLE the dialog gets no title bar. Turning off cancel means back presses
        // and outside taps no longer dismiss it.
        setStyle(STYLE_NO_TITLE, R.style.FaceImageRecognitionStatusDialogStyle)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireDialog throws when the fragment has no dialog. requestFeature has to run before
        // the dialog's content view is set, so this work cannot move later in the lifecycle.
        if (isAdded) {
            requireDialog().window?.let { window ->
                window.setGravity(Gravity.CENTER)
                window.requestFeature(Window.FEATURE_NO_TITLE)
                window.setBackgroundDrawableResource(R.color.material_color_white)
            }
        }

        // Reuse the existing binding when the view is recreated
        if (!::binding.isInitialized) {
            // The layout is inflated with no parent and no attachment, because the dialog itself
            // hosts the returned root.
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_fragment_saved_smash_effect,
                null,
                false
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This click handler is the only way to close the dialog, since it cannot be cancelled.
        binding.tvOk.setOnClickListener {
            dismiss()
        }
    }
}
