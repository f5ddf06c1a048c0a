/*
 * Mutable pair of a uuid and a download URL, both nullable, with value-style equals, hashCode,
 * toString and copy. The no-argument constructor goes through the mask constructor with both bits
 * set, so both fields start null; copy$default uses the same two bits to keep the current values.
 * The accessors ending in Value return the same fields as the plain getters.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoryPreviewEntity {

    @Nullable
    private String uuid;

    @Nullable
    private String downloadUrl;

    public StoryPreviewEntity() {
        // Mask 3 sets bits 1 and 2, so uuid and download URL are both replaced with null.
        this(null, null, 3, null);
    }

    public StoryPreviewEntity(@Nullable String uuid, @Nullable String downloadUrl) {
        this.uuid = uuid;
        this.downloadUrl = downloadUrl;
    }

    public StoryPreviewEntity(String uuid, String downloadUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : uuid, (mask & 2) != 0 ? null : downloadUrl);
    }

    /**
     * Bit 1 keeps the current uuid and bit 2 the current download URL; mask 1 with a new URL gives
     * a copy that differs only in its URL.
     */
    public static StoryPreviewEntity copy$default(StoryPreviewEntity entity, String uuid, String downloadUrl, int mask,
            Object ignored) {
        return entity.copy((mask & 1) != 0 ? entity.uuid : uuid, (mask & 2) != 0 ? entity.downloadUrl : downloadUrl);
    }

    @Nullable
    public final String getUuid() {
        return uuid;
    }

    @Nullable
    public final String getDownloadUrl() {
        return downloadUrl;
    }

    @NotNull
    public final StoryPreviewEntity copy(@Nullable String uuid, @Nullable String downloadUrl) {
        return new StoryPreviewEntity(uuid, downloadUrl);
    }

    @Nullable
    public final String getDownloadUrlValue() {
        return downloadUrl;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryPreviewEntity)) {
            return false;
        }
        StoryPreviewEntity storyPreviewEntity = (StoryPreviewEntity) obj;
        return !Intrinsics.areEqual(uuid, storyPreviewEntity.uuid) ? false : Intrinsics.areEqual(downloadUrl, storyPreviewEntity.downloadUrl);
    }

    @Nullable
    public final String getUuidValue() {
        return uuid;
    }

    public final void setDownloadUrl(@Nullable String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so a fresh instance hashes to 0, and the value changes whenever
        // setUuid or setDownloadUrl alters a field.
        return ((uuid == null ? 0 : uuid.hashCode()) * 31) + (downloadUrl == null ? 0 : downloadUrl.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "StoryPreviewEntity(uuid=" + uuid + ", downloadUrl=" + downloadUrl + ')';
    }
}
