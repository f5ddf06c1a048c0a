/*
 * Immutable pair of non-null strings, videoUrl and thumbnail, with value equality over both.
 * Construction and copy throw on a null argument, so the getters never return null. copy$default
 * fills unspecified arguments from an existing instance before delegating to copy.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarsCampaignCardEntity {
    @NotNull
    private final String videoUrl;
    @NotNull
    private final String thumbnail;

    public StarsCampaignCardEntity(@NotNull String videoUrl, @NotNull String thumbnail) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.videoUrl = videoUrl;
        this.thumbnail = thumbnail;
    }

    // Each bit set in mask takes the matching value from the given entity instead of the argument.
    public static StarsCampaignCardEntity copy$default(StarsCampaignCardEntity entity, String videoUrl, String thumbnail, int mask, Object marker) {
        if ((mask & 1) != 0) {
            videoUrl = entity.videoUrl;
        }

        if ((mask & 2) != 0) {
            thumbnail = entity.thumbnail;
        }

        // Example: mask 2 keeps the old thumbnail and uses the new videoUrl; mask 3 returns a
        // fresh instance equal to the original. The marker is not read.
        return entity.copy(videoUrl, thumbnail);
    }

    @NotNull
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @NotNull
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @NotNull
    public final StarsCampaignCardEntity copy(@NotNull String videoUrl, @NotNull String thumbnail) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new StarsCampaignCardEntity(videoUrl, thumbnail);
    }

    @Override
    @NotNull
    public String toString() {
        return "StarsCampaignCardEntity(videoUrl=" + this.videoUrl + ", thumbnail=" + this.thumbnail + ')';
    }

    @Override
    public int hashCode() {
        int result = this.videoUrl.hashCode();
        // Folds videoUrl and then thumbnail with a multiplier of 31; these are the same two fields
        // equals checks, so equal entities share a hash.
        result = result * 31 + this.thumbnail.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StarsCampaignCardEntity)) {
            return false;
        } else {
            StarsCampaignCardEntity entity = (StarsCampaignCardEntity) other;
            if (!Intrinsics.areEqual(this.videoUrl, entity.videoUrl)) {
                return false;
            } else {
                // Both fields are non-null, so areEqual here reduces to String.equals.
                return Intrinsics.areEqual(this.thumbnail, entity.thumbnail);
            }
        }
    }

    @NotNull
    public final String getVideoUrlValue() {
        return this.videoUrl;
    }

    @NotNull
    public final String getThumbnailValue() {
        return this.thumbnail;
    }
}
