/*
 * Sends the family share requests. Each request is built from an ApiEndpoints URL, some of them
 * format templates, and the current token headers, and goes through FamilyShareApi. Every stream
 * passes through io(), which fixes the injected subscribe and observe schedulers. Queries return
 * Single values; calls that change state return Completable.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.FamilyShareApi
import tr.com.sysabex.data.network.FamilyShareInvitationEntity
import tr.com.sysabex.data.network.FamilyShareInvitationResponseEntity
import tr.com.sysabex.data.network.FamilyShareMembersEntity
import tr.com.sysabex.data.network.MemberUsernameEntity

/**
 * Wraps FamilyShareApi: the admin side (start/stop the share, invite, cancel and remove) under
 * family/admin, the member side (invitations received, accept/decline, leave) under family/member;
 * each request with the token header.
 */
class FamilyShareModel(
    private val api: FamilyShareApi,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {
    /**
     * Read again on every call rather than cached, so each request uses whatever
     * ApiEndpoints.instance holds at that moment.
     */
    private val endpoints: ApiEndpoints
        get() = ApiEndpoints.instance

    /**
     * Fetched for each request, so the next call uses the token headerHelper holds at that time.
     */
    private val headers: Map<String, String>
        get() = headerHelper.headerWithToken

    /**
     * subscribeOn chooses where the request is made and observeOn where the result is delivered;
     * both schedulers come from the constructor.
     */
    private fun <T : Any> Single<T>.io(): Single<T> = subscribeOn(subscribeOn).observeOn(observeOn)

    private fun Completable.io(): Completable = subscribeOn(subscribeOn).observeOn(observeOn)

    /** The family's quota and members, as the admin or as a member sees them. */
    fun getMembers(isAdmin: Boolean): Single<FamilyShareMembersEntity> =
        api.getMembers(if (isAdmin) endpoints.familyAdminMembersUrl else endpoints.familyMemberMembersUrl, headers).io()

    /** Invitations the admin has sent. */
    fun getSentInvitations(): Single<List<FamilyShareInvitationEntity>> =
        api.getInvitations(endpoints.familyAdminInvitationsUrl, headers).io()

    /** Invitations this user has received. */
    fun getReceivedInvitations(): Single<List<FamilyShareInvitationEntity>> =
        api.getInvitations(endpoints.familyMemberInvitationsUrl, headers).io()

    /**
     * The member invitation URL is a format template whose placeholder takes the token. Details,
     * accept and decline all use this same URL and differ only in the api method called.
     */
    fun getInvitationDetails(token: String): Single<FamilyShareInvitationEntity> =
        api.getInvitationDetails(String.format(endpoints.familyMemberInvitationUrl, token), headers).io()

    fun acceptInvitation(token: String): Completable =
        api.acceptInvitation(String.format(endpoints.familyMemberInvitationUrl, token), headers).io()

    fun declineInvitation(token: String): Completable =
        api.declineInvitation(String.format(endpoints.familyMemberInvitationUrl, token), headers).io()

    /**
     * Invite and re-invite send the same username body to the same admin invitations URL; only the
     * api method differs.
     */
    fun inviteMember(username: String): Single<FamilyShareInvitationResponseEntity> =
        api.inviteMember(endpoints.familyAdminInvitationsUrl, headers, MemberUsernameEntity(username)).io()

    fun reinviteMember(username: String): Single<FamilyShareInvitationResponseEntity> =
        api.reinviteMember(endpoints.familyAdminInvitationsUrl, headers, MemberUsernameEntity(username)).io()

    /**
     * Cancelling targets one sent invitation by formatting its token into the admin invitation
     * template.
     */
    fun cancelInvitation(token: String): Completable =
        api.cancelInvitation(String.format(endpoints.familyAdminInvitationIdUrl, token), headers).io()

    /**
     * The Int membership id is formatted into the admin member template to address a single
     * member.
     */
    fun removeMember(membershipId: Int): Completable =
        api.removeMember(String.format(endpoints.familyAdminMemberIdUrl, membershipId), headers).io()

    fun leaveFamily(): Completable = api.leaveFamily(endpoints.familyMemberUrl, headers).io()

    /**
     * Start and stop use the same admin URL and are told apart only by the api method.
     */
    fun startFamilyShare(): Completable = api.startFamilyShare(endpoints.familyAdminUrl, headers).io()

    fun stopFamilyShare(): Completable = api.stopFamilyShare(endpoints.familyAdminUrl, headers).io()
}
