/*
 * Wraps one nullable url string as an immutable value; equals, hashCode and toString all follow
 * that field, and copy returns a new instance.
 */
package tr.com.sysabex.data.network.starsCampaign;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarsCampaignLinkEntity {
    @Nullable
    private final String url;

    public StarsCampaignLinkEntity(@Nullable String url) {
        this.url = url;
    }

    /**
     * With bit 1 of mask set, the passed url is replaced by this entity's url, so the copy matches
     * the original.
     */
    public static StarsCampaignLinkEntity copy$default(StarsCampaignLinkEntity starsCampaignLinkEntity, String url, int mask, Object marker) {
        if ((mask & 1) != 0) {
            url = starsCampaignLinkEntity.url;
        }
        return starsCampaignLinkEntity.copy(url);
    }

    @Nullable
    public final String component1() {
        return this.url;
    }

    @NotNull
    public final StarsCampaignLinkEntity copy(@Nullable String url) {
        return new StarsCampaignLinkEntity(url);
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarsCampaignLinkEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((StarsCampaignLinkEntity) obj).url);
    }

    @Override
    public int hashCode() {
        String url = this.url;
        // A null url hashes to 0, and equals treats two null urls as equal, so all instances
        // without a url compare equal and share one hash.
        if (url == null) {
            return 0;
        }
        return url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // A null url prints as the text "null" through string concatenation.
        return "StarsCampaignLinkEntity(url=" + this.url + ")";
    }
}
