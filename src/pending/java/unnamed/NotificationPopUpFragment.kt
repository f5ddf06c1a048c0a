/*
 * Shows a notification popup as a full-screen dialog whose WebView loads either a URL or an HTML
 * body, both read from the arguments that newInstance stores. onViewCreated sets up back handling,
 * the dismiss observer and the close button, and then loads the content. The WebViewClient
 * installed in loadContent drives the progress bar through changeLoadState and the hasLoadError
 * flag. The back callback, the WebView key listener, the close button and the close-popup URL each
 * acknowledge the view model's selected item. The dialog itself is dismissed only when
 * dismissRequests emits true.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import kotlin.Deprecated
import tr.com.sysabex.akillidepo.R

/**
 * Bildirim popup'ını WebView içinde gösterir.
 * Bundle'dan url/body alır, WebView hatalarını burada yakalar.
 */
class NotificationPopUpFragment : DialogFragment() {

    /**
     * Resolved from Koin when the fragment is constructed, so the dependency must already be
     * registered before the fragment is created.
     */
    private val viewModel: NotificationViewModel = get()

    /**
     * Cleared in onPageStarted and set only by main-frame errors, so it describes just the
     * navigation in progress; onPageFinished reads it to decide whether to hide the spinner.
     */
    private var hasLoadError: Boolean = false

    /**
     * Kept across view recreation, because onCreateView inflates it only once; onDestroy uses it
     * to stop and destroy the WebView.
     */
    lateinit var binding: WebPageBinding

    override fun getTheme(): Int {
        return R.style.FullscreenDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the view is recreated, the existing binding is reused, so the same WebView instance
        // is returned instead of a fresh layout.
        if (!this::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.web_page,
                    container,
                    false
                )
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        with(binding.webView) {
            stopLoading()
            destroy()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; either string may be null.
        val url = requireArguments().getString(ARG_URL_KEY)
        val body = requireArguments().getString(ARG_BODY_KEY)

        registerBackCallback()
        observeDismissRequests()
        showLoadingAndAcknowledge()
        // loadContent runs last and also makes the dialog non-cancelable and full-window before
        // loading.
        loadContent(url, body)
    }

    /** Geri tuşu -> loading göster; seçili bildirim varsa acknowledge yapsın */
    private fun registerBackCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // enabled from the start, it takes the back press itself and leaves dismissal to the
        // dismissRequests observer.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    changeLoadState(true)
                    // With no selected item, a back press only shows the spinner.
                    viewModel.selectedItem.value?.let {
                        viewModel.acknowledge(it)
                    }
                }
            }
        )
    }

    /** Kapat butonunu göster; tıklanınca seçili bildirimi acknowledge et */
    private fun showLoadingAndAcknowledge() {
        // The button is shown whatever content is loaded; a click with no selected item returns
        // early and does nothing.
        with(binding.closeButton) {
            visibility = View.VISIBLE
            setDebouncedClickListener {
                val popup = viewModel.selectedItem.value
                    ?: return@setDebouncedClickListener

                viewModel.acknowledge(popup)
            }
        }
    }

    private fun observeDismissRequests() {
        // Comparing with true also ignores null emissions, and false leaves the dialog open.
        viewModel.dismissRequests.observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose == true) {
                dismiss()
            }
        }
    }

    /** url / html body hangisi geldiyse onu yükle */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadContent(url: String?, body: String?) {
        // Back and outside touches cannot cancel the dialog, so closing depends on the view
        // model's dismiss signal.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Example: with url "" and body "<p>Hi</p>", the url counts as empty, so the body is
        // loaded as UTF-8 HTML with no base URL. If url is empty and body is null, the function
        // returns here and none of the WebView setup below runs.
        when {
            !url.isNullOrEmpty() -> binding.webView.loadUrl(url)
            body != null -> binding.webView.loadDataWithBaseURL(null, body, MIME_TYPE_HTML, "UTF-8", null)
            else -> return

        }

        AndroidUtils2.applyLayerFix(binding.webView)

        binding.webView.apply {
            setBackgroundColor(
                resources.getColor(R.color.white)
            )
            // JavaScript and DOM storage are enabled, and the cache is bypassed so each popup load
            // goes to the network.
            settings.apply {
                javaScriptEnabled = true
                renderPriority = WebSettings.RenderPriority.HIGH
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                loadsImagesAutomatically = true
            }

            isScrollContainer = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every navigation is intercepted by returning true. Strings accepted by
                    // hasUriScheme are loaded as URLs in this same WebView; any other string is
                    // passed to loadData as HTML text.
                    val url = request?.url.toString()
                    if (hasUriScheme(url)) {
                        binding.webView.loadUrl(url)
                    } else {
                        binding.webView.loadData(
                            url,
                            MIME_TYPE_HTML,
                            null
                        )
                    }

                    return true
                }

                // Both onReceivedError overloads set hasLoadError, so onPageFinished keeps the
                // progress bar visible after a main-frame failure.
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Failures of subresources are ignored; only a failing main document sets the
                    // flag and shows a dialog. A null error still sets the flag but shows nothing.
                    if (!request.isForMainFrame) return
                    hasLoadError = true
                    error?.let {
                        if (error.errorCode == WebViewClient.ERROR_CONNECT) {
                            ErrorLogger.d("WebViewFragment: No internet problem")
                            AlertHelper.showNoInternetDialog(this@NotificationPopUpFragment)
                        } else {
                            AlertHelper.showErrorDialog(
                                this@NotificationPopUpFragment,
                                getString(R.string.bir_hata_olustu),
                                error.description.toString()
                            )
                        }
                    }
                }

                @Deprecated("Deprecated in Java")
                @Suppress("DEPRECATION")
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    // From M onward, the framework's default for the newer overload, called
                    // through super above, forwards main-frame errors here. This guard keeps one
                    // failure from producing a second dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    hasLoadError = true
                    if (errorCode == WebViewClient.ERROR_CONNECT) {
                        ErrorLogger.d("WebViewFragment: No internet problem")
                        AlertHelper.showNoInternetDialog(this@NotificationPopUpFragment)
                    } else {
                        AlertHelper.showErrorDialog(
                            this@NotificationPopUpFragment,
                            getString(R.string.bir_hata_olustu),
                            description ?: ""
                        )
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // Resetting the flag here means an earlier failure does not keep the spinner
                    // on for a later page; every navigation start shows the spinner.
                    hasLoadError = false
                    changeLoadState(true)
                    // Starting a navigation whose URL contains the close-popup address
                    // acknowledges the selected item.
                    if (url?.contains(CLOSE_POPUP_URL) == true) {
                        viewModel.selectedItem.value?.let {
                            viewModel.acknowledge(it)
                        }
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // sadece hata yoksa loading'i gizle
                    if (!hasLoadError) {
                        changeLoadState(false)
                    }

                    // Example: a url starting with "http" gives startsWith true, so false is
                    // passed and both views match the parent. A url without that prefix passes
                    // true, so both wrap content. A null url returns before any resizing.
                    applyLayoutSize(url?.startsWith("http")?.not() ?: return)
                }
            }

            // Consumes BACK only on key-up and only when the WebView has history. Even then it
            // does not navigate back; it shows the spinner and acknowledges. Otherwise it returns
            // false so other handlers receive the key.
            setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (binding.webView.canGoBack()) {
                        changeLoadState(true)
                        viewModel.selectedItem.value?.let {
                            viewModel.acknowledge(it)
                        }
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
    }

    private fun applyLayoutSize(hasUrl: Boolean) {
        val containerParams = binding.container.layoutParams
        val webViewParams = binding.webView.layoutParams

        if (hasUrl) {
            containerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            webViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            webViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            webViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            webViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The params are assigned back so that the views request a new layout with the changed
        // sizes.
        binding.container.layoutParams = containerParams
        binding.webView.layoutParams = webViewParams
    }

    /**
     * Showing the spinner is immediate, while hiding waits 500 ms. The isAdded and view check
     * skips the update if the fragment has been detached or its view is gone once the delay ends.
     */
    private fun changeLoadState(isLoading: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (!isLoading) delay(500)
            if (isAdded && view != null) {
                binding.pbLoadPage.visibility = when {
                    isLoading -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Matched as a substring of the started URL in onPageStarted.
         */
        private const val CLOSE_POPUP_URL = "akillidepo://popup.close"
        const val TAG = "NotificationPopUpFragment"
        private const val MIME_TYPE_HTML = "text/html"
        private const val ARG_URL_KEY = "ARG_URL"
        private const val ARG_BODY_KEY = "ARG_BODY"

        /**
         * Either argument may be null; loadContent prefers a non-empty url over the HTML body.
         */
        fun newInstance(url: String?, html: String?): NotificationPopUpFragment {
            return NotificationPopUpFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL_KEY, url)
                    putString(ARG_BODY_KEY, html)
                }
            }
        }
    }
}
