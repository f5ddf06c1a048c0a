/*
 * Fetches the base URL for binary files as a plain String, letting RetryWithDelay(5, 2000) decide
 * whether a failed request is resubscribed before the error reaches the caller.
 */
package tr.com.sysabex.api.model

import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.BinaryFileApi
import tr.com.sysabex.util.network.RequestUrl
import tr.com.sysabex.util.rx.RetryWithDelay

class BinaryFileModel(private val binaryFileApi: BinaryFileApi,
                      private val headerHelper: HeaderHelper,
                      private val subscribeOn: Scheduler,
                      private val observeOn: Scheduler) {

    fun getBaseUrl(): Single<String> {
        // The Single is turned into an Observable so retryWhen can resubscribe it, and
        // firstOrError turns it back into a Single. The token header is read once here, so every
        // retry resends the same header.
        return binaryFileApi.baseUrl(RequestUrl.BINARY_FILE_BASE_URL, headerHelper.headerWithToken)
                .toObservable().retryWhen(RetryWithDelay(5, 2000)).firstOrError()
                .map { it.value }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }
}
