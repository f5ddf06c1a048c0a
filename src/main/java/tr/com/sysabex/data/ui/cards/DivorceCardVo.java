/*
 * Immutable card value that passes "DIVORCE" to the CardVo constructor and pairs a thumbnail with
 * a video URL. The constructor and copy both throw if either string is null. equals compares both
 * fields, hashCode combines them, and copy$default lets a caller replace one field while keeping
 * the other.
 */
package tr.com.sysabex.data.ui.cards;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DivorceCardVo extends CardVo {
    @NotNull
    private final String thumbnail;
    @NotNull
    private final String videoUrl;

    public DivorceCardVo(@NotNull String thumbnail, @NotNull String videoUrl) {
        super("DIVORCE");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.thumbnail = thumbnail;
        this.videoUrl = videoUrl;
    }

    /**
     * Mask bit 1 keeps the current thumbnail and bit 2 keeps the current video URL. For example,
     * mask 2 with a new thumbnail gives that thumbnail plus the old URL, and mask 3 gives an equal
     * copy.
     */
    public static DivorceCardVo copy$default(DivorceCardVo divorceCardVo, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = divorceCardVo.thumbnail;
        }
        if ((i & 2) != 0) {
            str2 = divorceCardVo.videoUrl;
        }
        return divorceCardVo.copy(str, str2);
    }

    @NotNull
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @NotNull
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * component1 and component2 follow constructor order, so destructuring yields the thumbnail
     * first and the URL second.
     */
    @NotNull
    public final String component1() {
        return this.thumbnail;
    }

    @NotNull
    public final String component2() {
        return this.videoUrl;
    }

    @NotNull
    public final DivorceCardVo copy(@NotNull String thumbnail, @NotNull String videoUrl) {
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        return new DivorceCardVo(thumbnail, videoUrl);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DivorceCardVo)) {
            return false;
        }
        DivorceCardVo divorceCardVo = (DivorceCardVo) other;
        return Intrinsics.areEqual(this.thumbnail, divorceCardVo.thumbnail) && Intrinsics.areEqual(this.videoUrl, divorceCardVo.videoUrl);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination in field order. For example, a thumbnail hash
        // of 1 and a URL hash of 2 give 33.
        return (this.thumbnail.hashCode() * 31) + this.videoUrl.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DivorceCardVo(thumbnail=" + this.thumbnail + ", videoUrl=" + this.videoUrl + ")";
    }
}
