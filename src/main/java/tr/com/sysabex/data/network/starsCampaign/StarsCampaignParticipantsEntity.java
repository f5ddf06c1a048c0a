/*
 * Groups campaign users into two required lists, purchasedOnly and purchasedAndActivated, inside
 * an immutable holder. Both lists are checked for null and then kept by reference, so the getters
 * hand back the same list objects, and any later change made through them is seen by this entity,
 * its equals and its hash. Equality and hash follow the List contract, comparing elements in
 * order, which in turn uses StarsCampaignUserEntity equality on usernames.
 */
package tr.com.sysabex.data.network.starsCampaign;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarsCampaignParticipantsEntity {

    @NotNull
    private final List<StarsCampaignUserEntity> purchasedOnly;

    @NotNull
    private final List<StarsCampaignUserEntity> purchasedAndActivated;

    public StarsCampaignParticipantsEntity(@NotNull List<StarsCampaignUserEntity> purchasedOnly, @NotNull List<StarsCampaignUserEntity> purchasedAndActivated) {
        Intrinsics.checkNotNullParameter(purchasedOnly, "purchasedOnly");
        Intrinsics.checkNotNullParameter(purchasedAndActivated, "purchasedAndActivated");
        this.purchasedOnly = purchasedOnly;
        this.purchasedAndActivated = purchasedAndActivated;
    }

    /**
     * The list parameters are raw List here; bit 1 of mask keeps the original purchasedOnly and
     * bit 2 the original purchasedAndActivated, and copy then checks the chosen lists for null.
     */
    public static StarsCampaignParticipantsEntity copy$default(StarsCampaignParticipantsEntity starsCampaignParticipantsEntity, List purchasedOnly, List purchasedAndActivated, int mask, Object marker) {
        if ((mask & 1) != 0) {
            purchasedOnly = starsCampaignParticipantsEntity.purchasedOnly;
        }
        if ((mask & 2) != 0) {
            purchasedAndActivated = starsCampaignParticipantsEntity.purchasedAndActivated;
        }
        return starsCampaignParticipantsEntity.copy(purchasedOnly, purchasedAndActivated);
    }

    @NotNull
    public final List<StarsCampaignUserEntity> component1() {
        return this.purchasedOnly;
    }

    @NotNull
    public final List<StarsCampaignUserEntity> component2() {
        return this.purchasedAndActivated;
    }

    @NotNull
    public final StarsCampaignParticipantsEntity copy(@NotNull List<StarsCampaignUserEntity> purchasedOnly, @NotNull List<StarsCampaignUserEntity> purchasedAndActivated) {
        Intrinsics.checkNotNullParameter(purchasedOnly, "purchasedOnly");
        Intrinsics.checkNotNullParameter(purchasedAndActivated, "purchasedAndActivated");
        return new StarsCampaignParticipantsEntity(purchasedOnly, purchasedAndActivated);
    }

    @NotNull
    public final List<StarsCampaignUserEntity> getPurchasedAndActivated() {
        return this.purchasedAndActivated;
    }

    @NotNull
    public final List<StarsCampaignUserEntity> getPurchasedOnly() {
        return this.purchasedOnly;
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1, so a holder with two empty lists hashes to 1 * 31 + 1 = 32;
        // purchasedOnly is the list weighted by 31.
        return (this.purchasedOnly.hashCode() * 31) + this.purchasedAndActivated.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        List<StarsCampaignUserEntity> purchasedOnly = this.purchasedOnly;
        List<StarsCampaignUserEntity> purchasedAndActivated = this.purchasedAndActivated;
        return "StarsCampaignParticipantsEntity(purchasedOnly=" + purchasedOnly + ", purchasedAndActivated=" + purchasedAndActivated + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarsCampaignParticipantsEntity)) {
            return false;
        }
        StarsCampaignParticipantsEntity starsCampaignParticipantsEntity = (StarsCampaignParticipantsEntity) obj;
        // Lists with the same users in a different order are unequal, since List.equals compares
        // position by position.
        return Intrinsics.areEqual(this.purchasedOnly, starsCampaignParticipantsEntity.purchasedOnly) && Intrinsics.areEqual(this.purchasedAndActivated, starsCampaignParticipantsEntity.purchasedAndActivated);
    }
}
