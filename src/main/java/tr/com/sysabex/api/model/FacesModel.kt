/*
 * Wraps the FacesApi calls for face and person recognition. Each method builds its endpoint from
 * RequestUrl, adds the token header from HeaderHelper and returns the API's Rx or suspend result.
 * Most Rx methods subscribe on the injected subscribeOn scheduler and deliver on observeOn. Some
 * reshape the response: they unwrap a list or a flag, or turn a Completable into a Single that
 * echoes the given ids. As RecognitionModelInterface, it also serves paging and bulk status
 * changes of person albums.
 */
package tr.com.sysabex.api.model

import androidx.annotation.IntRange
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.FacesApi
import tr.com.sysabex.data.network.AccountSettingEntity
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.network.PeopleItemEntity
import tr.com.sysabex.data.network.RecognitionEntity
import tr.com.sysabex.data.network.RecognitionPagingEntity
import tr.com.sysabex.ui.main.recognition.RecognitionModelInterface
import tr.com.sysabex.util.network.RequestUrl

class FacesModel(
    private val facesApi: FacesApi,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : RecognitionModelInterface {

    fun getListFaces(@IntRange(from = 0) pageNumber: Int, pageSize: Int): Single<List<RecognitionEntity>> =
        facesApi.getFaces(RequestUrl.FACES_LIST, headerHelper.headerWithToken, pageNumber, pageSize)
            .map { it.entities }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Unlike most methods here, no observeOn is applied. Where results are delivered is left to
     * the caller.
     */
    fun getFacesThumbnails(): Single<List<String>> =
        facesApi.getFacesThumbnails(RequestUrl.FACES_THUMBNAILS, headerHelper.headerWithToken)
            .subscribeOn(subscribeOn)

    /**
     * This suspend variant does no scheduler switching. The caller's coroutine context decides the
     * thread.
     */
    suspend fun getFacesThumbnailsAsync(): List<String> =
        facesApi.getFacesThumbnailsAsync(RequestUrl.FACES_THUMBNAILS, headerHelper.headerWithToken)

    /**
     * This fetches the whole account settings entity and keeps only the
     * faceImageRecognitionAllowed flag. getAccountSettings reads the same URL but returns the full
     * entity.
     */
    fun isFaceImageRecognitionEnable(): Single<Boolean> =
        facesApi.getAccountSettings(RequestUrl.ACCOUNT_SETTINGS, headerHelper.headerWithToken)
            .map { it.faceImageRecognitionAllowed }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    suspend fun isFaceImageRecognitionEnableAsync(): Boolean =
        facesApi.getAccountSettingsAsync(RequestUrl.ACCOUNT_SETTINGS, headerHelper.headerWithToken)
            .faceImageRecognitionAllowed


    fun getAccountSettings(): Single<AccountSettingEntity> =
        facesApi.getAccountSettings(RequestUrl.ACCOUNT_SETTINGS, headerHelper.headerWithToken)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * The whole entity is written to the same ACCOUNT_SETTINGS URL that getAccountSettings reads
     * from.
     */
    fun setAccountSettings(settingEntity:AccountSettingEntity): Completable =
        facesApi.setAccountSettings(RequestUrl.ACCOUNT_SETTINGS, headerHelper.headerWithToken,settingEntity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * The map of ids to visibility flags is sent as given, so one call can change many faces at
     * once.
     */
    fun saveFacesVisibility(visibilityMap: Map<Long, Boolean>): Completable =
        facesApi.saveFacesVisibility(
            RequestUrl.FACES_VISIBILITY,
            headerHelper.headerWithToken,
            visibilityMap
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Only id and entityStatus come from the caller. The path string, sort field, sort order, the
     * numbers 0 and 1, and the trailing null are fixed for every call.
     */
    fun getAlbums(id: Long, entityStatus: String?): Single<List<AlbumEntity>> {
        return facesApi.getAlbums(
            RequestUrl.LIST_ALBUM,
            headerHelper.headerWithToken,
            "album/person",
            "createdDate",
            "DESC",
            0,
            1,
            id,
            entityStatus,
            null
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun removePhotosFromPerson(
        personId: Long,
        items: List<Long>
    ): Completable {
        // personId is appended straight to the FACES_REMOVE path, and the photo ids travel in the
        // body.
        return facesApi.removePhotosFromPerson(
            RequestUrl.FACES_REMOVE + personId,
            headerHelper.headerWithToken,
            items
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun getRelatedAlbums(id: Long): Single<List<AlbumEntity>> {
        return facesApi.getRelatedAlbums(
            RequestUrl.RELATED_ALBUMS + id,
            headerHelper.headerWithToken
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * searchText is concatenated into the URL as is, with no encoding done in this method.
     */
    fun searchPersonLabels(searchText: String): Single<List<RecognitionEntity>> {
        return facesApi.searchPersonLabels(RequestUrl.PERSON_LABEL + searchText, headerHelper.headerWithToken)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun setPersonLabel(id: Long, label: String): Completable {
        // The label is sent as a plain-text body, not as JSON.
        val labelBody = label.toRequestBody("text/plain".toMediaTypeOrNull())
        return facesApi.setPersonLabel(RequestUrl.PERSON_LABEL + id, headerHelper.headerWithToken, labelBody)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun mergeFaces(currentId: Long, targetId: Long): Completable {
        // The target id is sent as a bare number with a JSON media type. For example, 42 becomes
        // the body "42".
        val targetBody = targetId.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // Completion reaches subscribers 2000 ms after the server call completes. An error is not
        // delayed by this operator, since delay is called without delayError.
        return facesApi.mergeFaces(RequestUrl.PERSON + currentId, headerHelper.headerWithToken, targetBody)
            .delay(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    override fun getAllAlbumsByStatus(
        nextPage: Int,
        pageSize: Int,
        status: String?
    ): Single<RecognitionPagingEntity> {
        return facesApi.getAlbumsByStatus(
            RequestUrl.PERSONAL_ALBUMS,
            headerHelper.headerWithToken,
            nextPage, pageSize, status
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * On success the Completable becomes a Single of the same listId the caller passed in, so the
     * caller learns which ids were affected. restoreAlbums, trashAlbums and deleteAlbums work the
     * same way with their own URLs.
     */
    override fun unhideAlbums(listId: List<Long>): Single<List<Long>> =
        facesApi.unhideAlbums(RequestUrl.UNHIDE_PERSON, headerHelper.headerWithToken, listId)
            .toSingle { listId }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    override fun restoreAlbums(listId: List<Long>): Single<List<Long>> =
        facesApi.restoreAlbums(RequestUrl.RESTORE_PERSON, headerHelper.headerWithToken, listId)
            .toSingle { listId }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    override fun trashAlbums(listId: List<Long>): Single<List<Long>> =
        facesApi.trashAlbums(RequestUrl.TRASH_PERSON, headerHelper.headerWithToken, listId)
            .toSingle{ listId }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    override fun deleteAlbums(listId: List<Long>): Single<List<Long>> =
        facesApi.deleteAlbums(RequestUrl.DELETE_PERSON, headerHelper.headerWithToken, listId)
            .toSingle { listId }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * The uuid is passed as a separate argument to the API, not appended to the URL.
     */
    fun getPeopleByPhotoUuid(uuid: String): Single<List<PeopleItemEntity>> =
        facesApi.getPeopleByPhotoUuid(RequestUrl.PEOPLE_BY_UUID_PHOTO, headerHelper.headerWithToken, uuid)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
}
