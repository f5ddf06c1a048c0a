package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposables
import tr.com.sysabex.ui.settings.helpandsupport.WebViewException

/**
 * A web view client whose page load can be waited for: the subscriber completes when the main page
 * has finished loading, or gets a [WebViewException] (code and description) when it failed.
 */
class PageLoadWebViewClient : WebViewClient(), CompletableSource {

    private var observer: CompletableObserver? = null
    private var failed = false

    override fun subscribe(observer: CompletableObserver) {
        observer.onSubscribe(Disposables.empty())
        this.observer = observer
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only the page itself counts; a failed image or script of the page does not end the load.
        if (request.isForMainFrame) {
            failed = true
            observer?.onError(WebViewException(error.errorCode, error.description.toString()))
            observer = null
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (!failed) {
            observer?.onComplete()
            observer = null
        }
    }
}
