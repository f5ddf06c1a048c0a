package tr.com.sysabex.ui.print

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import tr.com.sysabex.common.mvp.BaseMvpActivity
import unnamed.ApiEndpoints

/**
 * The print order page: posts the print request (the JSON that ActionsMvpPresenter.printPhotos
 * builds) to the photo print order URL and shows the answer in a web view.
 */
class PrintActivity : BaseMvpActivity() {

    /**
     * Requires EXTRA_JSON. If the intent was not built by newIntent, the !! below throws
     * NullPointerException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrintFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }

        val client = PrintWebViewClient()
        binding.wvPrint.settings.javaScriptEnabled = true
        binding.wvPrint.webViewClient = client
        // Subscribed before the page loads: the client reports through the emitter it is given here.
        registerDisposable(Observable.create(client)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {
                // An error and completion both hide the progress bar. Values passed to onNext are
                // ignored.
                binding.pbLoadPage.visibility = View.GONE
                showError(it)
            }, { binding.pbLoadPage.visibility = View.GONE }))
        // The JSON is sent as the POST body, encoded as UTF-8, which is Kotlin's default for
        // toByteArray.
        binding.wvPrint.postUrl(ApiEndpoints.instance.photoPrintOrderUrl,
            intent.getStringExtra(EXTRA_JSON)!!.toByteArray())
    }

    companion object {
        private const val EXTRA_JSON = "EXTRA_JSON"

        @JvmStatic
        fun newIntent(context: Context, json: String): Intent =
            Intent(context, PrintActivity::class.java).putExtra(EXTRA_JSON, json)
    }
}
