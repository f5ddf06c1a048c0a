/*
 * Carries per-album counts of images, videos and audio keyed by a non-null uuid, the only mutable
 * field. equals and hashCode cover all four fields, so changing the uuid through setUuid changes
 * the hash of an instance already held in a hash-based collection. Null uuids are rejected by the
 * constructor, copy and setUuid alike.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumCountEntity {
    @NotNull
    private String uuid;
    private final int imageCount;
    private final int videoCount;
    private final int audioCount;

    public final int getImageTotal() {
        return this.imageCount;
    }

    public final int getVideoTotal() {
        return this.videoCount;
    }

    /**
     * Private, and no component method returns it, so outside code sees audioCount only through
     * copy, equals, hashCode and toString.
     */
    private final int getAudioCount() {
        return this.audioCount;
    }

    public final int component2() {
        return this.imageCount;
    }

    public final int component3() {
        return this.videoCount;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    @NotNull
    public final String component1() {
        return this.uuid;
    }

    public final void setUuid(@NotNull String uuid) {
        // '<set-?>' is the parameter name reported when null is passed.
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.uuid = uuid;
    }

    public AlbumCountEntity(@NotNull String uuid, int imageCount, int videoCount, int audioCount) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.imageCount = imageCount;
        this.videoCount = videoCount;
        this.audioCount = audioCount;
    }

    public AlbumCountEntity(String uuid, int imageCount, int videoCount, int audioCount, int mask,
            DefaultConstructorMarker marker) {
        // Bits 2, 4 and 8 set the image, video and audio counts to 0; uuid has no default and goes
        // on as given, so a null one still fails the main constructor's check.
        this(uuid, (mask & 2) != 0 ? 0 : imageCount, (mask & 4) != 0 ? 0 : videoCount,
                (mask & 8) != 0 ? 0 : audioCount);
    }

    public static AlbumCountEntity copy$default(AlbumCountEntity entity, String uuid, int imageCount, int videoCount,
            int audioCount, int mask, Object marker) {
        // Each set bit keeps this entity's value; mask 15 returns an equal copy.
        return entity.copy((mask & 1) != 0 ? entity.uuid : uuid, (mask & 2) != 0 ? entity.imageCount : imageCount,
                (mask & 4) != 0 ? entity.videoCount : videoCount, (mask & 8) != 0 ? entity.audioCount : audioCount);
    }

    @NotNull
    public final AlbumCountEntity copy(@NotNull String uuid, int imageCount, int videoCount, int audioCount) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return new AlbumCountEntity(uuid, imageCount, videoCount, audioCount);
    }

    @NotNull
    public String toString() {
        return "AlbumCountEntity(uuid=" + this.uuid + ", imageCount=" + this.imageCount + ", videoCount=" + this.videoCount + ", audioCount=" + this.audioCount + ")";
    }

    public int hashCode() {
        // No null guard is needed because every path that sets uuid checks it first.
        int result = this.uuid.hashCode();
        result = result * 31 + Integer.hashCode(this.imageCount);
        result = result * 31 + Integer.hashCode(this.videoCount);
        result = result * 31 + Integer.hashCode(this.audioCount);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlbumCountEntity)) {
            return false;
        } else {
            AlbumCountEntity entity = (AlbumCountEntity) other;
            if (!Intrinsics.areEqual(this.uuid, entity.uuid)) {
                return false;
            } else if (this.imageCount != entity.imageCount) {
                return false;
            } else if (this.videoCount != entity.videoCount) {
                return false;
            } else {
                return this.audioCount == entity.audioCount;
            }
        }
    }
}
