/*
 * Immutable card value that holds an optional thumbnail and video address and passes a fixed type
 * tag to CardVo. The positional accessors, copy and copy$default let callers build changed copies.
 * equals, hashCode and toString are all built from the same two fields, so cards with equal fields
 * behave as the same key in hashed collections.
 */
package tr.com.sysabex.data.ui.cards;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvitationCardVo extends CardVo {
    @Nullable

    private final String thumbnail;
    @Nullable
    private final String videoUrl;

    public InvitationCardVo(@Nullable String thumbnail, @Nullable String videoUrl) {
        super("INVITATION");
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
    public final InvitationCardVo copy(@Nullable String thumbnail, @Nullable String videoUrl) {
        return new InvitationCardVo(thumbnail, videoUrl);
    }

    // Each bit set in mask takes that field from source instead of the argument.
    public static InvitationCardVo copy$default(InvitationCardVo source, String thumbnail, String videoUrl, int mask, Object unused) {
        // For example, mask 1 keeps the source thumbnail and takes videoUrl from the argument, and
        // mask 3 gives a copy equal to source; the last parameter is never read.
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
        return "InvitationCardVo(thumbnail=" + this.thumbnail + ", videoUrl=" + this.videoUrl + ")";
    }

    @Override
    public int hashCode() {
        String thumbnail = this.thumbnail;
        // Computed as 31*h(thumbnail)+h(videoUrl), where a null field counts as 0; for thumbnail
        // "a" (97) and videoUrl "b" (98) this gives 97*31+98 = 3105.
        int result = (thumbnail != null ? thumbnail.hashCode() : 0) * 31 + (this.videoUrl != null ? this.videoUrl.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {

        if (this != other) {
            if (other instanceof InvitationCardVo) {
                InvitationCardVo that = (InvitationCardVo) other;
                // areEqual treats two nulls as equal. Only these two fields are compared, and
                // nothing that CardVo holds is compared.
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

    @Nullable
    public final String getVideoLink() {
        return this.videoUrl;
    }
}
