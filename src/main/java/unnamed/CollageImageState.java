/*
 * Holds an immutable snapshot of one image placed in a collage: its source Uri, the UUID it is
 * grouped under, positions in the collage and in the frame, rotation, two scale values, the
 * optional size recorded on load, and several rectangle measures used for rendering. New states
 * come from the full constructor, from the mask-driven defaults constructor, or from copy$default,
 * which starts from an existing state and replaces only chosen fields. equals and hashCode cover
 * all sixteen fields, so two states with equal values can stand in for each other as map keys or
 * in change checks. writeToParcel and Creator.createFromParcel must walk the fields in the same
 * order, which is what lets a state travel in a Parcel.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.UUID;
import androidx.annotation.Keep;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keep stops code shrinking from removing or renaming the class, which matters because Parcel
 * reads look up the static CREATOR field by name.
 */
@Keep
@StabilityInferred(
        parameters = 0
)
public final class CollageImageState implements Parcelable {
    /**
     * Never null: both the constructor and copy check it before storing. It is parcelled with
     * writeSerializable, so the Parcel format depends on UUID being Serializable.
     */
    @NotNull
    private final UUID parentId;
    /**
     * Never null; parcelled as a nested Parcelable and restored with this class's own class
     * loader.
     */
    @NotNull
    private final Uri uri;
    /**
     * Both collage coordinates default to 0 when omitted through the defaults constructor, and no
     * range is enforced on either.
     */
    private final float xPositionInCollage;
    private final float yPositionInCollage;
    /**
     * Frame coordinates are kept apart from the collage coordinates and also default to 0.
     */
    private final float xPositionInFrame;
    private final float yPositionInFrame;
    /**
     * Stored exactly as given: there is no wrapping into 0 to 360, so 370 and 10 are different,
     * unequal states.
     */
    private final float rotationInDegrees;
    /**
     * Defaults to 1 rather than 0, so an omitted scale acts as the multiplicative identity instead
     * of collapsing the image.
     */
    private final float scale;
    /**
     * Also defaults to 1. It is a separate field, so a copy can change scale while this value
     * stays put.
     */
    private final float initialScale;
    /**
     * Boxed so that null can mean no size has been recorded yet. It defaults to null and is
     * parcelled as a presence int followed by the float only when present.
     */
    @Nullable
    private final Float imageWidthOnLoad;
    /**
     * Follows the same rules as imageWidthOnLoad: nullable, null by default, with its own presence
     * flag in the Parcel.
     */
    @Nullable
    private final Float imageHeightOnLoad;
    /**
     * Defaults to 0 like the remaining measures. None of these floats is checked against another,
     * so the caller keeps them consistent.
     */
    private final float totalEmptyWidth;
    /**
     * Width and height of the enclosing rectangle, both 0 by default.
     */
    private final float enclosingRectangleWidth;
    private final float enclosingRectangleHeight;
    /**
     * Render offsets, 0 by default. Like every float here they take part in equality, so even a
     * tiny change makes two states unequal.
     */
    private final float imageRectangleXPositionForRender;
    private final float imageRectangleYPositionForRender;
    public static final int STABILITY = 8;
    /**
     * Read by the platform when unparcelling. It must consume bytes in exactly the order that
     * writeToParcel produces them.
     */
    @NotNull
    public static final Parcelable.Creator<CollageImageState> CREATOR = new Creator();

    /**
     * Stores every value as given, with no range or consistency checks. Only parentId and uri are
     * validated, and a null for either throws before any field is assigned.
     */
    public CollageImageState(@NotNull UUID parentId, @NotNull Uri uri,
            float xPositionInCollage, float yPositionInCollage, float xPositionInFrame, float yPositionInFrame,
            float rotationInDegrees, float scale, float initialScale, @Nullable Float imageWidthOnLoad, @Nullable Float imageHeightOnLoad,
            float totalEmptyWidth, float enclosingRectangleWidth, float enclosingRectangleHeight, float imageRectangleXPositionForRender,
            float imageRectangleYPositionForRender) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.parentId = parentId;
        this.uri = uri;
        this.xPositionInCollage = xPositionInCollage;
        this.yPositionInCollage = yPositionInCollage;
        this.xPositionInFrame = xPositionInFrame;
        this.yPositionInFrame = yPositionInFrame;
        this.rotationInDegrees = rotationInDegrees;
        this.scale = scale;
        this.initialScale = initialScale;
        this.imageWidthOnLoad = imageWidthOnLoad;
        this.imageHeightOnLoad = imageHeightOnLoad;
        this.totalEmptyWidth = totalEmptyWidth;
        this.enclosingRectangleWidth = enclosingRectangleWidth;
        this.enclosingRectangleHeight = enclosingRectangleHeight;
        this.imageRectangleXPositionForRender = imageRectangleXPositionForRender;
        this.imageRectangleYPositionForRender = imageRectangleYPositionForRender;
    }

    // Bits of mask select the default value for each omitted argument.
    public CollageImageState(UUID parentId, Uri uri, float xPositionInCollage, float yPositionInCollage,
            float xPositionInFrame, float yPositionInFrame, float rotationInDegrees, float scale, float initialScale,
            Float imageWidthOnLoad, Float imageHeightOnLoad, float totalEmptyWidth, float enclosingRectangleWidth,
            float enclosingRectangleHeight, float imageRectangleXPositionForRender,
            float imageRectangleYPositionForRender, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask belongs to the n-th parameter, counting from 0. Bits 0 and 1 (parentId,
        // uri) have no default, so those two must always be passed. Example: mask 0x180 sets bits
        // 7 and 8, giving scale 1.0 and initialScale 1.0 whatever was passed, while mask 0x600
        // makes both load sizes null.
        this(parentId, uri, (mask & 4) != 0 ? 0.0F : xPositionInCollage, (mask & 8) != 0 ? 0.0F : yPositionInCollage,
                (mask & 0x10) != 0 ? 0.0F : xPositionInFrame, (mask & 0x20) != 0 ? 0.0F : yPositionInFrame,
                (mask & 0x40) != 0 ? 0.0F : rotationInDegrees, (mask & 0x80) != 0 ? 1.0F : scale,
                (mask & 0x100) != 0 ? 1.0F : initialScale, (mask & 0x200) != 0 ? null : imageWidthOnLoad,
                (mask & 0x400) != 0 ? null : imageHeightOnLoad, (mask & 0x800) != 0 ? 0.0F : totalEmptyWidth,
                (mask & 0x1000) != 0 ? 0.0F : enclosingRectangleWidth,
                (mask & 0x2000) != 0 ? 0.0F : enclosingRectangleHeight,
                (mask & 0x4000) != 0 ? 0.0F : imageRectangleXPositionForRender,
                (mask & 0x8000) != 0 ? 0.0F : imageRectangleYPositionForRender);
    }

    @NotNull
    public final UUID getParentId() {
        return this.parentId;
    }

    @NotNull
    public final Uri getUri() {
        return this.uri;
    }

    /**
     * The getters return the stored values unchanged; nothing is derived or recomputed on read.
     */
    public final float getXPositionInCollage() {
        return this.xPositionInCollage;
    }

    public final float getYPositionInCollage() {
        return this.yPositionInCollage;
    }

    public final float getXPositionInFrame() {
        return this.xPositionInFrame;
    }

    public final float getYPositionInFrame() {
        return this.yPositionInFrame;
    }

    public final float getRotationInDegrees() {
        return this.rotationInDegrees;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getInitialScale() {
        return this.initialScale;
    }

    /**
     * May return null; a caller must test it before unboxing to float.
     */
    @Nullable
    public final Float getImageWidthOnLoad() {
        return imageWidthOnLoad;
    }

    @Nullable
    public final Float getImageHeightOnLoad() {
        return imageHeightOnLoad;
    }

    public final float getTotalEmptyWidth() {
        return totalEmptyWidth;
    }

    public final float getEnclosingRectangleWidth() {
        return enclosingRectangleWidth;
    }

    public final float getEnclosingRectangleHeight() {
        return enclosingRectangleHeight;
    }

    public final float getImageRectangleXPositionForRender() {
        return imageRectangleXPositionForRender;
    }

    public final float getImageRectangleYPositionForRender() {
        return imageRectangleYPositionForRender;
    }

    /**
     * The componentN accessors return the fields in constructor order, so position n always
     * matches the n-th constructor parameter and getter.
     */
    @NotNull
    public final UUID component1() {
        return this.parentId;
    }

    @NotNull
    public final Uri component2() {
        return this.uri;
    }

    public final float component3() {
        return this.xPositionInCollage;
    }

    public final float component4() {
        return this.yPositionInCollage;
    }

    public final float component5() {
        return this.xPositionInFrame;
    }

    public final float component6() {
        return this.yPositionInFrame;
    }

    public final float component7() {
        return this.rotationInDegrees;
    }

    public final float component8() {
        return this.scale;
    }

    public final float component9() {
        return this.initialScale;
    }

    /**
     * Positions 10 and 11 are the two nullable load sizes; every other position is non-null.
     */
    @Nullable
    public final Float component10() {
        return imageWidthOnLoad;
    }

    @Nullable
    public final Float component11() {
        return imageHeightOnLoad;
    }

    public final float component12() {
        return this.totalEmptyWidth;
    }

    public final float component13() {
        return this.enclosingRectangleWidth;
    }

    public final float component14() {
        return this.enclosingRectangleHeight;
    }

    public final float component15() {
        return this.imageRectangleXPositionForRender;
    }

    public final float component16() {
        return this.imageRectangleYPositionForRender;
    }

    /**
     * Builds a new state from all sixteen arguments without reading the receiver's fields, so this
     * is a full replacement. copy$default is the route that keeps existing values.
     */
    @NotNull
    public final CollageImageState copy(
            @NotNull UUID parentId,
            @NotNull Uri uri,
            float xPositionInCollage,
            float yPositionInCollage,
            float xPositionInFrame,
            float yPositionInFrame,
            float rotationInDegrees,
            float scale,
            float initialScale,
            @Nullable Float imageWidthOnLoad,
            @Nullable Float imageHeightOnLoad,
            float totalEmptyWidth,
            float enclosingRectangleWidth,
            float enclosingRectangleHeight,
            float imageRectangleXPositionForRender,
            float imageRectangleYPositionForRender
    ) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new CollageImageState(parentId, uri, xPositionInCollage, yPositionInCollage, xPositionInFrame, yPositionInFrame, rotationInDegrees, scale, initialScale, imageWidthOnLoad, imageHeightOnLoad, totalEmptyWidth, enclosingRectangleWidth, enclosingRectangleHeight, imageRectangleXPositionForRender, imageRectangleYPositionForRender);
    }

    // Bits of mask select which arguments are taken from the given instance.
    public static CollageImageState copy$default(CollageImageState state, UUID parentId, Uri uri, float xPositionInCollage, float yPositionInCollage, float xPositionInFrame, float yPositionInFrame, float rotationInDegrees, float scale, float initialScale, Float imageWidthOnLoad, Float imageHeightOnLoad, float totalEmptyWidth, float enclosingRectangleWidth, float enclosingRectangleHeight, float imageRectangleXPositionForRender, float imageRectangleYPositionForRender, int mask, Object marker) {
        // Each set bit replaces the passed argument with state's field, using the same bit layout
        // as the defaults constructor. Example: mask 0xFFBF sets every bit except 0x40, so the
        // result equals state except for rotationInDegrees, which comes from the argument.
        if ((mask & 1) != 0) {
            parentId = state.parentId;
        }

        if ((mask & 2) != 0) {
            uri = state.uri;
        }

        if ((mask & 4) != 0) {
            xPositionInCollage = state.xPositionInCollage;
        }

        if ((mask & 8) != 0) {
            yPositionInCollage = state.yPositionInCollage;
        }

        if ((mask & 16) != 0) {
            xPositionInFrame = state.xPositionInFrame;
        }

        if ((mask & 32) != 0) {
            yPositionInFrame = state.yPositionInFrame;
        }

        if ((mask & 64) != 0) {
            rotationInDegrees = state.rotationInDegrees;
        }

        if ((mask & 128) != 0) {
            scale = state.scale;
        }

        if ((mask & 256) != 0) {
            initialScale = state.initialScale;
        }

        // For the nullable sizes, a set bit keeps state's value even when that value is null. A
        // clear bit lets a null argument erase a recorded size.
        if ((mask & 512) != 0) {
            imageWidthOnLoad = state.imageWidthOnLoad;
        }

        if ((mask & 1024) != 0) {
            imageHeightOnLoad = state.imageHeightOnLoad;
        }

        if ((mask & 2048) != 0) {
            totalEmptyWidth = state.totalEmptyWidth;
        }

        if ((mask & 4096) != 0) {
            enclosingRectangleWidth = state.enclosingRectangleWidth;
        }

        if ((mask & 8192) != 0) {
            enclosingRectangleHeight = state.enclosingRectangleHeight;
        }

        if ((mask & 16384) != 0) {
            imageRectangleXPositionForRender = state.imageRectangleXPositionForRender;
        }

        if ((mask & 32768) != 0) {
            imageRectangleYPositionForRender = state.imageRectangleYPositionForRender;
        }

        // Delegates to copy, so a null parentId or uri left over after masking still throws there.
        return state.copy(parentId, uri, xPositionInCollage, yPositionInCollage, xPositionInFrame, yPositionInFrame, rotationInDegrees, scale, initialScale, imageWidthOnLoad, imageHeightOnLoad, totalEmptyWidth, enclosingRectangleWidth, enclosingRectangleHeight, imageRectangleXPositionForRender, imageRectangleYPositionForRender);
    }

    @Override
    @NotNull
    public String toString() {
        // Each field is read into a local before the single concatenation; load sizes print as
        // null when absent.
        UUID parentId = this.parentId;
        Uri uri = this.uri;
        float xPositionInCollage = this.xPositionInCollage;
        float yPositionInCollage = this.yPositionInCollage;
        float xPositionInFrame = this.xPositionInFrame;
        float yPositionInFrame = this.yPositionInFrame;
        float rotationInDegrees = this.rotationInDegrees;
        float scale = this.scale;
        float initialScale = this.initialScale;
        Float imageWidthOnLoad = this.imageWidthOnLoad;
        Float imageHeightOnLoad = this.imageHeightOnLoad;
        float totalEmptyWidth = this.totalEmptyWidth;
        float enclosingRectangleWidth = this.enclosingRectangleWidth;
        float enclosingRectangleHeight = this.enclosingRectangleHeight;
        float imageRectangleXPositionForRender = this.imageRectangleXPositionForRender;
        float imageRectangleYPositionForRender = this.imageRectangleYPositionForRender;
        return "CollageImageUiState(parentId=" + parentId + ", uri=" + uri + ", xPositionInCollage=" + xPositionInCollage + ", yPositionInCollage=" + yPositionInCollage + ", xPositionInFrame=" + xPositionInFrame + ", yPositionInFrame=" + yPositionInFrame + ", rotationInDegrees=" + rotationInDegrees + ", scale=" + scale + ", initialScale=" + initialScale + ", imageWidthOnLoad=" + imageWidthOnLoad + ", imageHeightOnLoad=" + imageHeightOnLoad + ", totalEmptyWidth=" + totalEmptyWidth + ", enclosingRectangleWidth=" + enclosingRectangleWidth + ", enclosingRectangleHeight=" + enclosingRectangleHeight + ", imageRectangleXPositionForRender=" + imageRectangleXPositionForRender + ", imageRectangleYPositionForRender=" + imageRectangleYPositionForRender + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Each float uses
        // Float.hashCode, which agrees with the Float.compare test in equals, and a null load size
        // adds 0.
        int result = this.parentId.hashCode();
        result = (result * 31 + this.uri.hashCode()) * 31 + Float.hashCode(this.xPositionInCollage);
        result = (result * 31 + Float.hashCode(this.yPositionInCollage)) * 31 + Float.hashCode(this.xPositionInFrame);
        result = (result * 31 + Float.hashCode(this.yPositionInFrame)) * 31 + Float.hashCode(this.rotationInDegrees);
        result = (result * 31 + Float.hashCode(this.scale)) * 31 + Float.hashCode(this.initialScale);
        Float value = this.imageWidthOnLoad;
        // The trailing 31 is the multiplier for the next term. That is why the following line adds
        // imageHeightOnLoad without multiplying again.
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.imageHeightOnLoad;
        result = (result + (value != null ? value.hashCode() : 0)) * 31 + Float.hashCode(this.totalEmptyWidth);
        result = (result * 31 + Float.hashCode(this.enclosingRectangleWidth)) * 31 + Float.hashCode(this.enclosingRectangleHeight);
        return (result * 31 + Float.hashCode(this.imageRectangleXPositionForRender)) * 31 + Float.hashCode(this.imageRectangleYPositionForRender);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are compared in declaration order, and the first difference returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof CollageImageState)) {
            return false;
        } else {
            CollageImageState state = (CollageImageState)other;
            if (!Intrinsics.areEqual(this.parentId, state.parentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, state.uri)) {
                return false;
            } else if (Float.compare(this.xPositionInCollage, state.xPositionInCollage) != 0) {
                return false;
            } else if (Float.compare(this.yPositionInCollage, state.yPositionInCollage) != 0) {
                return false;
            } else if (Float.compare(this.xPositionInFrame, state.xPositionInFrame) != 0) {
                return false;
            } else if (Float.compare(this.yPositionInFrame, state.yPositionInFrame) != 0) {
                return false;
            } else if (Float.compare(this.rotationInDegrees, state.rotationInDegrees) != 0) {
                return false;
            } else if (Float.compare(this.scale, state.scale) != 0) {
                return false;
            } else if (Float.compare(this.initialScale, state.initialScale) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageWidthOnLoad, state.imageWidthOnLoad)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageHeightOnLoad, state.imageHeightOnLoad)) {
                return false;
            } else if (Float.compare(this.totalEmptyWidth, state.totalEmptyWidth) != 0) {
                return false;
            } else if (Float.compare(this.enclosingRectangleWidth, state.enclosingRectangleWidth) != 0) {
                return false;
            } else if (Float.compare(this.enclosingRectangleHeight, state.enclosingRectangleHeight) != 0) {
                return false;
            } else if (Float.compare(this.imageRectangleXPositionForRender, state.imageRectangleXPositionForRender) != 0) {
                return false;
            } else {
                return Float.compare(this.imageRectangleYPositionForRender, state.imageRectangleYPositionForRender) == 0;
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 because the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // The write order here is the read order in Creator.createFromParcel. Adding, removing or
        // reordering a field must change both, or every later field is read shifted.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeSerializable(this.parentId);
        dest.writeParcelable(this.uri, flags);
        dest.writeFloat(this.xPositionInCollage);
        dest.writeFloat(this.yPositionInCollage);
        dest.writeFloat(this.xPositionInFrame);
        dest.writeFloat(this.yPositionInFrame);
        dest.writeFloat(this.rotationInDegrees);
        dest.writeFloat(this.scale);
        dest.writeFloat(this.initialScale);
        Float value = this.imageWidthOnLoad;
        // A presence int precedes each nullable size: 0 alone for null, or 1 followed by the
        // float. Example: width null and height 2.5 write 0, then 1, then 2.5.
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeFloat(value);
        }

        value = this.imageHeightOnLoad;
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeFloat(value);
        }

        dest.writeFloat(this.totalEmptyWidth);
        dest.writeFloat(this.enclosingRectangleWidth);
        dest.writeFloat(this.enclosingRectangleHeight);
        dest.writeFloat(this.imageRectangleXPositionForRender);
        dest.writeFloat(this.imageRectangleYPositionForRender);
    }

    /**
     * Rebuilds states from Parcels written by writeToParcel; it holds no state of its own.
     */
    public static final class Creator implements Parcelable.Creator<CollageImageState> {
        @Override
        @NotNull
        public CollageImageState createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads happen in field order. Each
            // nullable size reads its presence int first and reads a float only when that int is
            // non-zero. Data in any other layout would misalign or fail the casts.
            return new CollageImageState((UUID) parcel.readSerializable(), (Uri) parcel.readParcelable(CollageImageState.class.getClassLoader()),
                    parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                    parcel.readFloat(), parcel.readFloat(),
                    parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()),
                    parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null, parcel.readFloat(),
                    parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        @NotNull
        public CollageImageState[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays.
            return new CollageImageState[size];
        }
    }
}
