/*
 * Drives the received-invitation sheet: it loads the sender's details, then accepts or declines
 * the invitation through FamilyShareModel. Each request shows progress while it runs and clears it
 * when it ends, whether it succeeds or fails. Results and errors go to the view state, and a 404
 * becomes an InvalidInvitationException. Running requests share one CompositeDisposable, which is
 * cleared when the presenter is destroyed.
 */
package unnamed

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import tr.com.sysabex.data.ui.PreviewFamilyMemberInvitationBottomSheetVo
import tr.com.sysabex.util.extensions.koin
import java.net.HttpURLConnection

/**
 * A received family sharing invitation: loads who sent it, and accepts or declines it on the
 * server.
 */
@InjectViewState
class InvitationPresenter : MvpPresenter<InvitationBottomSheetView>() {

    /**
     * Resolved from Koin's root scope on first use, so it is looked up only when a request starts.
     */
    private val familyShareModel: FamilyShareModel by lazy { koin.rootScope.get<FamilyShareModel>() }
    private val disposables = CompositeDisposable()

    fun loadInvitation(token: String) {
        disposables.add(
            familyShareModel.getInvitationDetails(token)
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({ invitation ->
                    viewState.showPreview(PreviewFamilyMemberInvitationBottomSheetVo().apply {
                        // Only the sender's username is copied into the preview.
                        familyAdminUsername = invitation.username
                    })
                }, { viewState.showError(toInvitationError(it)) })
        )
    }

    fun acceptInvitation(token: String) {
        disposables.add(
            familyShareModel.acceptInvitation(token)
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({
                    // Tracked before the sheet is dismissed, on both the success and the failure
                    // path.
                    viewState.trackAction(ACTION_ACCEPT, true)
                    viewState.showSuccessAndDismiss()
                }, { error ->
                    viewState.trackAction(ACTION_ACCEPT, false)
                    // A 409 offers the family sharing screen and a 404 means the invitation is
                    // gone. Any other code, or an error with no HTTP code such as a dropped
                    // connection, offers a retry.
                    when (httpCode(error)) {
                        // Already in a family: the server refuses a second one.
                        HttpURLConnection.HTTP_CONFLICT -> viewState.showOpenFamilySharingDialog()
                        HttpURLConnection.HTTP_NOT_FOUND -> viewState.showError(InvalidInvitationException(error))
                        else -> viewState.showErrorWithRetry()
                    }
                })
        )
    }

    fun declineInvitation(token: String) {
        disposables.add(
            familyShareModel.declineInvitation(token)
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({
                    viewState.trackAction(ACTION_DECLINE, true)
                    viewState.showSuccessAndDismiss()
                }, { error ->
                    viewState.trackAction(ACTION_DECLINE, false)
                    viewState.showError(toInvitationError(error))
                })
        )
    }

    /**
     * Gives null for errors that are not HTTP responses, so they never match a status code.
     */
    private fun httpCode(error: Throwable): Int? = (error as? HttpException)?.code()

    /**
     * A 404 is wrapped so the view can tell a missing invitation from other failures; any other
     * error passes through unchanged.
     */
    private fun toInvitationError(error: Throwable): Throwable =
        if (httpCode(error) == HttpURLConnection.HTTP_NOT_FOUND) InvalidInvitationException(error) else error

    override fun onDestroy() {
        // Disposes running requests so their callbacks no longer reach the view state.
        disposables.clear()
        super.onDestroy()
    }

    private companion object {
        const val ACTION_ACCEPT = "Accept Invitation"
        const val ACTION_DECLINE = "Decline Invitation"
    }
}
