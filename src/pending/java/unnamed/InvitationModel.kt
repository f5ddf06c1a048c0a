/*
 * Wraps the invitation endpoints of InvitationApi. Each suspend call takes its URL from
 * ApiEndpoints.instance, sends the current headerHelper headers, and returns the API result, which
 * may be null.
 */
package unnamed

import androidx.annotation.IntRange
import java.util.Locale
import tr.com.sysabex.api.interfaces.InvitationApi
import tr.com.sysabex.data.network.InvitationCampaignEntity
import tr.com.sysabex.data.network.InvitationRegisteredEntity
import tr.com.sysabex.data.network.InvitationShareEntity
import tr.com.sysabex.data.network.SubscriptionEntity

class InvitationModel(
	private val invitationApi: InvitationApi,
	private val headerHelper: HeaderHelper
) {
	suspend fun fetchCampaignDetail(): InvitationCampaignEntity? {
		// The detail URL is a format pattern filled with the device language code, such as "en".
		val url = String.format(
			ApiEndpoints.instance.invitationDetailUrl,
			Locale.getDefault().language
		)

		// Unlike the other calls, this one unwraps the response's value before returning it.
		return invitationApi.getCampaignDetail(url, headerHelper.headers).value
	}

	suspend fun fetchEarnedPackages(): List<SubscriptionEntity>? {
		return invitationApi.getEarnedPackages(
			url = ApiEndpoints.instance.invitationSubscriptionsUrl,
			headers = headerHelper.headers
		)
	}

	/**
	 * Paging values go to the API unchanged. Only offset is annotated as non-negative.
	 */
	suspend fun fetchRegisteredList(
		@IntRange(from = 0) offset: Int,
		limit: Int
	): InvitationRegisteredEntity? {
		return invitationApi.getRegisteredList(
			url = ApiEndpoints.instance.invitationRegisteredUrl,
			headers = headerHelper.headers,
			offset = offset,
			limit = limit
		)
	}

	suspend fun fetchSharedData(): InvitationShareEntity? {
		return invitationApi.getSharedData(
			url = ApiEndpoints.instance.invitationLinkUrl,
			headers = headerHelper.headers
		)
	}
}
