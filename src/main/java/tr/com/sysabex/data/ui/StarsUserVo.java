/*
 * Describes one user by a nullable username and a required StarsCampaignType, as an immutable
 * value with data-class style copy, components, equals and hashCode. It also derives display data:
 * the username with spaces turned into line breaks, and an icon chosen by the campaign type
 * through the Context it is given.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;
import tr.com.sysabex.akillidepo.R;

public final class StarsUserVo {
    @Nullable
    private final String username;
    @NotNull
    private final StarsCampaignType starsCampaignType;

    public StarsUserVo(@Nullable String username, @NotNull StarsCampaignType starsCampaignType) {
        // A null type throws here, so starsCampaignType is never null and getStarsIcon, equals and
        // hashCode use it without checks.
        Intrinsics.checkParameterIsNotNull(starsCampaignType, "starsCampaignType");
        this.username = username;
        this.starsCampaignType = starsCampaignType;
    }

    // Keeps the current value for every parameter whose bit is set in mask.
    public static StarsUserVo copy$default(StarsUserVo vo, String username, StarsCampaignType starsCampaignType,
            int mask, Object marker) {
        // Bit 1 keeps the current username and bit 2 keeps the current type, so mask 1 together
        // with a new type changes only the type.
        return vo.copy((mask & 1) != 0 ? vo.username : username,
                (mask & 2) != 0 ? vo.starsCampaignType : starsCampaignType);
    }

    @Nullable
    public final String component1() {
        return username;
    }

    @NotNull
    public final StarsCampaignType component2() {
        return starsCampaignType;
    }

    @NotNull
    public final StarsUserVo copy(@Nullable String username, @NotNull StarsCampaignType starsCampaignType) {
        Intrinsics.checkParameterIsNotNull(starsCampaignType, "starsCampaignType");
        return new StarsUserVo(username, starsCampaignType);
    }

    @NotNull
    public final String getFormattedUsername() {
        // Each space becomes a newline so every word sits on its own line. "red blue" gives
        // "red\nblue", a null username gives an empty string, and a name with no space is returned
        // unchanged.
        String name = username == null ? "" : username;
        if (StringsKt.contains(name, " ", false)) {
            return StringsKt.replace(name, " ", "\n", false);
        }
        return name;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarsUserVo)) {
            return false;
        }
        StarsUserVo vo = (StarsUserVo) other;
        if (!Intrinsics.areEqual(username, vo.username)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough here.
        return starsCampaignType == vo.starsCampaignType;
    }

    @Nullable
    public final Drawable getStarsIcon(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // PARTICIPANTS_PURCHASED selects ic_stars_user, and PARTICIPANTS_ACTIVATED, the only other
        // type, selects ic_stars_user_2. ContextCompat.getDrawable can return null, hence the
        // nullable result.
        return ContextCompat.getDrawable(context,
                starsCampaignType == StarsCampaignType.PARTICIPANTS_PURCHASED ? R.drawable.ic_stars_user : R.drawable.ic_stars_user_2);
    }

    @NotNull
    public final StarsCampaignType getStarsCampaignType() {
        return starsCampaignType;
    }

    @Nullable
    public final String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // A null username contributes 0, so the hash is then just 31 times nothing plus the enum's
        // hash.
        return (username == null ? 0 : username.hashCode()) * 31 + starsCampaignType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "StarsUserVo(username=" + username + ", starsCampaignType=" + starsCampaignType + ")";
    }
}
