/*
 * Retrofit service for album and thing calls: paged listings, a thumbnail fetch, and bulk edits
 * that remove, delete, trash, hide, restore or unhide by id. Each call takes its full address
 * through @Url and its headers as a map, so the caller picks the endpoint and headers for each
 * request. Reads return an RxJava Single with a converted body. Bulk edits send the id list as the
 * request body and return a Completable that only signals success or error.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.RecognitionPagingEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Completable;

public interface ThingsApi {

    /**
     * The int and long parameters are always sent, but statusFilter and count are left out of the
     * query string when null, since Retrofit skips null query values. For example, page 0 and size
     * 20 with a null status give ...page=0&size=20 and no status key.
     */
    @GET
    @NotNull
    Single<List<AlbumEntity>> getAlbums(@Url @NotNull String url,
                                          @HeaderMap @NotNull Map<String, String> headers,
                                          @Query("contentType") @NotNull String filterBy,
                                          @Query("sortBy") @NotNull String sortBy,
                                          @Query("sortOrder") @NotNull String sortType,
                                          @Query("page") int pageIndex,
                                          @Query("size") int pageSize,
                                          @Query("objectInfoId") long objectInfoId,
                                          @Query("status") @Nullable String statusFilter,
                                          @Query("count") @Nullable Boolean count);

    /**
     * Paging here uses pageNumber and pageSize, not the page and size names of getAlbums, and a
     * null status is left out of the query.
     */
    @GET
    @NotNull
    Single<RecognitionPagingEntity> getAlbumsByStatus(@Url @NotNull String url,
                                                        @HeaderMap @NotNull Map<String, String> headers,
                                                        @Query("pageNumber") int pageNumber,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("status") @Nullable String status);

    @GET
    @NotNull
    Single<RecognitionPagingEntity> getThings(@Url @NotNull String url,
                                                @HeaderMap @NotNull Map<String, String> headers,
                                                @Query("pageNumber") int pageNumber,
                                                @Query("pageSize") int pageSize);

    /**
     * No query parameters are added; the response body is converted into a list of strings.
     */
    @GET
    @NotNull
    Single<List<String>> getThingsThumbnails(@Url @NotNull String url,
                                               @HeaderMap @NotNull Map<String, String> headers);

    /**
     * The Completable reads no response body; it completes when the request succeeds and emits an
     * error when it fails.
     */
    @POST
    @NotNull
    Completable removePhotosFromObject(@Url @NotNull String url,
                                       @HeaderMap @NotNull Map<String, String> headers,
                                       @Body @NotNull List<Long> photoIds);

    @HTTP(hasBody = true, method = "DELETE")
    @NotNull
    Completable deleteAlbums(@Url @NotNull String url,
                             @HeaderMap @NotNull Map<String, String> headers,
                             @Body @NotNull List<Long> albumIds);

    @POST
    @NotNull
    Completable restoreAlbums(@Url @NotNull String url,
                              @HeaderMap @NotNull Map<String, String> headers,
                              @Body @NotNull List<Long> albumIds);

    @HTTP(hasBody = true, method = "DELETE")
    @NotNull
    Completable trashAlbums(@Url @NotNull String url,
                            @HeaderMap @NotNull Map<String, String> headers,
                            @Body @NotNull List<Long> albumIds);

    /**
     * Ids are sent as strings here, unlike the Long lists of the other bulk calls, so callers must
     * convert them before calling.
     */
    @HTTP(hasBody = true, method = "DELETE")
    @NotNull
    Completable hideAlbums(@Url @NotNull String url,
                           @HeaderMap @NotNull Map<String, String> headers,
                           @Body @NotNull List<String> albumIds);

    @POST
    @NotNull
    Completable unhideAlbums(@Url @NotNull String url,
                             @HeaderMap @NotNull Map<String, String> headers,
                             @Body @NotNull List<Long> albumIds);
}
