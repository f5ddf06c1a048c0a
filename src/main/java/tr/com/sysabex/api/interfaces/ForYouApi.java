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
import unnamed.RxSingle;

/**
 * "For you" feed calls, all with caller-built URLs.
 */
public interface ForYouApi {
    @GET
    @NotNull
    RxSingle<ForYouListEntity> getAlbumList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    RxSingle<ForYouListEntity> getAnimationsList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("page") int page,
            @Query("size") int size);

    @NotNull
    @GET
    RxSingle<ForYouListEntity> getCollageList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("page") int page,
            @Query("size") int size);

    @GET
    @NotNull
    RxSingle<TbtListEntity> getForYouYearsAgo(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    /**
     * The parameter is named header, but like the others it is a header map.
     */
    @GET
    @NotNull
    RxSingle<TbtEntity> getForYouYearsAgoDetail(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> header);

    @NotNull
    @GET
    RxSingle<Album> getCollageGeneratedList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    @GET
    @NotNull
    RxSingle<Album> getAnimationsGeneratedList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    /**
     * count is a primitive boolean, so it is always sent as "true" or "false" and can never be
     * left out.
     */
    @NotNull
    @GET
    RxSingle<Album> getAlbumGeneratedList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("count") boolean count);

    @NotNull
    @GET
    RxSingle<Details> getRecommendGenerated(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

}
