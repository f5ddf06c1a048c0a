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
import unnamed.Completion
import unnamed.FragmentHelpAndSupportBinding
import unnamed.HelpAndSupportViewModel
import unnamed.LoadTrackingWebViewClient
import timber.log.Timber
import unnamed.applyLayerFix

/**
 * Hosts the FAQ page in a WebView whose URL comes from the view model, hiding the spinner once the
 * page finishes loading and showing an alert if it fails.
 */
class HelpAndSupportFragment : BaseFragment<HelpAndSupportViewModel>() {

    companion object {
        fun newInstance() : Fragment = HelpAndSupportFragment()
    }

    private lateinit var binding: FragmentHelpAndSupportBinding
    private var loaded: Boolean = false

    override val viewModel: HelpAndSupportViewModel by viewModel()

    private val webViewClient = LoadTrackingWebViewClient()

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
        tracking().tracker().trackScreen("FAQ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        setupWebView()

        // The observer is tied to the view lifecycle, so a URL emitted after the view is destroyed
        // is not loaded into a stale WebView.
        viewModel.urlLiveData().observe(viewLifecycleOwner) {
            binding.webView.loadUrl(it)
        }

        // This is called after setupWebView so the client and load listeners are attached before
        // the first URL reaches the WebView.
        viewModel.loadUrl()
    }

    // endregion

    // region LOGIC

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.applyLayerFix()

        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webView.webViewClient = webViewClient

        // The subscription is added to the fragment's disposables so load callbacks stop arriving
        // once they are cleared, instead of touching a view that no longer exists.
        addToDisposables(Completion.from(webViewClient)
                .subscribe({
                    hideLoading()
                }, {
                    showError(it)
                }))
    }

    private fun showError(it: Throwable) {
        // A missing connection gets the dedicated no-internet alert; every other failure falls
        // through to the generic error alert with the throwable's message.
        if (it.message.equals("net::ERR_INTERNET_DISCONNECTED")) {
            Timber.d("HelpAndSupportFragment: No internet problem")
            AlertHelper.showNoInternetAlert(this)
        } else {
            AlertHelper.showErrorAlert(this, getString(R.string.error), (it as WebViewException).message ?: "")
        }
    }

    // endregion

}
