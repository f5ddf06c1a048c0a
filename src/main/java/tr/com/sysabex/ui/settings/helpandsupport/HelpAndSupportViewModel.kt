/*
 * Fetches the FAQ page URL in viewModelScope, shows the preload dialog during the request, and
 * publishes the result once through urlEvent.
 */
package tr.com.sysabex.ui.settings.helpandsupport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.util.livedata.Event
import tr.com.sysabex.util.network.RequestUrl

class HelpAndSupportViewModel(private val accountModel: AccountModel) : BaseViewModel() {

    /**
     * Wrapped in Event so each URL is handled once; it is set with postValue from the coroutine.
     */
    val urlEvent = MutableLiveData<Event<String>>()

    fun getFaqUrl() {
        viewModelScope.launch {
            showPreloadDialog(true)
            // Fills RequestUrl.HELP_AND_SUPPORT with the device language code, such as "tr".
            val defaultUrl = String.format(RequestUrl.HELP_AND_SUPPORT, Locale.getDefault().language)
            // Fall back to the localized default page when the server gives no URL or fails
            val url = try {
                accountModel.getFaqUrl() ?: defaultUrl
            } catch (e: Exception) {
                defaultUrl
            }
            urlEvent.postValue(Event(url))
            // The dialog is hidden even when the request fails, because the failure is caught
            // above.
            showPreloadDialog(false)
        }
    }
}
