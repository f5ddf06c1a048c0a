/*
 * Parcelable description of a collage image: its path, a small thumbnail path, pixel width and
 * height, a shape count and a list of ShapeDetailEntity items. writeToParcel flattens the scalars,
 * then the list as a length followed by each element's own parcel form. The nested Creator reads
 * them back in the same order and hands each element to ShapeDetailEntity.CREATOR. copy keeps the
 * list reference it is given. equals and hashCode include the list, so they depend on
 * ShapeDetailEntity's own equality.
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
public final class CollageEntity implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CollageEntity> CREATOR = new CollageEntity.Creator();
    @NotNull
    private final String collageImagePath;
    @NotNull
    private final String smallThumbnailImagePath;
    private final int imageWidth;
    private final int imageHeight;
    /**
     * Stored independently of shapeDetails; nothing in this class ties it to the list's size.
     */
    private final int shapeCount;
    @NotNull
    private final List<ShapeDetailEntity> shapeDetails;

    public CollageEntity(@NotNull String collageImagePath, @NotNull String smallThumbnailImagePath, int imageWidth,
            int imageHeight, int shapeCount, @NotNull List<ShapeDetailEntity> shapeDetails) {
        Intrinsics.checkNotNullParameter(collageImagePath, "collageImagePath");
        Intrinsics.checkNotNullParameter(smallThumbnailImagePath, "smallThumbnailImagePath");
        Intrinsics.checkNotNullParameter(shapeDetails, "shapeDetails");
        this.collageImagePath = collageImagePath;
        this.smallThumbnailImagePath = smallThumbnailImagePath;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.shapeCount = shapeCount;
        this.shapeDetails = shapeDetails;
    }

    public static CollageEntity copy$default(CollageEntity entity, String collageImagePath,
            String smallThumbnailImagePath, int imageWidth, int imageHeight, int shapeCount,
            List<ShapeDetailEntity> shapeDetails, int mask, Object ignored) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 select, in field order, the receiver's value over the
        // argument. Example: mask 0x3C (60) keeps width, height, count and list and takes only the
        // two paths from the call.
        return entity.copy((mask & 1) != 0 ? entity.collageImagePath : collageImagePath,
                (mask & 2) != 0 ? entity.smallThumbnailImagePath : smallThumbnailImagePath,
                (mask & 4) != 0 ? entity.imageWidth : imageWidth,
                (mask & 8) != 0 ? entity.imageHeight : imageHeight,
                (mask & 0x10) != 0 ? entity.shapeCount : shapeCount,
                (mask & 0x20) != 0 ? entity.shapeDetails : shapeDetails);
    }

    @NotNull
    public final String component1() {
        return collageImagePath;
    }

    @NotNull
    public final String component2() {
        return smallThumbnailImagePath;
    }

    public final int component3() {
        return imageWidth;
    }

    public final int component4() {
        return imageHeight;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int component5() {
        return shapeCount;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollageEntity)) {
            return false;
        }
        CollageEntity entity = (CollageEntity) other;
        if (!Intrinsics.areEqual(collageImagePath, entity.collageImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(smallThumbnailImagePath, entity.smallThumbnailImagePath)) {
            return false;
        }
        if (imageWidth != entity.imageWidth) {
            return false;
        }
        if (imageHeight != entity.imageHeight) {
            return false;
        }
        if (shapeCount != entity.shapeCount) {
            return false;
        }
        // List equality is delegated to the list's equals, which for standard List implementations
        // compares elements pairwise in order.
        if (!Intrinsics.areEqual(shapeDetails, entity.shapeDetails)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final List<ShapeDetailEntity> component6() {
        return shapeDetails;
    }

    @NotNull
    public final CollageEntity copy(@NotNull String collageImagePath, @NotNull String smallThumbnailImagePath,
            int imageWidth, int imageHeight, int shapeCount, @NotNull List<ShapeDetailEntity> shapeDetails) {
        Intrinsics.checkNotNullParameter(collageImagePath, "collageImagePath");
        Intrinsics.checkNotNullParameter(smallThumbnailImagePath, "smallThumbnailImagePath");
        Intrinsics.checkNotNullParameter(shapeDetails, "shapeDetails");
        return new CollageEntity(collageImagePath, smallThumbnailImagePath, imageWidth, imageHeight, shapeCount,
                shapeDetails);
    }

    @Override
    public int hashCode() {
        // Uses the field order and multiplier 31 that equals relies on. The list's hash comes from
        // the list itself, so it changes whenever the list's contents change.
        return ((((collageImagePath.hashCode() * 31 + smallThumbnailImagePath.hashCode()) * 31
                + Integer.hashCode(imageWidth)) * 31 + Integer.hashCode(imageHeight)) * 31
                + Integer.hashCode(shapeCount)) * 31 + shapeDetails.hashCode();
    }

    @NotNull
    public final String getCollageImagePath() {
        return collageImagePath;
    }

    public final int getImageHeight() {
        return imageHeight;
    }

    public final int getImageWidth() {
        return imageWidth;
    }

    public final int getShapeCount() {
        return shapeCount;
    }

    @NotNull
    public final List<ShapeDetailEntity> getShapeDetails() {
        return shapeDetails;
    }

    @NotNull
    public final String getSmallThumbnailImagePath() {
        return smallThumbnailImagePath;
    }

    @Override
    @NotNull
    public String toString() {
        return "CollageEntity(collageImagePath=" + collageImagePath + ", smallThumbnailImagePath="
                + smallThumbnailImagePath + ", imageWidth=" + imageWidth + ", imageHeight=" + imageHeight
                + ", shapeCount=" + shapeCount + ", shapeDetails=" + shapeDetails + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(collageImagePath);
        dest.writeString(smallThumbnailImagePath);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeInt(shapeCount);
        List<ShapeDetailEntity> shapeDetails = this.shapeDetails;
        // The element count precedes the elements so the reader knows how many to read. It is the
        // list size, not shapeCount.
        dest.writeInt(shapeDetails.size());
        for (ShapeDetailEntity entity : shapeDetails) {
            // Each element writes its fields inline into the same parcel with no separator, so
            // ShapeDetailEntity's Creator must read back exactly what its writeToParcel wrote.
            entity.writeToParcel(dest, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<CollageEntity> {
        @Override
        public final CollageEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order exactly: two strings, three ints, the list size, then
            // the elements.
            String collageImagePath = parcel.readString();
            String smallThumbnailImagePath = parcel.readString();
            int imageWidth = parcel.readInt();
            int imageHeight = parcel.readInt();
            int shapeCount = parcel.readInt();
            int size = parcel.readInt();
            // The size read back pre-sizes the ArrayList; a size of 0 yields an empty list and the
            // loop does not run.
            ArrayList<ShapeDetailEntity> shapeDetails = new ArrayList<>(size);
            // For any non-negative size the loop runs exactly size times, consuming one element
            // per pass; a negative size already fails in the ArrayList constructor.
            for (int i = 0; i != size; i++) {
                shapeDetails.add(ShapeDetailEntity.CREATOR.createFromParcel(parcel));
            }
            // The constructor null-checks both path strings, so a parcel holding null in either
            // position makes this call throw.
            return new CollageEntity(collageImagePath, smallThumbnailImagePath, imageWidth, imageHeight, shapeCount,
                    shapeDetails);
        }

        @Override
        public final CollageEntity[] newArray(int size) {
            return new CollageEntity[size];
        }
    }
}
