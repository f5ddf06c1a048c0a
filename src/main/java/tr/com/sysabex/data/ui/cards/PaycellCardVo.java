/*
 * Immutable card value that holds an optional thumbnail and video address, with a fixed type tag
 * passed to CardVo. copy builds a new instance from explicit values. copy$default fills each field
 * whose mask bit is set from an existing card and then delegates to copy. equals, hashCode and
 * toString all read the same two fields, so equal cards hash alike.
 */
package tr.com.sysabex.data.ui.cards;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaycellCardVo extends CardVo {
    @Nullable

    private final String thumbnail;
    @Nullable
    private final String videoUrl;

    public PaycellCardVo(@Nullable String thumbnail, @Nullable String videoUrl) {
        super("PAYCELL");
        this.thumbnail = thumbnail;
        this.videoUrl = videoUrl;
    }

    @Nullable
    public final String component1() {
        return this.thumbnail;
    }

    @Nullable
    public final String component2() {
        return this.videoUrl;
    }

    @NotNull
    public final PaycellCardVo copy(@Nullable String thumbnail, @Nullable String videoUrl) {
        return new PaycellCardVo(thumbnail, videoUrl);
    }

    // Each bit set in mask takes that field from source instead of the argument.
    public static PaycellCardVo copy$default(PaycellCardVo source, String thumbnail, String videoUrl, int mask, Object unused) {
        // Bit 1 selects thumbnail and bit 2 selects videoUrl; for example, mask 1 keeps the source
        // thumbnail and uses the given videoUrl. The trailing Object is ignored.
        if ((mask & 1) != 0) {
            thumbnail = source.thumbnail;
        }

        if ((mask & 2) != 0) {
            videoUrl = source.videoUrl;
        }

        return source.copy(thumbnail, videoUrl);
    }

    @Override
    @NotNull
    public String toString() {
        return "PaycellCardVo(thumbnail=" + this.thumbnail + ", videoUrl=" + this.videoUrl + ")";
    }

    @Override
    public int hashCode() {
        String thumbnail = this.thumbnail;
        // The first field's hash is multiplied by 31 and the second is added, with null as 0;
        // thumbnail "a" and videoUrl "b" give 97*31+98 = 3105.
        int result = (thumbnail != null ? thumbnail.hashCode() : 0) * 31 + (this.videoUrl != null ? this.videoUrl.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {

        if (this != other) {
            if (other instanceof PaycellCardVo) {
                PaycellCardVo that = (PaycellCardVo) other;
                // A null field equals only another null field; fields held by CardVo play no part.
                if (Intrinsics.areEqual(this.thumbnail, that.thumbnail) && Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Returns the videoUrl field, the same value as component2.
     */
    @Nullable
    public final String getVideoLink() {
        return this.videoUrl;
    }
}
