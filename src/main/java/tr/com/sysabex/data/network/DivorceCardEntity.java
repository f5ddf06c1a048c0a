/*
 * Pairs a video URL with a thumbnail as an immutable value object in which neither string can be
 * null. The constructor and copy both reject null, and copy$default passes any kept value through
 * copy. equals, hashCode and toString use both fields, video URL first.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class DivorceCardEntity {

    @NotNull
    private final String videoUrl;

    @NotNull
    private final String thumbnail;

    public DivorceCardEntity(@NotNull String videoUrl, @NotNull String thumbnail) {
        // A null here throws before assignment. That is what lets hashCode call hashCode on both
        // fields with no null test.
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");

        this.videoUrl = videoUrl;
        this.thumbnail = thumbnail;
    }

    @NotNull
    public final String component1() {
        return this.videoUrl;
    }

    @NotNull
    public final String component2() {
        return this.thumbnail;
    }

    // Each set bit in the mask keeps this entity's value for the matching argument.
    public static DivorceCardEntity copy$default(DivorceCardEntity divorceCardEntity, String videoUrl, String thumbnail, int i, Object obj) {
        // Mask 2 keeps the thumbnail and takes a new video URL. That URL must itself be non-null,
        // or copy throws.
        if ((i & 1) != 0) {
            videoUrl = divorceCardEntity.videoUrl;
        }
        if ((i & 2) != 0) {
            thumbnail = divorceCardEntity.thumbnail;
        }

        return divorceCardEntity.copy(videoUrl, thumbnail);
    }

    @NotNull
    public final DivorceCardEntity copy(@NotNull String videoUrl, @NotNull String thumbnail) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");

        return new DivorceCardEntity(videoUrl, thumbnail);
    }


    @NotNull
    public final String getThumbnailValue() {
        return this.thumbnail;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DivorceCardEntity)) return false;
        DivorceCardEntity divorceCardEntity = (DivorceCardEntity) other;
        if (!Intrinsics.areEqual(this.videoUrl, divorceCardEntity.videoUrl)) return false;
        if (!Intrinsics.areEqual(this.thumbnail, divorceCardEntity.thumbnail)) return false;


        return true;
    }

    @NotNull
    public final String getVideoUrlValue() {
        return this.videoUrl;
    }


    @Override
    public int hashCode() {
        int hash = this.videoUrl.hashCode();
        // For videoUrl "a" and thumbnail "b" the hash is 97 * 31 + 98 = 3105. Unlike the nullable
        // entities, there is no 0 branch, because neither field can be null.
        hash = hash * 31 + this.thumbnail.hashCode();

        return hash;
    }


    @Override
    @NotNull
    public String toString() {
        String videoUrl = this.videoUrl;
        String thumbnail = this.thumbnail;

        return "DivorceCardEntity(videoUrl=" + videoUrl + ", thumbnail=" + thumbnail + ")";
    }
}
