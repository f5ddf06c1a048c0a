/*
 * Holds four string fields that never change after construction, and only message must be
 * non-null. The constructor and copy both check message through Intrinsics and throw when it is
 * null. copyWithDefaults picks, per field, either the old value or a new argument, then hands the
 * result to copy. Equality, hashing and the text form all use the same four fields in the same
 * order, so instances with equal fields are equal and hash alike.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PhotoPrintCardEntity {
    @Nullable
    private final String videoUrl;

    @Nullable
    private final String thumbnail;

    @Nullable
    private final String title;

    @NotNull
    private final String message;

    public PhotoPrintCardEntity(@Nullable String videoUrl, @Nullable String thumbnail, @Nullable String title, @NotNull String message) {
        // Rejects a null message before any field is set, so getMessage can promise a non-null
        // result.
        Intrinsics.checkNotNullParameter(message, "message");
        this.videoUrl = videoUrl;
        this.thumbnail = thumbnail;
        this.title = title;
        this.message = message;
    }

    // Each set bit in mask keeps the entity's current value for the matching field.
    public static tr.com.sysabex.data.network.PhotoPrintCardEntity copyWithDefaults(tr.com.sysabex.data.network.PhotoPrintCardEntity entity, String videoUrl, String thumbnail, String title, String message, int mask, Object object) {
        // Example: mask 13 (bits 1, 4 and 8) keeps videoUrl, title and message from entity and
        // takes only the thumbnail argument. Mask 0 takes all four arguments.
        String videoUrl2 = ((mask & 1) != 0) ? entity.videoUrl : videoUrl;
        String thumbnail2 = ((mask & 2) != 0) ? entity.thumbnail : thumbnail;
        String title2 = ((mask & 4) != 0) ? entity.title : title;
        String message2 = ((mask & 8) != 0) ? entity.message : message;

        // Going through copy re-checks message, so a null message argument with bit 8 clear still
        // throws.
        return entity.copy(videoUrl2, thumbnail2, title2, message2);
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final tr.com.sysabex.data.network.PhotoPrintCardEntity copy(@Nullable String videoUrl, @Nullable String thumbnail, @Nullable String title, @NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new tr.com.sysabex.data.network.PhotoPrintCardEntity(videoUrl, thumbnail, title, message);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        if (!(other instanceof tr.com.sysabex.data.network.PhotoPrintCardEntity)) {
            return false;
        }

        String videoUrl = this.videoUrl;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as different.
        // Each check returns false at the first field that differs.
        if (!Intrinsics.areEqual(videoUrl, ((tr.com.sysabex.data.network.PhotoPrintCardEntity) other).videoUrl))

        {
            return false;
        }

        String thumbnail = this.thumbnail;
        if (!Intrinsics.areEqual(thumbnail, ((tr.com.sysabex.data.network.PhotoPrintCardEntity) other).thumbnail))

        {
            return false;
        }

        String title = this.title;
        if (!Intrinsics.areEqual(title, ((tr.com.sysabex.data.network.PhotoPrintCardEntity) other).title))
            return false;


        if (!Intrinsics.areEqual(this.message, ((tr.com.sysabex.data.network.PhotoPrintCardEntity) other).message))

        {
            return false;
        }

        return true;
    }

    /**
     * Returns the same field as getMessage, and each Value accessor mirrors its plain getter one
     * to one.
     */
    @NotNull
    public final String getMessageValue() {
        return this.message;
    }

    @Nullable
    public final String getThumbnailValue() {
        return this.thumbnail;
    }

    @Nullable
    public final String getTitleValue() {
        return this.title;
    }

    @Nullable
    public final String getVideoUrlValue() {
        return this.videoUrl;
    }

    @Override
    public int hashCode() {
        String videoUrl = this.videoUrl;
        // Null fields add 0, and the running value is multiplied by 31 before the next field is
        // added. Example: three null fields and message "a" give ((0*31+0)*31+0)*31+97 = 97.
        int n = ((videoUrl == null) ? 0 : videoUrl.hashCode()) * 31;
        String thumbnail = this.thumbnail;
        int n2 = ((n + ((thumbnail == null) ? 0 : thumbnail.hashCode())) * 31);
        String title = this.title;
        return ((n2 + ((title == null) ? 0 : title.hashCode())) * 31 + this.message.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        String videoUrl = this.videoUrl;
        String thumbnail = this.thumbnail;
        String title = this.title;
        String message = this.message;

        // Null fields appear as the text null through string concatenation.
        return "PhotoPrintCardEntity(videoUrl=" + videoUrl + ", thumbnail=" + thumbnail + ", title=" + title + ", message=" + message + ')';
    }
}
