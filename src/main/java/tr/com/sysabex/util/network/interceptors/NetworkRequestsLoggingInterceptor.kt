package tr.com.sysabex.util.network.interceptors

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands one line per request and one per answer (or failure) to the logger: method, URL, status
 * and time taken. Headers and bodies are not logged, so no token is written.
 */
class NetworkRequestsLoggingInterceptor(private val logger: Logger) : Interceptor {

    interface Logger {
        fun log(message: String)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logger.log("--> ${request.method} ${request.url}")
        // The time is measured until proceed returns, so reading the body is not included.
        val start = System.nanoTime()
        // Only IOException is logged here; it is rethrown unchanged so the caller still sees the
        // failure.
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            logger.log("<-- HTTP FAILED ${request.method} ${request.url}: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        logger.log("<-- ${response.code} ${request.method} ${request.url} (${tookMs}ms)")
        return response
    }
}
