/*
 * Shows the page named by the intent's URL extra in a full-screen WebView with JavaScript on, and
 * titles the screen from the optional title extra. onCreate builds the view, then either loads the
 * URL or restores saved history. onSaveInstanceState stores that history for the next onCreate,
 * and back presses walk it before the screen closes.
 */
package tr.com.sysabex.ui.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a web page in the app when no installed app can open it, e.g. the store's subscription
 * help page from the storage screen. Back goes back in the page's history first.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A WebViewClient keeps link loads inside this view rather than handing them to another
        // app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra(EXTRA_TITLE)?.takeIf { it.isNotEmpty() }?.let { title = it }
        // On recreation the saved history is restored instead of reloading the first URL; a
        // missing URL extra becomes an empty string.
        if (savedInstanceState == null) {
            webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
        } else {
            webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, url: String, title: String = ""): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title)
    }
}
