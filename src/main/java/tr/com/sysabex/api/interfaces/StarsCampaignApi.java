/*
 * Retrofit service declaring three GET calls for a stars campaign: its detail, a link and its
 * participants. Every call takes its full address through @Url, so an absolute URL replaces the
 * base URL set on the Retrofit instance, and headers are passed per call as a map. Each call
 * returns an RxJava Single that emits one converted response body or an error.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.StarsCampaignLinkDetailEntity;
import tr.com.sysabex.data.network.starsCampaign.StarsCampaignLinkEntity;
import tr.com.sysabex.data.network.starsCampaign.StarsCampaignParticipantsEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;

public interface StarsCampaignApi {

    /**
     * The language argument is added to the given URL as the query parameter language.
     */
    @GET
    @NotNull
    Single<StarsCampaignLinkDetailEntity> getStarsCampaignDetail(@Url @NotNull String url,
                                                                   @HeaderMap @NotNull Map<String, String> headers,
                                                                   @Query("language") @NotNull String language);

    @GET
    @NotNull
    Single<StarsCampaignLinkEntity> getStarsLink(@Url @NotNull String url,
                                                   @HeaderMap @NotNull Map<String, String> headers);

    @GET
    @NotNull
    Single<StarsCampaignParticipantsEntity> getStarsParticipants(@Url @NotNull String url,
                                                                   @HeaderMap @NotNull Map<String, String> headers);
}
