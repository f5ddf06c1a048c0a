/*
 * Immutable holder of one nullable content string, with value equality, a copy method and a
 * mask-driven copy$default.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarsCampaignLinkDetailEntity {
    @Nullable
    private final String content;

    public StarsCampaignLinkDetailEntity(@Nullable String content) {
        this.content = content;
    }

    // Bit 1 of mask takes the value from the given entity instead of the argument.
    public static StarsCampaignLinkDetailEntity copy$default(StarsCampaignLinkDetailEntity entity, String content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            content = entity.content;
        }

        // Mask 0 uses the passed content even when it is null; mask 1 ignores the argument and
        // repeats the existing content.
        return entity.copy(content);
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final StarsCampaignLinkDetailEntity copy(@Nullable String content) {
        return new StarsCampaignLinkDetailEntity(content);
    }

    @Override
    @NotNull
    public String toString() {
        return "StarsCampaignLinkDetailEntity(content=" + this.content + ')';
    }

    @Override
    public int hashCode() {
        // A null content hashes to 0, in line with equals, where two null contents compare equal.
        return this.content == null ? 0 : this.content.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StarsCampaignLinkDetailEntity)) {
            return false;
        } else {
            StarsCampaignLinkDetailEntity entity = (StarsCampaignLinkDetailEntity)other;
            // areEqual treats two nulls as equal and otherwise uses String.equals.
            return Intrinsics.areEqual(this.content, entity.content);
        }
    }

    @Nullable
    public final String getContentValue() {
        return this.content;
    }
}
