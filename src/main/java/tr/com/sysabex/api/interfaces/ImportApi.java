/*
 * Declares the Retrofit endpoints for importing from outside services, for reading migration
 * status, and for linking or unlinking external accounts. No method has a fixed path. Each call
 * takes its full endpoint in url, and nearly every call adds the entries of a header map as
 * request headers. Status reads return a parsed entity in a Single, while start, stop and connect
 * actions return a Completable that only signals success or failure.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.AppleLoginStatus;
import tr.com.sysabex.data.network.AppleTokenEntity;
import tr.com.sysabex.data.network.DropboxTokenEntity;
import tr.com.sysabex.data.network.GoogleLoginStatus;
import tr.com.sysabex.data.network.ImportStatusEntity;
import tr.com.sysabex.data.network.InstagramConfigEntity;
import tr.com.sysabex.data.network.SocialImportStatusEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;

public interface ImportApi {
    /**
     * The Single emits the parsed status on a 2xx reply and errors on any other status, so a
     * caller that polls must handle that error path.
     */
    @NotNull
    @GET
    Single<ImportStatusEntity> importStatus(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Suspend form of importStatus: Retrofit treats the trailing Continuation as a Kotlin suspend
     * call and returns the entity directly, throwing on an HTTP error instead of emitting into an
     * Single.
     */
    @GET
    Object importStatusAsync(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super ImportStatusEntity> $completion);

    @NotNull
    @GET
    Single<SocialImportStatusEntity> migrationImportStatus(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * startPost and startGet cover the same kind of start action, one as a POST and one as a GET.
     * The endpoint the caller passes decides which one applies, and both discard any reply body.
     */
    @NotNull
    @POST
    Completable startPost(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Completable startGet(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Completable stop(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * The token goes out as the accessToken query parameter rather than in a body, so it is part
     * of the request URL.
     */
    @NotNull
    @POST
    Completable connect(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Query("accessToken") String token);

    @NotNull
    @DELETE
    Completable disconnectFacebook(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Completable cancelMigration(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Completable createMigration(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Returns the raw Response so the caller can read the status code and error body itself; a
     * non-2xx status does not fail the Single here.
     */
    @NotNull
    @POST
    Single<Response<ResponseBody>> connectGoogle(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body RequestBody data);

    @NotNull
    @POST
    Single<Response<ResponseBody>> disconnectGoogle(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @POST
    Single<Response<ResponseBody>> connectApple(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body RequestBody data);

    @NotNull
    @POST
    Single<Response<ResponseBody>> disconnectApple(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Single<GoogleLoginStatus> isGoogleLogin(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Single<AppleLoginStatus> isAppleLogin(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Unlike the other calls it takes no header map, so the only per-call inputs are the address
     * and the key query parameter.
     */
    @NotNull
    @GET
    Single<AppleTokenEntity> appleIdToken(@Url @NotNull String url, @NotNull @Query("key") String key);

    /**
     * The configured converter serializes the entity as the request body, and the Completable
     * discards whatever the server replies.
     */
    @NotNull
    @POST
    Completable dropboxConnect(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body DropboxTokenEntity entity);

    @NotNull
    @GET
    Completable disconnectDropbox(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Returns the sync settings as a plain string, and setSyncStatus posts a string back, so the
     * caller does the parsing and formatting in both directions.
     */
    @NotNull
    @GET
    Single<String> getSyncStatus(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @POST
    Completable setSyncStatus(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body String settings);

    @NotNull
    @POST
    Completable disconnectInstagram(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Single<InstagramConfigEntity> instagramConfig(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * A refused Instagram connection still arrives as a successful Single, so the caller must
     * check the code before treating the link as made.
     */
    @NotNull
    @POST
    Single<Response<ResponseBody>> instagramConnect(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body RequestBody data);
}
