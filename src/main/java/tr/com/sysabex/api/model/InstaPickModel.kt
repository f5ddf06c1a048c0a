/*
 * Wraps InstaPickApi calls in RxJava streams for InstaPick analyses, thumbnails, the account-level
 * allow flag and campaign data. Each method passes a RequestUrl constant and
 * headerHelper.headerWithToken to the api and, for wrapped responses, takes the inner value out.
 * Most methods then subscribe on the injected subscribeOn scheduler and deliver on observeOn. The
 * two campaign methods apply no scheduler, and one of them is a coroutine. The class keeps no
 * state beyond its four constructor collaborators, so calls need no particular order.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.InstaPickApi
import tr.com.sysabex.data.network.InstaPickAllowedEntity
import tr.com.sysabex.data.network.InstaPickAnalyzeDetailsEntity
import tr.com.sysabex.data.network.InstaPickCountEntity
import tr.com.sysabex.data.network.PhotoPickCampaignEntity
import tr.com.sysabex.util.network.RequestUrl

@Suppress("unused")
class InstaPickModel (private val instaPickApi: InstaPickApi,
                      private val headerHelper: HeaderHelper,
                      private val subscribeOn: Scheduler,
                      private val observeOn: Scheduler) {

    /**
     * The `!!` turns a response with a null value into a NullPointerException, which the Single
     * delivers as an error rather than as an empty list.
     */
    fun startAnalyze(ids: MutableList<String>): Single<MutableList<InstaPickAnalyzeDetailsEntity>> {
        return instaPickApi.startAnalyze(RequestUrl.INSTAPICK_START_ANALYZE, headerHelper.headerWithToken, ids)
            .map { it.value!!}
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun getAnalyzeHistory(page: Int, size: Int): Single<MutableList<InstaPickAnalyzeDetailsEntity>> {
        return instaPickApi.getAnalyzeHistory(RequestUrl.INSTAPICK_HISTORY, headerHelper.headerWithToken, page, size)
            .map { it.value!! }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The uuid goes in as a raw text/plain request body, not as JSON or a query parameter.
     */
    fun getAnalyzeDetails(uuid: String): Single<MutableList<InstaPickAnalyzeDetailsEntity>> {
        val requestBody = uuid.toRequestBody("text/plain".toMediaTypeOrNull())
        return instaPickApi.getAnalyzeDetails(RequestUrl.INSTAPICK_DETAILS, headerHelper.headerWithToken, requestBody)
            .map { it.value!! }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun deleteAnalyze(ids: MutableList<String>): Completable {
        return instaPickApi.deleteAnalyze(RequestUrl.INSTAPICK_DELETE, headerHelper.headerWithToken, ids)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The api result is returned as it is, with no value unwrapping.
     */
    fun getThumbnails(): Single<List<String>> {
        return instaPickApi.getThumbnails(RequestUrl.INSTAPICK_THUMBNAILS, headerHelper.headerWithToken)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun getAnalysesCount(): Single<InstaPickCountEntity> {
        return instaPickApi.getAnalysisCount(RequestUrl.INSTAPICK_ANALYSES_COUNT, headerHelper.headerWithToken)
            .map { it.value!!}
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * This reads the same ACCOUNT_SETTINGS endpoint that setInstaPickAllowed writes to.
     */
    fun isInstaPickAllowed(): Single<Boolean> =
        instaPickApi.getInstaPickAllowedState(RequestUrl.ACCOUNT_SETTINGS, headerHelper.headerWithToken)
            .map { it.instapickAllowed }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    fun setInstaPickAllowed(isAllowed: Boolean): Completable {
        // The entity sent carries only the allow flag, which is set from isAllowed.
        val model = InstaPickAllowedEntity()
        model.instapickAllowed = isAllowed
        return instaPickApi.setInstaPickAllowed(RequestUrl.ACCOUNT_SETTINGS, headerHelper.headerWithToken, model)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * A null value completes as an empty Maybe instead of failing. Neither scheduler is applied,
     * so threading is left to the caller.
     */
    fun getCampaignInfo(): Maybe<PhotoPickCampaignEntity> =
        instaPickApi.campaignInfo(RequestUrl.PHOTO_PICK_CAMPAIGN, headerHelper.headerWithToken).flatMapMaybe {
            if(it.value != null){
                Maybe.just(it.value)
            }else{
                Maybe.empty()
            }
        }

    /**
     * Returns null when the response has no value. The caller's coroutine context decides the
     * thread.
     */
    suspend fun getCampaignInfoAsync(): PhotoPickCampaignEntity? =
        instaPickApi.campaignInfoAsync(RequestUrl.PHOTO_PICK_CAMPAIGN, headerHelper.headerWithToken).value

}
