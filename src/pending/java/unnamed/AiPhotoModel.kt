/*
 * Wraps AiPhotoApi calls, pairing each one with its endpoint URL and the current headers. The
 * Single-returning calls subscribe and observe on the schedulers passed to the constructor.
 * sendAiPhoto suspends instead and returns only the url value of the response.
 */
package unnamed

import tr.com.sysabex.api.interfaces.AiPhotoApi
import io.reactivex.Single
import tr.com.sysabex.data.network.AiPhotoBodyEntity
import tr.com.sysabex.data.network.AiPhotoQuotaEntity
import tr.com.sysabex.data.network.forYou.forYouGenerated.Album
import io.reactivex.Scheduler

class AiPhotoModel(
    aiPhotoApi: AiPhotoApi,
    headerHelper: HeaderHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler
) {
    private final val api: AiPhotoApi
    private final val headerHelper: HeaderHelper
    private final val subscribeOn: Scheduler
    private final val observeOn: Scheduler

    /**
     * Headers are read when this method is called, not when the Single is subscribed.
     */
    fun getForYouAlbum():
            Single<Album> {
        return api.getForYouPhotos(
            ApiEndpoints.getAiPhotosGeneratedUrl(), headerHelper.getHeaders()
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn);
    }

    /**
     * This is a getter, so every read builds a new Single with freshly read headers.
     */
    val aiPhotoQuota: Single<AiPhotoQuotaEntity>
        get() {
            return api.getAiPhotoQuota(
                ApiEndpoints.getAiPhotoQuotaUrl(), headerHelper.getHeaders()
            )
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
        }

    suspend fun sendAiPhoto(prompt: String): String? {
        return api.sendAiPhoto(
            ApiEndpoints.getAiPhotoUrl(),
            headerHelper.getHeaders(),
            AiPhotoBodyEntity(prompt)
        ).urlValue;
    }

    init {
        this.api = aiPhotoApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }
}
