/*
 * Pairs two lists of StarsUserVo, held as purchasedOnly and purchasedAndActivated, in an immutable
 * value. The constructor and copy reject a null list through Intrinsics checks, which throw before
 * any instance is built. Equality and hash compare both lists by content, in field order.
 * copy$default lets a caller replace either list while keeping the other.
 */
package tr.com.sysabex.data.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarsCampaignParticipantsVo {
    @NotNull
    private final List<StarsUserVo> purchasedOnly;
    @NotNull
    private final List<StarsUserVo> purchasedAndActivated;

    public StarsCampaignParticipantsVo(@NotNull List<StarsUserVo> purchasedOnly,
            @NotNull List<StarsUserVo> purchasedAndActivated) {
        Intrinsics.checkParameterIsNotNull(purchasedOnly, "purchasedOnly");
        Intrinsics.checkParameterIsNotNull(purchasedAndActivated, "purchasedAndActivated");
        // The lists are stored as given, so changes a caller later makes to them show up in the
        // getters, equals and hashCode of this object.
        this.purchasedOnly = purchasedOnly;
        this.purchasedAndActivated = purchasedAndActivated;
    }

    // Keeps the current value for every parameter whose bit is set in mask.
    public static StarsCampaignParticipantsVo copy$default(StarsCampaignParticipantsVo vo,
            List<StarsUserVo> purchasedOnly, List<StarsUserVo> purchasedAndActivated, int mask, Object marker) {
        // Bit 1 guards purchasedOnly and bit 2 guards purchasedAndActivated. Mask 2 keeps the
        // current second list and takes the new first one; mask 3 keeps both.
        return vo.copy((mask & 1) != 0 ? vo.purchasedOnly : purchasedOnly,
                (mask & 2) != 0 ? vo.purchasedAndActivated : purchasedAndActivated);
    }

    @NotNull
    public final List<StarsUserVo> component1() {
        return purchasedOnly;
    }

    @NotNull
    public final List<StarsUserVo> component2() {
        return purchasedAndActivated;
    }

    @NotNull
    public final StarsCampaignParticipantsVo copy(@NotNull List<StarsUserVo> purchasedOnly,
            @NotNull List<StarsUserVo> purchasedAndActivated) {
        // These checks repeat the constructor's, so a null list fails as soon as copy is entered.
        Intrinsics.checkParameterIsNotNull(purchasedOnly, "purchasedOnly");
        Intrinsics.checkParameterIsNotNull(purchasedAndActivated, "purchasedAndActivated");
        return new StarsCampaignParticipantsVo(purchasedOnly, purchasedAndActivated);
    }

    @NotNull
    public final List<StarsUserVo> getPurchasedAndActivated() {
        return purchasedAndActivated;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarsCampaignParticipantsVo)) {
            return false;
        }
        StarsCampaignParticipantsVo vo = (StarsCampaignParticipantsVo) other;
        if (!Intrinsics.areEqual(purchasedOnly, vo.purchasedOnly)) {
            return false;
        }
        return Intrinsics.areEqual(purchasedAndActivated, vo.purchasedAndActivated);
    }

    @NotNull
    public final List<StarsUserVo> getPurchasedOnly() {
        return purchasedOnly;
    }

    @Override
    public int hashCode() {
        // List hashes 2 and 5 give 2*31+5 = 67, while swapping the lists gives 5*31+2 = 157, so
        // field order matters here just as in equals.
        return purchasedOnly.hashCode() * 31 + purchasedAndActivated.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "StarsCampaignParticipantsVo(purchasedOnly=" + purchasedOnly + ", purchasedAndActivated="
                + purchasedAndActivated + ")";
    }
}
