/*
 * Holds one deep-link record: a numeric id, a size, an all-download flag and a content type
 * string. Only the content type can change after construction. Instances are built directly,
 * through the masked constructor that substitutes defaults, or through copy and copy$default,
 * which return a new instance and leave the source untouched. Equality, hashing and the text form
 * all read the same four fields, so two instances that agree on them compare equal and hash alike.
 */
package tr.com.sysabex.data.deepLink;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DynamicLinkEntity {
    private final long id;
    private final int size;
    private final boolean isAllDownload;

    @NotNull
    private String contentType;

    public DynamicLinkEntity(long id, int size, boolean isAllDownload, @NotNull String contentType) {
        // Rejects a null content type at once, because hashCode calls a method on it and equals
        // and toString use it with no null check of their own.
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.id = id;
        this.size = size;
        this.isAllDownload = isAllDownload;
        this.contentType = contentType;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public DynamicLinkEntity(long id, int size, boolean isAllDownload, String contentType, int mask, DefaultConstructorMarker marker) {
        // Bit 1, which would be the id, is never checked, so the id is always taken as passed. For
        // example, mask 8 keeps id, size and flag but sets the content type to the empty string.
        this(id, (mask & 2) != 0 ? 0 : size, (mask & 4) != 0 ? false : isAllDownload, (mask & 8) != 0 ? "" : contentType);
    }

    /**
     * Each set bit keeps the source entity's own value instead of the argument: bit 1 for id, 2
     * for size, 4 for the flag and 8 for the content type. For example, mask 6 keeps the original
     * size and flag but takes the given id and content type. Mask 0 uses all four arguments, and
     * the result still goes through copy's null check.
     */
    public static DynamicLinkEntity copy$default(DynamicLinkEntity entity, long id, int size, boolean isAllDownload, String contentType, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = entity.id;
        }
        long newId = id;
        if ((mask & 2) != 0) {
            size = entity.size;
        }
        int newSize = size;
        if ((mask & 4) != 0) {
            isAllDownload = entity.isAllDownload;
        }
        boolean newIsAllDownload = isAllDownload;
        if ((mask & 8) != 0) {
            contentType = entity.contentType;
        }
        return entity.copy(newId, newSize, newIsAllDownload, contentType);
    }

    /**
     * component1 to component4 return the fields in constructor order, so callers can destructure
     * an entity by position.
     */
    public final long component1() {
        return this.id;
    }

    public final int component2() {
        return this.size;
    }

    public final boolean component3() {
        return this.isAllDownload;
    }

    @NotNull
    public final String component4() {
        return this.contentType;
    }

    @NotNull
    public final DynamicLinkEntity copy(long id, int size, boolean isAllDownload, @NotNull String contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return new DynamicLinkEntity(id, size, isAllDownload, contentType);
    }

    @NotNull
    public final String getContentType() {
        return this.contentType;
    }

    public final long getId() {
        return this.id;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isAllDownload() {
        return this.isAllDownload;
    }

    /**
     * This is the only mutable field, and equals and hashCode both read it. Changing it on an
     * instance held as a hash key changes that key's hash.
     */
    public final void setContentType(@NotNull String contentType) {
        Intrinsics.checkNotNullParameter(contentType, "<set-?>");
        this.contentType = contentType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicLinkEntity)) {
            return false;
        }
        DynamicLinkEntity dynamicLinkEntity = (DynamicLinkEntity) other;
        if (this.id != dynamicLinkEntity.id || this.size != dynamicLinkEntity.size || this.isAllDownload != dynamicLinkEntity.isAllDownload || !Intrinsics.areEqual(this.contentType, dynamicLinkEntity.contentType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, in the order id, size, flag,
        // content type, which are the same fields that equals compares.
        return (((((Long.hashCode(this.id) * 31) + Integer.hashCode(this.size)) * 31) + Boolean.hashCode(this.isAllDownload)) * 31) + this.contentType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DynamicLinkEntity(id=" + this.id + ", size=" + this.size + ", isAllDownload=" + this.isAllDownload + ", contentType=" + this.contentType + ')';
    }
}
