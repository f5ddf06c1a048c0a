/*
 * Keeps the auth token header of OkHttp requests current and recovers from 401 responses through a
 * remember-me request. Requests that carry the header are sent with the latest stored token,
 * obtained from refreshToken. Under a shared lock, refreshToken calls the remember-me endpoint
 * only while the companion flag tokenRefreshNeeded is set, then stores the returned token and
 * clears the flag. A 401 sets the flag, refreshes and retries once, and states that cannot be
 * recovered post a sticky UnauthorizedEvent. The flag and the lock live in the companion object,
 * so all instances share them.
 */
package unnamed

import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.AccountDeletionRequestedEvent
import tr.com.sysabex.data.bus.UnauthorizedEvent
import tr.com.sysabex.data.network.RememberMeEntity
import java.io.IOException
import java.nio.charset.Charset

open class AuthTokenInterceptor2(private val sessionStorage: UserSessionStorage,
                                 private val gson: Gson
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = resolveRequest(chain)
        //If we already had auth token header set then we need re-check authenticity
        val authTokenType = request.header(authTokenHeader)
        if (authTokenType != null) {
            // If initial request had auth token or we did request auth token before, refresh it
            val latestAuthTokenType = refreshToken(chain)
            // If current auth token is same as the one request was originally sent out with,
            // we can use it. Otherwise rebuild it. There is still a chance that current auth
            // token is not accurate. But with mutex and <tokenRefreshNeeded> in action, it
            // should be very small chance.
            val sameAuthToken = latestAuthTokenType == authTokenType
            // For example, a request sent with "A" while storage now holds "B" goes out with "B";
            // a null result leaves the request unchanged.
            val requestToSend = if (latestAuthTokenType != null && !sameAuthToken) {
                withAuthToken(request, latestAuthTokenType)
            } else {
                request
            }
            val response = chain.proceed(requestToSend)
            // Read after the response; without a remember-me token a 401 can only be reported, not
            // retried.
            val serverToken = sessionStorage.getRememberMeToken()
            return if (!response.isSuccessful && isUnauthorized(response.code) && serverToken != null) {
                // response is invalid -- maybe the authToken is expired, try for once
                tokenRefreshNeeded = true
                // The first response is closed before proceeding again on the same chain, so its
                // connection is released.
                response.close()
                val latestToken = refreshToken(chain) // Reremember me
                if (latestToken != null) {
                    // The retry is built from the original request, and its response is returned
                    // as is, even if it is another 401.
                    chain.proceed(withAuthToken(request, latestToken))
                } else {
                    EventBus.getDefault().postSticky(UnauthorizedEvent())
                    response
                }
            } else {
                if (!response.isSuccessful && isUnauthorized(response.code) &&
                    serverToken == null
                ) {
                    EventBus.getDefault().postSticky(UnauthorizedEvent())
                }
                response
            }
        }
        // Remember me output does not have an auth token, so no need to try again
        if (request.url.toString() == ApiEndpoints.REMEMBER_ME_URL) {
            // With the flag cleared, later header-bearing requests use the stored token without
            // another remember-me call.
            tokenRefreshNeeded = false
        }
        return chain.proceed(request)
    }

    private fun refreshToken(chain: Interceptor.Chain): String? {
        // The lock is shared across instances; once one thread succeeds, threads waiting here find
        // the flag cleared and only read the stored token.
        synchronized(sessionLock) {
            if (tokenRefreshNeeded) {
                val deviceToken = sessionStorage.getRememberMeToken()
                if (deviceToken != null) {
                    var response: Response? = null
                    try {
                        // chain.proceed sends the remember-me call through the interceptors after
                        // this one, not through this one again.
                        response = executeRememberMeRequest(chain, deviceToken)
                        if (response.isSuccessful) {
                            val rememberToken = response.header(headerAuthToken)

                            // Handle account deletion warning header
                            val accountWarning = response.header("X-Account-Warning")
                            // A deletion warning stores the flag and resets the dialog-shown state
                            // so the dialog can appear again. It saves the delete-at header as a
                            // Long and posts a non-sticky AccountDeletionRequestedEvent.
                            if (accountWarning == "DELETION_REQUESTED") {
                                val deleteAtDate = response.header("X-Account-Delete-At")
                                with(sessionStorage) {
                                    setAccountDeleted(true)
                                    setAccountDeletedDialogShown(false)
                                    setAccountDeleteAtDate(deleteAtDate!!.toLong())
                                }
                                EventBus.getDefault().post(AccountDeletionRequestedEvent())
                            }

                            sessionStorage.updateAuthToken(rememberToken!!)
                            // The flag is cleared only on success, so after a failed remember-me
                            // the next request tries again.
                            tokenRefreshNeeded = false
                        } else {
                            // A 401 from remember-me is announced only when storage reports a
                            // logged-in user.
                            if (isUnauthorized(response.code) && sessionStorage.isLoggedIn()) {
                                EventBus.getDefault().postSticky(UnauthorizedEvent())
                            }
                        }
                        // Every path returns whatever getAuthTokenType holds, whether or not a
                        // refresh happened.
                        return sessionStorage.getAuthTokenType()
                    } finally {
                        // Closes the remember-me response whether it succeeded, failed or threw.
                        response?.close()
                    }
                }
                return sessionStorage.getAuthTokenType()
            }
            return sessionStorage.getAuthTokenType()
        }
    }

    /**
     * Removing before adding keeps the request from carrying two auth token headers.
     */
    private fun withAuthToken(request: Request, authTokenType: String): Request =
        request
            .newBuilder()
            .removeHeader(authTokenHeader)
            .addHeader(authTokenHeader, authTokenType)
            .build()

    /**
     * The body is the Gson JSON of a RememberMeEntity built from the stored adId, encoded as UTF-8
     * and POSTed with the device token in the remember-me header.
     */
    private fun buildRememberMeRequest(deviceToken: String): Request {
        val adId = sessionStorage.adId

        val json = gson.toJson(RememberMeEntity(adId))
        val requestBody = json.toByteArray(Charset.forName("UTF-8"))

        return Request.Builder()
            .url(ApiEndpoints.REMEMBER_ME_URL)
            .addHeader(rememberMeTokenHeader, deviceToken)
            .method("POST", requestBody.toRequestBody())
            .build()
    }

    private fun executeRememberMeRequest(chain: Interceptor.Chain, deviceToken: String) =
        chain.proceed(buildRememberMeRequest(deviceToken))

    /**
     * Subclasses can override this to substitute the request being processed.
     */
    protected open fun resolveRequest(chain: Interceptor.Chain): Request {
        return chain.request()
    }

    companion object {
        private const val authTokenHeader = "X-Auth-Token"
        private const val headerAuthToken = "X-Auth-Token"
        private const val rememberMeTokenHeader = "X-Remember-Me-Token"

        /**
         * Volatile so that reads outside the lock, as in intercept, see writes from other threads.
         * It starts true, so the first header-bearing request triggers a remember-me call.
         */
        @Volatile private var tokenRefreshNeeded = true
        private val sessionLock = Any()

        private fun isUnauthorized(code: Int): Boolean =
            code == 401
    }
}
