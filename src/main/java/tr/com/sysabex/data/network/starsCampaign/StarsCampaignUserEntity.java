/*
 * Holds one nullable username as an immutable value; two users are equal exactly when their
 * usernames are equal or both null, and the hash and text follow the same field.
 */
package tr.com.sysabex.data.network.starsCampaign;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarsCampaignUserEntity {
    @Nullable
    private final String username;

    public StarsCampaignUserEntity(@Nullable String username) {
        this.username = username;
    }

    /**
     * Bit 1 of mask swaps the passed username for this entity's own, so copy$default with mask 1
     * yields an equal copy.
     */
    public static StarsCampaignUserEntity copy$default(StarsCampaignUserEntity starsCampaignUserEntity, String username, int mask, Object marker) {
        if ((mask & 1) != 0) {
            username = starsCampaignUserEntity.username;
        }
        return starsCampaignUserEntity.copy(username);
    }

    @Nullable
    public final String component1() {
        return this.username;
    }

    @NotNull
    public final StarsCampaignUserEntity copy(@Nullable String username) {
        return new StarsCampaignUserEntity(username);
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarsCampaignUserEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.username, ((StarsCampaignUserEntity) obj).username);
    }

    @Override
    public int hashCode() {
        String username = this.username;
        // Null hashes to 0, matching equals, where Intrinsics.areEqual treats two nulls as equal.
        if (username == null) {
            return 0;
        }
        return username.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // A null username prints as the text "null" through string concatenation.
        return "StarsCampaignUserEntity(username=" + this.username + ")";
    }
}
