package unnamed

import tr.com.sysabex.data.ui.FamilySharingInvitationVo

/**
 * The actions of a waiting (sent, not yet answered) family sharing invitation row
 * (FamilyInvitationBinding's state): send it again, or cancel it.
 */
interface WaitingState {
    /**
     * Both act on the invitation of the row where the action was taken.
     */
    fun reinviteMember(invitationVo: FamilySharingInvitationVo)

    fun showCancelInvitationDialog(invitationVo: FamilySharingInvitationVo)
}
