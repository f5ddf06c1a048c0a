package tr.com.sysabex.data.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The family sharing screen's state: quota figures, the member limit, the admin's username and the
 * members, as FamilyShareMembersEntityToManageFamilyShareVoConverter builds it.
 */
public final class ManageFamilySharingVo {
    /**
     * The quota figures are stored as given. None is checked against another here.
     */
    private final long totalQuota;
    private final long currentUserUsage;
    private final long usedQuota;
    private final int maxMembers;
    @Nullable
    private final String adminUsername;
    @NotNull
    private final List<FamilySharingMemberVo> memberList;
    /** Whether the user is the family's admin (the management screen's mode). */
    private boolean isAdmin;
    /** Invitations the admin sent that are not answered yet. */
    @NotNull
    private List<FamilySharingInvitationVo> invitations = java.util.Collections.emptyList();

    public ManageFamilySharingVo(long totalQuota, long currentUserUsage, long usedQuota, int maxMembers,
            @Nullable String adminUsername, @NotNull List<FamilySharingMemberVo> memberList) {
        this.totalQuota = totalQuota;
        this.currentUserUsage = currentUserUsage;
        this.usedQuota = usedQuota;
        this.maxMembers = maxMembers;
        this.adminUsername = adminUsername;
        // Stored as passed, not copied, so later changes to the caller's list show through the
        // getter.
        this.memberList = memberList;
    }

    public long getTotalQuota() {
        return totalQuota;
    }

    public long getCurrentUserUsage() {
        return currentUserUsage;
    }

    public long getUsedQuota() {
        return usedQuota;
    }

    @NotNull
    public List<FamilySharingMemberVo> getMemberList() {
        return memberList;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    @NotNull
    public List<FamilySharingInvitationVo> getInvitations() {
        return invitations;
    }

    public void setInvitations(@NotNull List<FamilySharingInvitationVo> invitations) {
        this.invitations = invitations;
    }
}
