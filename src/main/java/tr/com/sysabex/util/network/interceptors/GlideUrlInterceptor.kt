/*
 * Removes the temp_url_sig and temp_url_expires query parameters from each request URL. If the
 * URL's is_private_share parameter is exactly "true", the request is sent unchanged instead.
 */
package tr.com.sysabex.util.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class GlideUrlInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only the first is_private_share value is checked, and case matters: "TRUE" still has its
        // parameters stripped.
        if (chain.request().url.queryParameter("is_private_share") == true.toString()) {
            return chain.proceed(chain.request())
        }

        val url = chain.request().url.newBuilder()
            .removeAllQueryParameters("temp_url_sig")
            .removeAllQueryParameters("temp_url_expires")
            .build()

        val request = chain.request().newBuilder().url(url).build()
        return chain.proceed(request)
    }
}
