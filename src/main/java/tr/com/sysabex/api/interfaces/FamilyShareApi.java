/*
 * Declares the family sharing calls: listing and inspecting invitations, inviting and reinviting
 * members, accepting, declining or cancelling invitations, removing members, leaving, and starting
 * or stopping the share. None of the state-changing calls has an id parameter, so the invitation
 * or member they act on comes from the URL or headers the caller supplies. Calls that change state
 * without returning data use Completable, which completes on a 2xx response and errors otherwise.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FamilyShareInvitationEntity;
import tr.com.sysabex.data.network.FamilyShareInvitationResponseEntity;
import tr.com.sysabex.data.network.FamilyShareMembersEntity;
import tr.com.sysabex.data.network.MemberUsernameEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface FamilyShareApi {
    @GET
    @NotNull
    Single<List<FamilyShareInvitationEntity>> getInvitations(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @POST
    @NotNull
    Single<FamilyShareInvitationResponseEntity> inviteMember(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull MemberUsernameEntity members);

    @GET
    @NotNull
    Single<FamilyShareMembersEntity> getMembers(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @GET
    @NotNull
    Single<FamilyShareInvitationEntity> getInvitationDetails(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @POST
    @NotNull
    Completable acceptInvitation(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    Completable declineInvitation(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    Completable removeMember(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    Completable leaveFamily(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @POST
    @NotNull
    Completable startFamilyShare(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    Completable stopFamilyShare(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    Completable cancelInvitation(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Re-sends an invitation with PUT, using the same body and response types as inviteMember.
     */
    @PUT
    @NotNull
    Single<FamilyShareInvitationResponseEntity> reinviteMember(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull MemberUsernameEntity member);
}
