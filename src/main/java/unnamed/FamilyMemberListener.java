package unnamed;

import tr.com.sysabex.data.ui.FamilySharingMemberVo;

/**
 * Callback fired when a family member is picked. The member is never null.
 */
public interface FamilyMemberListener {
    void onFamilyMemberSelected(@NotNull FamilySharingMemberVo member);
}
