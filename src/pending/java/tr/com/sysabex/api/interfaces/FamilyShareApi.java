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

import unnamed.AssemblyTrackingBase;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

/**
 * Family share calls. Every target, including member and invitation identity, is carried in the
 * caller-built URL, since only two of these methods take a body.
 */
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

    /**
     * Carries no body; the invitation is picked out only by the URL.
     */
    @POST
    @NotNull
    AssemblyTrackingBase acceptInvitation(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    AssemblyTrackingBase declineInvitation(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    AssemblyTrackingBase removeMember(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    AssemblyTrackingBase leaveFamily(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @POST
    @NotNull
    AssemblyTrackingBase startFamilyShare(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    AssemblyTrackingBase stopFamilyShare(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @DELETE
    @NotNull
    AssemblyTrackingBase cancelInvitation(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Uses PUT with the same body type as inviteMember and returns the same response type.
     */
    @PUT
    @NotNull
    Single<FamilyShareInvitationResponseEntity> reinviteMember(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull MemberUsernameEntity member);
}
