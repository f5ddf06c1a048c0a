/*
 * Shows the account permission screen, with its layout bound to AccountPermissionsViewModel
 * through data binding. Clickable spans in the layout open EtkActionActivity with a screen key, or
 * ask the host activity to show the mobile payment EULA in a WebViewFragment. The view model's
 * LiveData events drive three things: a disable dialog, navigation to
 * MobilePaymentPermissionFragment and an analytics log. The binding is created in onCreateView
 * before onViewCreated uses it, and permissions are reloaded on every onStart.
 */
package tr.com.sysabex.ui.settings.permissions

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.ui.authentication.etk.EtkActionActivity
import tr.com.sysabex.ui.common.webview.WebViewFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.settings.mobilepayment.MobilePaymentPermissionFragment
import unnamed.LambdaObserver

class AccountPermissionFragment : BaseFragment<AccountPermissionsViewModel>() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding: AccountPermissionsFragmentBinding

    override val viewModel: AccountPermissionsViewModel by viewModel()

    companion object {
        fun getInstance(): AccountPermissionFragment = AccountPermissionFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_account_permissions,
                container, false
            )

        binding.viewModel = viewModel
        // Using the view's lifecycle stops the layout's LiveData bindings when the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // This span and the next one both launch EtkActionActivity and differ only in the screen
        // key string they pass.
        binding.sysabexRedirectSpanListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    EtkActionActivity.newIntent(
                        requireContext(),
                        "FRAGMENT_SYSABEX_GROUP"
                    )
                )
            }
        }

        binding.commercialMessagesSpanListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    EtkActionActivity.newIntent(requireContext(), "FRAGMENT_COMMERCIAL_MESSAGES")
                )
            }
        }

        // Mobile payment EULA link.
        binding.mobilePaymentEulaSpanListener = object : ClickableSpan() {
            // This needs a host activity that implements SetFragmentListener, and
            // mobilePaymentPermissionUrl must be set before the click, or the cast or the !!
            // throws.
            override fun onClick(widget: View) {
                (requireActivity() as SetFragmentListener)
                    .setFragment(
                        WebViewFragment.newInstance(
                            getString(R.string.title_mobile_payment_eula),
                            viewModel.mobilePaymentPermissionUrl!!
                        )
                        , true
                    )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.ivToolbarBack.setOnClickListener { requireActivity().onBackPressed() }

        viewModel.showMobilePaymentDisablePopup.observe(viewLifecycleOwner, LambdaObserver {
            // The dialog layout is inflated with no parent. The OK button's handler is empty, so
            // pressing it only dismisses the dialog.
            val dialogBinding = DataBindingUtil.inflate<MobilePaymentDisableDialogBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_mobile_payment_disable, null, false
            )
            val alert = AlertDialog.Builder(requireContext())
            alert.setView(dialogBinding.root)
                .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ -> }.show()
        })

        viewModel.showMobilePaymentDetailsScreenEvent.observe(viewLifecycleOwner, LambdaObserver {
            // Replacing android.R.id.content puts the details fragment over the whole activity
            // content. Adding to the back stack lets Back return here.
            parentFragmentManager.beginTransaction()
                .replace(android.R.id.content, MobilePaymentPermissionFragment.newInstance(it))
                .addToBackStack(null).commit()
        })

        // A plain Observer, unlike the LambdaObserver calls above, also receives the current
        // LiveData value each time the view is recreated, so the analytics event can be logged
        // again without any user toggle.
        viewModel.mobilePaymentPermissionCheckedChanged.observe(viewLifecycleOwner, Observer { permissionApproved ->
            val actionName: String = if (permissionApproved) "On" else "Off"
            analytics.firebaseAnalytics.logEvent(
                "Functions",
                "Open Mobile Payment Permission",
                actionName
            )
        })
    }

    override fun onStart() {
        super.onStart()
        // Running this in onStart reloads permissions each time the screen becomes visible again,
        // for example after EtkActionActivity or the details screen closes.
        viewModel.getAllowedPermissions()
    }
}
