/*
 * Declares suspend Retrofit calls for the paycell feature: campaign detail, a consent post and a
 * link read that both yield PaycellLinkEntity, a paged sold list, and a gain entity. Each call
 * returns the parsed body or throws on a non-2xx status.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.HttpResponseEntity;
import tr.com.sysabex.data.network.InvitationCampaignEntity;
import tr.com.sysabex.data.network.InvitationRegisteredEntity;
import tr.com.sysabex.data.network.paycell.PaycellGainEntity;
import tr.com.sysabex.data.network.paycell.PaycellLinkEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaycellApi {
    /**
     * Uses the same HttpResponseEntity<InvitationCampaignEntity> reply type as
     * InvitationApi.getCampaignDetail, so both campaigns parse through one model.
     */
    @GET
    Object getPaycellDetail(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super HttpResponseEntity<InvitationCampaignEntity>> $completion);

    @POST
    Object postPaycellConsent(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super PaycellLinkEntity> $completion);

    @GET
    Object getPaycellLink(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super PaycellLinkEntity> $completion);

    /**
     * Pages like InvitationApi.getRegisteredList, with the same always-sent pageNumber and
     * pageSize and the same InvitationRegisteredEntity result.
     */
    @GET
    Object getPaycellSold(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @NotNull Continuation<? super InvitationRegisteredEntity> $completion);

    @GET
    Object getPaycellGain(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super PaycellGainEntity> $completion);
}
