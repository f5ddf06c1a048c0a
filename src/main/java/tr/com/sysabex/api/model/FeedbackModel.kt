/*
 * Fetches the support contact email from the feedback API with the token header, falling back to a
 * fixed address when none is returned.
 */
package tr.com.sysabex.api.model

import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.FeedbackApi
import tr.com.sysabex.util.network.RequestUrl

class FeedbackModel(
    private val feedbackApi: FeedbackApi,
    private val headerHelper: HeaderHelper
) {

    suspend fun getContactEmail(): String {
        // A null or empty value yields the fallback; exceptions from the API call are not caught
        // here and reach the caller.
        return feedbackApi.contactEmail(
            RequestUrl.FEEDBACK_CONTACT_EMAIL,
            headerHelper.getHeaderWithToken()
        ).value.let { if (it.isNullOrEmpty()) "support@mail.example" else it!! }
    }
}
