package unnamed

import tr.com.sysabex.data.ui.FamilySharingMemberVo

/**
 * The action of a family member row: the admin removes the member (after confirming). A member
 * row's tap (FamilyMemberAdapter) is this removal.
 */
interface FamilySharingActionListener : FamilyMemberListener {
    fun showRemoveMemberDialog(familySharingMemberVo: FamilySharingMemberVo)

    /**
     * Default body, so implementers write only showRemoveMemberDialog; selecting a member always
     * opens the removal dialog.
     */
    override fun onFamilyMemberSelected(member: FamilySharingMemberVo) = showRemoveMemberDialog(member)
}
