/*
 * Declares the endpoints for recognized faces, people, albums and account settings, each taking
 * its URL and headers from the caller. Reads return RxJava Singles, and two of them also exist as
 * suspend variants. Writes return Completables, which complete on a 2xx response without reading
 * the body and error otherwise. Paged calls send page number and size as query parameters, and
 * most bulk album operations send a list of ids in the body through the configured converter.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.AccountSettingEntity;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.PeopleItemEntity;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.network.RecognitionPagingEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;

/**
 * Face recognition, album and account-setting calls. Methods returning Completable have a
 * non-Rx return type, so the Retrofit instance needs a call adapter that can produce it.
 */
public interface FacesApi {
    @NotNull
    @GET
    Single<List<AlbumEntity>> getRelatedAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Suspend twin of getFacesThumbnails with the same URL, headers and result type, for callers
     * running in coroutines.
     */
    @GET
    Object getFacesThumbnailsAsync(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super List<String>> continuation);

    @NotNull
    @GET
    Single<List<String>> getFacesThumbnails(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    /**
     * fileUuid is appended as a query parameter on top of any query the URL already carries.
     */
    @NotNull
    @GET
    Single<List<PeopleItemEntity>> getPeopleByPhotoUuid(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("fileUuid") @NotNull String fileUuid);

    /**
     * pageNumber and pageSize are primitives, so both are always sent; a first page of zero goes
     * out as pageNumber=0.
     */
    @NotNull
    @GET
    Single<RecognitionPagingEntity> getFaces(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    /**
     * Adds an optional status filter to the paged request; passing null omits the status
     * parameter, while the page values are always present.
     */
    @NotNull
    @GET
    Single<RecognitionPagingEntity> getAlbumsByStatus(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("status") @Nullable String status);

    @GET
    Object getAccountSettingsAsync(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super AccountSettingEntity> continuation);

    @NotNull
    @GET
    Single<AccountSettingEntity> getAccountSettings(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Posts the whole settings object; the Completable reports only success or failure, so the
     * stored values are seen only through getAccountSettings.
     */
    @NotNull
    @POST
    Completable setAccountSettings(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull AccountSettingEntity body);

    /**
     * Takes a prebuilt OkHttp RequestBody, which Retrofit sends unchanged without the converter,
     * so the caller sets its content type.
     */
    @NotNull
    @POST
    Completable setPersonLabel(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull RequestBody body);

    @NotNull
    @GET
    Single<List<RecognitionEntity>> searchPersonLabels(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @PATCH
    Completable mergeFaces(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull RequestBody body);

    /**
     * The body maps numeric ids to visibility flags, for example id 7 to true and id 9 to false,
     * and is sent through the converter with PUT.
     */
    @NotNull
    @PUT
    Completable saveFacesVisibility(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull Map<Long, Boolean> body);

    @NotNull
    @POST
    Completable removePhotosFromPerson(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<Long> body);

    /**
     * Combines paging, sorting and person filtering in query parameters; page, size and
     * personInfoId are primitives and always sent, while a null status or count is left out of the
     * URL.
     */
    @NotNull
    @GET
    Single<List<AlbumEntity>> getAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("contentType") @NotNull String contentType,
            @Query("sortBy") @NotNull String sortBy,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("page") int page,
            @Query("size") int size,
            @Query("personInfoId") long personInfoId,
            @Query("status") @Nullable String status,
            @Query("count") @Nullable Boolean count);

    @NotNull
    @HTTP(method = "DELETE", hasBody = true)
    Completable trashAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<Long> body);

    @NotNull
    @HTTP(method = "DELETE", hasBody = true)
    Completable trashPersonAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<Long> body);

    @NotNull
    @POST
    Completable restoreAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<Long> body);

    @NotNull
    @HTTP(method = "DELETE", hasBody = true)
    Completable deleteAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<Long> body);

    /**
     * Sends a list of strings, unlike the numeric id lists of the neighbouring album calls,
     * including unhideAlbums below.
     */
    @NotNull
    @HTTP(method = "DELETE", hasBody = true)
    Completable hideAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<String> body);

    @NotNull
    @POST
    Completable unhideAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<Long> body);

}
