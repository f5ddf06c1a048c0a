/*
 * Describes one shape record: an id, a type string, a corner count, a list of ShapeCoordinates
 * points and a sort index, carried across Android components as a Parcelable. Instances never
 * change their own fields, so copy returns a new instance, and the static copy picks each value
 * from either the source or the arguments. Parceling nests ShapeCoordinates: writeToParcel hands
 * each point to that class's writer, and the Creator reads each one back through
 * ShapeCoordinates.CREATOR. Both sides must therefore stay in step with each other and with that
 * class's layout.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class ShapeDetailEntity implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ShapeDetailEntity> CREATOR = new Creator();
    private final long id;
    @NotNull
    private final String type;
    private final int cornerCount;
    @NotNull
    private final List<ShapeCoordinates> shapeCoordinates;
    private final int sortIndex;

    public ShapeDetailEntity(long id, @NotNull String type, int cornerCount, @NotNull List<ShapeCoordinates> shapeCoordinates, int sortIndex) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(shapeCoordinates, "shapeCoordinates");
        this.id = id;
        this.type = type;
        this.cornerCount = cornerCount;
        this.shapeCoordinates = shapeCoordinates;
        this.sortIndex = sortIndex;
    }
    public final long component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.type;
    }

    public final int component3() {
        return this.cornerCount;
    }

    @NotNull
    public final List<ShapeCoordinates> component4() {
        return this.shapeCoordinates;
    }
    public final int component5() {
        return this.sortIndex;
    }

    // Each set bit of the mask takes that value from the given instance instead of the argument.
    public static ShapeDetailEntity copy(ShapeDetailEntity shapeDetailEntity, long id, String type, int cornerCount, List list, int sortIndex, int mask, Object obj) {
        // Bits map in parameter order: 1 id, 2 type, 4 cornerCount, 8 shapeCoordinates, 16
        // sortIndex. A mask of 24 keeps the source's list and sort index and takes id, type and
        // cornerCount from the arguments, while a mask of 31 returns a copy equal to the source.
        return shapeDetailEntity.copy((mask & 1) != 0 ? shapeDetailEntity.id : id, (mask & 2) != 0 ? shapeDetailEntity.type : type, (mask & 4) != 0 ? shapeDetailEntity.cornerCount : cornerCount, (mask & 8) != 0 ? shapeDetailEntity.shapeCoordinates : list, (mask & 16) != 0 ? shapeDetailEntity.sortIndex : sortIndex);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeDetailEntity)) {
            return false;
        }
        ShapeDetailEntity shapeDetailEntity = (ShapeDetailEntity) obj;
        if (this.id != shapeDetailEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, shapeDetailEntity.type)) {
            return false;
        }
        if (this.cornerCount != shapeDetailEntity.cornerCount) {
            return false;
        }
        // List equality compares the size and then each point in order with
        // ShapeCoordinates.equals, so the same points in a different order make two entities
        // unequal.
        if (!Intrinsics.areEqual(this.shapeCoordinates, shapeDetailEntity.shapeCoordinates)) {
            return false;
        }
        return this.sortIndex == shapeDetailEntity.sortIndex;
    }

    @NotNull
    public final ShapeDetailEntity copy(long id, @NotNull String type, int cornerCount, @NotNull List<ShapeCoordinates> shapeCoordinates, int sortIndex) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(shapeCoordinates, "shapeCoordinates");
        return new ShapeDetailEntity(id, type, cornerCount, shapeCoordinates, sortIndex);
    }

    public final int getCornerCount() {
        return this.cornerCount;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with the 31 multiplier. The list's hash
        // depends on its points' hashes and their order, which keeps it consistent with equals.
        return (((((((Long.hashCode(this.id) * 31) + this.type.hashCode()) * 31) + Integer.hashCode(this.cornerCount)) * 31) + this.shapeCoordinates.hashCode()) * 31) + Integer.hashCode(this.sortIndex);
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final List<ShapeCoordinates> getShapeCoordinates() {
        return this.shapeCoordinates;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Override
    @NotNull
    public String toString() {
        long id = this.id;
        String type = this.type;
        int cornerCount = this.cornerCount;
        List list = this.shapeCoordinates;
        int sortIndex = this.sortIndex;
        return "ShapeDetailEntity(id=" + id + ", type=" + type + ", cornerCount=" + cornerCount + ", shapeCoordinates=" + list + ", sortIndex=" + sortIndex + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeString(this.type);
        parcel.writeInt(this.cornerCount);
        // Coordinates are written as a count followed by each item.
        List<ShapeCoordinates> list = this.shapeCoordinates;
        // The count must come first so the reader knows how many points to read before sortIndex.
        // An empty list writes only 0 here, and sortIndex follows directly.
        parcel.writeInt(list.size());
        for (ShapeCoordinates shapeCoordinates : list) {
            shapeCoordinates.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.sortIndex);
    }

    public static final class Creator implements Parcelable.Creator<ShapeDetailEntity> {
        @Override
        public final ShapeDetailEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            // If the parcel holds a null string at this position, the constructor's null check on
            // type throws instead of building an entity.
            String type = parcel.readString();
            int cornerCount = parcel.readInt();
            int size = parcel.readInt();
            // Reads exactly as many points as the count written before them, each through
            // ShapeCoordinates.CREATOR, so the parcel position lands on sortIndex afterwards.
            ArrayList list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                list.add(ShapeCoordinates.CREATOR.createFromParcel(parcel));
            }
            int sortIndex = parcel.readInt();
            return new ShapeDetailEntity(id, type, cornerCount, list, sortIndex);
        }

        @Override
        public final ShapeDetailEntity[] newArray(int size) {
            return new ShapeDetailEntity[size];
        }
    }
}
