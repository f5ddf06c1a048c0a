// Stand-in for Chucker (in-app HTTP inspector; not served by the registry). Its notification and
// inspector screens are not rebuilt: the collector keeps the errors it is given for the retention
// period, and the interceptor passes each call on, writing it to logcat with the named headers redacted.
package com.chuckerteam.chucker.api

import android.content.Context
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class RetentionManager {
    enum class Period(val millis: Long) {
        ONE_HOUR(60 * 60 * 1000L),
        ONE_DAY(24 * 60 * 60 * 1000L),
        ONE_WEEK(7 * 24 * 60 * 60 * 1000L),
        FOREVER(Long.MAX_VALUE)
    }
}

class ChuckerCollector @JvmOverloads constructor(
    context: Context,
    showNotification: Boolean = true,
    private val retentionPeriod: RetentionManager.Period = RetentionManager.Period.ONE_WEEK
) {
    private class Recorded(val time: Long, val tag: String, val throwable: Throwable)

    private val errors = ArrayList<Recorded>()

    fun onError(tag: String, throwable: Throwable) {
        val now = System.currentTimeMillis()
        synchronized(errors) {
            errors.removeAll { now - it.time > retentionPeriod.millis }
            errors.add(Recorded(now, tag, throwable))
        }
        Log.w("Chucker", tag, throwable)
    }
}

class ChuckerInterceptor @JvmOverloads constructor(
    context: Context,
    private val maxContentLength: Long = 250000L,
    private val headersToRedact: Set<String> = emptySet()
) : Interceptor {
    /**
     * maxContentLength is ignored and no body is read or stored, unlike Chucker, which keeps
     * bodies up to that length.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers.joinToString { (name, value) ->
            if (headersToRedact.any { it.equals(name, ignoreCase = true) }) "$name: **" else "$name: $value"
        }
        val response = chain.proceed(request)
        Log.d("Chucker", "${request.method} ${request.url} [$headers] -> ${response.code}")
        return response
    }
}
