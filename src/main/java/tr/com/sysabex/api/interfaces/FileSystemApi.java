/*
 * Declares the Retrofit endpoints for file and folder operations. Each endpoint takes its full
 * request URL through @Url, so the caller picks the endpoint on every call and passes headers as a
 * map. Queries return an RxJava Single that emits one decoded body or an error. Mutations return a
 * Completable, which only signals success or failure. Items are addressed by lists of UUID strings
 * sent as the request body. Paged listings take page, size, sortBy and sortOrder as query
 * parameters. No call here depends on another's result, so callers decide the order.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.mapper.converter.FileDescriptionEntity;
import tr.com.sysabex.data.mapper.converter.FileNameEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FilesGroupCollectionEntity;
import tr.com.sysabex.data.network.FolderCollectionEntity;
import tr.com.sysabex.data.network.RecentlyActivitiesEntity;
import tr.com.sysabex.data.network.SharedFileInfoEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Completable;

public interface FileSystemApi {

    /**
     * Wrapping the body in Response keeps the status code and headers. With the RxJava adapter, a
     * non-2xx reply is emitted as a value, not an error. The caller must therefore check
     * isSuccessful before reading the body, which may be null.
     */
    @GET
    @NotNull
    Single<Response<FileInfoEntity>> getFileDetails(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * The boolean trashed is sent as the text true or false. The reply is decoded as a plain list
     * of strings by the configured converter.
     */
    @POST
    @NotNull
    Single<List<String>> checkFilesExistByUuid(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids, @Query("trashed") boolean trashed);

    /**
     * Overload of the single-item GET lookup that fetches many items at once by POSTing their
     * UUIDs. Unlike the Response-wrapped form, an HTTP error here reaches the caller as an error
     * on the Single.
     */
    @POST
    @NotNull
    Single<List<FileInfoEntity>> getFileDetails(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids);

    @GET
    @NotNull
    Single<List<RecentlyActivitiesEntity>> getRecentlyActivities(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("page") int page, @Query("size") int size, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder);

    @PUT
    @NotNull
    Completable renameDescription(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<FileDescriptionEntity> descriptions);

    @POST
    @NotNull
    Completable copyFiles(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("targetFolderUuid") @NotNull String targetFolderUuid, @Body @NotNull List<String> uuids);

    @DELETE
    @NotNull
    Completable emptyTrashBin(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Two overloads share this query set, and the second adds documentType. Callers that need no
     * document type filter use this one.
     */
    @GET
    @NotNull
    Single<FolderCollectionEntity> getListFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("parentFolderUuid") @NotNull String parentFolderUuid, @Query("folderOnly") boolean folderOnly, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size);

    @GET
    @NotNull
    Single<FolderCollectionEntity> getListFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("parentFolderUuid") @NotNull String parentFolderUuid, @Query("folderOnly") boolean folderOnly, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size, @Query("documentType") @NotNull String documentType);

    /**
     * Takes no header map, so only headers that the Retrofit client itself adds are sent with this
     * request.
     */
    @GET
    @NotNull
            Single<List<SharedFileInfoEntity>>  getListFolderDynamicLink(@Url @NotNull String url, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size);

    @GET
    @NotNull
    Single<FolderCollectionEntity> getListHiddenPhotoAndVideo(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size, @Query("category") @NotNull String category);

    @POST
    @NotNull
    Completable renameFileOrFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull FileNameEntity fileName);

    @POST
    @NotNull
    Completable restoreFileOrFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids);

    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    Completable deleteFileOrFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids);

    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    Completable hideFiles(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids);

    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    Completable trashFiles(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids);

    @POST
    @NotNull
    Completable moveToFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("targetFolderUuid") @NotNull String targetFolderUuid, @Body @NotNull List<String> uuids);

    @POST
    @NotNull
    Completable unhideFiles(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids);

    @POST
    @NotNull
    Single<FileInfoEntity> createFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("parentFolderUuid") @NotNull String parentFolderUuid);

    /**
     * albumUuid is marked nullable. Retrofit leaves out a query parameter whose value is null, so
     * passing null sends no albumUuid at all.
     */
    @GET
    @NotNull
    Single<FilesGroupCollectionEntity> getListFilesRange(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("albumUuid") @Nullable String albumUuid);

}
