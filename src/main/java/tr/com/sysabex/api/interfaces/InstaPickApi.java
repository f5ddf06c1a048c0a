/*
 * Declares the Retrofit endpoints for photo analysis, each with a per-call URL and header map.
 * Most return an RxJava Single or Completable, and several wrap their results in
 * HttpResponseEntity. campaignInfoAsync exposes the same campaign lookup as campaignInfo, but as a
 * Kotlin suspend function, so it can be used from either Rx or coroutine code.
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
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.HttpResponseEntity;
import tr.com.sysabex.data.network.InstaPickAllowedEntity;
import tr.com.sysabex.data.network.InstaPickAnalyzeDetailsEntity;
import tr.com.sysabex.data.network.InstaPickCountEntity;
import tr.com.sysabex.data.network.PhotoPickCampaignEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Completable;

public interface InstaPickApi {

    @GET
    @NotNull
    Single<InstaPickAllowedEntity> getInstaPickAllowedState(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @POST
    @NotNull
    Single<HttpResponseEntity<List<InstaPickAnalyzeDetailsEntity>>> startAnalyze(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids);

    /**
     * Takes a prebuilt okhttp RequestBody, which Retrofit sends as is without the JSON converter.
     * The caller must set its content type and encoding.
     */
    @POST
    @NotNull
    Single<HttpResponseEntity<List<InstaPickAnalyzeDetailsEntity>>> getAnalyzeDetails(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull RequestBody body);

    @GET
    @NotNull
    Single<List<String>> getThumbnails(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Paging uses the query names pageNumber and pageSize here, not the page and size names used
     * by the file listing endpoints.
     */
    @GET
    @NotNull
    Single<HttpResponseEntity<List<InstaPickAnalyzeDetailsEntity>>> getAnalyzeHistory(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @PATCH
    @NotNull
    Completable setInstaPickAllowed(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull InstaPickAllowedEntity allowed);

    @GET
    @NotNull
    Single<HttpResponseEntity<InstaPickCountEntity>> getAnalysisCount(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @GET
    @NotNull
    Single<HttpResponseEntity<PhotoPickCampaignEntity>> campaignInfo(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * This is a Kotlin suspend function as seen from Java. The trailing Continuation receives the
     * decoded result, and the Object return is either the coroutine suspension marker or the value
     * itself.
     */
    @GET
    Object campaignInfoAsync(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super HttpResponseEntity<PhotoPickCampaignEntity>> continuation);

    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    Completable deleteAnalyze(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull List<String> uuids);
}
