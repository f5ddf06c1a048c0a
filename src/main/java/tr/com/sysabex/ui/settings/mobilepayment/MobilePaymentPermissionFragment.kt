/*
 * Explains the mobile payment permission and lets the user approve it, open the EULA page or go
 * back. newInstance stores the EULA address in the arguments, and it is read back only when the
 * EULA link is tapped. The layout is bound to the view model, which raises the approval event; the
 * fragment then sets RESULT_OK on the activity and goes back. Each of the back, EULA and confirm
 * actions logs an analytics event.
 */
package tr.com.sysabex.ui.settings.mobilepayment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import tr.com.sysabex.R
import tr.com.sysabex.ui.common.webview.WebViewFragment
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.ui.settings.permissions.MobilePaymentPermissionFragmentBinding
import tr.com.sysabex.ui.main.home.SetFragmentListener

class MobilePaymentPermissionFragment : BaseFragment<MobilePaymentPermissionViewModel>() {

    companion object {

        private const val EULA_URL_ARG = "ARG_EULA_URL"

        fun newInstance(eulaUrl: String?): MobilePaymentPermissionFragment =
                MobilePaymentPermissionFragment().apply {
                    arguments = Bundle().apply {
                        // A null URL is stored as null and turned into an empty string when the
                        // EULA page opens.
                        putString(EULA_URL_ARG, eulaUrl)
                    }
                }
    }

    private lateinit var binding: MobilePaymentPermissionFragmentBinding

    override val viewModel: MobilePaymentPermissionViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment...
        binding = DataBindingUtil.inflate<MobilePaymentPermissionFragmentBinding>(inflater, R.layout.fragment_mobile_payment_permission, container, false).also {
            // Giving the binding the view model and a lifecycle owner lets layout expressions read
            // its observable data and refresh while the view is alive.
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.firebaseAnalytics.logScreen("Mobile Payment Explanation")

        // Set toolbar click listener...
        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            // The label records whether the agree box was ticked on leaving, for example "Back -
            // Checked" when it was.
            val backText = if (binding.cbAgree.isChecked) "Back - Checked" else "Back"
            analytics.firebaseAnalytics.logEvent("Functions", "Mobile Payment Explanation", backText)
            requireActivity().onBackPressed()
        }

        // Eula Button...
        binding.tvEula.setOnClickListener {
            analytics.firebaseAnalytics.logScreen("Eula Explanation")

            val eulaPageFragment = WebViewFragment.newInstance(getString(R.string.eula_title),
                    requireArguments().getString(EULA_URL_ARG) ?: "")

            (requireActivity() as SetFragmentListener).setFragment(eulaPageFragment, true)
        }

        // Confirm click listener...
        viewModel.permissionApprovedEvent.observe(viewLifecycleOwner, {
            // Null content means nothing is logged and the screen stays open.
            if (it.getContentIfNotHandled() == null) return@observe
            analytics.firebaseAnalytics.logEvent("Functions", "Mobile Payment Explanation", "Confirm")
            requireActivity().apply {
                // The result is set before going back so that, if going back finishes the
                // activity, the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
        })

    }
}
