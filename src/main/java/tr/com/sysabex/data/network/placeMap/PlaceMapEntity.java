/*
 * Describes one map entry as a count, a point, a sample file descriptor and a tile string, each
 * bound to its JSON key by Gson's @SerializedName. The constructor and copy both reject null for
 * the three object fields, and every field is final, so an instance does not change after it is
 * built. Equality, hash and text use all four fields in declaration order, with the nested
 * PointEntity and FileInfoEntity compared through their own equals.
 */
package tr.com.sysabex.data.network.placeMap;

import tr.com.sysabex.data.network.FileInfoEntity;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaceMapEntity {

    @SerializedName("count")
    private final int count;

    @SerializedName("point")
    @NotNull
    private final PointEntity pointEntity;

    /**
     * The JSON key is "sample" while the field holds a FileInfoEntity; renaming the field leaves
     * the mapping intact, but changing the annotation value breaks it.
     */
    @SerializedName("sample")
    @NotNull
    private final FileInfoEntity fileInfoEntity;

    @SerializedName("tile")
    @NotNull
    private final String tile;

    public PlaceMapEntity(int count, @NotNull PointEntity pointEntity, @NotNull FileInfoEntity fileInfoEntity, @NotNull String tile) {
        Intrinsics.checkNotNullParameter(pointEntity, "pointEntity");
        Intrinsics.checkNotNullParameter(fileInfoEntity, "fileInfoEntity");
        Intrinsics.checkNotNullParameter(tile, "tile");
        this.count = count;
        this.pointEntity = pointEntity;
        this.fileInfoEntity = fileInfoEntity;
        this.tile = tile;
    }

    /**
     * Mask bits map to fields in order: 1 count, 2 pointEntity, 4 fileInfoEntity, 8 tile, and each
     * set bit keeps the original's value. Mask 5 (1 + 4) keeps count and fileInfoEntity and takes
     * the passed point and tile.
     */
    public static PlaceMapEntity copy$default(PlaceMapEntity placeMapEntity, int count, PointEntity pointEntity, FileInfoEntity fileInfoEntity, String tile, int mask, Object marker) {
        if ((mask & 1) != 0) {
            count = placeMapEntity.count;
        }
        if ((mask & 2) != 0) {
            pointEntity = placeMapEntity.pointEntity;
        }
        if ((mask & 4) != 0) {
            fileInfoEntity = placeMapEntity.fileInfoEntity;
        }
        if ((mask & 8) != 0) {
            tile = placeMapEntity.tile;
        }
        return placeMapEntity.copy(count, pointEntity, fileInfoEntity, tile);
    }

    public final int component1() {
        return this.count;
    }

    @NotNull
    public final PointEntity component2() {
        return this.pointEntity;
    }

    @NotNull
    public final FileInfoEntity component3() {
        return this.fileInfoEntity;
    }

    @NotNull
    public final String component4() {
        return this.tile;
    }

    @NotNull
    public final PlaceMapEntity copy(int count, @NotNull PointEntity pointEntity, @NotNull FileInfoEntity fileInfoEntity, @NotNull String tile) {
        Intrinsics.checkNotNullParameter(pointEntity, "pointEntity");
        Intrinsics.checkNotNullParameter(fileInfoEntity, "fileInfoEntity");
        Intrinsics.checkNotNullParameter(tile, "tile");
        return new PlaceMapEntity(count, pointEntity, fileInfoEntity, tile);
    }

    public final int getCount() {
        return this.count;
    }

    @NotNull
    public final FileInfoEntity getFileInfoEntity() {
        return this.fileInfoEntity;
    }

    @NotNull
    public final PointEntity getPointEntity() {
        return this.pointEntity;
    }

    @NotNull
    public final String getTile() {
        return this.tile;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes left to right, multiplying the running value by 31 before adding
        // the next one, so count ends up weighted by the highest power of 31.
        return (((((Integer.hashCode(this.count) * 31) + this.pointEntity.hashCode()) * 31) + this.fileInfoEntity.hashCode()) * 31) + this.tile.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PlaceMapEntity(count=" + this.count + ", pointEntity=" + this.pointEntity + ", fileInfoEntity=" + this.fileInfoEntity + ", tile=" + this.tile + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceMapEntity)) {
            return false;
        }
        PlaceMapEntity placeMapEntity = (PlaceMapEntity) obj;
        return this.count == placeMapEntity.count && Intrinsics.areEqual(this.pointEntity, placeMapEntity.pointEntity) && Intrinsics.areEqual(this.fileInfoEntity, placeMapEntity.fileInfoEntity) && Intrinsics.areEqual(this.tile, placeMapEntity.tile);
    }
}
