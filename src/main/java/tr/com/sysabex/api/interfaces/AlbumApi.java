/*
 * Declares the Retrofit calls for albums and media lists. Each method takes the full request URL
 * and a header map from the caller, so endpoints and auth headers are built elsewhere. Retrofit
 * turns each call into an RxJava Single or Completable that sends nothing until it is subscribed.
 * Reads parse the reply into an entity. Most bulk edits send a JSON list of ids and return
 * Completable, which reports only success or failure. Hide and trash go out as DELETE with a body,
 * and their undo calls, unhide and restore, go out as POST.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.AlbumCountEntity;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.CreateAlbumEntity;
import tr.com.sysabex.data.network.ThumbnailEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface AlbumApi {

    @GET()
    @NotNull
    public Single<List<AlbumEntity>> getListAlbum(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("contentType") @NotNull String contentType,
            @Query("sortBy") @NotNull String sortBy,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("page") int page,
            @Query("size") int size,
            @Query("status") @Nullable String status,
            @Query("count") boolean count
    );

    @GET()
    @NotNull
    public Single<List<AlbumEntity>> getListAlbum(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("contentType") @NotNull String contentType,
            @Query("sortBy") @NotNull String sortBy,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("page") int page,
            @Query("size") int size,
            @Query("count") boolean count
    );

    /**
     * The reply is parsed as one AlbumEntity, not as a top-level list the way getListAlbum parses
     * it.
     */
    @GET()
    @NotNull
    public Single<AlbumEntity> getListMusic(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("contentType") @NotNull String contentType,
            @Query("page") int page,
            @Query("size") int size,
            @Query("sortBy") @NotNull String sortBy,
            @Query("sortOrder") @NotNull String sortOrder
    );

    @GET()
    @NotNull
    public Single<AlbumEntity> getListPhoto(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("page") int page,
            @Query("size") int size,
            @Query("sortBy") @NotNull String sortBy,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("status") @Nullable String status,
            @Query("count") boolean count
    );

    @GET()
    @NotNull
    public Single<AlbumCountEntity> getAlbumCount(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    /**
     * ResponseBody returns the raw reply and leaves any decoding to the caller.
     */
    @POST()
    @NotNull
    public Single<ResponseBody> createNewAlbum(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull CreateAlbumEntity body
    );

    /**
     * The new name goes out as the newLabel query value, URL-encoded by Retrofit, and the request
     * has no body.
     */
    @PUT()
    @NotNull
    public Single<ResponseBody> changeName(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("newLabel") @NotNull String newLabel
    );

    /**
     * coverPhotoUuid is an int and goes out as decimal text. The Completable overload below sends
     * no query, so its URL alone must identify the photo.
     */
    @PUT()
    @NotNull
    public Single<AlbumEntity> setCoverPhoto(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("coverPhotoUuid") int coverPhotoUuid
    );

    @PUT()
    @NotNull
    public Completable setCoverPhoto(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    @PUT()
    @NotNull
    public Completable addPhotos(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<String> uuids
    );

    @PUT()
    @NotNull
    public Single<ResponseBody> removePhotos(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<String> uuids
    );

    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    public Completable deleteAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<String> uuids
    );

    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    public Completable hideAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<String> uuids
    );

    /**
     * POST undo of hideAlbums, sending the same list of string ids.
     */
    @POST()
    @NotNull
    public Completable unhideAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<String> uuids
    );

    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    public Completable trashAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<String> uuids
    );

    /**
     * List<Long> makes the body a JSON array of numbers, unlike the string ids that trashAlbums
     * sends.
     */
    @POST()
    @NotNull
    public Completable restoreAlbums(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<Long> uuids
    );

    @POST()
    @NotNull
    public Completable setThumbnailPhoto(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull ThumbnailEntity body
    );
}
