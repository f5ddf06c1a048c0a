/*
 * Shows a card-purchase web page in a WebView and reports a successful purchase back to the
 * hosting activity. newInstance stores the offer id, names and tokens as arguments, and
 * createViewModelParams passes three of them to the view model. The view model's url event then
 * loads the page once the view exists. Pop-up windows opened by the page appear in a dialog with
 * their own WebView. A URL containing the success string sets RESULT_OK with the stored name and
 * finishes the activity, while load errors show either a no-internet alert or an analytics failure
 * event plus an error alert.
 */
package tr.com.sysabex.ui.settings.cardpurchase

import tr.com.sysabex.akillidepo.R
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.sysabex.analytics.obsalio.events.PackagePurchaseObsalioEvent
import tr.com.sysabex.ui.settings.helpandsupport.WebViewException
import unnamed.AndroidUtils2
import tr.com.sysabex.common.viewmodel.BaseFragment
import unnamed.ErrorLogger
import unnamed.AlertHelper
import unnamed.setDebouncedClickListener

class PaycellPurchaseFragment : BaseFragment<PaycellPurchaseViewModel>() {
    /**
     * The view model is created lazily on first access, so the arguments are read at that moment;
     * requireArguments throws if the fragment was not built through newInstance.
     */
    override val viewModel: PaycellPurchaseViewModel by viewModel {
        createViewModelParams()
    }

    lateinit var binding: PaycellPurchaseFragmentBinding

    /**
     * The values are positional: offer id, referrer token, then affiliate parameter. A missing
     * long reads as 0 and missing strings arrive as null.
     */
    private fun createViewModelParams() = parametersOf(
        requireArguments().getLong(ARGS_OFFER_ID),
        requireArguments().getString(ARG_PACKAGE_REFERRER_TOKEN),
        requireArguments().getString(ARG_AFFILIATE_PACKAGE_PARAMETER)
    )

    companion object {
        private const val ARGS_OFFER_ID = "ARGS_OFFER_ID"
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_PACKAGE_NAME_FOR_ANALYTICS = "ARG_PACKAGE_NAME_FOR_ANALYTICS"
        private const val ARG_PACKAGE_REFERRER_TOKEN = "ARG_PACKAGE_REFERRER_TOKEN"
        private const val ARG_AFFILIATE_PACKAGE_PARAMETER = "ARG_AFFILIATE_PACKAGE_PARAMETER"

        fun newInstance(
            offerId: Long,
            name: String?,
            packageNameForAnalytics: String?,
            packageReferrerToken: String?,
            affiliatePackageParameter: String?
        ): Fragment {
            return PaycellPurchaseFragment().apply {
                // The 1 is only a capacity hint; the bundle grows to hold all five entries.
                arguments = Bundle(1).apply {
                    putLong(ARGS_OFFER_ID, offerId)
                    putString(ARG_NAME, name)
                    putString(
                        ARG_PACKAGE_NAME_FOR_ANALYTICS,
                        packageNameForAnalytics
                    )
                    putString(ARG_PACKAGE_REFERRER_TOKEN, packageReferrerToken)
                    putString(ARG_AFFILIATE_PACKAGE_PARAMETER, affiliatePackageParameter)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once and reused when the view is recreated
        if (::binding.isInitialized.not()) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_card_purchase,
                container,
                false
            )
            binding.lifecycleOwner = viewLifecycleOwner
            // The URL is requested only on first inflation, so a view rebuilt from the kept
            // binding does not ask for it again.
            viewModel.getUrl_2()
        }

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getContentIfNotHandled makes the URL a one-shot event, so re-observing after the view is
        // recreated does not reload the same page.
        viewModel.url.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { url -> loadPurchaseUrl(url) } }

        // Debouncing stops rapid taps from triggering several back navigations.
        binding.ivToolbarBack.setDebouncedClickListener {
            navigateBack()
        }

        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // This is a static switch, so it applies to every WebView in the process, not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(false)
        with(binding.wvCardPurchase) {
            AndroidUtils2.applyLayerFix(this)
            with(settings) {
                javaScriptEnabled = true
                setSupportZoom(true)
                // Together with multiple-window support, this routes the page's window.open calls
                // to onCreateWindow below instead of dropping them.
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                domStorageEnabled = true
                databaseEnabled = true
            }

            webChromeClient = object : WebChromeClient() {
                // Pages opened as a new window are shown in a dialog
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    val popupWebView = WebView(requireContext())
                    popupWebView.settings.apply {
                        javaScriptEnabled = true
                    }
                    val dialog = Dialog(requireContext(), R.style.MobiliseTheme)
                    dialog.setContentView(popupWebView)
                    dialog.setCancelable(true)
                    dialog.show()

                    popupWebView.webViewClient = object : WebViewClient() {
                        @Suppress("OVERRIDE_DEPRECATION")
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            url?.let { popupWebView.loadUrl(it) }
                            return true
                        }

                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            request?.url?.let { popupWebView.loadUrl(it.toString()) }
                            return true
                        }
                    }

                    popupWebView.webChromeClient = object : WebChromeClient() {
                        // Called when the pop-up page closes itself, for example through
                        // window.close, which also removes the dialog.
                        override fun onCloseWindow(window: WebView) {
                            dialog.dismiss()
                        }
                    }

                    // Handing the new WebView through the message's transport and sending it is
                    // how the opener page receives its window; returning true confirms that a
                    // window was created.
                    val transport = resultMsg?.obj as WebView.WebViewTransport
                    transport.webView = popupWebView
                    resultMsg.sendToTarget()

                    return true
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // This runs after every finished page load, redirects included, and nothing
                    // here shows the indicator again.
                    binding.pbLoad.visibility = View.GONE
                }

                override fun onReceivedError(
                    view: WebView, errorCode: Int, description: String,
                    failingUrl: String
                ) {
                    // handleWebError compares this exception's message against the offline error
                    // text to pick which alert to show.
                    val e = WebViewException(errorCode, description)
                    handleWebError(e)
                }

                @Suppress("OVERRIDE_DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Reaching the success page ends the purchase and returns the package name
                    if (url.contains(getString(R.string.paycell_purchase_success_url))) {
                        // The match is a substring test, so a success URL that carries extra query
                        // parameters still ends the purchase. The extra may be null if no name was
                        // given.
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(
                                "EXTRA_RESULT_NAME",
                                requireArguments().getString(ARG_NAME)
                            )
                        )
                        requireActivity().finish()
                        return true
                    }

                    // Returning false lets the WebView load every other URL itself.
                    return false
                }
            }
        }
    }

    private fun handleWebError(error: Throwable) {
        // Only an exact match counts as offline; a null message compares false and falls through
        // to the generic error path.
        if (error.message.equals("net::ERR_INTERNET_DISCONNECTED")) {
            ErrorLogger.d("PaycellPurchaseFragment: No internet problem")
            AlertHelper.showNoInternetAlert(this)
        } else {
            analytics.obsalioAnalytics.sendEvent(
                PackagePurchaseObsalioEvent(
                    "Failure",
                    "CreditCard",
                    requireArguments().getString(ARG_PACKAGE_NAME_FOR_ANALYTICS)
                )
            )
            // The cast holds because the only caller passes a WebViewException.
            val err = error as WebViewException
            AlertHelper.showErrorAlert(
                this,
                getString(R.string.paycell_purchase_load_failure),
                err.message ?: ""
            )
        }
    }

    private fun loadPurchaseUrl(url: String) {
        binding.wvCardPurchase.loadUrl(url)
    }

    private fun navigateBack() {
        // Leaving this way sets no result, so the caller receives whatever result the activity
        // already holds, RESULT_CANCELED by default.
        requireActivity().onBackPressed()
    }
}
