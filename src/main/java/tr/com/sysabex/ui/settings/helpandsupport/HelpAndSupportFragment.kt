/*
 * Shows the help and FAQ page in a web view, with a progress bar visible until loading ends.
 * onViewCreated configures the web view first, then observes the view model's URL event and asks
 * it for the FAQ address, so settings and client are in place before any page loads. The shared
 * PrintWebViewClient also serves as an Rx source: its completion hides the progress bar, and its
 * error becomes an alert, a no-internet alert for a disconnected network and a generic error alert
 * otherwise.
 */
package tr.com.sysabex.ui.settings.helpandsupport

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.R
import unnamed.AlertHelper
import tr.com.sysabex.common.viewmodel.BaseFragment
import io.reactivex.Observable
import tr.com.sysabex.ui.print.PrintWebViewClient
import unnamed.AndroidUtils2
import timber.log.Timber

class HelpAndSupportFragment : BaseFragment<HelpAndSupportViewModel>() {

    companion object {
        fun newInstance() : Fragment = HelpAndSupportFragment()
    }

    private lateinit var binding: HelpAndSupportFragmentBinding
    private var loaded: Boolean = false

    override val viewModel: HelpAndSupportViewModel by viewModel()

    /**
     * Kept as a single field so the same instance is both installed on the web view and wrapped as
     * the observable source in setupWebView.
     */
    private val webViewClient = PrintWebViewClient()

    override var obsalioScreenEventCode: String? = "nsv"

    // region LIFECYCLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment...
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_and_support, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("FAQ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivToolbarBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        setupWebView()

        viewModel.urlEvent.observe(viewLifecycleOwner) {
            // Only non-null content triggers a load; a null result leaves the current page
            // untouched.
            it.getContentIfNotHandled()?.let { url -> binding.wvHelp.loadUrl(url) }
        }

        viewModel.getFaqUrl()
    }

    // endregion

    // region LOGIC

    private fun hideLoading() {
        binding.pbLoadPage.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        AndroidUtils2.applyLayerFix(binding.wvHelp)

        with(binding.wvHelp.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.wvHelp.webViewClient = webViewClient

        // ignoreElements drops any emitted items, so only completion or an error reaches the
        // subscriber; the disposable is handed to the base fragment through registerDisposable.
        registerDisposable(Observable.create(webViewClient).ignoreElements()
                .subscribe({
                    hideLoading()
                }, {
                    showLoadError(it)
                }))
    }

    private fun showLoadError(it: Throwable) {
        // Matches the exact network error text; any other message, including null, falls through
        // to the generic error alert.
        if (it.message.equals("net::ERR_INTERNET_DISCONNECTED")) {
            Timber.d("HelpAndSupportFragment: No internet problem")
            AlertHelper.showNoInternetAlert(this)
        } else {
            // A null message gives the alert an empty body.
            AlertHelper.showErrorAlert(this, getString(R.string.error), (it as WebViewException).message ?: "")
        }
    }

    // endregion

}
