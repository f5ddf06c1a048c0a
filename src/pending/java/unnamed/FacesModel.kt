/*
 * Wraps FacesApi calls for people and face data, each using a URL from ApiEndpoints.instance and
 * the current headerHelper.authHeaders. Calls returning Single or Completable subscribe on the
 * injected subscribeOn scheduler and, in all but getFacesThumbnails, deliver on observeOn. The
 * suspend variants call the API directly in the caller's coroutine. Per-person calls append the
 * numeric id to a base URL, and the class keeps no state beyond its injected collaborators.
 */
package unnamed

import androidx.annotation.IntRange
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import tr.com.sysabex.api.interfaces.FacesApi
import tr.com.sysabex.data.network.AccountSettingEntity
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.network.PeopleItemEntity
import tr.com.sysabex.data.network.RecognitionEntity
import tr.com.sysabex.data.network.RecognitionPagingEntity
import java.util.concurrent.TimeUnit

class FacesModel constructor(
    private val facesApi: FacesApi,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
) : RecognitionService {

    /**
     * Fetches the whole settings entity and returns only its faceImageRecognitionAllowed flag;
     * unlike isFaceImageRecognitionEnable, no schedulers are applied here.
     */
    suspend fun isFaceImageRecognitionEnableAsync(): Boolean {
        return facesApi.getAccountSettingsAsync(ApiEndpoints.instance.accountSettingUrl, headerHelper.authHeaders)
            .faceImageRecognitionAllowed
    }

    /**
     * Sends merge_person_id as its decimal text, labelled application/json, so 42 becomes the body
     * 42, to personUrl plus person_id. If the request has not completed within 2000 ms the
     * Completable fails with a timeout error; no other call here has a timeout.
     */
    fun mergeFaces(person_id: Long, merge_person_id: Long): Completable {
        return facesApi.mergeFaces(
            ApiEndpoints.instance.personUrl + person_id,
            headerHelper.authHeaders,
            merge_person_id.toString().toRequestBody("application/json".toMediaTypeOrNull())
        )
            .timeout(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The items list is sent as the request body, for the person whose id is appended to
     * personPhotoDeleteUrl.
     */
    fun removePhotosFromPerson(person_id: Long, items: List<Long>): Completable {
        return facesApi.removePhotosFromPerson(
            ApiEndpoints.instance.personPhotoDeleteUrl + person_id,
            headerHelper.authHeaders,
            items
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Each entry pairs an id with the visibility to save, and the whole map goes out in one
     * request.
     */
    fun saveFacesVisibility(visibilityMap: Map<Long, Boolean>): Completable {
        return facesApi.saveFacesVisibility(
            ApiEndpoints.instance.personVisibilityUrl,
            headerHelper.authHeaders,
            visibilityMap
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * searchText is appended to personLabelUrl, so "ann" queries personLabelUrl + "ann".
     */
    fun searchPersonLabels(searchText: String): Single<List<RecognitionEntity>> {
        return facesApi.searchPersonLabels(ApiEndpoints.instance.personLabelUrl + searchText, headerHelper.authHeaders)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun setAccountSettings(settingEntity: AccountSettingEntity): Completable {
        return facesApi.setAccountSettings(
            ApiEndpoints.instance.accountSettingUrl, headerHelper.authHeaders, settingEntity
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Shares personLabelUrl with searchPersonLabels but appends the person id and sends the label
     * as a text/plain body.
     */
    fun setPersonLabel(person_id: Long, label: String): Completable {
        return facesApi.setPersonLabel(
            ApiEndpoints.instance.personLabelUrl + person_id,
            headerHelper.authHeaders,
            label.toRequestBody("text/plain".toMediaTypeOrNull())
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Paging call for RecognitionService; page, pageSize and the optional type are passed straight
     * to the API, a null type included.
     */
    override fun searchRecognitions(
        page: Int,
        pageSize: Int,
        type: String?,
    ): Single<RecognitionPagingEntity> {
        return facesApi.getAlbumsByStatus(ApiEndpoints.instance.personPageIdUrl, headerHelper.authHeaders, page, pageSize, type)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun getAccountSettings(): Single<AccountSettingEntity> {
        return facesApi.getAccountSettings(ApiEndpoints.instance.accountSettingUrl, headerHelper.authHeaders)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Same settings request as the suspend version, mapped to the flag before the schedulers are
     * applied.
     */
    fun isFaceImageRecognitionEnable(): Single<Boolean> {
        return facesApi.getAccountSettings(ApiEndpoints.instance.accountSettingUrl, headerHelper.authHeaders)
            .map { it.faceImageRecognitionAllowed }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    // The following four emit the given ids once the request completes.
    override fun findByIds(
        listId: List<Long>,
    ): Single<List<Long>> {
        // Posts the ids to personRecoverRef via restoreAlbums; toSingle turns completion into an
        // emission of the same list, and a failed request fails the Single instead.
        return facesApi.restoreAlbums(ApiEndpoints.instance.personRecoverRef, headerHelper.authHeaders, listId)
            .toSingle { listId }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    override fun findByTags(
        listId: List<Long>,
    ): Single<List<Long>> {
        // Same pattern, using trashAlbums on personTrashUrl.
        return facesApi.trashAlbums(ApiEndpoints.instance.personTrashUrl, headerHelper.authHeaders, listId)
            .toSingle { listId }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    override fun findByAlbums(
        listId: List<Long>,
    ): Single<List<Long>> {
        // Uses unhideAlbums on personRecoverUrl, a different endpoint field from the
        // personRecoverRef used by findByIds.
        return facesApi.unhideAlbums(ApiEndpoints.instance.personRecoverUrl, headerHelper.authHeaders, listId)
            .toSingle { listId }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    override fun findByFaces(
        listId: List<Long>,
    ): Single<List<Long>> {
        // Same pattern, using deleteAlbums on personDeleteUrl.
        return facesApi.deleteAlbums(ApiEndpoints.instance.personDeleteUrl, headerHelper.authHeaders, listId)
            .toSingle { listId }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun getRelatedAlbums(albumId: Long): Single<List<AlbumEntity>> {
        return facesApi.getRelatedAlbums(ApiEndpoints.instance.personRelatedAlbumsUrl + albumId, headerHelper.authHeaders)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The uuid is passed as its own argument rather than appended to the URL.
     */
    fun getPeopleByPhotoUuid(uuid: String): Single<List<PeopleItemEntity>> {
        return facesApi.getPeopleByPhotoUuid(
            ApiEndpoints.instance.instapickAnalyzeHistoryUrl,
            headerHelper.authHeaders,
            uuid
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    suspend fun getFacesThumbnailsAsync(): List<String> {
        return facesApi.getFacesThumbnailsAsync(ApiEndpoints.instance.personThumbnailsUrl, headerHelper.authHeaders)
    }

    /**
     * Only subscribeOn is applied, so subscribers that need observeOn's thread must switch to it
     * themselves.
     */
    fun getFacesThumbnails(): Single<List<String>> {
        return facesApi.getFacesThumbnails(ApiEndpoints.instance.personThumbnailsUrl, headerHelper.authHeaders)
            .subscribeOn(subscribeOn)
    }

    /**
     * page is annotated as non-negative; the paging response is reduced to its entitiesValue list.
     */
    fun getFaces(
        @IntRange(from = 0) page: Int,
        pageSize: Int,
    ): Single<List<RecognitionEntity>> {
        return facesApi.getFaces(ApiEndpoints.instance.personPageUrl, headerHelper.authHeaders, page, pageSize)
            .map { it.entitiesValue }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Only personId and the optional text vary between calls; every other argument is a fixed
     * value, and text defaults to null.
     */
    fun getAlbums(
        personId: Long,
        text: String? = null,
    ): Single<List<AlbumEntity>> {
        return facesApi.getAlbums(
            ApiEndpoints.instance.albumUrl,
            headerHelper.authHeaders,
            "album/person", "createdDate",
            "DESC", 0, 1, personId, text, false
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

}
