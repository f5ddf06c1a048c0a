/*
 * Immutable value holding a video URL and a thumbnail string, both required to be non-null by the
 * constructor and `copy`. `equals` and `hashCode` compare the two strings by value. `copy$default`
 * lets a caller replace either one while keeping the other.
 */
package tr.com.sysabex.data.network;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class PrintCardEntity {
    @NonNull
    private final String videoUrl;
    @NonNull
    private final String thumbnail;

    public PrintCardEntity(@NonNull String videoUrl, @NonNull String thumbnail) {
        super();
        // A null for either argument throws here before any field is assigned; `hashCode` relies
        // on this by calling `hashCode` on both fields directly.
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.videoUrl = videoUrl;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public final String getVideoUrl() {
        return videoUrl;
    }

    @NonNull
    public final String getThumbnail() {
        return thumbnail;
    }

    @NonNull
    public final String component1() {
        return videoUrl;
    }

    @NonNull
    public final String component2() {
        return thumbnail;
    }

    @NonNull
    public final PrintCardEntity copy(@NonNull String videoUrl, @NonNull String thumbnail) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new PrintCardEntity(videoUrl, thumbnail);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static PrintCardEntity copy$default(PrintCardEntity entity, String videoUrl, String thumbnail, int mask,
            Object marker) {
        // Example: mask 2 keeps the thumbnail and takes the new `videoUrl`; mask 3 yields a copy
        // equal to the entity.
        return entity.copy((mask & 1) != 0 ? entity.videoUrl : videoUrl,
                (mask & 2) != 0 ? entity.thumbnail : thumbnail);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrintCardEntity)) {
            return false;
        }
        PrintCardEntity entity = (PrintCardEntity) other;
        if (!Intrinsics.areEqual(videoUrl, entity.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, entity.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: fields "a" and "b" give 97 * 31 + 98 = 3105.
        return videoUrl.hashCode() * 31 + thumbnail.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "PrintCardEntity(videoUrl=" + videoUrl + ", thumbnail=" + thumbnail + ")";
    }
}
