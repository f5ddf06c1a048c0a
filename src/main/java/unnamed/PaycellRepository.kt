/*
 * Wraps a PaycellApi so that each call reads its endpoint URL from ApiEndpoints.instance, attaches
 * fresh auth headers from headerHelper and returns the nullable result. The methods share no state
 * beyond the two injected collaborators and can be called in any order.
 */
package unnamed

import java.util.Locale
import tr.com.sysabex.api.interfaces.PaycellApi
import tr.com.sysabex.data.network.InvitationCampaignEntity
import tr.com.sysabex.data.network.InvitationRegisteredEntity
import tr.com.sysabex.data.network.paycell.PaycellGainEntity
import tr.com.sysabex.data.network.paycell.PaycellLinkEntity

class PaycellRepository(
    private val api: PaycellApi,
    private val headerHelper: HeaderHelper
) {
    suspend fun postConsent(): PaycellLinkEntity? {
        val url = ApiEndpoints.instance.paycellConsentUrl
        val headers = headerHelper.authHeaders()

        return api.postPaycellConsent(url, headers)
    }

    suspend fun paycellDetail(): InvitationCampaignEntity? {
        // The default locale's language code fills the format slot of paycellDetailUrl; for
        // example, a Turkish locale gives "tr".
        val border = Locale.getDefault().language
        val url = String.format(ApiEndpoints.instance.paycellDetailUrl, border)
        val headers = headerHelper.authHeaders()
        val json = api.getPaycellDetail(url, headers)
        // The detail call is the only one that unwraps a value field from the response before
        // returning it.
        val data: InvitationCampaignEntity? = json.value
        return data
    }

    suspend fun paycellGain(): PaycellGainEntity? {
        val url = ApiEndpoints.instance.paycellGainUrl
        val headers = headerHelper.authHeaders()
        return api.getPaycellGain(url, headers)
    }

    suspend fun paycellLink(): PaycellLinkEntity? {
        val url = ApiEndpoints.instance.paycellLinkUrl
        val headers = headerHelper.authHeaders()
        return api.getPaycellLink(url, headers)
    }

    /**
     * Page and size go to the API unchanged, so the defaults ask for page 0 with five items.
     */
    suspend fun paycellSold(page: Int = 0, size: Int = 5): InvitationRegisteredEntity? {
        val url = ApiEndpoints.instance.paycellSoldUrl
        val headers = headerHelper.authHeaders()
        return api.getPaycellSold(url, headers, page, size)
    }
}
