/*
 * Declares the Retrofit calls that list stories, create one and preview one. The create and
 * preview calls both post a CreateStoryEntity.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.CreateStoryEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.StoryPreviewEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;

public interface StoryApi {

    @GET
    @NotNull
    Single<List<FileInfoEntity>> getStories(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("fieldName") @NotNull String fieldName, @Query("fieldValue") @NotNull String fieldValue, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size, @Query("showHidden") boolean showHidden);

    /**
     * Returns the raw ResponseBody, which no converter decodes. The caller must read and close it.
     */
    @POST
    @NotNull
    Single<ResponseBody> createStory(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull CreateStoryEntity story);

    /**
     * Sends the same body as createStory, but the reply is decoded into a StoryPreviewEntity.
     */
    @POST
    @NotNull
    Single<StoryPreviewEntity> previewStory(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull CreateStoryEntity story);
}
