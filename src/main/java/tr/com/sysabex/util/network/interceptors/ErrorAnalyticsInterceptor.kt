/*
 * Logs a Firebase event for failed HTTP responses and returns them unchanged. Every non-successful
 * code is reported, with the code as the last value, except a 401 from a request outside the login
 * and remember-me endpoints.
 */
package tr.com.sysabex.util.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.analytics.FirebaseAnalytics
import tr.com.sysabex.util.network.RequestUrl

class ErrorAnalyticsInterceptor(val analytics: Analytics) : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestUrl = chain.request().url.toString()
        val response = chain.proceed(chain.request())

        // Unauthorized errors are reported only for authentication requests.
        if (response.isSuccessful || (response.code == org.apache.http.HttpStatus.SC_UNAUTHORIZED && !isAuthenticationRequest(requestUrl))) {
            return response
        }

        analytics.firebaseAnalytics.logEvent("Errors",
            "Service Errors", "Server Error", response.code.toString())

        return response
    }

    private fun isAuthenticationRequest(requestUrl: String): Boolean {
        // Matching is by substring, so any URL that contains one of these paths counts.
        return requestUrl.contains(RequestUrl.MOBILE_NETWORK_LOGIN)
                || requestUrl.contains(RequestUrl.LOGIN)
                || requestUrl.contains(RequestUrl.REMEMBER_ME)
    }
}
