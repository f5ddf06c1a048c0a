/*
 * Drives the family sharing management screen through FamilyShareModel. It loads the family's
 * members and, for an admin, the invitations the admin has sent. It also runs the admin's actions
 * (re-inviting, cancelling an invitation, removing a member, stopping the share) and a member's
 * leaving. Each request toggles progress around itself and tracks its result under an action name.
 * A cancel or a removal reloads the whole family on success. Errors go to handleError, except that
 * those two reloading actions show a generic error. Requests share one CompositeDisposable, which
 * is cleared on destroy.
 */
package unnamed

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.converter.FamilyShareMembersEntityToManageFamilyShareVoConverter
import tr.com.sysabex.data.ui.FamilySharingInvitationVo
import tr.com.sysabex.data.ui.ManageFamilySharingVo
import tr.com.sysabex.util.extensions.koin
import java.net.HttpURLConnection

/**
 * Family sharing management: the family's quota, members and (for the admin) the invitations
 * sent; the admin re-sends or cancels invitations, removes members or stops the share, a member
 * leaves it.
 */
@InjectViewState
class ManagePresenter : MvpPresenter<FamilySharingManageView>() {

    private val familyShareModel: FamilyShareModel by lazy { koin.rootScope.get<FamilyShareModel>() }
    private val userSessionStorage: UserSessionStorage by lazy { koin.rootScope.get<UserSessionStorage>() }
    private val disposables = CompositeDisposable()

    /** [isApiRegisteredAlready]: the user is the admin of a family the server already holds. */
    fun loadFamilySharing(isApiRegisteredAlready: Boolean) {
        // The converted family is marked admin or not from the same flag that chose the request.
        val family: Single<ManageFamilySharingVo> = familyShareModel.getMembers(isApiRegisteredAlready)
            .map { entity ->
                FamilyShareMembersEntityToManageFamilyShareVoConverter().convert(entity).apply {
                    setAdmin(isApiRegisteredAlready)
                }
            }
        // An admin's sent invitations are fetched only after the members arrive. A failure in
        // either request fails the whole load, so the screen never shows members without the
        // invitations.
        val withInvitations = if (isApiRegisteredAlready) {
            family.flatMap { vo ->
                familyShareModel.getSentInvitations().map { sent ->
                    vo.invitations = sent.map { FamilySharingInvitationVo(it.username, it.status, it.token, it.invitationDate) }
                    // The same family object is returned with its invitations filled in.
                    vo
                }
            }
        } else {
            family
        }
        disposables.add(
            withInvitations
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({ viewState.showFamilySharing(it) }, { error ->
                    // The member side answers "not found" once the user is out of the family.
                    if (!isApiRegisteredAlready && httpCode(error) == HttpURLConnection.HTTP_NOT_FOUND) {
                        // Only a member's 404 becomes SharingLeftException; an admin's 404 is
                        // passed through unchanged.
                        viewState.handleError(SharingLeftException(error))
                    } else {
                        viewState.handleError(error)
                    }
                })
        )
    }

    fun reinviteMember(username: String) {
        disposables.add(
            familyShareModel.reinviteMember(username)
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({ response ->
                    viewState.trackFamilyShareResult(ACTION_REINVITE, true)
                    // A username without "@" is treated as a phone number and gets the text
                    // dialog; one with "@" gets the e-mail option. A missing phone number for the
                    // current user becomes an empty string.
                    viewState.showInvitationOptions(
                        isTextDialog = !username.contains("@"),
                        invitationEmailOrPhoneNumber = username,
                        invitationUrl = response.url,
                        currentUserPhoneNumber = userSessionStorage.userPhoneNumber.orEmpty()
                    )
                }, { error ->
                    viewState.trackFamilyShareResult(ACTION_REINVITE, false)
                    viewState.handleError(error)
                })
        )
    }

    /** Cancels the invitation with this token (the admin confirmed it). */
    fun resendInvitation(token: String) =
        runAndReload(familyShareModel.cancelInvitation(token), ACTION_CANCEL_INVITATION)

    /**
     * Removes by membership id, not by username.
     */
    fun removeMember(membershipId: Int) = runAndReload(familyShareModel.removeMember(membershipId), ACTION_REMOVE_MEMBER)

    fun stopSharing() {
        disposables.add(
            familyShareModel.stopFamilyShare()
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({
                    viewState.trackFamilyShareResult(ACTION_STOP, true)
                    viewState.onSharingStopped()
                }, { error ->
                    viewState.trackFamilyShareResult(ACTION_STOP, false)
                    viewState.handleError(error)
                })
        )
    }

    fun leaveSharing() {
        disposables.add(
            familyShareModel.leaveFamily()
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({
                    viewState.trackFamilyShareResult(ACTION_LEAVE, true)
                    viewState.onSharingLeft()
                }, { error ->
                    viewState.trackFamilyShareResult(ACTION_LEAVE, false)
                    viewState.handleError(error)
                })
        )
    }

    /** An admin action on the family, then the family is loaded again to show its result. */
    private fun runAndReload(action: Completable, actionName: String) {
        disposables.add(
            action
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({
                    viewState.trackFamilyShareResult(actionName, true)
                    loadFamilySharing(isApiRegisteredAlready = true)
                }, { error ->
                    viewState.trackFamilyShareResult(actionName, false)
                    viewState.showGenericError()
                })
        )
    }

    /**
     * Null for errors that are not HTTP responses, so such errors never count as a 404.
     */
    private fun httpCode(error: Throwable): Int? = (error as? HttpException)?.code()

    override fun onDestroy() {
        // Disposes running requests so their callbacks no longer reach the view state.
        disposables.clear()
        super.onDestroy()
    }

    private companion object {
        const val ACTION_REINVITE = "Reinvite"
        const val ACTION_CANCEL_INVITATION = "Cancel Invitation"
        const val ACTION_REMOVE_MEMBER = "Remove Member"
        const val ACTION_STOP = "Stop Share"
        const val ACTION_LEAVE = "Leave Sharing"
    }
}
