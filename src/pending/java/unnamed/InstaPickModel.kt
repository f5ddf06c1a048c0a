/*
 * Wraps the InstaPick endpoints in Rx types. Each call takes its URL from ApiEndpoints.instance
 * and its headers from headerHelper, and unwraps the response through a private extract function.
 * All calls except the campaign ones subscribe on `subscribeOn` and deliver on `observeOn`.
 * Headers are read when a method is called, not when the result is subscribed.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody.Companion.toRequestBody
import tr.com.sysabex.api.interfaces.InstaPickApi
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.InstaPickAllowedEntity
import tr.com.sysabex.data.network.InstaPickAnalyzeDetailsEntity
import tr.com.sysabex.data.network.InstaPickCountEntity
import tr.com.sysabex.data.network.PhotoPickCampaignEntity
import io.reactivex.Scheduler
import io.reactivex.Maybe

class InstaPickModel(
    private val instaPickApi: InstaPickApi,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {
    fun fetchThumbnails(): Single<List<String>> =
        instaPickApi.getThumbnails(ApiEndpoints.instance.instapickThumbnailsUrl, headerHelper.headers())
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Reduces the settings response to its instapickAllowed flag.
     */
    fun fetchAllowedState(): Single<Boolean> =
        instaPickApi.getInstaPickAllowedState(ApiEndpoints.instance.accountSettingUrl, headerHelper.headers())
            .map(::extractAllowed)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Sends a fresh InstaPickAllowedEntity with only instapickAllowed set, and completes with no
     * value.
     */
    fun setAllowedState(allowed: Boolean): Completable =
        instaPickApi.setInstaPickAllowed(
            ApiEndpoints.instance.accountSettingUrl,
            headerHelper.headers(),
            InstaPickAllowedEntity().apply { instapickAllowed = allowed }
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * The ids go to the API as given. A response without a value becomes an error through
     * extractIdList.
     */
    fun startAnalyze(ids: List<String>): Single<List<InstaPickAnalyzeDetailsEntity>> =
        instaPickApi.startAnalyze(ApiEndpoints.instance.instapickAnalyzeUrl, headerHelper.headers(), ids)
            .map(::extractIdList)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    fun deleteAnalyze(ids: List<String>): Completable =
        instaPickApi.deleteAnalyze(ApiEndpoints.instance.instapickDeleteUrl, headerHelper.headers(), ids)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    fun fetchAnalysisCount(): Single<InstaPickCountEntity> =
        instaPickApi.getAnalysisCount(ApiEndpoints.instance.instapickCountUrl, headerHelper.headers())
            .map(::extractCount)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * The uuid is sent as a raw text/plain body rather than as a JSON value.
     */
    fun fetchAnalyzeDetails(uuid: String): Single<List<InstaPickAnalyzeDetailsEntity>> =
        instaPickApi.getAnalyzeDetails(
            ApiEndpoints.instance.instapickDetailsUrl,
            headerHelper.headers(),
            uuid.toRequestBody("text/plain".toMediaTypeOrNull())
        )
            .map(::extractDetails)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * page and pageSize are passed through unchanged, without checks.
     */
    fun fetchAnalyzeHistory(page: Int, pageSize: Int): Single<List<InstaPickAnalyzeDetailsEntity>> =
        instaPickApi.getAnalyzeHistory(
            ApiEndpoints.instance.instapickHistoryUrl,
            headerHelper.headers(),
            page,
            pageSize
        )
            .map(::extractHistory)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Unlike the other calls, no schedulers are applied here, so the work runs where the caller
     * subscribes.
     */
    fun fetchCampaignInfo(): Maybe<PhotoPickCampaignEntity> =
        instaPickApi.campaignInfo(ApiEndpoints.instance.instapickThumbnailsUrl2, headerHelper.headers())
            .c0(::extractCampaign)

    /**
     * Suspending variant that returns null when the response carries no value, instead of
     * throwing.
     */
    suspend fun getCampaignInfoAsync(): PhotoPickCampaignEntity? =
        instaPickApi.campaignInfoAsync(ApiEndpoints.instance.instapickThumbnailsUrl2, headerHelper.headers()).value

    private fun extractAllowed(it: InstaPickAllowedEntity): Boolean = it.instapickAllowed

    /**
     * `!!` throws NullPointerException when the response has no value; inside `map`, RxJava
     * delivers that exception as onError. The same holds for the three extractors below.
     */
    private fun extractIdList(it: HttpResponseEntity<List<InstaPickAnalyzeDetailsEntity>>): List<InstaPickAnalyzeDetailsEntity> =
        it.value!!

    private fun extractCount(it: HttpResponseEntity<InstaPickCountEntity>): InstaPickCountEntity =
        it.value!!

    private fun extractDetails(it: HttpResponseEntity<List<InstaPickAnalyzeDetailsEntity>>): List<InstaPickAnalyzeDetailsEntity> =
        it.value!!

    private fun extractHistory(it: HttpResponseEntity<List<InstaPickAnalyzeDetailsEntity>>): List<InstaPickAnalyzeDetailsEntity> =
        it.value!!
    /**
     * Turns a missing value into an empty Maybe rather than an error, so subscribers see
     * completion without an item.
     */
    private fun extractCampaign(it: HttpResponseEntity<PhotoPickCampaignEntity>): RQ2<PhotoPickCampaignEntity> {
        val e = it.value
        return if (e != null) {
            Maybe.just(e)
        } else {
            Maybe.empty()
        }
    }

}
