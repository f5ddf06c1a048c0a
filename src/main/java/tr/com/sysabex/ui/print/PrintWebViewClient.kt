/*
 * Turns WebView navigation into an RxJava stream of URL strings. The client also acts as the
 * ObservableOnSubscribe, so subscribing stores the emitter that the WebViewClient callbacks then
 * feed. Each intercepted URL load emits its URL, a finished page completes the stream, and a load
 * error ends it with a WebViewException.
 */
package tr.com.sysabex.ui.print

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import tr.com.sysabex.ui.settings.helpandsupport.WebViewException

class PrintWebViewClient : WebViewClient(), ObservableOnSubscribe<String> {

    /**
     * Set only by subscribe. Every callback dereferences it with !!, so the Observable must be
     * subscribed before the WebView starts loading.
     */
    var emitter: ObservableEmitter<String>? = null
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        emitter!!.onNext(url)
        return super.shouldOverrideUrlLoading(view, url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        request.url?.let { url ->
            emitter!!.onNext(url.toString())
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        emitter!!.onComplete()
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        emitter!!.onError(WebViewException(errorCode, description))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        error?.let {
            // Only main-frame failures end the stream, so sub-resource errors are ignored. Errors
            // that arrive after the subscriber has disposed are skipped too.
            if (request?.isForMainFrame == true && !emitter!!.isDisposed) {
                emitter!!.onError(WebViewException(it.errorCode, it.description as String))
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<String>) {
        this.emitter = emitter
    }
}
