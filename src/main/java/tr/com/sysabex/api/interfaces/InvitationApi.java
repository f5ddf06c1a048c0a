/*
 * Declares suspend Retrofit calls for invitation data: earned packages, share data, campaign
 * detail and a paged list of registered invitees. Each method ends with a Continuation, so
 * Retrofit runs it as a Kotlin suspend call that returns the parsed body or throws on a non-2xx
 * status.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.HttpResponseEntity;
import tr.com.sysabex.data.network.InvitationCampaignEntity;
import tr.com.sysabex.data.network.InvitationRegisteredEntity;
import tr.com.sysabex.data.network.InvitationShareEntity;
import tr.com.sysabex.data.network.SubscriptionEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InvitationApi {
    @GET
    Object getEarnedPackages(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super List<SubscriptionEntity>> $completion);

    @GET
    Object getSharedData(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super InvitationShareEntity> $completion);

    /**
     * The campaign detail comes wrapped in HttpResponseEntity, whereas the other three calls
     * return their entity bare.
     */
    @GET
    Object getCampaignDetail(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super HttpResponseEntity<InvitationCampaignEntity>> $completion);

    /**
     * pageNumber and pageSize are primitive ints, so both are always sent as query parameters.
     */
    @GET
    Object getRegisteredList(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @NotNull Continuation<? super InvitationRegisteredEntity> $completion);
}
