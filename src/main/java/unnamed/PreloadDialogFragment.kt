/*
 * Shows a dialog with a description text and a looping preload animation, and reports its end to
 * callers. newInstance stores the description in the arguments, and onViewCreated reads it into
 * the inflated layout and builds the animation. onResume and onPause then start and stop that
 * animation, so the view must exist before the fragment resumes. Cancelling notifies the target
 * fragment or the hosting MainActivity, then the dismiss listener; destruction notifies the
 * destroy listener.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.ui.common.PreloadAnimatable
import tr.com.sysabex.ui.common.PreloadAnimation
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.akillidepo.R

class PreloadDialogFragment : BaseMvpDialogFragment() {

    interface DismissListener {
        fun onDismiss()
    }

    interface DestroyListener {
        fun onDestroyed()
    }

    private lateinit var binding: PreloadDialogBinding
    private lateinit var preloadAnimatable: PreloadAnimatable
    var dismissListener: DismissListener? = null
    var destroyListener: DestroyListener? = null

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PreloadDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each view recreation comes with a new dialog, so a new layout is inflated, since the old
        // root still sits in the old dialog.
        binding = DataBindingUtil.inflate(inflater, R.layout.preload_dialog, container, false)
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyListener?.onDestroyed()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A target fragment takes precedence: it receives RESULT_OK with its own request code even
        // though the dialog was cancelled, and the MainActivity branch runs only when no target is
        // set.
        val targetFragment = getTargetFragment()
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null)
        } else {
            if (getActivity() is MainActivity) {
                (getActivity() as MainActivity).cancelActionUpload()
            }
        }
        dismissListener?.onDismiss()
    }

    @Override
    override fun onPause() {
        // Stops before super, while the fragment is still resumed; preloadAnimatable is lateinit
        // and exists only once onViewCreated has run.
        preloadAnimatable.stopAnimation()
        super.onPause()
    }

    @Override
    override fun onResume() {
        super.onResume()
        preloadAnimatable.startAnimation()
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was created without arguments, so instances
        // need to come from newInstance.
        val description = requireArguments().getString(DESCRIPTION_KEY)
        binding.descDialog.setText(description)
        preloadAnimatable = PreloadAnimation(binding.preload)
    }

    fun setDescription(description: String) {
        // Writing into the arguments keeps the new text for a recreated view, and with null
        // arguments nothing is stored. The binding check skips the view update until onCreateView
        // has run.
        arguments?.putString(DESCRIPTION_KEY, description)
        if (::binding.isInitialized) {
            binding.descDialog.setText(description)
        }
    }

    companion object Factory {
        const val DESCRIPTION_KEY = "ARG_DESCRIPTION"

        fun newInstance(description: String): PreloadDialogFragment {
            val dialogFragment = PreloadDialogFragment()
            val args = Bundle()
            args.putString(DESCRIPTION_KEY, description)
            dialogFragment.setArguments(args)
            return dialogFragment
        }
    }
}
