/*
 * Declares Retrofit calls for sharing files: private shares with roles, public links, shared
 * folders and uploads, access details, and leaving or ending a share. Each call takes its full
 * address in url plus a header map. Most return RxJava types, while privateShareFiles,
 * getFileDetailsV2Async and getSuggestedPeoplePrivateShare are suspend calls that return the
 * parsed body or throw on a non-2xx status. Calls that only change state return a Completable or
 * Unit, and reads return parsed entities.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.mapper.converter.DownloadSharedFileEntity;
import tr.com.sysabex.data.network.CreateSharedFolderEntity;
import tr.com.sysabex.data.network.CreateSharedUploadUrlEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.PrivateShareContactEntity;
import tr.com.sysabex.data.network.PrivateShareFilesEntity;
import tr.com.sysabex.data.network.PrivateShareItemEntity;
import tr.com.sysabex.data.network.ShareFilesEntity;
import tr.com.sysabex.data.network.SharedFileAccessEntity;
import tr.com.sysabex.data.network.SharedFileInfoEntity;
import tr.com.sysabex.data.network.SharedFolderCollectionEntity;
import tr.com.sysabex.data.network.SharedUrlEntity;
import tr.com.sysabex.data.network.UpdateRoleEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;
import kotlin.Unit;

public interface ShareApi {
    /**
     * Suspends until the post completes and yields Unit, since only success matters; a failure
     * surfaces as a thrown exception.
     */
    @POST
    Object privateShareFiles(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body PrivateShareFilesEntity data, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    @POST
    Single<SharedUrlEntity> getDownloadUrl(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body List<DownloadSharedFileEntity> fileUuids);

    /**
     * The reply stays a raw ResponseBody, so the caller parses whatever the server sends.
     */
    @NotNull
    @POST
    Single<ResponseBody> shareViaPublicLink(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body ShareFilesEntity data);

    @NotNull
    @POST
    Single<SharedUrlEntity> createUploadUrl(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body CreateSharedUploadUrlEntity entity);

    @NotNull
    @POST
    Single<FileInfoEntity> createFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body CreateSharedFolderEntity entity);

    /**
     * parentFolderUuid is always sent, the folderOnly flag takes its value from showMainPage, and
     * documentType is left out of the query when docType is null.
     */
    @NotNull
    @GET
    Single<SharedFolderCollectionEntity> getSharedListFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Query("parentFolderUuid") String uuid, @Query("folderOnly") boolean showMainPage, @NotNull @Query("sortBy") String sortBy, @NotNull @Query("sortOrder") String sortOrder, @Query("page") int page, @Query("size") int size, @Nullable @Query("documentType") String docType);

    /**
     * getFileDetailsV2 and getFileDetailsV2Async take the same inputs and parse the same entity,
     * so the caller picks one by whether it uses RxJava or coroutines.
     */
    @NotNull
    @GET
    Single<SharedFileInfoEntity> getFileDetailsV2(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @GET
    Object getFileDetailsV2Async(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super SharedFileInfoEntity> $completion);

    /**
     * subjectId and subjectType identify the shared item as query parameters, the same way
     * getFileAccessInfo does.
     */
    @NotNull
    @DELETE
    Completable leaveSharing(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Query("subjectId") String subjectId, @NotNull @Query("subjectType") String subjectType);

    @NotNull
    @POST
    Completable sosyopixHistory(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body List<String> uuids);

    @NotNull
    @GET
    Single<List<SharedFileAccessEntity>> getFileAccessInfo(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Query("subjectId") String subjectId, @NotNull @Query("subjectType") String subjectType);

    @NotNull
    @DELETE
    Completable endSharing(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * There are two overloads: this one omits documentType, and the next one sends it as a
     * required query parameter, so the caller chooses by whether a filter applies.
     */
    @NotNull
    @GET
    Single<List<SharedFileInfoEntity>> getSharedFiles(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("page") int page, @Query("size") int size, @NotNull @Query("sortBy") String sortBy, @NotNull @Query("sortOrder") String sortOrder);

    @NotNull
    @GET
    Single<List<SharedFileInfoEntity>> getSharedFiles(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("page") int page, @Query("size") int size, @NotNull @Query("sortBy") String sortBy, @NotNull @Query("sortOrder") String sortOrder, @NotNull @Query("documentType") String docType);

    @GET
    Object getSuggestedPeoplePrivateShare(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super List<PrivateShareContactEntity>> $completion);

    /**
     * Sends a PUT with the role entity as its body, whereas deleteRole is a bodyless DELETE, so
     * its address or headers must identify what is removed.
     */
    @NotNull
    @PUT
    Completable updateRole(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body UpdateRoleEntity entity);

    /**
     * Sends the items as a list body on a POST rather than on a DELETE.
     */
    @NotNull
    @POST
    Completable trashSharedItems(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body List<PrivateShareItemEntity> privateShareItem);

    @NotNull
    @DELETE
    Completable deleteRole(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);
}
