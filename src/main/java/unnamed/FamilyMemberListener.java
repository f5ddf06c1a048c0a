/*
 * Callback contract that receives the non-null family sharing member the user selected.
 */
package unnamed;

import tr.com.sysabex.data.ui.FamilySharingMemberVo;
import org.jetbrains.annotations.NotNull;

public interface FamilyMemberListener {
    void onFamilyMemberSelected(@NotNull FamilySharingMemberVo member);
}
