/*
 * Loads a web page in a WebView that is signed in through cookies. Before loading, setupCookies
 * clears every cookie and, when the stored auth token is non-empty, writes the token, the language
 * and a light or dark theme as cookies for the target URL. An inline WebViewClient shows the
 * progress bar when a page starts and hides it when it finishes. Load errors become
 * WebViewException alerts through handleError. The WebView gets JavaScript, DOM storage and
 * database support, and its cache is cleared before the load. The hardware back key walks the page
 * history, while the toolbar arrow always leaves the screen.
 */
package tr.com.sysabex.ui.common.webview

import tr.com.sysabex.util.LocaleUtils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import tr.com.sysabex.R
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.WebViewVo
import tr.com.sysabex.ui.settings.helpandsupport.WebViewException
import unnamed.AlertHelper
import io.reactivex.disposables.Disposable
import tr.com.sysabex.util.rx.RxUtils
import unnamed.FragmentWebViewBinding
import timber.log.Timber
import unnamed.AndroidUtils2
import unnamed.setDebouncedClickListener

class WebViewLifeBoxFragment : Fragment() {

    companion object {
        private const val ARG_URL = "ARG_URL"
        private const val ARG_TOOLBAR_TITLE = "ARG_TOOLBAR_TITLE"

        fun newInstance(toolbarTitle: String?, url: String?): WebViewLifeBoxFragment {
            return WebViewLifeBoxFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOOLBAR_TITLE, toolbarTitle)
                    putString(ARG_URL, url)
                }
            }
        }
    }

    /**
     * Injected by Koin; it supplies the auth token that setupCookies writes as cookies.
     */
    private val userSessionStorage: UserSessionStorage by inject()

    lateinit var binding: FragmentWebViewBinding

    private var disposable: Disposable? = null

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            showProgress(false)
        }

        // Wraps the error code and description in a WebViewException, so handleError can match the
        // no-internet message or show the description.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            handleError(WebViewException(errorCode, description))
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Returns the URL argument so onViewCreated can load it right after the cookies are in place.
     * A null URL argument or a null token throws at the !! reads. removeAllCookies runs first, so
     * cookies from an earlier session are gone. With an empty token nothing is set and the page
     * loads without them. Example: with night mode on and a token of x, the cookies are at=x,
     * _at=x, lang=<current language> and theme=dark.
     */
    private fun setupCookies(): String {
        val url = arguments?.getString(ARG_URL)!!
        val at = userSessionStorage.getAuthTokenType()!!
        // Only MODE_NIGHT_YES gives dark; follow-system and every other mode fall back to light.
        val theme = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            "dark"
        } else {
            "light"
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)

        if (at.isNotEmpty()) {
            cookieManager.setAcceptCookie(true)
            cookieManager.acceptCookie()

            cookieManager.setCookie(url, "at=$at")
            cookieManager.setCookie(url, "_at=$at")
            cookieManager.setCookie(url, "lang=${LocaleUtils.getLanguage()}")
            cookieManager.setCookie(url, "theme=$theme")

            // Third-party cookies are turned on only in the token branch, and only for this
            // WebView.
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        }
        return url
    }

    private fun showProgress(show: Boolean) {
        binding.pbLoadPage.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The no-internet message gets its own alert. Every other throwable is cast to
     * WebViewException for its text.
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
        // Inflated once per fragment instance; a recreated view reuses the same binding and
        // WebView.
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
        // Unlike the hardware key, the toolbar arrow skips the page history and goes straight to
        // the activity's back handling.
        binding.toolbar.ivToolbarBack.setDebouncedClickListener {
            requireActivity().onBackPressed()
        }
        AndroidUtils2.applyLayerFix(binding.webView)
        binding.webView.settings.let { settings ->
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(false)
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
        }
        binding.webView.webViewClient = webViewClient

        val arguments = requireArguments()
        val toolbarTitle = arguments.getString(ARG_TOOLBAR_TITLE)!!
        binding.webViewVo = WebViewVo(toolbarTitle)
        // The cache is cleared before the cookies are set and the URL is loaded, so this load does
        // not use cached content.
        binding.webView.clearCache(true)
        binding.webView.loadUrl(setupCookies())
        // Consumes only the BACK key-up, and only while the WebView has history. Otherwise it
        // returns false so the activity handles the key.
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
