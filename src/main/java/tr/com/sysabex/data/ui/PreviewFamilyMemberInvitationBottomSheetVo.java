/*
 * Holds a family admin username and builds a styled message from it: getInvitationMessage formats
 * a string resource with that name and parses the result as HTML. The username is a plain field
 * with no change notification, so the message reflects whatever value is set when it is requested.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import unnamed.HtmlTextUtils;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PreviewFamilyMemberInvitationBottomSheetVo extends BaseObservable {
    @Nullable

    private java.lang.String familyAdminUsername;

    public PreviewFamilyMemberInvitationBottomSheetVo() {
        super();
    }

    @NotNull

    public final java.lang.CharSequence getInvitationMessage(@NotNull

    android.content.Context context) {
        java.lang.String string = context.getString(2131952815, familyAdminUsername);
        return HtmlTextUtils.fromHtml(string);
    }

    @Nullable

    public final java.lang.String getFamilyAdminUsername() {
        return familyAdminUsername;
    }

    public final void setFamilyAdminUsername(@Nullable

    java.lang.String familyAdminUsername) {
        this.familyAdminUsername = familyAdminUsername;
    }
}
