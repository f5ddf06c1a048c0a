/*
 * An immutable pair of nullable strings, a video URL and a thumbnail, with value-based equals,
 * hashCode, toString and copy. The constructor and copy take videoUrl first, even though thumbnail
 * is declared first. Positional calls must follow the parameter order, not the field order.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationCardEntity {
    @Nullable
    private final String thumbnail;
    @Nullable
   private final String videoUrl;

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }
    /**
     * Parameter order is videoUrl then thumbnail. Swapping the two arguments compiles without
     * error, since both are String.
     */
    public InvitationCardEntity(@Nullable String videoUrl, @Nullable String thumbnail) {
        super();
        this.videoUrl = videoUrl;
        this.thumbnail = thumbnail;
    }

    @NotNull
    public final InvitationCardEntity copy(@Nullable String videoUrl, @Nullable String thumbnail) {
        return new InvitationCardEntity(videoUrl, thumbnail);
    }
    @Nullable
    public final String getThumbnailAlt() {
        return thumbnail;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof InvitationCardEntity)) return false;

        InvitationCardEntity that = (InvitationCardEntity) other;
        if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl))
            return false;
        if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail))
            return false;
        return true;
    }

    @Nullable
    public final String getVideoUrlAlt() {
        return videoUrl;
    }

    // Copies the entity; each set mask bit takes that field from the source instead.
    public static InvitationCardEntity copyWithDefaults(InvitationCardEntity entity, String videoUrl, String thumbnail, int mask, Object marker) {
        // Bit 1 keeps the source videoUrl and bit 2 keeps the source thumbnail. Mask 2 thus pairs
        // a new videoUrl with the existing thumbnail.
        if ((mask & 1) != 0) {
            videoUrl = entity.videoUrl;
        }

        if ((mask & 2) != 0) {
            thumbnail = entity.thumbnail;
        }

        return entity.copy(videoUrl, thumbnail);
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 0; only videoUrl set gives videoUrl.hashCode() × 31.
        int result = videoUrl == null ? 0 : videoUrl.hashCode();
        result = (result * 31) + (thumbnail == null ? 0 : thumbnail.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "InvitationCardEntity(videoUrl=" + videoUrl + ", thumbnail=" + thumbnail + ')';
    }

}
