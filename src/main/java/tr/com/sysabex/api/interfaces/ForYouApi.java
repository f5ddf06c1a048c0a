/*
 * Declares the reads behind the For You content: album, animation and collage lists, years-ago
 * items and their details, generated albums and a recommendation. Every method returns a Single
 * that runs on subscription, with the URL and headers supplied by the caller. Three generated-list
 * calls decode into the same Album type.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.forYou.TbtEntity;
import tr.com.sysabex.data.network.forYou.TbtListEntity;
import tr.com.sysabex.data.network.forYou.forYouCollage.ForYouListEntity;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Album;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Details;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface ForYouApi {
    @GET
    @NotNull
    Single<ForYouListEntity> getAlbumList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Animations and collages are paged with page and size queries, both always sent because they
     * are primitives; the album list takes no paging parameters.
     */
    @NotNull
    @GET
    Single<ForYouListEntity> getAnimationsList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("page") int page,
            @Query("size") int size);

    @NotNull
    @GET
    Single<ForYouListEntity> getCollageList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("page") int page,
            @Query("size") int size);

    @GET
    @NotNull
    Single<TbtListEntity> getForYouYearsAgo(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    @GET
    @NotNull
    Single<TbtEntity> getForYouYearsAgoDetail(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> header);

    @NotNull
    @GET
    Single<Album> getCollageGeneratedList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    @GET
    @NotNull
    Single<Album> getAnimationsGeneratedList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    /**
     * count is a primitive boolean, so it is always sent, as count=true or count=false.
     */
    @NotNull
    @GET
    Single<Album> getAlbumGeneratedList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("count") boolean count);

    @NotNull
    @GET
    Single<Details> getRecommendGenerated(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

}
