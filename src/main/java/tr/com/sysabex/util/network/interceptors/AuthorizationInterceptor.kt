/*
 * Renews an expired session without the caller seeing it. When a request that sent X-Auth-Token
 * gets a 401, intercept trades the stored remember-me token for a new auth token and saves it. It
 * then refreshes the account language and feature flags and retries the original request once with
 * the new header. If the refresh itself gets a 401, or no remember-me token is stored, an
 * UnauthorizedEvent is posted on the default EventBus. The extra calls use chain.proceed, so they
 * continue down the chain rather than entering this interceptor again.
 */
package tr.com.sysabex.util.network.interceptors

import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.UnauthorizedEvent
import tr.com.sysabex.data.network.AccountFeaturesEntity
import tr.com.sysabex.data.network.RememberMeEntity
import tr.com.sysabex.util.LocaleUtils
import tr.com.sysabex.util.network.RequestUrl

class AuthorizationInterceptor(
    private val userSessionStorage: UserSessionStorage,
    private val gson: Gson
) : Interceptor {

    companion object {
        private fun isUnauthorized(code: Int): Boolean {
            return code == 401 // HttpStatus.SC_UNAUTHORIZED
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Only requests that already sent an auth token can be refreshed. A 401 on a request
        // without one is returned as is, and no event is posted.
        val providedUserToken = originalRequest.header("X-Auth-Token") != null
        var response = chain.proceed(originalRequest)
        val rememberMeToken = userSessionStorage.rememberMeToken

        // refresh the user token with the stored rememberMeToken and retry the request
        if (!response.isSuccessful && isUnauthorized(response.code) && providedUserToken && rememberMeToken != null) {
            // The 401 is closed before the extra calls so its connection is released. It is never
            // returned on this path.
            response.close()
            val tokenResponse = getTokenResponse(chain, rememberMeToken)
            if (tokenResponse.isSuccessful) {
                // A successful remember-me response without this header throws here.
                val token = tokenResponse.header("X-Auth-Token")!!
                userSessionStorage.userToken = token
                tokenResponse.close()
                // The language and feature updates are best effort: an IOException is only logged,
                // and the retry still happens.
                try {
                    updateLanguage(chain, token)
                    updateAccountFeatures(chain, token)
                } catch (exception: IOException) {
                    Timber.w(exception)
                }

                val newAuthorizedRequest = getNewAuthorizedRequest(originalRequest, token)
                response = chain.proceed(newAuthorizedRequest)
            } else {
                // The failed remember-me response is returned in place of the closed 401 response.
                response = tokenResponse
                // A refresh that fails with another code, such as 500, returns that response
                // without posting the event.
                if (isUnauthorized(tokenResponse.code)) {
                    EventBus.getDefault().post(UnauthorizedEvent())
                }
            }
        } else if (!response.isSuccessful && isUnauthorized(response.code) && providedUserToken && rememberMeToken == null) {
            //return automatic REMEMBER_ME notification if there is no rememberMeToken in storage
            EventBus.getDefault().post(UnauthorizedEvent())
        }
        return response
    }

    @Throws(IOException::class)
    private fun updateAccountFeatures(chain: Interceptor.Chain, token: String) {
        val featuresResponse = chain.proceed(getAccountFeaturesRequest(token))
        val featuresBody = featuresResponse.body

        if (featuresResponse.isSuccessful && featuresBody != null) {
            val featuresForAccountString = featuresBody.string()
            // Destructuring takes the first three components of AccountFeaturesEntity in
            // declaration order, so reordering its properties changes what is stored here.
            val (autoSyncFeatureDisabled, resumableUploadFeatureEnabled, resumableUploadChunkSize) =
                gson.fromJson(featuresForAccountString, AccountFeaturesEntity::class.java)
            userSessionStorage.setResumableUploadEnabled(resumableUploadFeatureEnabled)
            userSessionStorage.resumableUploadChunkSize = resumableUploadChunkSize
            userSessionStorage.setAutoSyncFeatureDisabled(autoSyncFeatureDisabled)
        }
        // The response is closed on both paths, after string() has consumed the body.
        featuresResponse.close()
    }

    private fun getAccountFeaturesRequest(token: String): Request {
        return Request.Builder()
            .url(RequestUrl.ACCOUNT_FEATURES)
            .addHeader("X-Auth-Token", token)
            .build()
    }

    /**
     * The lock on this instance covers only this single call, not the whole refresh sequence in
     * intercept.
     */
    @Synchronized
    @Throws(IOException::class)
    private fun getTokenResponse(chain: Interceptor.Chain, rememberMeToken: String): Response {
        return chain.proceed(getTokenRequest(rememberMeToken))
    }

    @Synchronized
    @Throws(IOException::class)
    private fun updateLanguage(chain: Interceptor.Chain, token: String) {
        chain.proceed(getUpdateLanguageRequest(LocaleUtils.getLanguage(), token)).close()
    }

    /**
     * Removing the header before adding it leaves exactly one X-Auth-Token. For example, an old
     * token abc is replaced by the new one instead of both being sent.
     */
    private fun getNewAuthorizedRequest(originalRequest: Request, token: String): Request {
        return originalRequest.newBuilder()
            .removeHeader("X-Auth-Token")
            .addHeader("X-Auth-Token", token)
            .build()
    }

    private fun getTokenRequest(rememberMeToken: String): Request {
        val deviceId = userSessionStorage.adId
        val rememberMeEntity = RememberMeEntity(deviceId)
        val utf8Charset = Charset.forName("UTF-8")
        // The JSON carries only the stored ad id. toRequestBody with no argument sends it without
        // a content type.
        val rememberMeEntityJsonReq = gson.toJson(rememberMeEntity).toByteArray(utf8Charset)
        return Request.Builder()
            .url(RequestUrl.REMEMBER_ME)
            .addHeader("X-Remember-Me-Token", rememberMeToken)
            .method("POST", rememberMeEntityJsonReq.toRequestBody())
            .build()
    }

    private fun getUpdateLanguageRequest(languageCode: String, token: String): Request {
        // The body is the bare language code, sent as text/plain.
        val requestBodyText = languageCode.toRequestBody("text/plain".toMediaTypeOrNull())
        return Request.Builder()
            .url(RequestUrl.ACCOUNT_UPDATE_LANGUAGE)
            .addHeader("X-Auth-Token", token)
            .method("POST", requestBodyText)
            .build()
    }
}
