package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

/**
 * One person a file is shared with (e-mail, account id, phone number and the name found for them),
 * shown as a tinted avatar with initials in the sharing lists.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class SharingContactInfoVo {

    /**
     * Avatar tints chosen by list position. With six entries, position 6 reuses the first colour.
     */
    private static final int[] AVATAR_COLORS = {
            R.color.color_private_share_member_info,
            R.color.color_private_share_member_info_2,
            R.color.color_private_share_member_info_3,
            R.color.color_private_share_member_info_4,
            R.color.color_private_share_member_info_5,
            R.color.color_private_share_member_info_6
    };

    @Nullable
    private String email;

    @Nullable
    private String id;

    @Nullable
    private String phoneNumber;

    @Nullable
    private String userName;

    /**
     * Leaves every field null. The parcel reader and SharingContactVo's no-argument constructor
     * build instances this way.
     */
    public SharingContactInfoVo() {
    }

    public SharingContactInfoVo(@Nullable String email, @Nullable String id, @Nullable String phoneNumber, @Nullable String userName) {
        this.email = email;
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.userName = userName;
    }

    // Default-arguments constructor: bit 0x8 of the mask leaves the user name null
    public SharingContactInfoVo(String email, String id, String phoneNumber, String userName, int mask, DefaultConstructorMarker marker) {
        this(email, id, phoneNumber, (mask & 8) != 0 ? null : userName);
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Nullable
    public String getUserName() {
        return userName;
    }

    public void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

    /** The e-mail on a line of its own under the name, or nothing when there is none. */
    @NotNull
    public String getEmailWithNewLine() {
        return email == null || email.isEmpty() ? "" : "\n" + email;
    }

    /**
     * The avatar's letters: the first letters of the first two words of the name, else the first
     * letter of the e-mail or phone number.
     */
    @Nullable
    public String getUsernameLabel() {
        // A blank name falls back to the e-mail when that is non-empty, otherwise to the phone
        // number, even if the phone number is null.
        String source = userName;
        if (source == null || source.trim().isEmpty()) {
            source = email != null && !email.isEmpty() ? email : phoneNumber;
        }
        if (source == null || source.trim().isEmpty()) {
            return null;
        }
        String[] parts = source.trim().split("\\s+");
        String label = parts.length > 1 && userName != null && !userName.trim().isEmpty()
                ? "" + parts[0].charAt(0) + parts[1].charAt(0)
                : String.valueOf(parts[0].charAt(0));
        // Locale.ROOT keeps the upper-casing the same whatever the device language. A Turkish
        // locale, for instance, would turn i into a dotted capital.
        return label.toUpperCase(Locale.ROOT);
    }

    /** The round avatar background, tinted with one of six colours picked by list position. */
    @Nullable
    public Drawable getAvatarDrawable(@NotNull Context context, int position) {
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.bg_private_share_avatar);
        // Null when the background resource cannot be loaded.
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource.
        Drawable mutated = DrawableCompat.wrap(drawable.mutate());
        // position must not be negative, since a negative remainder would index outside the array.
        DrawableCompat.setTint(mutated, ContextCompat.getColor(context, AVATAR_COLORS[position % AVATAR_COLORS.length]));
        return mutated;
    }
}
