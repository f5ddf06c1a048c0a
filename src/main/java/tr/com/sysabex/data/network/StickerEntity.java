/*
 * Sticker record with an id, file name, path, optional thumbnail path, type and content type. Path
 * and thumbnail path are fixed at construction, while id, file name, type and content type can be
 * replaced through setters, which reject null for the strings. The constructor and copy reject
 * null for every string but the thumbnail path, and equals, hashCode and toString cover all six
 * fields. The accessors ending in Value return the same fields as the plain getters.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class StickerEntity {
    private int id;

    @NotNull
    private String fileName;

    @NotNull
    private final String path;

    /**
     * The only nullable string, so equals and hashCode give null a dedicated path for this field
     * alone.
     */
    @Nullable
    private final String thumbnailPath;

    @NotNull
    private String type;

    /**
     * Read from and written to the JSON key content_type instead of the field name.
     */
    @SerializedName("content_type")
    @NotNull
    private String contentType;

    public StickerEntity(int id, @NotNull String fileName, @NotNull String path, @Nullable String thumbnailPath, @NotNull String type, @NotNull String contentType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.id = id;
        this.fileName = fileName;
        this.path = path;
        this.thumbnailPath = thumbnailPath;
        this.type = type;
        this.contentType = contentType;
    }

    /**
     * Bit 1 keeps the entity's id, 2 file name, 4 path, 8 thumbnail path, 0x10 type and 0x20
     * content type; clear bits take the argument, and copy then checks the non-null strings, so
     * mask 0 with a null file name fails.
     */
    public static StickerEntity copy$default(StickerEntity entity, int id, String fileName, String path,
            String thumbnailPath, String type, String contentType, int mask, Object ignored) {
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.fileName : fileName,
                (mask & 4) != 0 ? entity.path : path, (mask & 8) != 0 ? entity.thumbnailPath : thumbnailPath,
                (mask & 0x10) != 0 ? entity.type : type, (mask & 0x20) != 0 ? entity.contentType : contentType);
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getFileName() {
        return fileName;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    @Nullable
    public final String getThumbnailPath() {
        return thumbnailPath;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerEntity)) {
            return false;
        }
        StickerEntity stickerEntity = (StickerEntity) obj;
        // Returns false at the first differing field in declaration order; thumbnail path may be
        // null on either side.
        return id != stickerEntity.id ? false :
                !Intrinsics.areEqual(fileName, stickerEntity.fileName) ? false :
                        !Intrinsics.areEqual(path, stickerEntity.path) ? false :
                                !Intrinsics.areEqual(thumbnailPath, stickerEntity.thumbnailPath) ? false :
                                        !Intrinsics.areEqual(type, stickerEntity.type) ? false :
                                                Intrinsics.areEqual(contentType, stickerEntity.contentType);
    }


    @NotNull
    public final String getContentType() {
        return contentType;
    }

    @NotNull
    public final StickerEntity copy(int id, @NotNull String fileName, @NotNull String path, @Nullable String thumbnailPath, @NotNull String type, @NotNull String contentType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return new StickerEntity(id, fileName, path, thumbnailPath, type, contentType);
    }

    @Override
    public int hashCode() {
        // Only thumbnail path gets a null guard because the other strings are checked non-null;
        // the result follows the mutable fields, so it changes after setId, setFileName, setType
        // or setContentType.
        return (((((((((Integer.hashCode(id) * 31) + fileName.hashCode()) * 31) + path.hashCode()) * 31) + (thumbnailPath == null ? 0 : thumbnailPath.hashCode())) * 31) + type.hashCode()) * 31) + contentType.hashCode();
    }

    @NotNull
    public final String getContentTypeValue() {
        return contentType;
    }

    @NotNull
    public final String getFileNameValue() {
        return fileName;
    }

    public final int getIdValue() {
        return id;
    }

    @NotNull
    public final String getPathValue() {
        return path;
    }

    @Nullable
    public final String getThumbnailPathValue() {
        return thumbnailPath;
    }

    @NotNull
    public final String getTypeValue() {
        return type;
    }

    public final void setContentType(@NotNull String contentType) {
        // Passing null fails here, and the error names the parameter <set-?> rather than the
        // field.
        Intrinsics.checkNotNullParameter(contentType, "<set-?>");
        this.contentType = contentType;
    }

    public final void setFileName(@NotNull String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    /**
     * Unchecked, so any int is accepted.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @Override
    @NotNull
    public String toString() {
        return "StickerEntity(id=" + id + ", fileName=" + fileName + ", path=" + path + ", thumbnailPath=" + thumbnailPath + ", type=" + type + ", contentType=" + contentType + ')';
    }
}
