package tr.com.sysabex.data.network;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;

/**
 * Immutable value holding an object's info, its size and the uuid of its album; both references
 * are required to be non-null.
 */
public final class DetailsDocumentCardEntity {
    @Jd3
    private final ObjectInfoDocumentCardEntity objectInfo;
    private final int size;
    @Jd3
    private final String albumUuid;

    public DetailsDocumentCardEntity(@Jd3 ObjectInfoDocumentCardEntity objectInfo, int size,
            @Jd3 String albumUuid) {
        // Both references are checked before any field is set, so a null never reaches a field and
        // hashCode can dereference them directly.
        Yd2.p(objectInfo, "objectInfo");
        Yd2.p(albumUuid, "albumUuid");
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

        return entity.copy(objectInfo, size, albumUuid);
    }

    @Jd3
    public final ObjectInfoDocumentCardEntity getObjectInfo() {
        return this.objectInfo;
    }

    public final int getSize() {
        return this.size;
    }

    @Jd3
    public final String getAlbumUuid() {
        return this.albumUuid;
    }

    @Jd3
    public final DetailsDocumentCardEntity copy(@Jd3 ObjectInfoDocumentCardEntity objectInfo, int size,
            @Jd3 String albumUuid) {
        Yd2.p(objectInfo, "objectInfo");
        Yd2.p(albumUuid, "albumUuid");
        return new DetailsDocumentCardEntity(objectInfo, size, albumUuid);
    }

    @Override
    public boolean equals(@Hf3 Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DetailsDocumentCardEntity)) {
            return false;
        }

        // Equality compares all three fields, in the same set hashCode mixes, so equal entities
        // always hash alike.
        if(!Yd2.g(this.objectInfo, ((DetailsDocumentCardEntity)other).objectInfo)) {
            return false;
        }

        if(this.size != ((DetailsDocumentCardEntity)other).size) {
            return false;
        }

        if(!Yd2.g(this.albumUuid, ((DetailsDocumentCardEntity)other).albumUuid)) {
            return false;
        }

        return true;
    }

    @Jd3
    public final String getAlbumUuidValue() {
        return this.albumUuid;
    }

    @Jd3
    public final ObjectInfoDocumentCardEntity getObjectInfoValue() {
        return this.objectInfo;
    }

    public final int getSizeValue() {
        return this.size;
    }

    @Override
    public int hashCode() {
        // Size is folded in first, then objectInfo times 31, then albumUuid; the whole sum is
        // multiplied by 31 once more, so the order here differs from declaration order but stays
        // consistent with equals.
        return ((Integer.hashCode(this.size) + this.objectInfo.hashCode() * 0x1F) * 0x1F) + this.albumUuid.hashCode();
    }

    @Override
    @Jd3
    public String toString() {
        return "DetailsDocumentCardEntity(objectInfo=" + this.objectInfo + ", size=" + this.size + ", albumUuid=" +
                this.albumUuid + ")";
    }
}
