/*
 * Shows a transparent, title-less dialog with a description text and a spinning image. The text is
 * kept in the fragment arguments bundle that getInstance fills, and it is read back whenever the
 * view is created. The spinning runs only between onResume and onPause. A cancel is reported to
 * the target fragment or MainActivity, then to dismissListener.
 */
package tr.com.sysabex.ui.common

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.ui.main.MainActivity

class PreloadDialog : BaseMvpDialogFragment() {
	private lateinit var preloadAnimatable: PreloadAnimatable
	private lateinit var binding: PreloadBlurDialogBinding
	/**
	 * Called only from onCancel, so a dismiss without a cancel does not reach it.
	 */
	var dismissListener: DismissListener? = null
	var destroyListener: DestroyListener? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogStyle)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// Each view recreation comes with a new dialog, so a new layout is inflated, since the old
		// root still sits in the old dialog.
		binding = DataBindingUtil.inflate(
				inflater,
				R.layout.dialog_preload,
				container,
				false
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Reading the arguments lets the text set by setDescriptionText survive view recreation.
		val description = arguments!!.getString(ARG_DESCRIPTION)
		binding.tvDescDialog.text = description
		// Rebuilt for each new view because it holds the newly inflated ImageView; onResume relies
		// on this having run.
		preloadAnimatable = PreloadAnimation(binding.ivPreload)
	}

	fun setDescriptionText(text: String) {
		arguments?.putString(ARG_DESCRIPTION, text)
		// Before onCreateView, binding is unset, so the text waits in the arguments for
		// onViewCreated.
		if (::binding.isInitialized) {
			binding.tvDescDialog.text = text
		}
	}

	override fun onResume() {
		super.onResume()
		preloadAnimatable.startAnimation()
	}

	override fun onPause() {
		preloadAnimatable.stopAnimation()
		super.onPause()
	}

	override fun onDestroy() {
		super.onDestroy()
		destroyListener?.onDestroyed()
	}

	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		if (targetFragment != null) {
			// When a target fragment is set, it gets RESULT_OK with no data, and MainActivity is
			// not notified.
			targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
		} else if (activity is MainActivity) {
			(activity as MainActivity).cancelActionUpload()
		}
		dismissListener?.onDismiss()
	}

	interface DismissListener {
		fun onDismiss()
	}

	interface DestroyListener {
		fun onDestroyed()
	}

	companion object {
		const val ARG_DESCRIPTION = "ARG_DESCRIPTION"

		fun getInstance(description: String): PreloadDialog {
			val dialog = PreloadDialog()
			val bundle = Bundle()
			bundle.putString(ARG_DESCRIPTION, description)
			dialog.arguments = bundle
			return dialog
		}
	}
}
