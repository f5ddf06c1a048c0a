/*
 * Shows a web page whose title and address come from the fragment arguments, in a WebView with
 * JavaScript turned on. The page-load client is both the WebView's client and the Rx completable
 * source subscribed here: completion hides the progress bar and an error goes to handleError. That
 * subscription is disposed in onDestroyView. The toolbar arrow and the hardware back key both step
 * back through the page history before the screen itself is left.
 */
package tr.com.sysabex.ui.common.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tr.com.sysabex.R
import tr.com.sysabex.data.ui.WebViewVo
import tr.com.sysabex.ui.settings.helpandsupport.WebViewException
import unnamed.AlertHelper
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.util.rx.RxUtils
import unnamed.FragmentWebViewBinding
import timber.log.Timber
import unnamed.PageLoadWebViewClient
import unnamed.AndroidUtils2
import com.jakewharton.rxbinding2.view.RxView

class WebViewFragment : Fragment() {

    companion object {
        private const val ARG_URL = "ARG_URL"
        private const val ARG_TOOLBAR_TITLE = "ARG_TOOLBAR_TITLE"

        /**
         * Both values may be null here, but onViewCreated reads them with !!, so callers must pass
         * non-null strings or view setup throws.
         */
        fun newInstance(toolbarTitle: String?, url: String?): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOOLBAR_TITLE, toolbarTitle)
                    putString(ARG_URL, url)
                }
            }
        }
    }

    /**
     * onCreateView inflates only while this is unset, so a view recreated from the back stack
     * reuses the same layout and WebView.
     */
    lateinit var binding: FragmentWebViewBinding

    private var disposable: Disposable? = null
    private val client = PageLoadWebViewClient()

    private fun hideProgress() {
        binding.pbLoadPage.visibility = View.GONE
    }

    /**
     * The no-internet network message gets its own alert. Any other throwable is cast to
     * WebViewException and its message is shown under the local error page title.
     */
    private fun handleError(it: Throwable) {
        if (it.message.equals("net::ERR_INTERNET_DISCONNECTED")) {
            Timber.d("WebViewFragment: No internet problem")
            AlertHelper.showNoInternetAlert(this)
        } else {
            AlertHelper.showErrorAlert(
                this,
                getString(R.string.local_error_page),
                (it as WebViewException).message.orEmpty()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        RxUtils.dispose(disposable)
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page history is used up first, and the back press goes to the activity only when the
        // WebView cannot go back.
        RxView.clicks(binding.toolbar.ivToolbarBack).subscribe {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                requireActivity().onBackPressed()
            }
        }
        AndroidUtils2.applyLayerFix(binding.webView)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = client
        // This subscription is made before loadUrl below, so the outcome of the first load reaches
        // hideProgress or handleError.
        disposable = Completable.wrap(client).subscribe(::hideProgress, ::handleError)

        requireArguments().apply {
            val toolbarTitle = getString(ARG_TOOLBAR_TITLE)!!
            binding.webViewVo = WebViewVo(toolbarTitle)
            binding.webView.loadUrl(getString(ARG_URL)!!)
            // Only the key-up of BACK is consumed, and only while there is history. Returning
            // false otherwise leaves the key to the activity.
            binding.webView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == MotionEvent.ACTION_UP && binding.webView.canGoBack()
                ) {
                    binding.webView.goBack()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }
}
