/*
 * Immutable value holder for a slideshow music item with an int id and nullable file name, path
 * and type, all covered by equals, hashCode and toString. The mask-taking constructor and
 * copy$default choose per field using bit 1 for id, 2 for file name, 4 for path and 8 for type.
 * The accessors ending in Value return the same fields as the plain getters.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SlideshowMusicEntity {

    private final int id;

    @Nullable
    private final String fileName;

    @Nullable
    private final String path;

    @Nullable
    private final String type;

    public SlideshowMusicEntity() {
        // Mask 15 sets all four bits, so every field takes its default: id 0 and three null
        // strings, and the values passed before the mask are ignored.
        this(0, null, null, null, 15, null);
    }

    public SlideshowMusicEntity(int id, @Nullable String fileName, @Nullable String path, @Nullable String type) {
        this.id = id;
        this.fileName = fileName;
        this.path = path;
        this.type = type;
    }

    /**
     * A set bit swaps the argument for the default, 0 for id or null for a string; mask 4 alone
     * keeps the given id, file name and type but nulls the path.
     */
    public SlideshowMusicEntity(int id, String fileName, String path, String type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : fileName, (mask & 4) != 0 ? null : path, (mask & 8) != 0 ? null : type);
    }

    /**
     * Here a set bit keeps the entity's current field rather than a default, so mask 8 keeps the
     * existing type and takes the other three from the arguments.
     */
    public static SlideshowMusicEntity copy$default(SlideshowMusicEntity entity, int id, String fileName, String path,
                                                    String type, int mask, Object ignored) {
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.fileName : fileName,
                (mask & 4) != 0 ? entity.path : path, (mask & 8) != 0 ? entity.type : type);
    }

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getFileName() {
        return fileName;
    }

    @Nullable
    public final String getPath() {
        return path;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    @NotNull
    public final SlideshowMusicEntity copy(int id, @Nullable String fileName, @Nullable String path, @Nullable String type) {
        return new SlideshowMusicEntity(id, fileName, path, type);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideshowMusicEntity)) {
            return false;
        }
        SlideshowMusicEntity slideshowMusicEntity = (SlideshowMusicEntity) obj;
        return id != slideshowMusicEntity.id ? false :
                !Intrinsics.areEqual(fileName, slideshowMusicEntity.fileName) ? false :
                        !Intrinsics.areEqual(path, slideshowMusicEntity.path) ? false :
                                Intrinsics.areEqual(type, slideshowMusicEntity.type);
    }


    @Nullable
    public final String getFileNameValue() {
        return fileName;
    }

    public final int getIdValue() {
        return id;
    }

    @Override
    public int hashCode() {
        // Null strings add 0, so an instance with id 0 and all strings null hashes to 0.
        return ((((Integer.hashCode(id) * 31) + (fileName == null ? 0 : fileName.hashCode())) * 31) + (path == null ? 0 : path.hashCode())) * 31 + (type == null ? 0 : type.hashCode());
    }

    @Nullable
    public final String getPathValue() {
        return path;
    }

    @Nullable
    public final String getTypeValue() {
        return type;
    }

    @Override
    @NotNull
    public String toString() {
        return "SlideshowMusicEntity(id=" + id + ", fileName=" + fileName + ", path=" + path + ", type=" + type + ')';
    }
}
