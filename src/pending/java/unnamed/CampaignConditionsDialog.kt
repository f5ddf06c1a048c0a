/*
 * Shows a full-screen dialog with an image and a campaign condition text. newInstance stores the
 * condition id and image URL as arguments. When the view is created, the arguments are sent to the
 * view model as a RuleSelected event. After that, the dialog collects the view model's state: each
 * emitted state loads the image with Glide and fills the text view. A loading LiveData drives the
 * base class's loading display, and the close button dismisses the dialog.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.akillidepo.R

class CampaignConditionsDialog : BaseDialogFragment<CampaignConditionsDialogViewModel>() {
	override val viewModel: CampaignConditionsDialogViewModel by viewModel()

	private lateinit var binding: IncludeDialogBindingBase

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The binding is kept across view recreation while this fragment instance lives, so a
		// second onCreateView reuses the inflated layout.
		if (!::binding.isInitialized) {
			binding =
				DataBindingUtil.inflate(inflater, R.layout.include_dialog, container, false)
		}

		return binding.root
	}

	/**
	 * The window is resized and made transparent in onStart because the dialog's window exists by
	 * then. This lets the layout fill the screen without the default dialog frame.
	 */
	override fun onStart() {
		super.onStart()
		val window = dialog?.window

		window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		loadArguments()
		setupCloseButton()
		observeState()
	}

	private fun loadArguments() {
		viewModel.onEvent(
			CampaignConditionsEvent.RuleSelected(
				campaignConditionId = arguments?.getInt(ConditionIdArg),
				imageUrl = arguments?.getString(ImageUrlArg)
			)
		)
	}

	private fun observeState() {
		viewModel.loading().observe(viewLifecycleOwner, ::dispatchLoading)

		viewLifecycleOwner.lifecycleScope.launch {
			// Collection runs only while the view is resumed. It is cancelled on pause and started
			// again on resume.
			repeatOnLifecycle(Lifecycle.State.RESUMED) {
				viewModel.state.collect { state ->
					Glide.with(requireContext())
						.load(state.imageUrl)
						.into(binding.image)

					// A null condition text is shown as empty text.
					binding.conditionsText.text = formatCondition(state.conditionText ?: "")
				}
			}
		}
	}

	// Markup text is converted for display, plain text is shown as is
	private fun formatCondition(text: String): CharSequence {
		return if (text.isHtml()) text.fromHtml() else text
	}

	private fun dispatchLoading(loading: Boolean) {
		isLoading(loading)
	}

	private fun setupCloseButton() {
		binding.closeLayout.closeButton.setDebouncedClickListener {
			dismissDialog()
		}
	}

	private fun dismissDialog() {
		dismiss()
	}

	companion object {
		private const val ConditionIdArg = "ARG_CAMPAIGN_CONDITION_ID"
		private const val ImageUrlArg = "ARG_CAMPAIGN_CONDITION_IMAGE_URL"
		const val TAG = "CampaignConditionsDialogTag"

		/**
		 * The only place in this class that sets the arguments read by loadArguments. Bundle(2)
		 * sizes the bundle for the two entries.
		 */
		fun newInstance(campaignConditionId: Int, imageUrl: String?): CampaignConditionsDialog {
			val bundle = Bundle(2).apply {
				putInt(ConditionIdArg, campaignConditionId)
				putString(ImageUrlArg, imageUrl)
			}

			return CampaignConditionsDialog().apply {
				arguments = bundle
			}
		}
	}
}
