/*
 * Prepares a card purchase page for a web view: getUrl_2 formats an address from the environment's
 * web base URL, the offer id, a redirect address and the device language, stores the user token
 * under two cookie names for that address, then posts the address to url for an observer.
 */
package tr.com.sysabex.ui.settings.cardpurchase

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.config.environment.EnvironmentFactory
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.livedata.Event
import java.util.Locale

class PaycellPurchaseViewModel(
    private val userSessionStorage: UserSessionStorage,
    private val resourcesResolver: ResourcesResolver,
    offerId: Long
) : BaseViewModel() {

    val url = MutableLiveData<Event<String>>()

    private val offerId = offerId

    // Builds the purchase URL, passes the session token as cookies and publishes the URL
    fun getUrl_2() {
        // Throws if no user token is stored, so call this only with a logged-in session.
        val userToken = userSessionStorage.userToken!!
        val url = resourcesResolver.getString(
            R.string.card_purchase_url,
            EnvironmentFactory.flavorConfig.webBeseUrl,
            offerId,
            resourcesResolver.getString(R.string.redirect_url_paycell_purchase),
            Locale.getDefault().language
        )
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Cookies are set before the address is posted so the page request can carry them.
        cookieManager.setCookie(url, "at=$userToken")
        cookieManager.setCookie(url, "_at=$userToken")
        // Setting value directly must happen on the main thread.
        this@PaycellPurchaseViewModel.url.value = Event(url)
    }

}
