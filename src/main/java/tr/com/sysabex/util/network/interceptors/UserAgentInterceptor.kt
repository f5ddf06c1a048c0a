package tr.com.sysabex.util.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that sends the app's User-Agent on every request, replacing OkHttp's own.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already set, where addHeader would send a second one.
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
