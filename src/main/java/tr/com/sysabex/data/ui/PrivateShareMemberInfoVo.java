/*
 * Holds one shared-member record (msisdn, email, role, identifier and an optional username) and
 * turns it into what a member row shows. That means initials taken from the username, a role label
 * from string resources, a contact string that prefers msisdn over email, and an avatar drawable
 * tinted from a fixed six-colour palette. Role and username can be changed through setters after
 * construction. Because of that, getInitials, isInitialsEmpty and isOwner recompute from the
 * latest values on every call, while the other fields stay as constructed.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.util.annotations.PrivateShareRoleTypeDef;
import kotlin.text.StringsKt;
import tr.com.sysabex.akillidepo.R;

public final class PrivateShareMemberInfoVo {

    @Nullable
    private final String email;

    @NotNull
    private final String identifier;

    /**
     * Six colour resource ids in a fixed order. tintAvatarDrawable picks one by position modulo
     * the list size, so the colours repeat every six positions.
     */
    @NotNull
    private final ArrayList<Integer> avatarColors;

    @Nullable
    private final String msisdn;

    @Nullable
    private String username;

    @NotNull
    private String role;

    /**
     * A null role or identifier throws at once. msisdn and email may both be null here, but
     * getMsisdnOrEmail later needs at least one of them. Each instance builds its own palette
     * list.
     */
    public PrivateShareMemberInfoVo(@Nullable String msisdn, @Nullable String email, @PrivateShareRoleTypeDef @NotNull String role, @NotNull String identifier, @Nullable String username) {
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.msisdn = msisdn;
        this.email = email;
        this.role = role;
        this.identifier = identifier;
        this.username = username;
        this.avatarColors = CollectionsKt.arrayListOf(
            Integer.valueOf(R.color.color_private_share_member_info),
            Integer.valueOf(R.color.color_private_share_member_info_2),
            Integer.valueOf(R.color.color_private_share_member_info_3),
            Integer.valueOf(R.color.color_private_share_member_info_4),
            Integer.valueOf(R.color.color_private_share_member_info_5),
            Integer.valueOf(R.color.color_private_share_member_info_6)
        );
    }

    // Default-arguments constructor: bit 0x10 of the mask leaves the username null
    public PrivateShareMemberInfoVo(String msisdn, String email, String role, String identifier, String username, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(msisdn, email, role, identifier, (i & 16) != 0 ? null : username);
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @NotNull
    public final String getIdentifier() {
        return this.identifier;
    }

    /**
     * The tint goes onto the result of mutate(), so the colour change stays off state shared with
     * other users of the same drawable, and the reference passed in is what gets returned.
     * Position i must be zero or more: for i = 7 the index is 7 % 6 = 1, the second colour, while
     * a negative i gives a negative remainder and get throws.
     */
    @NotNull
    public final Drawable tintAvatarDrawable(@NotNull Context context, @NotNull Drawable drawable, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Drawable drawableMutate = drawable.mutate();
        Object obj = this.avatarColors.get(i % this.avatarColors.size());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DrawableCompat.setTint(drawableMutate, ContextCompat.getColor(context, ((Number) obj).intValue()));
        return drawable;
    }

    /**
     * Splits the username on single spaces and uses only the first two pieces, so "ada king
     * lovelace" gives "AK". With one piece the whole name is used and "ada" gives "A". An empty
     * piece is skipped, so " ada" takes its "A" from the second piece. Returns null for a null or
     * empty username, or one such as " " whose first two pieces are both empty.
     */
    @Nullable
    public final String getInitials() {
        String lastName;
        String result = null;
        String initials = null;
        if (!(this.username == null || this.username.length() == 0)) {
            List<String> parts = StringsKt.split(this.username, new String[]{" "}, false, 0);
            String firstName = this.username;
            if (parts.size() > 1) {
                firstName = parts.get(0);
                lastName = parts.get(1);
            } else {
                lastName = null;
            }
            if (!(firstName == null || firstName.length() == 0) && !(lastName == null || lastName.length() == 0)) {
                initials = "" + firstName.charAt(0) + lastName.charAt(0);
            } else {
                if (firstName != null && firstName.length() != 0) {
                    initials = String.valueOf(firstName.charAt(0));
                } else {
                    if (lastName != null && lastName.length() != 0) {
                        initials = String.valueOf(lastName.charAt(0));
                    }
                }
            }
            if (initials != null) {
                // Locale.ROOT keeps the result the same on every device locale, where a
                // locale-sensitive upper-casing could turn "i" into a dotted capital under Turkish
                // rules.
                String upperCase = initials.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                result = upperCase;
            }
        }
        return result;
    }

    @Nullable
    public final String getMsisdn() {
        return this.msisdn;
    }

    @NotNull
    public final String getRole() {
        return this.role;
    }

    /**
     * Labels the role passed as the argument, not this member's stored role. Matching is exact and
     * case-sensitive, so any other value, "owner" in lower case included, falls through to the
     * final default string.
     */
    @NotNull
    public final String getRoleLabel(@NotNull Context context, @NotNull String role) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(role, "role");
        // String switch on the role, compiled to hash codes of "OWNER", "VARYING" and "EDITOR"
        int hashCode = role.hashCode();
        if (hashCode != 75627155) {
            if (hashCode != 955252816) {
                if (hashCode == 2040468845 && role.equals("EDITOR")) {
                    string = context.getString(R.string.private_share_member_info_vo_text);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                }
            } else if (role.equals("VARYING")) {
                string = context.getString(2131953944);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        } else if (role.equals("OWNER")) {
            string = context.getString(R.string.role_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        string = context.getString(2131953943);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Falls back to email only when msisdn is null, so an empty msisdn is still returned. If both
     * are null, the not-null check throws a NullPointerException.
     */
    @NotNull
    public final String getMsisdnOrEmail() {
        String msisdn = this.msisdn;
        if (msisdn == null) {
            msisdn = this.email;
            Intrinsics.checkNotNull(msisdn);
        }
        return msisdn;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    /**
     * Runs the whole initials computation each time, so the answer follows later setUsername
     * calls.
     */
    public final boolean isInitialsEmpty() {
        return getInitials() == null;
    }

    /**
     * Exact, case-sensitive match against the stored role, which setRole can change after
     * construction.
     */
    public final boolean isOwner() {
        return Intrinsics.areEqual(this.role, "OWNER");
    }

    public final void setRole(@NotNull String role) {
        Intrinsics.checkNotNullParameter(role, "<set-?>");
        this.role = role;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }
}
