/*
 * Declares RxJava Retrofit calls for place albums: listing and paging them, changing their
 * visibility or trash state in bulk, and reading place thumbnails. Bulk changes send the album ids
 * as the request body and return a Completable that ignores any reply.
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

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;

public interface PlacesApi {
    /**
     * Retrofit leaves status and count out of the query string when they are null, while the
     * primitive page, size and locationInfoId are always sent.
     */
    @NotNull
    @GET
    Single<List<AlbumEntity>> getAlbums(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Query("contentType") String contentType, @NotNull @Query("sortBy") String sortBy, @NotNull @Query("sortOrder") String sortOrder, @Query("page") int page, @Query("size") int size, @Query("locationInfoId") long locationInfoId, @Nullable @Query("status") String status, @Nullable @Query("count") Boolean count);

    @NotNull
    @GET
    Single<RecognitionPagingEntity> getAlbumsByStatus(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Nullable @Query("status") String status);

    @NotNull
    @GET
    Single<RecognitionPagingEntity> getPlaces(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Nullable @Query("status") String status);

    @NotNull
    @HTTP(method = "DELETE", hasBody = true)
    Completable hideAlbums(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body List<String> albumIds);

    /**
     * These ids are Long values, whereas hideAlbums sends its ids as strings, so the two bodies
     * are encoded differently.
     */
    @NotNull
    @HTTP(method = "DELETE", hasBody = true)
    Completable deleteAlbums(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body List<Long> albumIds);

    @NotNull
    @HTTP(method = "DELETE", hasBody = true)
    Completable trashAlbums(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body List<Long> albumIds);

    /**
     * unhideAlbums and restoreAlbums take the same Long id list as trashAlbums but go out as a
     * POST.
     */
    @NotNull
    @POST
    Completable unhideAlbums(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body List<Long> albumIds);

    @NotNull
    @POST
    Completable restoreAlbums(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body List<Long> albumIds);

    /** Thumbnail URLs of the places, in the same form as FacesApi.getFacesThumbnails. */
    @NotNull
    @GET
    Single<List<String>> getPlacesThumbnails(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);
}
