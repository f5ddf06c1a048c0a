/*
 * Immutable value holding a local file id, a content-type string and a server id, with equality,
 * hashing and text built from all three fields. copy builds a new instance from explicit values.
 * copy$default takes the fields whose mask bit is set from an existing instance.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalFileDeleteRequestEntity {

    @NotNull
    private final String contentType;
    private final long localFileId;
    private final long serverId;

    /**
     * A null contentType throws, so every instance holds a non-null type.
     */
    public LocalFileDeleteRequestEntity(long localFileId, @NotNull String contentType, long serverId) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.localFileId = localFileId;
        this.contentType = contentType;
        this.serverId = serverId;
    }

    /**
     * Bit 1 keeps the source's localFileId, bit 2 its contentType and bit 4 its serverId. Clear
     * bits use the arguments. Example: mask 5 with arguments (7, "x", 9) keeps the source's two
     * ids and takes "x" as the type. The marker is ignored.
     */
    public static LocalFileDeleteRequestEntity copy$default(LocalFileDeleteRequestEntity localFileDeleteRequestEntity, long localFileId, String contentType, long serverId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            localFileId = localFileDeleteRequestEntity.localFileId;
        }
        long copiedLocalFileId = localFileId;
        if ((mask & 2) != 0) {
            contentType = localFileDeleteRequestEntity.contentType;
        }
        String copiedContentType = contentType;
        if ((mask & 4) != 0) {
            serverId = localFileDeleteRequestEntity.serverId;
        }
        return localFileDeleteRequestEntity.copy(copiedLocalFileId, copiedContentType, serverId);
    }

    public final long getLocalFileId() {
        return this.localFileId;
    }

    @NotNull
    public final String getContentType() {
        return this.contentType;
    }

    public final long getServerId() {
        return this.serverId;
    }

    @NotNull
    public final LocalFileDeleteRequestEntity copy(long localFileId, @NotNull String contentType, long serverId) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return new LocalFileDeleteRequestEntity(localFileId, contentType, serverId);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFileDeleteRequestEntity)) {
            return false;
        }
        LocalFileDeleteRequestEntity localFileDeleteRequestEntity = (LocalFileDeleteRequestEntity) other;
        // Two instances are equal only when all three fields match, and contentType is compared by
        // value.
        return this.localFileId == localFileDeleteRequestEntity.localFileId && Intrinsics.areEqual(this.contentType, localFileDeleteRequestEntity.contentType) && this.serverId == localFileDeleteRequestEntity.serverId;
    }

    /**
     * Returns the same field as getContentType. The two Value getters below also mirror
     * getLocalFileId and getServerId.
     */
    @NotNull
    public final String getContentTypeText() {
        return this.contentType;
    }

    public final long getLocalFileIdValue() {
        return this.localFileId;
    }

    public final long getServerIdValue() {
        return this.serverId;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, in the same order equals compares
        // them, so equal instances hash alike.
        return (((Long.hashCode(this.localFileId) * 31) + this.contentType.hashCode()) * 31) + Long.hashCode(this.serverId);
    }

    @NotNull
    public String toString() {
        return "LocalFileDeleteRequestEntity(localFileId=" + this.localFileId + ", contentType=" + this.contentType + ", serverId=" + this.serverId + ")";
    }
}
