/*
 * Holds one nullable URL as an immutable value with Kotlin data-class style accessors. component1
 * and getUrl both return the URL, and copy and copy$default build new instances from it. Equality,
 * hash and text all depend on that URL alone.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarsCampaignLinkVo {
    @Nullable
    private final String url;

    public StarsCampaignLinkVo(@Nullable String url) {
        this.url = url;
    }

    // Keeps the current value for every parameter whose bit is set in mask.
    public static StarsCampaignLinkVo copy$default(StarsCampaignLinkVo vo, String url, int mask, Object marker) {
        // With mask 1 the result keeps this object's url and ignores the argument. With mask 0 it
        // takes the argument, which may be null.
        return vo.copy((mask & 1) != 0 ? vo.url : url);
    }

    @Nullable
    public final String component1() {
        return url;
    }

    @NotNull
    public final StarsCampaignLinkVo copy(@Nullable String url) {
        return new StarsCampaignLinkVo(url);
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarsCampaignLinkVo)) {
            return false;
        }
        StarsCampaignLinkVo vo = (StarsCampaignLinkVo) other;
        return Intrinsics.areEqual(url, vo.url);
    }

    @Override
    public int hashCode() {
        // A null url hashes to 0, so the hash stays consistent with equals, which treats two null
        // urls as equal.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "StarsCampaignLinkVo(url=" + url + ")";
    }
}
