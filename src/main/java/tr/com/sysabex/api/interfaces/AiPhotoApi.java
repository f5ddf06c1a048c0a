/*
 * Declares the AI photo endpoints: one suspend call that posts a request body and resumes with the
 * decoded result, and two RxJava Single reads for an Album of photos and the remaining quota. URLs
 * and headers come from the caller.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.AiPhotoBodyEntity;
import tr.com.sysabex.data.network.AiPhotoEntity;
import tr.com.sysabex.data.network.AiPhotoQuotaEntity;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Album;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;

public interface AiPhotoApi {
    @POST
    Object sendAiPhoto(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull AiPhotoBodyEntity requestBody,
            @NotNull Continuation<? super AiPhotoEntity> continuation);

    /**
     * Decodes into the same Album type that the generated For You lists use.
     */
    @NotNull
    @GET
    Single<Album> getForYouPhotos(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Single<AiPhotoQuotaEntity> getAiPhotoQuota(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

}
