/*
 * Shows an account-permission screen whose data-bound layout receives AccountPermissionsViewModel
 * and two clickable spans. Taps on the allow and deny buttons and the kvkk span push new screens
 * through the hosting activity, and the etk span starts EtkActionActivity instead. onCreateView
 * must run first because it assigns the binding that onViewCreated uses to wire the back button
 * and to observe dialogEvent, navigateEvent and loading. Permissions are reloaded each time the
 * fragment starts.
 */
package unnamed

import tr.com.sysabex.common.viewmodel.BaseFragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sysabex.myaccount.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.ui.authentication.etk.EtkActionActivity
import tr.com.sysabex.ui.common.webview.DefaultWebViewFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.settings.mobilepayment.MobilePaymentPermissionFragment

class AccountPermissionFragment : BaseFragment<AccountPermissionsViewModel>() {

    /**
     * Koin resolves the view model lazily through this delegate, on first access.
     */
    override val viewModel by viewModel<AccountPermissionsViewModel>()

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountPermissionBinding

    companion object {
        fun newInstance(): AccountPermissionFragment = AccountPermissionFragment()
    }

    /**
     * The cast requires the hosting activity to implement SetFragmentListener, and any other host
     * throws ClassCastException; the true flag is passed through unchanged.
     */
    private fun navigateToFragment(fragment: Fragment) {
        (requireActivity() as SetFragmentListener).setFragment(
            fragment,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_permission, container, false)
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData expressions in the layout refresh while the view is
        // active and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.etkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    EtkActionActivity.Factory.createIntent(
                        requireContext(),
                        "FRAGMENT_COMMERCIAL_MESSAGES"
                    )
                )
            }
        }
        // The EULA URL is read when the span is tapped, not when it is built, so a null value at
        // tap time throws NullPointerException.
        binding.kvkkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToFragment(
                    DefaultWebViewFragment.createInstance(
                        getString(R.string.hesabim_mobil_odeme_izni_label),
                        viewModel.mobilePaymentEulaUrl!!
                    )
                )
            }
        }
        binding.allowButton.setOnClickListener { onPermissionAllowedClick(it) }
        binding.denyButton.setOnClickListener { onPermissionDeniedClick(it) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Running in onStart reloads permissions each time the fragment becomes visible again,
        // including after returning from a pushed screen.
        viewModel.loadAllowedPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.backButton.setOnClickListener { onBackClick(it) }
        // Tying observers to viewLifecycleOwner removes them with the view, so a recreated view
        // does not register duplicates.
        viewModel.dialogEvent.observe(this.viewLifecycleOwner, LambdaObserver { showMobilePaymentDialog(it) })
        viewModel.navigateEvent.observe(this.viewLifecycleOwner, LambdaObserver { openMobilePaymentPage(it) })
        viewModel.loading.observe(this.viewLifecycleOwner) { trackMobilePaymentToggle(it) }
    }

    private fun onPermissionAllowedClick(view: View) {
        // The allow and deny handlers differ only in this argument: allow passes 2 and deny passes
        // 1.
        val allowFragment = PermissionConsentFragment.newInstance(2)
        navigateToFragment(allowFragment)
    }

    private fun onPermissionDeniedClick(view: View) {
        val deniedFragment = PermissionConsentFragment.newInstance(1)
        navigateToFragment(deniedFragment)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun showMobilePaymentDialog(it: Unit) {
        // This local binding shadows the fragment's field, and the dialog layout is inflated
        // without a parent.
        val binding = DataBindingUtil.inflate<GeneratedLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.generated_layout, null, false
        )
        AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(com.sysabex.myaccount.R.string.common_uyari_btn_tamam) { dialog, which ->
                onDialogOkClick(
                    dialog, which
                )
            }.show()
    }

    private fun onDialogOkClick(dialog: DialogInterface, which: Int) {
    }

    /**
     * The string emitted by navigateEvent is passed unchanged to the payment permission screen.
     */
    private fun openMobilePaymentPage(it: String) {
        navigateToFragment(MobilePaymentPermissionFragment.newInstance(it))
    }

    private fun trackMobilePaymentToggle(it: Boolean) {

        // Each emission of loading sends one event, labelled On for true and Off for false.
        analytics.tracker.trackEvent(
            "Functions",
            "Open Mobile Payment Permission",
            if (it) "On" else "Off"
        )
    }
}
