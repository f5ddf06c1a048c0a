/*
 * Holds an immutable value of three parts: an ObjectInfoDocumentCardEntity, an integer size and a
 * non-null album uuid string. The constructor and copy reject a null objectInfo or albumUuid
 * through Kotlin's parameter checks. copy$default fills the masked slots from an existing instance
 * before it delegates to copy. equals, hashCode and toString all read the same three fields, so
 * instances with equal parts compare equal and hash alike.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsDocumentCardEntity {
    @NotNull
    private final ObjectInfoDocumentCardEntity objectInfo;
    private final int size;
    @NotNull
    private final String albumUuid;

    /**
     * Throws from checkNotNullParameter when objectInfo or albumUuid is null; size is stored as
     * given, including zero or negative values.
     */
    public DetailsDocumentCardEntity(@NotNull ObjectInfoDocumentCardEntity objectInfo, int size,
            @NotNull String albumUuid) {
        Intrinsics.checkNotNullParameter(objectInfo, "objectInfo");
        Intrinsics.checkNotNullParameter(albumUuid, "albumUuid");
        this.objectInfo = objectInfo;
        this.size = size;
        this.albumUuid = albumUuid;
    }

    // Default-argument bridge: bits of mask pick the current values instead of the passed ones.
    public static DetailsDocumentCardEntity copy$default(DetailsDocumentCardEntity entity,
            ObjectInfoDocumentCardEntity objectInfo, int size, String albumUuid, int mask, Object unused) {
        if((mask & 1) != 0) {
            objectInfo = entity.objectInfo;
        }

        if((mask & 2) != 0) {
            size = entity.size;
        }

        if((mask & 4) != 0) {
            albumUuid = entity.albumUuid;
        }

        // Example: mask 6 sets bits 2 and 4, so size and albumUuid come from entity while the
        // passed objectInfo is used.
        return entity.copy(objectInfo, size, albumUuid);
    }

    @NotNull
    public final ObjectInfoDocumentCardEntity getObjectInfo() {
        return this.objectInfo;
    }

    public final int getSize() {
        return this.size;
    }

    @NotNull
    public final String getAlbumUuid() {
        return this.albumUuid;
    }

    @NotNull
    public final DetailsDocumentCardEntity copy(@NotNull ObjectInfoDocumentCardEntity objectInfo, int size,
            @NotNull String albumUuid) {
        Intrinsics.checkNotNullParameter(objectInfo, "objectInfo");
        Intrinsics.checkNotNullParameter(albumUuid, "albumUuid");
        return new DetailsDocumentCardEntity(objectInfo, size, albumUuid);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DetailsDocumentCardEntity)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.objectInfo, ((DetailsDocumentCardEntity)other).objectInfo)) {
            return false;
        }

        if(this.size != ((DetailsDocumentCardEntity)other).size) {
            return false;
        }

        if(!Intrinsics.areEqual(this.albumUuid, ((DetailsDocumentCardEntity)other).albumUuid)) {
            return false;
        }

        return true;
    }

    /**
     * Returns the same field as getAlbumUuid; getObjectInfoValue and getSizeValue likewise mirror
     * their plain getters.
     */
    @NotNull
    public final String getAlbumUuidValue() {
        return this.albumUuid;
    }

    @NotNull
    public final ObjectInfoDocumentCardEntity getObjectInfoValue() {
        return this.objectInfo;
    }

    public final int getSizeValue() {
        return this.size;
    }

    @Override
    public int hashCode() {
        // Weights objectInfo by 31 squared, size by 31 and albumUuid by one. Example: hashes 1, 2
        // and 3 for objectInfo, size and albumUuid give (2 + 1*31)*31 + 3 = 1026, and any overflow
        // wraps as int arithmetic.
        return ((Integer.hashCode(this.size) + this.objectInfo.hashCode() * 0x1F) * 0x1F) + this.albumUuid.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DetailsDocumentCardEntity(objectInfo=" + this.objectInfo + ", size=" + this.size + ", albumUuid=" +
                this.albumUuid + ")";
    }
}
