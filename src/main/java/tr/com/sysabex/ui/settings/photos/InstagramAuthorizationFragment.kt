/*
 * Runs an in-app web sign-in that connects an external photo account, then finishes the host
 * activity with a result. Once the view is set up, the presenter fetches the authorization URL and
 * sends it back through loadUrl. The web client checks each finished page for the callback address
 * and hands the code it finds to the presenter. The presenter's success or error reply ends the
 * activity with OK or a failure code, and the up button cancels at any time.
 */
package tr.com.sysabex.ui.settings.photos

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.util.Utils

class InstagramAuthorizationFragment : BaseMvpFragment(), InstagramAuthorizationMvpView {
    companion object {
        private const val URL_ACCESS_TOKEN = "instagram_callback.html?code="
        private const val URL_PARAMETER_CODE = "code"

        val instance: InstagramAuthorizationFragment
            get() = InstagramAuthorizationFragment()
    }

    @InjectPresenter
    internal lateinit var presenter: InstagramAuthorizationPresenter
    private lateinit var binding: InstagramAuthorizationFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the existing binding when the view is recreated, so the same WebView and its page
        // are kept.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instagram_authorization, container, false)
        }

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears stored cookies first so the sign-in page cannot reuse an earlier web session.
        CookieManager.getInstance().removeAllCookies(null)

        with(binding.webView) {
            Utils.applyFixForHtc(binding.webView)

            with(settings) {
                saveFormData = false
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            webViewClient = PageFinishedWebClient()
        }

        initActionBar()
        // Must run after the web client is set, because the redirect from the loaded page is
        // caught only by that client.
        presenter.requestAuthUrl()
    }

    private fun initActionBar() {
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.includeToolbar.toolbar)

            supportActionBar!!.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                setResultAndFinish(Activity.RESULT_CANCELED)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun showError(throwable: Throwable) {
        // result code reported to the caller when authorization fails
        setResultAndFinish(2)
    }

    /**
     * Every exit from this screen goes through here. The result code is set on the host activity
     * before it finishes so that the caller receives it.
     */
    private fun setResultAndFinish(resultCode: Int) {
        with(requireActivity()) {
            setResult(resultCode)
            finish()
        }
    }

    override fun connectSuccessful() {
        setResultAndFinish(Activity.RESULT_OK)
    }

    private inner class PageFinishedWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Example: a finished address containing the callback marker followed by code=abc
            // yields abc, which is sent to the presenter. An address with the marker but no code
            // parameter cancels the activity.
            if (url.contains(URL_ACCESS_TOKEN)) {
                val code = Uri.parse(url).getQueryParameter(URL_PARAMETER_CODE)

                if (code == null) {
                    setResultAndFinish(Activity.RESULT_CANCELED)
                    return
                }

                presenter.connect(code)
            }
        }
    }
}
